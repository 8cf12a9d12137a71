/*
 * Stand-in for the app store's app pages (the address the app reads from the setting "store.url"):
 * a small HTTP server that answers GET /store/apps/details?id=PACKAGE with a plain page giving the
 * app's update date ("Updated on: Mar 05, 2024"), read from a data file, and 404 for a package the
 * file does not list.
 *
 * Data file: one app a line, "package yyyy-MM-dd"; blank lines and lines starting with #
 * are skipped.
 *
 * Run: java store.StoreServer [port] [data file]   (defaults 8081 and stubs/store/store-apps.txt),
 * then give the app -Dstore.url=http://127.0.0.1:PORT/store/apps/details?id=
 */
package store;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class StoreServer {
    public static final String PATH = "/store/apps/details";

    /** Starts the server on 127.0.0.1 (port 0 picks a free one); its store.url is storeUrl(server). */
    public static HttpServer start(int port, Path dataFile) throws IOException {
        final Map<String, String> pages = new HashMap<>();
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US);
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split("\\s+");
            pages.put(parts[0], "Updated on: " + LocalDate.parse(parts[1]).format(shown) + "\n");
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PATH, exchange -> {
            String page = PATH.equals(exchange.getRequestURI().getPath()) ? pages.get(queryId(exchange)) : null;
            byte[] body = (page != null ? page : "Not found\n").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(page != null ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** The address to give the app as store.url; the package name is appended to it. */
    public static String storeUrl(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH + "?id=";
    }

    private static String queryId(HttpExchange exchange) {
        String query = exchange.getRequestURI().getQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("id=")) {
                    return pair.substring(3);
                }
            }
        }
        return null;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8081;
        Path dataFile = Paths.get(args.length > 1 ? args[1] : "stubs/store/store-apps.txt");
        HttpServer server = start(port, dataFile);
        System.out.println("store stand-in serving " + dataFile + "; store.url=" + storeUrl(server));
    }
}
