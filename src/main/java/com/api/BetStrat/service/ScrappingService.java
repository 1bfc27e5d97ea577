/*
 * Fetches a team's results page with Jsoup and turns its first two table rows into Match objects,
 * each holding the goal difference from that team's side.
 */
package com.api.BetStrat.service;

import com.api.BetStrat.entity.Match;
import com.api.BetStrat.entity.Team;
import com.api.BetStrat.util.Utils;
import lombok.SneakyThrows;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import java.util.ArrayList;
import java.util.List;

public class ScrappingService {

    @SneakyThrows
    public List<Match> getLast2MatchesOrchestrator(Team team) {
        List<Match> matches = new ArrayList<>();
        // Rows, newest first: date, home, score ("H - A", empty if postponed/cancelled), away.
        for (Element row : Jsoup.connect(team.getUrl()).get().select("tr").stream().limit(2).toList()) {
            String score = row.child(2).text();
            if (score.isEmpty()) {continue;}
            Match match = new Match();
            match.setTeamId(team);
            match.setHomeTeam(row.child(1).text());
            match.setFTresult(Utils.convertFTResultToGoalDifference(match, score));
            matches.add(match);
        }
        return matches;
    }
}
