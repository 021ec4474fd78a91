/*
 * Drives the favourite-place screens of HomeActivity end to end under Robolectric, against a stub
 * geocoding server that is started for each test and stopped after it. Navigation goes straight
 * through the NavHostFragment's controller; current returns the fragment on screen, and row
 * returns the first list row. tap and waitFor pace the test: tap moves the looper clock past the
 * click debounce, and waitFor keeps idling while work on other threads finishes. The second test
 * seeds the database file the app opens, in the order write, close, then start the app.
 */
package com.meltalin.livelocationmaps.free.funbyusama

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.meltalin.livelocationmaps.free.R
import com.meltalin.livelocationmaps.free.funbyusama.favplace.FavPlaceEntity
import com.meltalin.livelocationmaps.free.funbyusama.favplace.favdb.FavRepo
import com.meltalin.livelocationmaps.free.funbyusama.favplace.favdb.FavViewModel
import com.meltalin.livelocationmaps.free.funbyusama.favplace.favdb.PlacesDataBase
import com.meltalin.livelocationmaps.free.funbyusama.nearbyplace.NearByPlaceItemEntity
import java.time.Duration
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.meltalin.livelocationmaps.free.funbyusama.utils.lastClickTime
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class FavPlacesTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        lastClickTime = 0 // the shared click guard outlives a test
        System.setProperty("geocoding.base.url", StubServer.start(0))
        // GPS is enabled on the shadow LocationManager, but no fix is simulated here.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun tearDown() {
        StubServer.stop()
    }

    /**
     * Up to 400 rounds of idling followed by 25 ms of real sleep, about ten seconds in all,
     * returning as soon as the condition holds. The sleep gives background threads time to work,
     * and the idle runs whatever they posted.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Starts the app and opens the favourites from home, as the home tile does. */
    private fun openFavourites(): HomeActivity {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Goes first to homeFragmentWithOutPager so that the favourites action that follows starts
        // from the destination it belongs to.
        host.navController.navigate(R.id.homeFragmentWithOutPager)
        host.navController.navigate(R.id.action_homeFragment_to_favPlacesFragment)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * The host's primary navigation fragment is the destination on screen; the !! fails if there
     * is none.
     */
    private fun current(activity: HomeActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Stays null until the list has bound a row at position 0, which makes it usable as a wait
     * condition.
     */
    private fun row(activity: HomeActivity): View? =
        activity.findViewById<RecyclerView>(R.id.favPlaceRv)!!.findViewHolderForAdapterPosition(0)?.itemView

    /** Taps are debounced against the clock, so the clock moves on before each one. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun addFavouriteFromSearchWithEditedAddress() {
        val activity = openFavourites()
        // The placeholder shows while the list is empty.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.txtPlaceHolder)!!.visibility)

        tap(activity.findViewById(R.id.btnAddPlace)!!)
        val addFav = current(activity) as AddFavFragment
        activity.findViewById<EditText>(R.id.edtSeachCity)!!.setText("Paris")
        tap(activity.findViewById(R.id.imgSearch)!!)
        // The search result reaches the fragment from background work, so the test waits for it
        // instead of asserting at once.
        waitFor("the searched place") { addFav.favPlaceEntity != null }

        // With a place found, the same add button opens a bottom sheet that shows the address.
        tap(activity.findViewById(R.id.btnAddPlace)!!)
        val sheet = ShadowDialog.getLatestDialog()
        tap(sheet.findViewById(R.id.imgEditAddress))
        sheet.findViewById<EditText>(R.id.txtCurrentLocation).setText("Paris, our hotel")
        // The database thread is still busy with earlier work when Add closes the screen.
        val repo = ViewModelProvider(activity)[FavViewModel::class.java].favRepo
        // FavRepo keeps its database in a private field, which is read by reflection to reach
        // Room's transaction executor.
        val db = FavRepo::class.java.getDeclaredField("dataBase").apply { isAccessible = true }.get(repo) as PlacesDataBase
        val busy = CountDownLatch(1)
        // Blocks the executor until countDown, so any database write the Add tap queues waits
        // behind this task while the screen closes. The tap must also not wait on this executor
        // from the main thread, or it would never return to countDown and the test would hang.
        db.transactionExecutor.execute { busy.await() }
        tap(sheet.findViewById(R.id.btnAdd))
        busy.countDown()

        // Passing shows that the write still ran after the add screen was left, and that it stored
        // the edited text rather than the looked-up name.
        waitFor("the list showing the place") {
            row(activity)?.findViewById<TextView>(R.id.txtAddressTitle)?.text?.toString() == "Paris, our hotel"
        }
        // Add returns the user to the favourites list.
        assertEquals(R.id.favPlacesFragment, current(activity).findNavController().currentDestination?.id)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.txtPlaceHolder)!!.visibility)
    }

    @Test
    fun savedFavouriteIsListedSharedOpenedAndDeleted() {
        // Saved into the app's database file before this start of the app.
        val db = Room.databaseBuilder(context, PlacesDataBase::class.java, "FavPlaces").build()
        // The database name is the one the app opens, so the row is there when the app starts.
        // runBlocking waits for the suspend save, and close releases the file before the app's own
        // instance opens it.
        runBlocking { db.favDao().saveFavPlace(FavPlaceEntity("Lahore Fort", 31.5883, 74.3102, 1L)) }
        db.close()

        val activity = openFavourites()
        // The list loads off the main thread, so the test waits for the first row.
        waitFor("the saved place") { row(activity) != null }

        // Share starts a chooser whose EXTRA_INTENT carries a text with the place's name and
        // coordinates.
        tap(row(activity)!!.findViewById(R.id.btnShareLocation))
        val chooser = shadowOf(activity).nextStartedActivity
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(
            "My current location is: Lahore Fort, Latitude: 31.5883, Longitude: 74.3102",
            shared.getStringExtra(Intent.EXTRA_TEXT)
        )

        // The button with this id starts MainActivityTesting and passes the place as the
        // parcelable extra NEARBY_PLACE_ITEM.
        tap(row(activity)!!.findViewById(R.id.btnCopyLocation))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivityTesting::class.java.name, opened.component!!.className)
        val place = opened.getParcelableExtra("NEARBY_PLACE_ITEM", NearByPlaceItemEntity::class.java)!!
        assertEquals("Lahore Fort", place.placeName)

        // The placeholder returns only once the list is empty, which confirms the delete.
        tap(row(activity)!!.findViewById(R.id.btnDelete))
        waitFor("the placeholder") { activity.findViewById<View>(R.id.txtPlaceHolder)!!.visibility == View.VISIBLE }
    }
}
