/*
 * A scraped match, not a JPA entity; FTresult holds the team's goal difference.
 */
package com.api.BetStrat.entity;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Match {

    private Team teamId;
    private String homeTeam;
    private String FTresult;
}
