/*
 * Wraps the callback calls of GeocodingUtility in runBlocking, so findPlace and getAddress return
 * plain values. It also moves the Mapbox camera. Each lookup returns what its success callback
 * stored. If the failure callback ran instead, the result stays empty: null for a place, "" for an
 * address.
 */
package app.core.main.shared.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.core.main.shared.model.Place
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.meltalin.livelocationmaps.free.R
import com.meltalin.livelocationmaps.free.funbyusama.maputils.GeocodingUtility
import kotlinx.coroutines.runBlocking

/**
 * Place search, addresses and camera moves for the screens in activities/. Searches and addresses go through
 * GeocodingUtility (Mapbox geocoding); the callers wait for the answer, as they use it on the next line.
 */
class Geocoder(context: Context) {

    /**
     * Built once per Geocoder from the token string resource.
     */
    private val geocoding = GeocodingUtility(context.getString(R.string.mapbox_access_token_sleek_mobile_token))

    /** Found places and the device position are drawn by the callers, so the style needs no layers of its own. */
    fun setUpMap(style: Style, mapboxMap: MapboxMap) {
    }

    fun moveToLocation(latitude: Double, longitude: Double, mapboxMap: MapboxMap) {
        // Flies to the point at zoom 14 over 2000 ms.
        mapboxMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), STREET_ZOOM), CAMERA_MS)
    }

    /** The best match for the name, or null when there is none. */
    fun findPlace(query: String): Place? = runBlocking {
        var place: Place? = null
        // A match with no name keeps the query as its name. For example, the query "Paris" with a
        // null name gives Place("Paris", latitude, longitude).
        geocoding.getCoordinates(query, { latitude, longitude, name -> place = Place(name ?: query, latitude, longitude) }, {})
        place
    }

    /**
     * Null whenever findPlace is null; otherwise only the coordinates are kept.
     */
    fun findLatLng(query: String): LatLng? = findPlace(query)?.let { LatLng(it.latitude, it.longitude) }

    /** The name of the place at the position, or "" when it has none. */
    fun getAddress(latitude: Double, longitude: Double): String = runBlocking {
        var address = ""
        geocoding.getLocationName(latitude, longitude, { address = it }, {})
        address
    }

    /** Hides the keyboard once a search has found its place. */
    fun finishSearch(activity: Activity) {
        // When nothing has focus, a new unattached View supplies the window token passed to
        // hideSoftInputFromWindow.
        val focus = activity.currentFocus ?: View(activity)
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(focus.windowToken, 0)
    }

    private companion object {
        const val STREET_ZOOM = 14.0
        const val CAMERA_MS = 2000
    }
}
