// Stand-in for the results site that ScrappingService reads: java stubs/ResultsSite.java PORT FILE
// serves GET /team/NAME as a table of FILE's lines (date,home,score,away) where NAME plays.
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class ResultsSite {

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/team/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring(6);
            StringBuilder html = new StringBuilder("<table>");
            // Rows keep file order, so FILE must list the newest match first.
            for (String line : Files.readAllLines(Path.of(args[1]))) {
                String[] cells = line.split(",", -1);
                if (cells.length == 4 && (cells[1].equals(name) || cells[3].equals(name))) {
                    html.append("<tr><td>").append(String.join("</td><td>", cells)).append("</td></tr>");
                }
            }
            byte[] body = html.append("</table>").toString().getBytes();
            exchange.getResponseHeaders().set("Content-Type", "text/html");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
