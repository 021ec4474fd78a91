/*
 * Sets up a Robolectric device for the route-screen tests and drives it. open points the
 * geocoding.base.url system property at a newly started StubServer, grants location and
 * notification permissions, turns on the GPS provider, and fills DeviceGeocoder with three named
 * places. It also resets the shared last location and click guard, then builds HomeActivity and
 * navigates its NavHostFragment to the given destination. All of this happens before the activity
 * is built, so the activity starts with it in place. The main looper is paused, so callers move it
 * on through idle, click or waitUntil.
 */
package com.meltalin.livelocationmaps.free.funbyusama

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.mapbox.mapboxsdk.geometry.LatLng
import com.meltalin.livelocationmaps.free.funbyusama.utils.Constants
import com.meltalin.livelocationmaps.free.funbyusama.utils.lastClickTime
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** What the route screens' tests share: a device in London with GPS, permission and the local geocoding server. */
object RouteScreens {

    /**
     * Serves both as the last known location and as the geocoder's answer for "London, UK", so a
     * route starts where the device says it is.
     */
    val LONDON = LatLng(51.5074, -0.1278)

    /** Starts the app from the launcher activity and opens the destination as the home tile does. */
    fun open(destination: Int): Pair<HomeActivity, Fragment> {
        System.setProperty("geocoding.base.url", StubServer.start(0))
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS
        )
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Cleared before filling, so only these three places are known to DeviceGeocoder, whatever
        // an earlier test registered.
        DeviceGeocoder.addresses.clear()
        DeviceGeocoder.know("London, UK", LONDON.latitude, LONDON.longitude)
        DeviceGeocoder.know("Paris, France", 48.8566, 2.3522)
        DeviceGeocoder.know("Atlantis Lost City", 10.0, -30.0)
        Constants.lastKnownLocation = LONDON
        lastClickTime = 0 // process-wide, as at a fresh start

        // setup() runs create, start, resume and visible in one go, so the nav host exists when
        // the next line looks for it.
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // first() throws NoSuchElementException if the activity holds no NavHostFragment.
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        host.navController.navigate(destination)
        // navigate only queues the fragment transaction on the paused main looper; idling commits
        // it, so the destination is the primary navigation fragment by the return.
        idle()
        return activity to host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Runs only the main-looper tasks due now, without moving the fake clock forward.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps with a second of the clock before and after (the app's double-tap guard, animations). */
    fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Idles the main looper until the condition holds, for work on real threads (HTTP, IO coroutines). */
    fun waitUntil(what: String, condition: () -> Boolean) {
        // The deadline is in real time, because the awaited work runs on real threads. Each round
        // moves the looper clock 20 ms, checks, then sleeps 20 ms of wall time, so roughly 250
        // rounds fit in the 10 s.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // The condition is checked before the deadline, so a condition that comes true in the
            // last round still passes.
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }
}
