/*
 * Spring Data repository giving CRUD access to Team rows by Long id.
 */
package com.api.BetStrat.repository;

import com.api.BetStrat.entity.Team;
import org.springframework.data.jpa.repository.JpaRepository;

public interface TeamRepository extends JpaRepository<Team, Long> {
}
