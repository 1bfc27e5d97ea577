/*
 * Checks Utils' score conversions on fixed inputs.
 */
package com.api.BetStrat.util;

import com.api.BetStrat.entity.Match;
import com.api.BetStrat.entity.Team;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class UtilsTest {

    @Test
    void convertsScores() {
        // Scores read as home - away: a higher first number gives 1, a higher second gives 2.
        assertEquals("1", Utils.convertFTResultTo1x2("2 - 1"));
        assertEquals("2", Utils.convertFTResultTo1x2("0 - 3"));
        assertEquals("X", Utils.convertFTResultTo1x2("1 - 1"));
        assertEquals("-", Utils.convertFTResultTo1x2(""));

        Team team = new Team();
        team.setName("Porto");
        Match match = new Match();
        match.setTeamId(team);
        match.setHomeTeam("Porto");
        // The sign follows the team: Porto at home wins 3 - 1 by +2; with Braga at home, Porto is
        // away and gets -2.
        assertEquals("+2", Utils.convertFTResultToGoalDifference(match, "3 - 1"));
        match.setHomeTeam("Braga");
        assertEquals("-2", Utils.convertFTResultToGoalDifference(match, "3 - 1"));

        assertEquals(3.14, Utils.beautifyDoubleValue(3.14159));
    }
}
