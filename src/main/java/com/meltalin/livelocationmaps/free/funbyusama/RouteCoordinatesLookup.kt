/*
 * Turns an origin and a destination, each given as a search query or taken from the fragment's
 * current location, into map points and asks the fragment to fetch routes between them. The two
 * points are local variables shared with the geocoding callbacks. Each side calls
 * checkAndFetchRoutes once it is set, passing whatever the other point holds then, which may still
 * be null. Only the destination side reacts to the result: it frames the camera on success and
 * dismisses the route-finding dialog otherwise.
 */
package com.meltalin.livelocationmaps.free.funbyusama

import android.util.Log
import android.view.View
import com.meltalin.livelocationmaps.free.funbyusama.utils.RouteFindingDialog
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng

internal class RouteCoordinatesLookup(
    private val originQuery: String?,
    private val destinationQuery: String?,
    private val fragment: RouteFinderFragment
) {
    suspend fun run() {
        var originPoint: Point? = null
        var destinationPoint: Point? = null

        // Without a query or a geocoder, the current location is used instead
        originQuery?.let {
            fragment.geocodingUtility?.getCoordinates(
                it,
                onResult = { lat, lon, placeName ->
                    originPoint = Point.fromLngLat(lon, lat)
                    fragment.checkAndFetchRoutes(originPoint, destinationPoint) { }
                },
                onFailure = { error ->
                    Log.d("voiceNavigationCode", ": ${error.message}")
                }
            )
        } ?: fragment.currentLocation?.let {
            originPoint = Point.fromLngLat(it.longitude, it.latitude)
            fragment.checkAndFetchRoutes(originPoint, destinationPoint) { }
        }

        // The origin step runs first, so when the origin comes from the current location it is
        // already set by the time the destination resolves.
        destinationQuery?.let {
            fragment.geocodingUtility?.getCoordinates(
                it,
                onResult = { lat, lon, placeName ->
                    destinationPoint = Point.fromLngLat(lon, lat)
                    fragment.checkAndFetchRoutes(originPoint, destinationPoint) { success ->
                        if (success) {
                            // The origin here is read from the shared variable, not from this
                            // callback, so it reflects whichever origin has been set by now.
                            fragment.moveCamToDestination(
                                LatLng(originPoint?.latitude()!!, originPoint?.longitude()!!),
                                LatLng(lat, lon)
                            )
                        } else {
                            RouteFindingDialog.dismissDialog()
                        }
                    }
                    fragment.binding.edtDest.setText(placeName)
                    fragment.binding.suggestionRV.visibility = View.GONE
                },
                onFailure = { error ->
                    Log.d("voiceNavigationCode", ": ${error.message}")
                    fragment.showToastMsg("Failed to get coordinates. Please check your search location. or Internet ")
                    RouteFindingDialog.dismissDialog()
                }
            )
        } ?: fragment.currentLocation?.let {
            // With no destination query the current location becomes the destination, so when both
            // queries are null the origin and destination are the same point.
            destinationPoint = Point.fromLngLat(it.longitude, it.latitude)
            fragment.checkAndFetchRoutes(originPoint, destinationPoint) { success ->
                if (success) {
                    fragment.moveCamToDestination(
                        LatLng(originPoint?.latitude()!!, originPoint?.longitude()!!),
                        LatLng(it.latitude, it.longitude)
                    )
                } else {
                    RouteFindingDialog.dismissDialog()
                }
            }
        }
    }
}

/**
 * Builds a lookup for one origin and destination pair and runs it.
 */
internal suspend fun fetchRouteCoordinates(origin: String?, destination: String?, fragment: RouteFinderFragment) =
    RouteCoordinatesLookup(origin, destination, fragment).run()
