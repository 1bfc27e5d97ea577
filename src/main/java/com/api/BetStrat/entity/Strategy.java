/*
 * JPA entity with only an id, which the caller assigns, not the database.
 */
package com.api.BetStrat.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import lombok.Getter;
import lombok.Setter;

@Entity
@Getter
@Setter
public class Strategy {

    @Id
    private Long id;
}
