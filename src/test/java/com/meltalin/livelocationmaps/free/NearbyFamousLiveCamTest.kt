/*
 * Drives the home screen's nearby-places, famous-places, seven-wonders and live-camera tiles
 * against the stub server, checking what each list shows, where a tap navigates and what it passes
 * on. Each test gets a fresh HomeActivity from startApp. startApp points the place search at the
 * stub, grants location, waits for the splash's remote values and only then stores a fixed last
 * location. openFromHome always goes to the home grid before firing a tile's action. rows polls
 * until the expected row count is bound before any row is read or tapped. Taps that open a route
 * are checked through the intent Robolectric records, not by starting that screen.
 */
package com.meltalin.livelocationmaps.free

import android.Manifest
import android.content.pm.ActivityInfo
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.meltalin.livelocationmaps.free.funbyusama.HomeActivity
import com.meltalin.livelocationmaps.free.funbyusama.MainActivityTesting
import com.meltalin.livelocationmaps.free.funbyusama.nearbyplace.NearByPlaceItemEntity
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref
import com.meltalin.livelocationmaps.free.funbyusama.utils.lastClickTime
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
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
import stubserver.StubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NearbyFamousLiveCamTest {

    /**
     * Kept as a field so the player test can pause, stop, restart and resume this same activity.
     */
    private lateinit var controller: ActivityController<HomeActivity>
    private lateinit var activity: HomeActivity
    /**
     * Looked up on every read, so it always returns the controller of the activity built in
     * startApp.
     */
    private val nav get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    /**
     * This is the fragment at the current destination. The !! fails the test if the nav host shows
     * none.
     */
    private val current: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    @Before
    fun startApp() {
        // Set before the activity is built, since the place requests are made while it runs.
        System.setProperty("places.base.url", StubServer.start(0) + "/v3/")
        // lastClickTime is shared top-level state. Resetting it keeps a click time from an earlier
        // test from carrying into this one.
        lastClickTime = 0
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Together with the granted permissions, this lets the app find location available.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The splash fetches Remote Config as the app does; the place search runs from the stored location (Westminster).
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        activity = controller.get()
        // Blocks until the splash has stored a non-empty first camera id, so the live-camera tests
        // read the values it fetched.
        waitFor { SharedPref.getCamVideoId("cam_video1_id") != "" }
        // Stored only after the splash has settled, so the place searches that follow start from
        // this position.
        SharedPref.saveLastLocation(51.5007, -0.1246)
    }

    /**
     * Advances the main looper's clock by 700 ms and runs whatever falls due, letting delayed
     * posts and navigation finish.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))

    private fun waitFor(check: () -> Boolean) {
        // Makes at most 100 rounds, each of 700 ms looper time and 20 ms real sleep for background
        // threads. That is about 70 s of simulated time before the final check fails the test.
        repeat(100) { if (check()) return; idle(); Thread.sleep(20) }
        assertTrue("condition not met in time", check())
    }

    /** The home grid, then the tile's action. */
    private fun openFromHome(action: Int): Fragment {
        // Navigation actions are resolved from the current destination, so the home grid must be
        // current before the tile action is fired.
        nav.navigate(R.id.homeFragmentWithOutPager)
        idle()
        nav.navigate(action)
        idle()
        return current
    }

    private fun rows(fragment: Fragment, rv: Int, count: Int): RecyclerView {
        val list = fragment.requireView().findViewById<RecyclerView>(rv)!!
        // Both conditions are needed: the adapter can report the count before layout has attached
        // any child, and row lookups need laid-out children.
        waitFor { list.adapter!!.itemCount == count && list.childCount > 0 }
        return list
    }

    private fun tapRow(list: RecyclerView, position: Int) {
        // findViewHolderForAdapterPosition returns null for rows that are not bound, so the row is
        // scrolled into view and laid out first.
        list.scrollToPosition(position)
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()

    private fun startedPlace(): NearByPlaceItemEntity {
        // Reads and consumes the intent Robolectric recorded, so each test takes the started place
        // exactly once.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivityTesting::class.java.name, started.component!!.className)
        return started.getParcelableExtra("NEARBY_PLACE_ITEM")!!
    }

    @Test
    fun nearbyShowsTheCategories() {
        val list = rows(openFromHome(R.id.action_homeFragment_to_nearByPlaceFragment), R.id.nearByPlaceRV, 33)
        assertEquals("Airport", text(list.findViewHolderForAdapterPosition(0)!!.itemView, R.id.txtPlaceName))
        assertEquals("Restaurant", text(list.findViewHolderForAdapterPosition(7)!!.itemView, R.id.txtPlaceName))
    }

    @Test
    fun categoryListsNearPlacesWithDistancesAndTapOpensRoute() {
        // The category at position 6 leads to the item list for that category.
        tapRow(rows(openFromHome(R.id.action_homeFragment_to_nearByPlaceFragment), R.id.nearByPlaceRV, 33), 6)
        assertEquals(R.id.nearByPlaceItemFragment, nav.currentDestination!!.id)
        val list = rows(current, R.id.nearByPlaceItemRV, 3)
        val shown = (0 until 3).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .map { text(it, R.id.txtPlaceName) + " " + text(it, R.id.txtTotalDistance) }
        // Each entry is the row's name plus its distance text, in bound order: 0.5, 2.4, then 3.9.
        assertEquals(listOf("St Thomas' Hospital 0.5", "Great Ormond Street Hospital 2.4", "St Mary's Hospital 3.9"), shown)

        // Row 1 must start the route screen with the place at that position, not the first one.
        tapRow(list, 1)
        val place = startedPlace()
        assertEquals("Great Ormond Street Hospital", place.placeName)
        assertEquals(51.5225, place.lat, 1e-6)
    }

    @Test
    fun categoryWithNoPlaceNearShowsNoDataText() {
        // Court asks for category 0, which no place has.
        tapRow(rows(openFromHome(R.id.action_homeFragment_to_nearByPlaceFragment), R.id.nearByPlaceRV, 33), 4)
        val noData = current.requireView().findViewById<TextView>(R.id.txtNoDataFound)!!
        // The empty text may not be visible yet at this point, so the test polls for it before
        // reading it.
        waitFor { noData.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.no_nearby_place_found), noData.text.toString())
        // With no results, the list is hidden completely rather than left empty.
        assertEquals(View.GONE, current.requireView().findViewById<View>(R.id.nearByPlaceItemRV)!!.visibility)
    }

    @Test
    fun famousPlacesListAndTapOpensRouteForTappedPlace() {
        val list = rows(openFromHome(R.id.action_homeFragment_to_famousPlacesFragment), R.id.famousPlaceRecycleView, 37)
        assertEquals("Machu Picchu", text(list.findViewHolderForAdapterPosition(0)!!.itemView, R.id.txtPlaceName))
        tapRow(list, 1)
        val place = startedPlace()
        assertEquals("Giza Pyramids", place.placeName)
        assertEquals(29.9773, place.lat, 1e-6)
    }

    @Test
    fun sevenWondersTapOpensRouteForTappedWonder() {
        // The seven-wonders screen has fixed buttons rather than a list, so the tap goes straight
        // to btnPetra.
        openFromHome(R.id.action_homeFragment_to_sevenWondersFragment).requireView()
            .findViewById<View>(R.id.btnPetra)!!.performClick()
        val place = startedPlace()
        assertEquals("Petra", place.placeName)
        // Checks the longitude field log, so swapped coordinates would fail here.
        assertEquals(35.4444, place.log, 1e-6)
    }

    @Test
    fun liveCameraListsRemoteConfigIdsAndTapOpensPlayerWithId() {
        val list = rows(openFromHome(R.id.action_homeFragmentWithOutPager_to_liveCameraFragment), R.id.liveCamRV, 11)
        tapRow(list, 5)
        assertEquals(R.id.youtubeVideoPlayerFragment, nav.currentDestination!!.id)
        // Row 5's id must reach the player fragment as its VideoId argument.
        assertEquals("livecam0005", current.requireArguments().getString("VideoId"))
    }

    @Test
    fun playerScreenHoldsThePlayerInLandscapeAndBackRestoresPortrait() {
        tapRow(rows(openFromHome(R.id.action_homeFragmentWithOutPager_to_liveCameraFragment), R.id.liveCamRV, 11), 0)
        assertTrue(current.requireView().findViewById<View>(R.id.youTubePlayerView)!! is YouTubePlayerView)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        // Home and back to the app: the player still holds its web view.
        controller.pause().stop().restart().resume()
        idle()
        // Searches the view tree depth-first for any WebView under the player view.
        fun hasWebView(v: View): Boolean = v is WebView || v is ViewGroup && (0 until v.childCount).any { hasWebView(v.getChildAt(it)) }
        assertTrue(hasWebView(current.requireView().findViewById(R.id.youTubePlayerView)!!))
        // Going up must land back on the camera list and put the activity back into portrait.
        nav.navigateUp()
        idle()
        assertEquals(R.id.liveCameraFragment, nav.currentDestination!!.id)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
    }
}
