/*
 * Receives the Retrofit result of a directions request and reports it to the fragment. Every
 * outcome first dismisses the route-finding dialog. A network failure shows a toast and returns
 * the camera to the current location. A successful reply with at least one route passes the routes
 * to handleRoutes, and any other reply shows a toast.
 */
package com.meltalin.livelocationmaps.free.funbyusama

import android.annotation.SuppressLint
import android.util.Log
import com.meltalin.livelocationmaps.free.funbyusama.utils.RouteFindingDialog
import com.mapbox.api.directions.v5.models.DirectionsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RouteResponseCallback(private val fragment: RouteFinderFragment) : Callback<DirectionsResponse> {
    override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
        RouteFindingDialog.dismissDialog()
        Log.e(fragment.TAG, "Error: ${t.message}")
        fragment.showToastMsg("Failed to get Route Check your Internet Connection")

        fragment.currentLocation?.let {
            fragment.updateCameraPosition(it)
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onResponse(call: Call<DirectionsResponse>, response: Response<DirectionsResponse>) {
        RouteFindingDialog.dismissDialog()
        Log.e(fragment.TAG, "onResponse: ${response.code()}")
        if (response.isSuccessful) {
            // A null body or an empty route list falls through to the "No routes found" toast, and
            // the return skips that toast once the routes are handled.
            response.body()?.let { directionsResponse ->
                if (directionsResponse.routes().isNotEmpty()) {
                    fragment.handleRoutes(directionsResponse.routes())
                    return
                }
            }
            fragment.showToastMsg("No routes found")
        } else {
            fragment.showToastMsg("Failed to fetch routes: ${response.code()}")
        }
    }
}
