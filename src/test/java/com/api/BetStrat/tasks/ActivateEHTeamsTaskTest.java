/*
 * Runs the team activation against a JPA test database and a local HTTP server that serves each
 * team a page built from PAGES; afterwards every stored team is checked, and only Draw may have
 * admin set.
 */
package com.api.BetStrat.tasks;

import com.api.BetStrat.entity.Strategy;
import com.api.BetStrat.entity.Team;
import com.api.BetStrat.repository.TeamRepository;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;
import org.springframework.boot.test.autoconfigure.orm.jpa.TestEntityManager;

import java.net.InetSocketAddress;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;

@DataJpaTest
class ActivateEHTeamsTaskTest {

    @Autowired
    TestEntityManager em;

    @Autowired
    TeamRepository teamRepository;

    // Results pages: rows of date,home,score,away split by ";", newest first.
    static final Map<String, String> PAGES = Map.of(
            "Draw", "d,Draw,1 - 1,B;d,B,2 - 0,Draw;d,Draw,1 - 0,B",
            "WinOne", "d,B,1 - 2,WinOne;d,WinOne,0 - 0,B",
            "WinTwo", "d,WinTwo,0 - 0,B;d,WinTwo,2 - 0,B",
            "Postponed", "d,Postponed,,B;d,B,1 - 1,Postponed",
            "Other", "d,A,0 - 0,B;d,A,0 - 0,B",
            "Under_score", "d,A,0 - 0,B;d,A,0 - 0,B");

    @Test
    void enablesOnlyTeamsWithoutANarrowWin() throws Exception {
        // Port 0 lets the OS pick a free port, which is read back for the team URLs.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/team/", exchange -> {
            String rows = PAGES.get(exchange.getRequestURI().getPath().substring(6));
            byte[] body = ("<table><tr><td>" + rows.replace(",", "</td><td>").replace(";", "</td></tr><tr><td>")
                    + "</td></tr></table>").getBytes();
            exchange.getResponseHeaders().set("Content-Type", "text/html");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Strategies are persisted first because Team references them without cascading.
        Strategy one = strategy(1L);
        Strategy two = strategy(2L);
        for (String name : PAGES.keySet()) {
            Team team = new Team();
            team.setName(name);
            // Other and Under_score serve the same rows but differ in strategy.
            team.setStrategyId(name.equals("Other") ? one : two);
            team.setUrl("http://localhost:" + server.getAddress().getPort() + "/team/" + name);
            em.persist(team);
        }

        ActivateEHTeamsTask.run(teamRepository);
        server.stop(0);
        // Clearing makes findAll reload the admin flags from the database.
        em.flush();
        em.clear();

        for (Team team : teamRepository.findAll()) {
            assertEquals(team.getName().equals("Draw"), team.isAdmin(), team.getName());
        }
    }

    Strategy strategy(long id) {
        Strategy strategy = new Strategy();
        strategy.setId(id);
        return em.persist(strategy);
    }
}
