// Stand-in for the Mapbox Navigation SDK UI (com.mapbox.services.android.navigation.ui), written from the app's
// callers: draws the route given to addRoute as one line on the map stand-in (its geometry decoded from polyline6),
// hides and shows that line, and takes it off again.
package com.mapbox.services.android.navigation.ui.v5.route;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.core.constants.Constants;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.utils.PolylineUtils;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.services.android.navigation.v5.navigation.MapboxNavigation;

import java.util.ArrayList;
import java.util.List;

public class NavigationMapRoute {

    private static final int ROUTE_COLOR = 0xFF3887BE;
    private static final float ROUTE_WIDTH = 6f;

    private final MapboxMap mapboxMap;
    @Nullable
    private DirectionsRoute route;
    @Nullable
    private Polyline line;
    private boolean visible = true;

    /**
     * Keeps only mapboxMap: navigation, mapView and styleRes are ignored, so the route is one line
     * of the fixed colour and width above, not the styled layers, casing and arrows the Navigation
     * UI draws.
     */
    public NavigationMapRoute(@Nullable MapboxNavigation navigation, @NonNull MapView mapView,
                              @NonNull MapboxMap mapboxMap, int styleRes) {
        this.mapboxMap = mapboxMap;
    }

    /** Draws this route, shown, in place of the one drawn before. */
    public void addRoute(DirectionsRoute directionsRoute) {
        route = directionsRoute;
        visible = true;
        draw();
    }

    public void updateRouteVisibilityTo(boolean isVisible) {
        visible = isVisible;
        draw();
    }

    public void removeRoute() {
        route = null;
        draw();
    }

    private void draw() {
        if (line != null) {
            line.remove();
            line = null;
        }
        if (!visible || route == null || route.geometry() == null) {
            return;
        }
        List<LatLng> points = new ArrayList<>();
        for (Point point : PolylineUtils.decode(route.geometry(), Constants.PRECISION_6)) {
            points.add(new LatLng(point.latitude(), point.longitude()));
        }
        line = mapboxMap.addPolyline(new PolylineOptions().addAll(points).color(ROUTE_COLOR).width(ROUTE_WIDTH));
    }
}
