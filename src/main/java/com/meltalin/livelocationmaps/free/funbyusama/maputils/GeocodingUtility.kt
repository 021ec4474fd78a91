/*
 * Turns place names into coordinates and coordinates back into names through the Mapbox geocoding
 * service, and uses Android's Geocoder for address lines and search suggestions. Both Mapbox paths
 * share one in-memory map holding latitude, longitude and place name. Each public suspend method
 * checks that map first. On a miss it calls a private fetch that runs the blocking request on the
 * IO dispatcher. The fetch throws a RuntimeException when there is no usable result, and the
 * public method passes that to onFailure. The Geocoder methods skip the map and return null or an
 * empty list on errors.
 */
package com.meltalin.livelocationmaps.free.funbyusama.maputils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.util.Log
import com.mapbox.api.geocoding.v5.MapboxGeocoding
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import java.io.IOException
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * accessToken is sent with every Mapbox request built here; the Geocoder methods never read it.
 */
class GeocodingUtility(private val accessToken: String) {

    /**
     * The key is the searched text for forward lookups and the returned place name for reverse
     * ones. Entries are never removed, so the map grows with each new key.
     */
    private val cache = ConcurrentHashMap<String, Triple<Double, Double, String?>>()

    suspend fun getCoordinates(
        locationName: String,
        onResult: (latitude: Double, longitude: Double, placesName: String?) -> Unit,
        onFailure: (exception: Exception) -> Unit
    ) {
        // Check cache first
        cache[locationName]?.let { (lat, lng, name) ->
            onResult(lat, lng, name)
            // let is inline, so this return leaves getCoordinates and no network call is made.
            return
        }

        try {
            // Network errors and the no-result RuntimeException both land in onFailure, and
            // nothing is cached for them.
            val (lat, lng, name) = fetchCoordinates(locationName)
            cache[locationName] = Triple(lat, lng, name) // Store in cache
            Log.d("voiceNavigationCode", ":getCoordinates $lat $lng")
            onResult(lat, lng, name)
        } catch (e: Exception) {
            onFailure(e)
        }
    }

    @SuppressLint("LogNotTimber")
    private suspend fun fetchCoordinates(locationName: String): Triple<Double, Double, String?> =
        withContext(Dispatchers.IO) {
            // A new request is built per call, and executeCall blocks, hence the IO dispatcher.
            // The geocoding.base.url system property overrides the host; otherwise the default
            // host is used.
            val response = MapboxGeocoding.builder()
                .baseUrl(System.getProperty("geocoding.base.url", "https://api.mapbox.com"))
                .accessToken(accessToken)
                .query(locationName)
                .geocodingTypes("place") // Limit search to places
                .build()
                .executeCall()

            if (response.isSuccessful) {
                val features = response.body()?.features()
                if (!features.isNullOrEmpty()) {
                    // Only the top-ranked feature is used, and the place type filter above limits
                    // which features can come back.
                    val feature = features[0]
                    val lat = feature.center()?.latitude()
                    val lng = feature.center()?.longitude()
                    val placesName = feature.placeName()
                    Log.d("voiceNavigationCode", "fetchCoordinates: $placesName and place ${feature.placeName()}")
                    // A feature without a center falls through to the throw rather than returning
                    // partial data.
                    if (lat != null && lng != null) {
                        return@withContext Triple(lat, lng, placesName)
                    }
                }
            }
            // Reached on an unsuccessful response, an empty or missing feature list, or a missing
            // center.
            throw RuntimeException("Geocoding failed")
        }

    suspend fun getLocationName(
        latitude: Double,
        longitude: Double,
        onResult: (String) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        // Check cache first
        cache.entries.find { it.value.first == latitude && it.value.second == longitude }?.let {
            // Equality on Double is exact, so 51.5 does not match 51.50001. A hit returns the map
            // key, which for an entry stored by getCoordinates is the searched text, not the place
            // name.
            onResult(it.key)
            return
        }

        try {
            val locationName = fetchLocationName(latitude, longitude)
            // Keyed by the returned name, so a later getCoordinates with that exact string is
            // served from here.
            cache[locationName] = Triple(latitude, longitude, locationName) // Store in cache
            onResult(locationName)
        } catch (e: Exception) {
            onFailure(e)
        }
    }

    private suspend fun fetchLocationName(latitude: Double, longitude: Double): String =
        withContext(Dispatchers.IO) {
            // Point.fromLngLat takes longitude first, the reverse of this method's parameter
            // order. No type filter is set here.
            val response = MapboxGeocoding.builder()
                .baseUrl(System.getProperty("geocoding.base.url", "https://api.mapbox.com"))
                .accessToken(accessToken)
                .query(Point.fromLngLat(longitude, latitude))
                .build()
                .executeCall()

            if (response.isSuccessful) {
                val features = response.body()?.features()
                if (!features.isNullOrEmpty()) {
                    // If the first feature has a null placeName, this falls through to the throw;
                    // later features are not tried.
                    features[0].placeName()?.let { return@withContext it }
                }
            }
            throw RuntimeException("Reverse geocoding failed ${response.message()}")
        }

    /**
     * Not suspending: the Geocoder lookup runs on the caller's thread. Only IOException is caught;
     * other exceptions propagate.
     */
    fun getLocationNameByGeocoder(context: Context, latLng: LatLng): String? {
        val geocoder = Geocoder(context, Locale.getDefault())
        return try {
            val addressList = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
            var name: String? = null

            if (!addressList.isNullOrEmpty()) {
                name = addressList.firstOrNull()?.getAddressLine(0)

            }
            name
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Asks for at most 5 matches. On success placeList is cleared and refilled with the returned
     * items. If Geocoder returns null or throws, placeList is left unchanged and an empty list is
     * returned.
     */
    suspend fun getSuggestionName(context: Context, query: String, placeList: MutableList<PlacesName>): List<PlacesName> {
        return withContext(Dispatchers.IO) {
            val geocoder = Geocoder(context, Locale.getDefault())

            return@withContext try {
                val addresses = geocoder.getFromLocationName(query, 5)
                addresses?.map { address ->
                    PlacesName(
                        address = address.getAddressLine(0),
                        latLng = LatLng(address.latitude, address.longitude)
                    )
                }?.also {
                    placeList.clear()
                    placeList.addAll(it)
                } ?: emptyList()

            } catch (e: Exception) {
                // Every exception is caught, so to the caller a failed lookup looks the same as no
                // matches.
                Log.d("suggestionName", "getSuggestionName: ${e.message}")
                e.printStackTrace()
                emptyList()
            }
        }
    }


}
