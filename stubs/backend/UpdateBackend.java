/*
 * Stand-in for the backend's update endpoint, not the backend itself: a small HTTP server on
 * 127.0.0.1 that answers mobile.do with the release it was started with, as JSON (versionCode,
 * versionName, description, url).
 *
 * Start it by hand with
 *   java -cp target/classes backend.UpdateBackend PORT VERSION_CODE VERSION_NAME DESCRIPTION URL
 * and point AppGlobals.serverUrl at http://127.0.0.1:PORT/.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class UpdateBackend {

    /** Starts the server; port 0 takes a free one, which the server's address tells. */
    public static HttpServer start(int port, int versionCode, String versionName, String description, String url)
            throws IOException {
        final byte[] body = ("{\"versionCode\":" + versionCode + ",\"versionName\":" + quote(versionName)
                + ",\"description\":" + quote(description) + ",\"url\":" + quote(url) + "}")
                .getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/mobile.do", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        return server;
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Integer.parseInt(args[1]), args[2], args[3], args[4]);
        System.out.println("update backend on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
