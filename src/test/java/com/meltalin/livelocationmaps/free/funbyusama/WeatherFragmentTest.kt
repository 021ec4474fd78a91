/*
 * Drives the weather screen through Robolectric against a local StubServer. setUp points both the
 * weather and geocoding base URLs at one server and resets the click guard, and tearDown stops the
 * server. The single test stores a London position, opens Weather from home through openWeather,
 * checks the fields and their units, then searches a known city and an unknown one. It then
 * reopens the screen with no network to see the last city come back from storage. Last, it leaves
 * the screen twice in quick order while collecting uncaught exceptions. waitFor spins the main
 * looper between real sleeps, because the fetches finish on other threads.
 */
package com.meltalin.livelocationmaps.free.funbyusama

import android.content.Context
import android.location.Address
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.meltalin.livelocationmaps.free.R
import com.meltalin.livelocationmaps.free.funbyusama.adsConfig.AdsConfig
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.location.Geocoder
import org.robolectric.shadows.ShadowToast
import com.meltalin.livelocationmaps.free.funbyusama.utils.lastClickTime
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WeatherFragmentTest.LondonGeocoder::class])
class WeatherFragmentTest {

    /** The device geocoder: every position is in London. */
    @Implements(Geocoder::class)
    class LondonGeocoder {
        /**
         * Every reverse lookup gives one Address with locality London, whatever the coordinates or
         * maxResults.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.ENGLISH).apply { locality = "London" })
    }

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        lastClickTime = 0 // the shared click guard outlives a test
        val base = StubServer.start(0)
        System.setProperty("weather.base.url", "$base/v1/")
        System.setProperty("geocoding.base.url", base)
    }

    @After
    fun tearDown() {
        // Stopped after each test so the next setUp starts its own server.
        StubServer.stop()
    }

    /**
     * Up to 400 rounds of 25 ms, about 10 s of wall time. Unlike RouteScreens.waitUntil, idle()
     * here runs only tasks due now and never moves the looper clock.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        // Reached only when every round found the condition false.
        throw AssertionError("timed out waiting for $what")
    }

    /** Starts the app from the launcher activity and opens Weather from home, as the home tile does. */
    private fun openWeather(): Pair<ActivityController<HomeActivity>, WeatherFragment> {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Weather is opened only after AdsConfig.valweatherapiKey holds a value, so the screen
        // never starts while it is still empty.
        waitFor("remote config") { AdsConfig.valweatherapiKey.isNotEmpty() }
        val host = controller.get().supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Home must be the current destination first, because navigate resolves
        // action_homeFragment_to_weatherFragment from where the controller stands and throws if
        // that action is not found there.
        host.navController.navigate(R.id.homeFragmentWithOutPager)
        host.navController.navigate(R.id.action_homeFragment_to_weatherFragment)
        // Commits the navigation so primaryNavigationFragment is the new WeatherFragment. The cast
        // throws if it is anything else.
        shadowOf(Looper.getMainLooper()).idle()
        return controller to host.childFragmentManager.primaryNavigationFragment as WeatherFragment
    }

    /**
     * The !! makes a missing id fail right here, rather than later in an assertion.
     */
    private fun <T : View> view(fragment: WeatherFragment, id: Int): T = fragment.requireView().findViewById<T>(id)!!

    private fun text(fragment: WeatherFragment, id: Int): String = view<TextView>(fragment, id).text.toString()

    @Test
    fun weatherShowsStoredCityThenSearchedCityAndTheCacheOffline() {
        // SharedPref must be initialised before anything is saved through it.
        SharedPref.init(context)
        SharedPref.saveLastLocation(51.5074, -0.1278)

        val (first, weather) = openWeather()
        waitFor("the stored location's city") { text(weather, R.id.txtPlaceName) == "London" }
        assertTrue(text(weather, R.id.txtTemp).toDouble() > -60)
        assertTrue(text(weather, R.id.txtHumidity).endsWith(" %"))
        assertTrue(text(weather, R.id.txtPressure).endsWith(" hPa"))
        // the units of what the code fetches: wind in miles per hour, the day's max and min in Fahrenheit
        assertTrue(text(weather, R.id.txtWind).endsWith(" mph"))
        // Expects a zero-padded 12-hour time, for example "06:42 AM".
        assertTrue(text(weather, R.id.txtSunRise).matches(Regex("\\d\\d:\\d\\d [AP]M")))
        assertTrue(text(weather, R.id.txtSunSet).matches(Regex("\\d\\d:\\d\\d [AP]M")))
        assertTrue(text(weather, R.id.txtWeatherCondition).isNotEmpty())
        // Matches, for example, "Max : 71.6°F" or "Max : -3°F"; the min line carries a leading "~
        // ".
        assertTrue(text(weather, R.id.txtMaxTemp).matches(Regex("Max : -?[\\d.]+°F")))
        assertTrue(text(weather, R.id.txtMinTemp).matches(Regex("~ Min : -?[\\d.]+°F")))
        val days = view<RecyclerView>(weather, R.id.weatherDaysRecycleView)
        assertEquals(3, days.adapter!!.itemCount)
        // A RecyclerView makes no rows until it is measured and laid out. This pass on a 1080 by
        // 1920 box creates the first row, so getChildAt(0) is not null.
        days.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        days.layout(0, 0, 1080, 1920)
        // The day row shows the bare value with its unit and no "Max : " prefix, for example
        // "71.6°F".
        assertTrue(days.getChildAt(0).findViewById<TextView>(R.id.txtMaxTemp).text.matches(Regex("-?[\\d.]+°F")))

        // A searched city replaces the shown one (taps are debounced against the clock).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view<EditText>(weather, R.id.edtSeachCity).setText("Paris")
        // Clicked directly, since the clock was just moved forward by hand.
        view<View>(weather, R.id.imgSearch).performClick()
        waitFor("the searched city") { text(weather, R.id.txtPlaceName) == "Paris" }

        // A search that finds no place shows the code's message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view<EditText>(weather, R.id.edtSeachCity).setText("Qwzxv")
        view<View>(weather, R.id.imgSearch).performClick()
        waitFor("the no-location message") {
            // The "== true" treats a missing toast, where the text is null, as not yet shown.
            ShadowToast.getTextOfLatestToast()?.startsWith("No Location Found") == true
        }
        // The first activity is torn down fully, so only one HomeActivity is live when Weather
        // reopens.
        first.pause().stop().destroy()

        // Opened again without network: the last result comes from the database.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info, the connectivity check sees no connection. The screen must
        // then fall back to what it saved, which is Paris: the failed Qwzxv search saved nothing,
        // and Paris came after the stored London position.
        shadowOf(cm).setActiveNetworkInfo(null)
        val (second, again) = openWeather()
        waitFor("the cached city") { text(again, R.id.txtPlaceName) == "Paris" }

        // Left again before its cache check has run: nothing reaches for the gone view.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        // Exceptions handed to this thread's uncaught-exception handler are collected in the list
        // instead of ending the test.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        val host = second.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigateUp()
        shadowOf(Looper.getMainLooper()).idle()
        // executePendingTransactions runs the fragment changes at once without idling the looper.
        // Weather is therefore created and removed before any work it posted to the main looper
        // can run.
        host.navController.navigate(R.id.action_homeFragment_to_weatherFragment)
        host.childFragmentManager.executePendingTransactions()
        host.navController.navigateUp()
        host.childFragmentManager.executePendingTransactions()
        // About half a second of wall time, so background work started by that short-lived screen
        // can finish and post back while the handler is still collecting.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        // Restored before the assertion, so a failure still leaves the thread's original handler
        // in place.
        Thread.currentThread().uncaughtExceptionHandler = handler
        // Comparing with an empty list makes a failure print every collected throwable.
        assertEquals(listOf<Throwable>(), crashes)
    }
}
