// Replacement for the Mapbox geocoding v5 endpoint (GET /geocoding/v5/{mode}/{query}.json) served by StubServer:
// forward search by name and reverse ("lng,lat") to the nearest entry of gazetteer.tsv, in the GeocodingResponse shape.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class GeocodingHandler implements HttpHandler {

    private final Gazetteer gazetteer;

    GeocodingHandler(Gazetteer gazetteer) {
        this.gazetteer = gazetteer;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = StubServer.params(exchange);
        // "/geocoding/v5/mapbox.places/<query>.json"; a '+' in a path is literal, so it is kept through the decoding.
        String path = exchange.getRequestURI().getRawPath();
        String[] segments = path.split("/");
        if (segments.length != 5 || !segments[4].endsWith(".json")) {
            StubServer.send(exchange, 404, StubServer.obj("message", "Not Found"));
            return;
        }
        if (StubServer.orEmpty(params.get("access_token")).isBlank()) {
            StubServer.send(exchange, 401, StubServer.obj("message", "Not Authorized - No Token"));
            return;
        }
        String raw = segments[4].substring(0, segments[4].length() - ".json".length());
        String query = URLDecoder.decode(raw.replace("+", "%2B"), StandardCharsets.UTF_8);
        Set<String> types = params.containsKey("types")
                ? new HashSet<>(Arrays.asList(params.get("types").split(","))) : null;

        List<Object> features = new ArrayList<>();
        List<Object> queryEcho = new ArrayList<>();
        double[] lngLat = Gazetteer.parsePair(query);
        if (lngLat != null) {
            queryEcho.add(lngLat[0]);
            queryEcho.add(lngLat[1]);
            int limit = params.containsKey("limit") ? Integer.parseInt(params.get("limit")) : 1;
            for (Gazetteer.Entry e : gazetteer.nearest(lngLat[1], lngLat[0], types)) {
                if (features.size() >= limit) {
                    break;
                }
                features.add(feature(e, 1.0));
            }
        } else {
            queryEcho.addAll(Arrays.asList(Gazetteer.fold(query).split("[\\s,]+")));
            int limit = params.containsKey("limit") ? Integer.parseInt(params.get("limit")) : 5;
            for (Gazetteer.Match m : gazetteer.search(query, types)) {
                if (features.size() >= limit) {
                    break;
                }
                features.add(feature(m.entry(), m.relevance()));
            }
        }
        StubServer.send(exchange, 200, StubServer.obj(
                "type", "FeatureCollection",
                "query", queryEcho,
                "features", features,
                "attribution", "Local stand-in geocoding data (stubs/stubserver/gazetteer.tsv)"));
    }

    private static Map<String, Object> feature(Gazetteer.Entry e, double relevance) {
        List<Object> center = List.of(e.lng(), e.lat());
        String placeName = e.name().equals(e.region()) ? e.name() + ", " + e.country()
                : e.name() + ", " + e.region() + ", " + e.country();
        return StubServer.obj(
                "id", e.kind() + "." + (1000 + e.index()),
                "type", "Feature",
                "place_type", List.of(e.kind()),
                "relevance", relevance,
                "properties", e.kind().equals("poi") ? StubServer.obj("category", "landmark", "landmark", true)
                        : StubServer.obj(),
                "text", e.name(),
                "place_name", placeName,
                "center", center,
                "geometry", StubServer.obj("type", "Point", "coordinates", center),
                "context", List.of(
                        StubServer.obj("id", "region." + (1000 + e.index()), "text", e.region()),
                        StubServer.obj("id", "country." + (1000 + e.index()), "short_code", e.countryCode(),
                                "text", e.country())));
    }
}
