/*
 * Spring component that hands the injected TeamRepository to ActivateEHTeamsTask on a fixed
 * 24-hour rate.
 */
package com.api.BetStrat.tasks;

import com.api.BetStrat.exception.NoNextMatchException;
import com.api.BetStrat.repository.TeamRepository;
import lombok.RequiredArgsConstructor;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class ScheduledTasks {

    private final TeamRepository teamRepository;

    // Runs when the service starts, then once a day.
    @Scheduled(fixedRate = 24 * 60 * 60 * 1000)
    public void activateEHTeams() throws NoNextMatchException {
        // The declared NoNextMatchException is not caught here and passes up to Spring's
        // scheduler.
        ActivateEHTeamsTask.run(teamRepository);
    }
}
