/*
 * Static helpers that round a double to two decimals and turn a full-time score string into either
 * a 1X2 outcome or the goal difference seen from the match's own team.
 */
package com.api.BetStrat.util;

import com.api.BetStrat.entity.Match;
import lombok.SneakyThrows;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class Utils {

    @SneakyThrows
    public static double beautifyDoubleValue (double value) {
        DecimalFormat df = new DecimalFormat("#.##");
        NumberFormat nf = NumberFormat.getInstance();
        return nf.parse(df.format(value)).doubleValue();
    }

    /**
     * The home score is the text before the first space and the away score the text after the last
     * space, so "2 - 1" gives 2 and 1; an empty string gives "-" and a non-numeric part throws
     * NumberFormatException.
     */
    public static String convertFTResultTo1x2(String ftResult) {
        if (ftResult.equals("")) {return "-";}
        int homeScore = Integer.parseInt(ftResult.substring(0,ftResult.indexOf(" ")));
        int awayScore = Integer.parseInt(ftResult.substring(ftResult.lastIndexOf(" ")+1));
        if (homeScore > awayScore) {
            return "1";
        } else if (homeScore<awayScore) {
            return "2";
        } else if (homeScore==awayScore) {
            return "X";
        }

        return "-";
    }

    public static String convertFTResultToGoalDifference(Match match, String ftResult) {
        if (ftResult.equals("")) {return "-";}
        int homeScore = Integer.parseInt(ftResult.substring(0,ftResult.indexOf(" ")));
        int awayScore = Integer.parseInt(ftResult.substring(ftResult.lastIndexOf(" ")+1));
        // The sign follows the team tied to the match: "1 - 3" gives "+2" for the away side, while
        // "4 - 0" gives "4" for the home side, since only 1 and 2 get a plus.
        if (match.getHomeTeam().equals(match.getTeamId().getName())) {
            if( (homeScore - awayScore) == 1) {
                return "+1";
            } else if( (homeScore - awayScore) == 2) {
                return "+2";
            } else {
                return String.valueOf(homeScore - awayScore);
            }
        } else {
            if( (awayScore - homeScore) == 1) {
                return "+1";
            } else if( (awayScore - homeScore) == 2) {
                return "+2";
            } else {
                return String.valueOf(awayScore - homeScore);
            }
        }
    }
}
