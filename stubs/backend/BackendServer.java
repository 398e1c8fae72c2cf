// Stand-in for the maker's backend server: records the report events it gets (/report/...) and answers them
// with {"status":"success"}, and serves /user/gold-list from a JSON data file.
// Start it by hand with: java stubs/backend/BackendServer.java [port] [gold-list file]
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BackendServer {
    public static final String GOLD_LIST = "stubs/backend/gold-list.json";

    private final HttpServer server;
    private final List<String> events = new CopyOnWriteArrayList<>();

    /** Listens on 127.0.0.1 at port (0 for a free one). */
    public BackendServer(int port, Path goldList) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/report/", exchange -> {
            events.add(exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getRawQuery());
            answer(exchange, 200, "{\"status\":\"success\"}".getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/user/gold-list", exchange -> answer(exchange, 200, Files.readAllBytes(goldList)));
        server.start();
    }

    /** "scheme://host:port", the value for HttpClient's report.server setting. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Each report received, as "path?query". */
    public List<String> events() {
        return events;
    }

    public void stop() {
        server.stop(0);
    }

    private static void answer(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = new BackendServer(port, Paths.get(args.length > 1 ? args[1] : GOLD_LIST));
        System.out.println("Backend stand-in at " + server.address() + "; run the app with -Dreport.server=" + server.address());
    }
}
