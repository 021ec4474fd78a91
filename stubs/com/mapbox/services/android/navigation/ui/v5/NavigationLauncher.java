// Stand-in for the Mapbox Navigation SDK UI (com.mapbox.services.android.navigation.ui), written from the app's
// callers: turn-by-turn navigation is a renderer that can't run here, so startNavigation starts nothing; it logs
// (tag "NavigationLauncher") the route it was given.
package com.mapbox.services.android.navigation.ui.v5;

import android.app.Activity;
import android.util.Log;

import com.mapbox.api.directions.v5.models.DirectionsRoute;

public final class NavigationLauncher {

    private static final String TAG = "NavigationLauncher";

    private NavigationLauncher() {
    }

    /**
     * activity goes unused; the Navigation UI starts its navigation activity from it.
     */
    public static void startNavigation(Activity activity, NavigationLauncherOptions options) {
        DirectionsRoute route = options.directionsRoute();
        Log.i(TAG, "startNavigation: " + (route == null ? "no route" : route.distance() + " m, " + route.duration() + " s")
                + ", simulate " + options.shouldSimulateRoute() + "; turn-by-turn navigation is not available here");
    }
}
