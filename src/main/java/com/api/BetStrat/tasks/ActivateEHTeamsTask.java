/*
 * Marks as admin the teams that have strategy id 2, are not yet admin and have no underscore in
 * their name, when neither of their last two matches was won by one or two goals. Matching teams
 * are picked from the full repository list in memory. Each team's last two matches come from a
 * ScrappingService created inside the method, and each qualifying team is saved as soon as it
 * passes.
 */
package com.api.BetStrat.tasks;

import com.api.BetStrat.entity.Match;
import com.api.BetStrat.entity.Team;
import com.api.BetStrat.exception.NoNextMatchException;
import com.api.BetStrat.repository.TeamRepository;
import com.api.BetStrat.service.ScrappingService;

import java.time.Instant;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ActivateEHTeamsTask {

    private static final Logger LOGGER = LoggerFactory.getLogger(ActivateEHTeamsTask.class);

    public static void run(TeamRepository teamRepository) throws NoNextMatchException {
        LOGGER.info("ActivateEHTeamsTask() at " + (Instant.now()).toString());

        List<Team> teams = teamRepository.findAll().stream().filter(t ->
                t.getStrategyId().getId() == 2 && !t.isAdmin() && !t.getName().contains("_")
        ).collect(Collectors.toList());
        ScrappingService scrappingService = new ScrappingService();

        for (Team team : teams) {
            LOGGER.info("Analysing last 2 matches for " + team.getName());

            // The checks below read both index 0 and index 1, so they need at least two entries.
            List<Match> last2MatchesFCStats = scrappingService.getLast2MatchesOrchestrator(team);

            // A team that returns fewer than two matches is skipped and is not enabled.
            if (last2MatchesFCStats.size() < 2) {
                LOGGER.info(team.getName() + " hasn't played 2 matches yet or one of the last two matches were postponned/cancelled");
                continue;
            }

            // Only enable the team when neither of the last two matches was won by one or two goals
            if (last2MatchesFCStats.get(0).getFTresult().equals("+1") || last2MatchesFCStats.get(0).getFTresult().equals("+2")
                    || last2MatchesFCStats.get(1).getFTresult().equals("+1") || last2MatchesFCStats.get(1).getFTresult().equals("+2")) {
                // For example, last results "-1" and "+2" skip the team, while "+3" and "0" fall
                // through and enable it.
                continue;
            } else {
                LOGGER.info("Enabling " + team.getName() + "...");

                // Setting the admin flag also removes the team from the filter on later runs.
                team.setAdmin(true);

                teamRepository.save(team);
            }
        }
    }
}
