/*
 * Stand-in for the download counter server that SplashActivity posts to on the first run (the
 * address is read from the system property "downloadcount.url"). It counts the posts per package
 * (form field "package_name") and answers the new count. Run: java standin.DownloadCounterServer [port]
 */
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadCounterServer {
    private final Map<String, Integer> counts = new ConcurrentHashMap<>();
    private final HttpServer server;

    public DownloadCounterServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String packageName = null;
            try (InputStream in = exchange.getRequestBody()) {
                for (String pair : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                    String[] kv = pair.split("=", 2);
                    if (kv.length == 2 && kv[0].equals("package_name")) {
                        packageName = URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
                    }
                }
            }
            int status = 400;
            String reply = "package_name missing";
            if ("POST".equals(exchange.getRequestMethod()) && packageName != null) {
                status = 200;
                reply = String.valueOf(counts.merge(packageName, 1, Integer::sum));
            }
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The address to give "downloadcount.url". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/prank_adservice/updatedownloadcount.php";
    }

    public int count(String packageName) {
        return counts.getOrDefault(packageName, 0);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        DownloadCounterServer counter = new DownloadCounterServer(args.length > 0 ? Integer.parseInt(args[0]) : 8082);
        System.out.println("download counter at " + counter.url());
    }
}
