/*
 * Calls GeocodingUtility against the stub server and checks both callbacks: success receives the
 * latitude, longitude and place name, and failure receives an exception.
 */
package com.meltalin.livelocationmaps.free.funbyusama

import com.meltalin.livelocationmaps.free.funbyusama.maputils.GeocodingUtility
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The map screens' search: a city name moves the map to its centre, an unknown name ends in the failure callback. */
@RunWith(RobolectricTestRunner::class)
class GeocodingUtilityTest {

    @Test
    fun cityNameGivesItsCentreAndUnknownNameFails() = runBlocking {
        System.setProperty("geocoding.base.url", StubServer.start(0))
        // The token string is only passed to the constructor; the request is answered by the stub
        // server.
        val geocoding = GeocodingUtility("pk.local-access-token")
        var found: Triple<Double, Double, String?>? = null
        var failure: Exception? = null

        // The result is checked right after the call, so the callbacks have already run by the
        // time getCoordinates returns.
        geocoding.getCoordinates("Rome", { lat, lng, name -> found = Triple(lat, lng, name) }, { failure = it })
        assertEquals(Triple(41.9028, 12.4964, "Rome, Lazio, Italy"), found)
        assertNull(failure)

        // found is reset so that the second call's outcome cannot be confused with Rome's; failure
        // is still null from the first call.
        found = null
        geocoding.getCoordinates("Nowhereville", { lat, lng, name -> found = Triple(lat, lng, name) }, { failure = it })
        assertNull(found)
        assertEquals("Geocoding failed", failure?.message)
    }
}
