/*
 * JPA team row: the database generates its id, it may point to one Strategy through strategy_id,
 * and the activation test checks its admin flag.
 */
package com.api.BetStrat.entity;

import jakarta.persistence.*;
import lombok.Getter;
import lombok.Setter;

@Entity
@Getter
@Setter
public class Team {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String name;

    private boolean admin;

    @ManyToOne
    @JoinColumn(name = "strategy_id")
    private Strategy strategyId;

    // The team's results page, read by ScrappingService.
    private String url;
}
