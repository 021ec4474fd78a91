// Replacement for the Foursquare places "nearby" endpoint (GET /v3/places/nearby?ll&radius&categories&query&near&limit)
// served by StubServer: searches places.tsv around the point asked, with great-circle distances, nearest first.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class PlacesHandler implements HttpHandler {

    private record Place(String fsqId, int categoryId, String categoryName, String name, double lat, double lng,
                         String address, String locality, String country) {
    }

    private final Gazetteer gazetteer;
    private final List<Place> places = new ArrayList<>();

    PlacesHandler(Gazetteer gazetteer) {
        this.gazetteer = gazetteer;
        for (String[] f : Gazetteer.readTsv("places.tsv")) {
            String id = String.format("%08x%016x", places.size(), (long) String.join("|", f).hashCode() & 0xffffffffL);
            places.add(new Place(id, Integer.parseInt(f[0]), f[1], f[2], Double.parseDouble(f[3]),
                    Double.parseDouble(f[4]), f[5], f[6], f[7]));
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = StubServer.params(exchange);
        if (StubServer.orEmpty(exchange.getRequestHeaders().getFirst("Authorization")).isBlank()) {
            StubServer.send(exchange, 401, StubServer.obj("message", "Invalid request token."));
            return;
        }
        double[] center = Gazetteer.parsePair(params.get("ll"));
        if (center == null && params.get("near") != null) {
            List<Gazetteer.Match> near = gazetteer.search(params.get("near"), null);
            if (!near.isEmpty()) {
                center = new double[]{near.get(0).entry().lat(), near.get(0).entry().lng()};
            }
        }
        if (center == null) {
            StubServer.send(exchange, 400, StubServer.obj("message", "A valid ll or near parameter is required."));
            return;
        }
        int radius = params.containsKey("radius") ? Math.min(100000, Integer.parseInt(params.get("radius"))) : 100000;
        int limit = params.containsKey("limit") ? Math.max(1, Math.min(50, Integer.parseInt(params.get("limit")))) : 10;
        Set<Integer> categories = new HashSet<>();
        if (params.get("categories") != null && !params.get("categories").isBlank()) {
            for (String id : params.get("categories").split(",")) {
                categories.add(Integer.parseInt(id.trim()));
            }
        }
        // The text query narrows by name or category name only when no category ids are given.
        String query = categories.isEmpty() ? Gazetteer.fold(StubServer.orEmpty(params.get("query"))) : "";

        record Hit(Place place, int distance) {
        }
        List<Hit> hits = new ArrayList<>();
        for (Place p : places) {
            int distance = (int) Math.round(Gazetteer.distance(center[0], center[1], p.lat(), p.lng()));
            if (distance > radius || (!categories.isEmpty() && !categories.contains(p.categoryId()))) {
                continue;
            }
            if (!query.isEmpty() && !Gazetteer.fold(p.name()).contains(query)
                    && !Gazetteer.fold(p.categoryName()).contains(query)) {
                continue;
            }
            hits.add(new Hit(p, distance));
        }
        hits.sort(Comparator.comparingInt(Hit::distance));

        List<Object> results = new ArrayList<>();
        for (Hit hit : hits.subList(0, Math.min(limit, hits.size()))) {
            Place p = hit.place();
            results.add(StubServer.obj(
                    "fsq_id", p.fsqId(),
                    "categories", List.of(StubServer.obj("id", p.categoryId(), "name", p.categoryName())),
                    "distance", hit.distance(),
                    "geocodes", StubServer.obj("main", StubServer.obj("latitude", p.lat(), "longitude", p.lng())),
                    "location", StubServer.obj(
                            "address", p.address(),
                            "locality", p.locality(),
                            "country", p.country(),
                            "formatted_address", p.address() + ", " + p.locality()),
                    "name", p.name()));
        }
        StubServer.send(exchange, 200, StubServer.obj(
                "results", results,
                "context", StubServer.obj("geo_bounds", StubServer.obj("circle", StubServer.obj(
                        "center", StubServer.obj("latitude", center[0], "longitude", center[1]),
                        "radius", radius)))));
    }
}
