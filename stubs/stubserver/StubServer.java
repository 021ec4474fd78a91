// Replacement for the outside web APIs the app calls (Mapbox geocoding v5, WeatherAPI forecast.json, Foursquare places
// nearby): one small HTTP server on 127.0.0.1 for tests and the start command. The app reads each base URL from a
// system property: geocoding.base.url = base URL, weather.base.url = base URL + "/v1/", places.base.url = base URL + "/v3/".
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StubServer {

    private static HttpServer server;

    private StubServer() {
    }

    /** Starts the server on 127.0.0.1 at the port (0 = a free one) and returns its base URL, e.g. http://127.0.0.1:8089. */
    public static synchronized String start(int port) throws IOException {
        if (server != null) {
            return baseUrl();
        }
        Gazetteer gazetteer = new Gazetteer();
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.createContext("/geocoding/v5/", new GeocodingHandler(gazetteer));
        s.createContext("/v1/forecast.json", new WeatherHandler(gazetteer));
        s.createContext("/v3/places/nearby", new PlacesHandler(gazetteer));
        s.start();
        server = s;
        return baseUrl();
    }

    /** The port the running server listens on. */
    public static synchronized int port() {
        return server.getAddress().getPort();
    }

    /** Base URL of the running server, without a trailing slash. */
    public static synchronized String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Runs the server on the port given as the first argument (default 8089) until the process ends. */
    public static void main(String[] args) throws IOException {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stub server at " + url);
    }

    /** Decoded query parameters of a request. */
    static Map<String, String> params(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    /** Sends the value as a JSON body with the status code and closes the exchange. */
    static void send(HttpExchange exchange, int status, Object json) throws IOException {
        byte[] body = Json.write(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A JSON object from key/value pairs, in order. */
    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
