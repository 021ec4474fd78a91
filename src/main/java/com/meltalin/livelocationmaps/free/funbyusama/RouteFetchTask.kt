package com.meltalin.livelocationmaps.free.funbyusama

import com.meltalin.livelocationmaps.free.R
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute

internal class RouteFetchTask(
    private val fragment: RouteFinderFragment,
    private val origin: Point,
    private val destination: Point
) {
    fun run() {
        // Prefer the token already set on Mapbox, otherwise use the bundled one
        val token = Mapbox.getAccessToken() ?: fragment.getString(R.string.mapbox_access_token_sleek_mobile_token)
        // Alternatives are requested, so handleRoutes may get several routes; the profile comes
        // from the fragment and the reply goes to RouteResponseCallback.
        NavigationRoute.builder(fragment.context)
            .accessToken(token)
            .origin(origin)
            .destination(destination)
            .alternatives(true)
            .profile(fragment.directionsCriteria)
            .build()
            .getRoute(RouteResponseCallback(fragment))
    }
}

/** Starts the request; the routes arrive later through RouteResponseCallback. */
internal suspend fun RouteFinderFragment.fetchRoutesSuspend(origin: Point, destination: Point) =
    RouteFetchTask(this, origin, destination).run()
