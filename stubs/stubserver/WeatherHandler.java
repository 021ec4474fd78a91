// Plain stand-in for the WeatherAPI forecast endpoint (/v1/forecast.json?key&q&days&aqi&alerts) served by StubServer.
// The place comes from gazetteer.tsv (name or "lat,lon"); sunrise and sunset are computed for it; the other readings
// are made up, but fixed for a place and date (a seasonal curve by latitude plus a seeded variation), not live data.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Handles a forecast request by checking the key, then q, then the place, answering the first
 * failure with a WeatherAPI-style error body; otherwise one Day built for today supplies the
 * current block and the first forecast day, and a fresh Day is built for each later date.
 */
final class WeatherHandler implements HttpHandler {

    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    private static final DateTimeFormatter LOCAL_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd H:mm", Locale.ENGLISH);
    private static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.ENGLISH);
    private static final String[] COMPASS = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW",
        "W", "WNW", "NW", "NNW"};
    private static final double SYNODIC_MONTH = 29.530588853;
    private static final long NEW_MOON_2000 = ZonedDateTime.of(2000, 1, 6, 18, 14, 0, 0, ZoneOffset.UTC).toEpochSecond();

    private final Gazetteer gazetteer;

    WeatherHandler(Gazetteer gazetteer) {
        this.gazetteer = gazetteer;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = StubServer.params(exchange);
        // Any non-blank key is accepted and never checked against an account, unlike WeatherAPI,
        // which rejects an unknown key with 401.
        if (StubServer.orEmpty(params.get("key")).isBlank()) {
            StubServer.send(exchange, 401, error(1002, "API key not provided."));
            return;
        }
        String q = StubServer.orEmpty(params.get("q")).trim();
        if (q.isEmpty()) {
            StubServer.send(exchange, 400, error(1003, "Parameter q is missing."));
            return;
        }
        Gazetteer.Entry place = resolve(q);
        if (place == null) {
            StubServer.send(exchange, 400, error(1006, "No matching location found."));
            return;
        }
        int days = params.containsKey("days") ? Math.max(1, Math.min(14, Integer.parseInt(params.get("days")))) : 1;
        ZoneId zone = ZoneId.of(place.timeZone());
        ZonedDateTime now = ZonedDateTime.now(zone);
        LocalDate today = now.toLocalDate();

        Day day0 = new Day(place, today);
        double hourNow = now.getHour() + now.getMinute() / 60.0;
        ZonedDateTime updated = now.withMinute(now.getMinute() / 15 * 15).withSecond(0).withNano(0);
        boolean isDay = day0.isDay(now);
        double tempNow = day0.tempAt(hourNow);
        Map<String, Object> current = StubServer.obj(
                "last_updated_epoch", updated.toEpochSecond(),
                "last_updated", updated.format(HOUR),
                "temp_c", round(tempNow),
                "temp_f", round(fahrenheit(tempNow)),
                "is_day", isDay ? 1 : 0,
                "condition", day0.condition(isDay),
                "wind_mph", round(day0.windKph / 1.609344),
                "wind_kph", round(day0.windKph),
                "wind_degree", day0.windDegree,
                "wind_dir", COMPASS[(int) Math.round(day0.windDegree / 22.5) % 16],
                "pressure_mb", (double) day0.pressureMb,
                "pressure_in", Math.round(day0.pressureMb * 0.02953 * 100) / 100.0,
                "precip_mm", day0.precipMm,
                "precip_in", round(day0.precipMm / 25.4),
                "humidity", day0.humidity,
                "cloud", day0.cloud,
                "feelslike_c", round(tempNow < 10 ? tempNow - day0.windKph / 10 : tempNow + (day0.humidity - 50) / 20.0),
                "feelslike_f", round(fahrenheit(tempNow < 10 ? tempNow - day0.windKph / 10
                        : tempNow + (day0.humidity - 50) / 20.0)),
                "vis_km", day0.precipMm > 0 ? 5.0 : 10.0,
                "vis_miles", day0.precipMm > 0 ? 3.0 : 6.0,
                "uv", isDay ? (double) day0.uv : 1.0,
                "gust_mph", round(day0.windKph * 1.4 / 1.609344),
                "gust_kph", round(day0.windKph * 1.4));
        if ("yes".equals(params.get("aqi"))) {
            current.put("air_quality", day0.airQuality());
        }

        List<Object> forecastDays = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            LocalDate date = today.plusDays(i);
            Day day = i == 0 ? day0 : new Day(place, date);
            forecastDays.add(day.toJson(date, zone, date.equals(today) ? now : null));
        }

        Map<String, Object> body = StubServer.obj(
                "location", StubServer.obj(
                        "name", place.name(),
                        "region", place.region(),
                        "country", place.country(),
                        "lat", place.lat(),
                        "lon", place.lng(),
                        "tz_id", place.timeZone(),
                        "localtime_epoch", now.toEpochSecond(),
                        "localtime", now.format(LOCAL_TIME)),
                "current", current,
                "forecast", StubServer.obj("forecastday", forecastDays));
        if ("yes".equals(params.get("alerts"))) {
            // The alert list is always empty here, whereas WeatherAPI lists any weather alerts in
            // force for the location.
            body.put("alerts", StubServer.obj("alert", List.of()));
        }
        StubServer.send(exchange, 200, body);
    }

    /** A town of the gazetteer: the nearest one for "lat,lon", else the best name match. */
    private Gazetteer.Entry resolve(String q) {
        double[] latLon = Gazetteer.parsePair(q);
        if (latLon != null) {
            return gazetteer.nearest(latLon[0], latLon[1], Set.of("place")).get(0);
        }
        List<Gazetteer.Match> matches = gazetteer.search(q, Set.of("place"));
        return matches.isEmpty() ? null : matches.get(0).entry();
    }

    private static Map<String, Object> error(int code, String message) {
        return StubServer.obj("error", StubServer.obj("code", code, "message", message));
    }

    private static double fahrenheit(double celsius) {
        return celsius * 9 / 5 + 32;
    }

    private static double round(double value) {
        return Math.round(value * 10) / 10.0;
    }

    /** The readings of one place on one date. */
    private static final class Day {
        final Gazetteer.Entry place;
        final LocalDate date;
        final Random random;
        final double mean;
        final double range;
        final int humidity;
        final int pressureMb;
        final double windKph;
        final int windDegree;
        final int chanceOfRain;
        final int cloud;
        final double precipMm;
        final int uv;
        final ZonedDateTime sunrise;
        final ZonedDateTime sunset;

        Day(Gazetteer.Entry place, LocalDate date) {
            this.place = place;
            this.date = date;
            random = new Random(place.name().hashCode() * 31L + date.toEpochDay());
            double absLat = Math.abs(place.lat());
            double season = Math.cos(2 * Math.PI * (date.getDayOfYear() - (place.lat() >= 0 ? 197 : 15)) / 365.25);
            mean = 28 - 0.006 * absLat * absLat + 0.16 * absLat * season + random.nextDouble() * 5 - 2.5;
            range = 6 + random.nextDouble() * 5;
            humidity = 35 + random.nextInt(55);
            pressureMb = 1000 + random.nextInt(30);
            windKph = 4 + random.nextDouble() * 30;
            windDegree = random.nextInt(360);
            chanceOfRain = random.nextInt(100);
            cloud = random.nextInt(101);
            precipMm = chanceOfRain >= 65 ? (chanceOfRain - 60) / 5.0 : 0;
            uv = (int) Math.max(1, Math.round(10 * Math.cos(Math.toRadians(absLat)) * (1 - cloud / 150.0)));
            ZonedDateTime[] sun = sunTimes(ZoneId.of(place.timeZone()));
            sunrise = sun == null ? null : sun[0];
            sunset = sun == null ? null : sun[1];
        }

        /** Temperature at a local hour: lowest near 03:00, highest near 15:00. */
        double tempAt(double hour) {
            return mean + range / 2 * Math.sin(2 * Math.PI * (hour - 9) / 24);
        }

        boolean isDay(ZonedDateTime time) {
            if (sunrise == null) {
                // Polar day or night: day in the summer half of the year.
                return (place.lat() >= 0) == (date.getMonthValue() >= 4 && date.getMonthValue() <= 9);
            }
            return !time.isBefore(sunrise) && time.isBefore(sunset);
        }

        Map<String, Object> condition(boolean isDay) {
            int code;
            int icon;
            String text;
            if (chanceOfRain >= 80) {
                boolean snow = mean < 1;
                code = snow ? 1213 : 1183;
                icon = snow ? 326 : 296;
                text = snow ? "Light snow" : "Light rain";
            } else if (chanceOfRain >= 65) {
                code = 1063;
                icon = 176;
                text = "Patchy rain possible";
            } else if (cloud < 20) {
                code = 1000;
                icon = 113;
                text = isDay ? "Sunny" : "Clear";
            } else if (cloud < 50) {
                code = 1003;
                icon = 116;
                text = "Partly cloudy";
            } else if (cloud < 80) {
                code = 1006;
                icon = 119;
                text = "Cloudy";
            } else {
                code = 1009;
                icon = 122;
                text = "Overcast";
            }
            return StubServer.obj(
                    "text", text,
                    "icon", "//cdn.weatherapi.com/weather/64x64/" + (isDay ? "day" : "night") + "/" + icon + ".png",
                    "code", code);
        }

        Map<String, Object> airQuality() {
            Random r = new Random(random.nextLong());
            return StubServer.obj(
                    "co", round(200 + r.nextDouble() * 400),
                    "no2", round(5 + r.nextDouble() * 40),
                    "o3", round(20 + r.nextDouble() * 80),
                    "so2", round(1 + r.nextDouble() * 10),
                    "pm2_5", round(3 + r.nextDouble() * 30),
                    "pm10", round(5 + r.nextDouble() * 40),
                    "us-epa-index", 1 + r.nextInt(3),
                    "gb-defra-index", 1 + r.nextInt(4));
        }

        Map<String, Object> toJson(LocalDate day, ZoneId zone, ZonedDateTime now) {
            double max = mean + range / 2;
            double min = mean - range / 2;
            List<Object> hours = new ArrayList<>();
            for (int h = 0; h < 24; h++) {
                ZonedDateTime time = day.atStartOfDay(zone).plusHours(h);
                boolean hourIsDay = isDay(time);
                double temp = tempAt(h);
                // Each hour entry carries only a subset of WeatherAPI's hourly fields, with no
                // pressure, cloud, feels-like or precipitation readings, and wind and humidity
                // repeat the day's single value for all 24 hours, where WeatherAPI gives each hour
                // its own readings.
                hours.add(StubServer.obj(
                        "time_epoch", time.toEpochSecond(),
                        "time", time.format(HOUR),
                        "temp_c", round(temp),
                        "temp_f", round(fahrenheit(temp)),
                        "is_day", hourIsDay ? 1 : 0,
                        "condition", condition(hourIsDay),
                        "wind_mph", round(windKph / 1.609344),
                        "wind_kph", round(windKph),
                        "humidity", humidity,
                        "will_it_rain", chanceOfRain >= 65 ? 1 : 0,
                        "chance_of_rain", chanceOfRain));
            }
            double age = moonAge();
            return StubServer.obj(
                    "date", day.toString(),
                    "date_epoch", day.atStartOfDay(ZoneOffset.UTC).toEpochSecond(),
                    "day", StubServer.obj(
                            "maxtemp_c", round(max),
                            "maxtemp_f", round(fahrenheit(max)),
                            "mintemp_c", round(min),
                            "mintemp_f", round(fahrenheit(min)),
                            "avgtemp_c", round(mean),
                            "avgtemp_f", round(fahrenheit(mean)),
                            "maxwind_mph", round(windKph * 1.2 / 1.609344),
                            "maxwind_kph", round(windKph * 1.2),
                            "totalprecip_mm", precipMm,
                            "totalprecip_in", round(precipMm / 25.4),
                            "avgvis_km", precipMm > 0 ? 5.0 : 10.0,
                            "avgvis_miles", precipMm > 0 ? 3.0 : 6.0,
                            "avghumidity", (double) humidity,
                            "daily_will_it_rain", chanceOfRain >= 65 && mean >= 1 ? 1 : 0,
                            "daily_chance_of_rain", mean >= 1 ? chanceOfRain : 0,
                            "daily_will_it_snow", chanceOfRain >= 65 && mean < 1 ? 1 : 0,
                            "daily_chance_of_snow", mean < 1 ? chanceOfRain : 0,
                            "condition", condition(true),
                            "uv", (double) uv),
                    "astro", StubServer.obj(
                            "sunrise", sunrise == null ? "No sunrise" : sunrise.format(CLOCK),
                            "sunset", sunset == null ? "No sunset" : sunset.format(CLOCK),
                            "moonrise", sunrise == null ? "No moonrise" : moonShift(sunrise, age).format(CLOCK),
                            "moonset", sunset == null ? "No moonset" : moonShift(sunset, age).format(CLOCK),
                            "moon_phase", moonPhase(age),
                            "moon_illumination", (int) Math.round(50 * (1 - Math.cos(2 * Math.PI * age / SYNODIC_MONTH))),
                            "is_moon_up", now != null && sunrise != null && isUp(now, moonShift(sunrise, age),
                                    moonShift(sunset, age)) ? 1 : 0,
                            "is_sun_up", now != null && sunrise != null && isUp(now, sunrise, sunset) ? 1 : 0),
                    "hour", hours);
        }

        /** Days since the last new moon at local noon of this date. */
        private double moonAge() {
            long noon = date.atTime(12, 0).atZone(ZoneId.of(place.timeZone())).toEpochSecond();
            double days = (noon - NEW_MOON_2000) / 86400.0;
            return ((days % SYNODIC_MONTH) + SYNODIC_MONTH) % SYNODIC_MONTH;
        }

        /** The moon rises and sets about 50 minutes later each day after new moon. */
        private static ZonedDateTime moonShift(ZonedDateTime sunTime, double age) {
            ZonedDateTime shifted = sunTime.plusMinutes(Math.round(age / SYNODIC_MONTH * 24 * 60));
            return shifted.toLocalDate().isAfter(sunTime.toLocalDate()) ? shifted.minusDays(1) : shifted;
        }

        private static boolean isUp(ZonedDateTime now, ZonedDateTime rise, ZonedDateTime set) {
            return rise.isBefore(set) ? !now.isBefore(rise) && now.isBefore(set) : !now.isBefore(rise) || now.isBefore(set);
        }

        private static String moonPhase(double age) {
            String[] names = {"New Moon", "Waxing Crescent", "First Quarter", "Waxing Gibbous", "Full Moon",
                "Waning Gibbous", "Last Quarter", "Waning Crescent"};
            return names[(int) Math.floor((age / SYNODIC_MONTH * 8) + 0.5) % 8];
        }

        /** Sunrise and sunset on this date (NOAA solar equations), or null when the sun does not cross the horizon. */
        private ZonedDateTime[] sunTimes(ZoneId zone) {
            double g = 2 * Math.PI / 365 * (date.getDayOfYear() - 1);
            double eqTime = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g)
                    - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
            double decl = 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g)
                    + 0.000907 * Math.sin(2 * g) - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
            double lat = Math.toRadians(place.lat());
            double cosHa = Math.cos(Math.toRadians(90.833)) / (Math.cos(lat) * Math.cos(decl)) - Math.tan(lat) * Math.tan(decl);
            if (Math.abs(cosHa) > 1) {
                return null;
            }
            double ha = Math.toDegrees(Math.acos(cosHa));
            // Minutes after midnight UTC of this date; for places far east the local date's sunrise is before it.
            ZonedDateTime midnightUtc = date.atStartOfDay(ZoneOffset.UTC);
            double rise = 720 - 4 * (place.lng() + ha) - eqTime;
            double set = 720 - 4 * (place.lng() - ha) - eqTime;
            return new ZonedDateTime[]{
                midnightUtc.plusSeconds(Math.round(rise * 60)).withZoneSameInstant(zone),
                midnightUtc.plusSeconds(Math.round(set * 60)).withZoneSameInstant(zone)};
        }
    }
}
