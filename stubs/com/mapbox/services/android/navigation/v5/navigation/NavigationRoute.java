// Stand-in for the Mapbox Navigation SDK (com.mapbox.services.android.navigation), written from the app's callers:
// the Directions server can't be reached, so getRoute works the route out here and answers in a later main-thread
// message with a real DirectionsResponse: the straight line from origin to destination, its great-circle
// length in metres (Turf), its duration in seconds at a fixed speed for the profile, and its geometry encoded as
// polyline6, as the Directions API sends it for navigation. When alternatives are asked for, a second, longer route
// follows, through a point set off the middle of the straight line; without them it stays one route.
package com.mapbox.services.android.navigation.v5.navigation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.mapbox.api.directions.v5.DirectionsCriteria;
import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.core.constants.Constants;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.utils.PolylineUtils;
import com.mapbox.turf.TurfConstants;
import com.mapbox.turf.TurfMeasurement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NavigationRoute {

    /** Metres per second: 50 km/h driving, 15 km/h cycling, 5 km/h walking. */
    private static final double DRIVING_SPEED = 50 / 3.6;
    private static final double CYCLING_SPEED = 15 / 3.6;
    private static final double WALKING_SPEED = 5 / 3.6;

    private final String accessToken;
    private final Point origin;
    private final Point destination;
    private final String profile;
    private final Boolean alternatives;

    private NavigationRoute(Builder builder) {
        accessToken = builder.accessToken;
        origin = builder.origin;
        destination = builder.destination;
        profile = builder.profile;
        alternatives = builder.alternatives;
    }

    /**
     * context is ignored, while the Navigation SDK takes defaults for the request, such as its
     * language, from it.
     */
    public static Builder builder(Context context) {
        return new Builder();
    }

    public void getRoute(Callback<DirectionsResponse> callback) {
        new RouteCall().enqueue(callback);
    }

    private DirectionsResponse route() {
        // The builder numbers the routes in the list it is given, so the list must be modifiable.
        List<DirectionsRoute> routes = new ArrayList<>();
        routes.add(route(Arrays.asList(origin, destination)));
        if (Boolean.TRUE.equals(alternatives)) {
            // The alternative bends through a point a fifth of the straight line's length to the right of its middle.
            double distance = TurfMeasurement.distance(origin, destination, TurfConstants.UNIT_METERS);
            Point via = TurfMeasurement.destination(TurfMeasurement.midpoint(origin, destination), distance / 5,
                    TurfMeasurement.bearing(origin, destination) + 90, TurfConstants.UNIT_METERS);
            routes.add(route(Arrays.asList(origin, via, destination)));
        }
        // No waypoints, uuid or route options are set, though Directions API answers carry them.
        return DirectionsResponse.builder()
                .code("Ok")
                .routes(routes)
                .build();
    }

    private DirectionsRoute route(List<Point> points) {
        double distance = TurfMeasurement.length(points, TurfConstants.UNIT_METERS);
        // Only distance, duration and geometry are set; routes from the Directions API also carry
        // legs with steps and a weight.
        return DirectionsRoute.builder()
                .distance(distance)
                .duration(distance / speed())
                .geometry(PolylineUtils.encode(points, Constants.PRECISION_6))
                .build();
    }

    private double speed() {
        if (DirectionsCriteria.PROFILE_WALKING.equals(profile)) {
            return WALKING_SPEED;
        }
        if (DirectionsCriteria.PROFILE_CYCLING.equals(profile)) {
            return CYCLING_SPEED;
        }
        return DRIVING_SPEED;
    }

    /** The request the real client would send for this route. */
    private Request request() {
        return new Request.Builder()
                .url("https://api.mapbox.com/directions/v5/mapbox/" + profile + "/"
                        + origin.longitude() + "," + origin.latitude() + ";"
                        + destination.longitude() + "," + destination.latitude()
                        + "?alternatives=" + Boolean.TRUE.equals(alternatives)
                        + "&geometries=polyline6&access_token=" + accessToken)
                .build();
    }

    /** The call getRoute answers through: the route is worked out when the answer is due. */
    private final class RouteCall implements Call<DirectionsResponse> {

        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private boolean executed;
        private volatile boolean canceled;

        @Override
        public Response<DirectionsResponse> execute() {
            executed = true;
            return Response.success(route());
        }

        @Override
        public void enqueue(final Callback<DirectionsResponse> callback) {
            // A call may be enqueued or executed again here and answers each time; a Retrofit call
            // throws IllegalStateException once it has been executed.
            executed = true;
            mainHandler.post(() -> {
                if (canceled) {
                    callback.onFailure(this, new IOException("Canceled"));
                } else {
                    callback.onResponse(this, Response.success(route()));
                }
            });
        }

        @Override
        public boolean isExecuted() {
            return executed;
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @NonNull
        @Override
        public Call<DirectionsResponse> clone() {
            return new RouteCall();
        }

        @Override
        public Request request() {
            return NavigationRoute.this.request();
        }

        @Override
        public Timeout timeout() {
            // Timeout.NONE, as nothing here waits on the network; an OkHttp-backed call returns
            // its underlying call's timeout.
            return Timeout.NONE;
        }
    }

    public static final class Builder {

        private String accessToken;
        private Point origin;
        private Point destination;
        private String profile = DirectionsCriteria.PROFILE_DRIVING;
        private Boolean alternatives;

        Builder() {
        }

        public Builder accessToken(@NonNull String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder origin(@NonNull Point origin) {
            this.origin = origin;
            return this;
        }

        public Builder destination(@NonNull Point destination) {
            this.destination = destination;
            return this;
        }

        public Builder profile(@NonNull String profile) {
            this.profile = profile;
            return this;
        }

        public Builder alternatives(Boolean alternatives) {
            this.alternatives = alternatives;
            return this;
        }

        public NavigationRoute build() {
            return new NavigationRoute(this);
        }
    }
}
