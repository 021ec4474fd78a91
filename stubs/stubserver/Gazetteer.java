// Stand-in data of the local test server (StubServer): the place list of gazetteer.tsv, searched by name and by nearest point.
package stubserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class Gazetteer {

    /** One line of gazetteer.tsv; index is its position, used for stable ids. */
    record Entry(int index, String kind, String name, String region, String country, String countryCode,
                 double lat, double lng, String timeZone) {
    }

    /** An entry with the relevance of a name match (0..1]. */
    record Match(Entry entry, double relevance) {
    }

    static final double EARTH_RADIUS_M = 6371008.8;

    private final List<Entry> entries = new ArrayList<>();

    Gazetteer() {
        for (String[] f : readTsv("gazetteer.tsv")) {
            entries.add(new Entry(entries.size(), f[0], f[1], f[2], f[3], f[4],
                    Double.parseDouble(f[5]), Double.parseDouble(f[6]), f[7]));
        }
    }

    /**
     * Entries whose name matches the query: equal, then starting with it, then containing it, case and
     * accents ignored. Text after a first comma ("Paris, France") must name the region, country or country
     * code, else the match counts half. kinds null or empty means every kind.
     */
    List<Match> search(String query, Set<String> kinds) {
        String[] parts = fold(query).split(",");
        String term = parts[0].trim();
        List<Match> matches = new ArrayList<>();
        if (term.isEmpty()) {
            return matches;
        }
        for (Entry e : entries) {
            if (kinds != null && !kinds.isEmpty() && !kinds.contains(e.kind())) {
                continue;
            }
            String name = fold(e.name());
            double relevance = name.equals(term) ? 1.0 : name.startsWith(term) ? 0.9 : name.contains(term) ? 0.8 : 0;
            if (relevance == 0) {
                continue;
            }
            for (int i = 1; i < parts.length; i++) {
                String part = parts[i].trim();
                if (!part.isEmpty() && !fold(e.region()).contains(part) && !fold(e.country()).contains(part)
                        && !e.countryCode().equals(part)) {
                    relevance /= 2;
                    break;
                }
            }
            matches.add(new Match(e, relevance));
        }
        matches.sort(Comparator.comparingDouble(Match::relevance).reversed());
        return matches;
    }

    /** Entries of the given kinds (all when null or empty), nearest first. */
    List<Entry> nearest(double lat, double lng, Set<String> kinds) {
        List<Entry> list = new ArrayList<>();
        for (Entry e : entries) {
            if (kinds == null || kinds.isEmpty() || kinds.contains(e.kind())) {
                list.add(e);
            }
        }
        list.sort(Comparator.comparingDouble(e -> distance(lat, lng, e.lat(), e.lng())));
        return list;
    }

    /** Great-circle distance in metres (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** "lat,lng" (or "lng,lat" read in that order by the caller) as two numbers, or null. */
    static double[] parsePair(String text) {
        if (text == null || !text.trim().matches("[-+]?\\d+(\\.\\d+)?\\s*,\\s*[-+]?\\d+(\\.\\d+)?")) {
            return null;
        }
        String[] p = text.split(",");
        return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
    }

    /** Lower case, accents removed, spaces collapsed. */
    static String fold(String s) {
        String plain = Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return plain.toLowerCase(Locale.ROOT).replaceAll("\\s+", " ").trim();
    }

    /** Rows of a tab-separated resource beside this class, without blank and '#' lines. */
    static List<String[]> readTsv(String resource) {
        List<String[]> rows = new ArrayList<>();
        try (InputStream in = Gazetteer.class.getResourceAsStream(resource)) {
            if (in == null) {
                throw new IllegalStateException("missing resource " + resource);
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isBlank() && !line.startsWith("#")) {
                    rows.add(line.split("\t"));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return rows;
    }
}
