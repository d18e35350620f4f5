// Stand-in (stubs/): the app's config server (the remote config behind ApiService), not had here.
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A small HTTP server on 127.0.0.1. POST v1/get_app.php (form fields in order: package, device id,
 * request code, tag) answers with the ResponseRoot of that package from apps.json beside this
 * file, or 404 with STATUS false for a package it does not know; any GET answers a fresh token.
 */
public final class ConfigServer {
    private final HttpServer server;
    private final JSONObject apps;

    private ConfigServer(int port) throws IOException {
        apps = loadApps();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on the given port, or on a free one for 0. */
    public static ConfigServer start(int port) throws IOException {
        return new ConfigServer(port);
    }

    /** The base URL for ApiServiceFactory's config.server.url setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if ("POST".equals(exchange.getRequestMethod()) && exchange.getRequestURI().getPath().endsWith("/v1/get_app.php")) {
                List<String> fields = formValues(read(exchange.getRequestBody()));
                String packageName = fields.isEmpty() ? "" : fields.get(0);
                if (apps.has(packageName)) {
                    reply(exchange, 200, "application/json", apps.getJSONObject(packageName).toString());
                } else {
                    JSONObject unknown = new JSONObject().put("STATUS", false).put("MSG", "No app for package " + packageName);
                    reply(exchange, 404, "application/json", unknown.toString());
                }
            } else if ("GET".equals(exchange.getRequestMethod())) {
                reply(exchange, 200, "text/plain", UUID.randomUUID().toString());
            } else {
                reply(exchange, 405, "text/plain", "");
            }
        } catch (JSONException e) {
            reply(exchange, 500, "text/plain", e.toString());
        }
    }

    /** The values of a form body in their order; the app's field names are hidden strings. */
    private static List<String> formValues(String body) {
        List<String> values = new ArrayList<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            values.add(URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    private static void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JSONObject loadApps() throws IOException {
        try (InputStream in = ConfigServer.class.getResourceAsStream("apps.json")) {
            if (in == null) {
                throw new IOException("apps.json is missing beside ConfigServer");
            }
            return new JSONObject(read(in));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }
}
