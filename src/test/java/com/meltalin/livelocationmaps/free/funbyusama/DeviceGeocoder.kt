/*
 * Robolectric shadow that replaces Geocoder's two lookups with searches over a list of addresses
 * that tests fill through know.
 */
package com.meltalin.livelocationmaps.free.funbyusama

import android.location.Address
import android.location.Geocoder
import java.util.Locale
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's geocoder for tests: knows the addresses a test gives it, answers a name by prefix
 * and a point with the nearest address (Robolectric's own shadow cannot be told what a Geocoder
 * that the app creates itself knows).
 */
@Implements(Geocoder::class)
class DeviceGeocoder {

    /**
     * Ranks every known address by straight distance in degrees, the hypotenuse of the latitude
     * and longitude differences, and returns the nearest maxResults. With no known addresses the
     * result is empty.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        addresses.sortedBy { Math.hypot(it.latitude - latitude, it.longitude - longitude) }.take(maxResults)

    /**
     * Case-insensitive prefix match of the trimmed name against each address's first line, so
     * "Pari" finds "Paris, …"; a blank name matches every address.
     */
    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        addresses.filter { it.getAddressLine(0).startsWith(locationName.trim(), ignoreCase = true) }.take(maxResults)

    companion object {
        // Kept in the companion, so the list is shared by every Geocoder in the process, and
        // nothing in this class clears it: addresses added by one test stay for later ones.
        val addresses = mutableListOf<Address>()

        // Each call adds a new address, even when the same line is already known.
        fun know(line: String, latitude: Double, longitude: Double) {
            addresses += Address(Locale.US).apply {
                setAddressLine(0, line)
                this.latitude = latitude
                this.longitude = longitude
            }
        }
    }
}
