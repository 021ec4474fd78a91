/*
 * Opens HomeActivity and MainActivityTesting under Robolectric with a fixed device location and
 * checks the map screens. It covers camera and markers, style switching, recentring, city search,
 * the geocoded address with copy and share, route times per travel mode, and maps that still work
 * after back navigation. DeviceGeocoder replaces the platform Geocoder for the whole class, so
 * every address lookup returns ADDRESS. Each test starts from freshProcessState and moves time
 * with idle. Markers and plugins are read from private fields by reflection.
 */
package com.meltalin.livelocationmaps.free

import android.Manifest
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.building.BuildingPlugin
import com.meltalin.livelocationmaps.free.funbyusama.HomeActivity
import com.meltalin.livelocationmaps.free.funbyusama.MainActivityTesting
import com.meltalin.livelocationmaps.free.funbyusama.mvvm.LocationService
import com.meltalin.livelocationmaps.free.funbyusama.nearbyplace.NearByPlaceItemEntity
import com.meltalin.livelocationmaps.free.funbyusama.utils.Constants
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref
import com.meltalin.livelocationmaps.free.funbyusama.utils.lastClickTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration
import java.util.Locale

/** The device's geocoder: one known address for every point. */
@Implements(Geocoder::class)
class DeviceGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.UK).apply { setAddressLine(0, ADDRESS); this.latitude = latitude; this.longitude = longitude })

    companion object {
        const val ADDRESS = "Champ de Mars, 5 Av. Anatole France, 75007 Paris"
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceGeocoder::class])
class MapScreensTest {

    private val here = LatLng(48.8584, 2.2945)
    /**
     * A getter, so each use reads the application Robolectric set up for the running test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshProcessState() {
        Constants.lastKnownLocation = null
        lastClickTime = 0
        // Clears the static instance field so each test begins with no LocationService.
        LocationService::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Each call moves the main looper's clock on one second and runs what falls due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The app, running, with the device reporting [here]; then the map screen [destination]. */
    private fun openWithLocation(destination: Int): Pair<HomeActivity, Fragment> {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS
        )
        val locationManager = context.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The fix is pushed after the activity is set up, and the next assertion expects it to
        // have reached Constants.lastKnownLocation.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = here.latitude; longitude = here.longitude; accuracy = 5f; time = System.currentTimeMillis()
        })
        idle()
        // Fails at once, through the !! in assertNear, if no location was stored.
        assertNear(here, Constants.lastKnownLocation)

        // From the home grid, by the tile's action (nothing leads to the stored-place map: it is opened directly).
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.homeFragmentWithOutPager)
        host.navController.navigate(destination)
        idle()
        // The host's primary navigation fragment is the screen just opened.
        return activity to host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun mapOf(view: View, id: Int): MapboxMap {
        var map: MapboxMap? = null
        // The callback runs only when the looper is idled; map!! fails the test if the map never
        // became ready.
        view.findViewById<MapView>(id)!!.getMapAsync { map = it }
        idle()
        return map!!
    }

    private fun assertNear(expected: LatLng, actual: LatLng?) {
        // 1e-4 degrees of latitude is about 11 m.
        assertEquals(expected.latitude, actual!!.latitude, 1e-4)
        assertEquals(expected.longitude, actual.longitude, 1e-4)
    }

    private fun symbols(owner: Any, field: String): List<LatLng> {
        // Reads the private SymbolManager field by name, so renaming that field breaks these
        // tests.
        val manager = owner.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(owner) as SymbolManager
        val annotations = manager.annotations
        // Annotations are walked by index with valueAt, giving one LatLng per marker; callers
        // expect exactly one through single().
        return (0 until annotations.size()).map { annotations.valueAt(it).latLng }
    }

    /** Opens a map screen; checks location and marker, a style change and recentring. */
    private fun checkMapScreen(destination: Int, mapId: Int, firstStyle: String): Fragment {
        // Shared by the three plain map tests, which differ only in screen, map view and first
        // style.
        val (_, fragment) = openWithLocation(destination)
        val view = fragment.requireView()
        val map = mapOf(view, mapId)
        assertEquals(firstStyle, map.style!!.uri)
        // Both the camera and the only marker are expected at the device location.
        assertNear(here, map.cameraPosition.target)
        assertNear(here, symbols(fragment, "symbolManager").single())

        view.findViewById<View>(R.id.appCompatImageView11)!!.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Calls the popup's listener directly with the trafficMapStyle item, as a tap on it would.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.trafficMapStyle))
        idle()
        assertEquals("mapbox://styles/mapbox/traffic-day-v2", map.style!!.uri)

        // The camera is moved far away first, so the next assertion only passes if
        // imgCurrentLocation brings it back.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(10.0, 10.0), 5.0))
        view.findViewById<View>(R.id.imgCurrentLocation)!!.performClick()
        assertNear(here, map.cameraPosition.target)
        return fragment
    }

    @Test
    fun satelliteMapOpensAtTheDeviceLocation() {
        checkMapScreen(
            R.id.action_homeFragment_to_satelliteViewFragment, R.id.mapViewSatellite,
            "mapbox://styles/mapbox/satellite-streets-v11"
        )
    }

    @Test
    fun trafficMapOpensAtTheDeviceLocation() {
        checkMapScreen(
            R.id.action_homeFragment_to_trafficMapFragment, R.id.mapViewTraffic, "mapbox://styles/mapbox/traffic-day-v2"
        )
    }

    @Test
    fun map3dOpensAtTheDeviceLocation() {
        val fragment = checkMapScreen(
            R.id.action_homeFragment_to_map3DFragment, R.id.mapView3d, "mapbox://styles/mapbox/streets-v11"
        )
        // the traffic style hid the buildings; "3D Map" from the menu brings them back
        val buildings = Map3DFragment::class.java.getDeclaredField("buildingPlugin").apply { isAccessible = true }
        // buildingPlugin is private, so it is read by reflection on each check.
        assertFalse((buildings.get(fragment) as BuildingPlugin).isVisible)
        // Still the popup that checkMapScreen opened.
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.map3dStyle))
        idle()
        assertTrue((buildings.get(fragment) as BuildingPlugin).isVisible)
    }

    @Test
    fun map3dSearchMovesToTheCityAndAnUnknownNameFails() {
        // The value StubServer.start(0) returns goes into geocoding.base.url before the screen
        // opens.
        System.setProperty("geocoding.base.url", StubServer.start(0))
        val (_, fragment) = openWithLocation(R.id.action_homeFragment_to_map3DFragment)
        val view = fragment.requireView()
        val map = mapOf(view, R.id.mapView3d)
        val search = view.findViewById<EditText>(R.id.edtSeachCity)!!
        search.setText("Rome")
        view.findViewById<View>(R.id.imgSearch)!!.performClick()
        // Polled with waitUntil rather than one idle, with a 1e-3-degree tolerance on latitude.
        waitUntil { Math.abs(map.cameraPosition.target!!.latitude - 41.9028) < 1e-3 }
        assertNear(LatLng(41.9028, 12.4964), map.cameraPosition.target)

        search.setText("Nowhereville")
        view.findViewById<View>(R.id.imgSearch)!!.performClick()
        // Only the toast's opening words are checked.
        waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("Failed to get coordinates") == true }
    }

    /**
     * At most 100 rounds, each a second of looper time plus 50 ms of real time, before failing
     * with timed out.
     */
    private fun waitUntil(condition: () -> Boolean) {
        for (i in 0 until 100) {
            if (condition()) return
            idle()
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun myLocationShowsCopiesAndSharesTheGeocodedAddress() {
        val (activity, fragment) = openWithLocation(R.id.action_homeFragment_to_currentLocationFragment)
        val view = fragment.requireView()
        val address = view.findViewById<TextView>(R.id.txtCurrentLocation)!!
        // Up to 50 rounds of 20 ms real time plus a second of looper time each, until the address
        // text is filled.
        for (i in 0 until 50) {
            if (address.text.isNotEmpty()) break
            Thread.sleep(20)
            idle()
        }
        assertEquals(DeviceGeocoder.ADDRESS, address.text.toString())
        assertNear(here, symbols(fragment, "symbolManager").single())

        view.findViewById<View>(R.id.btnCopyLocation)!!.performClick()
        val clipboard = context.getSystemService(ClipboardManager::class.java)!!
        // The clip is expected to hold the address after a fixed prefix, and a toast confirms the
        // copy.
        assertEquals("My current location is: ${DeviceGeocoder.ADDRESS}", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("Location copied to clipboard", ShadowToast.getTextOfLatestToast())

        // A device has a share sheet.
        val chooser = ComponentName("android", "com.android.internal.app.ChooserActivity")
        // Registers a chooser activity with an ACTION_CHOOSER filter so the share intent can
        // resolve in the test's package manager.
        shadowOf(context.packageManager).addActivityIfNotPresent(chooser)
        shadowOf(context.packageManager).addIntentFilterForActivity(
            chooser, IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) }
        )
        idle()
        view.findViewById<View>(R.id.btnShareLocation)!!.performClick()
        // The share is expected as a chooser whose EXTRA_INTENT carries the same text in
        // EXTRA_TEXT.
        val shared = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, shared.action)
        val send = shared.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("My current location is: ${DeviceGeocoder.ADDRESS}", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun placeOnMapShowsBothEndsAndTimesTheRouteForEachMode() {
        // SharedPref is initialised before saveLastLocation, and the saved 51, 0 is expected as
        // the route's origin marker.
        SharedPref.init(context)
        SharedPref.saveLastLocation(51.0, 0.0)
        shadowOf(context.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Cambridge at 52, 0 is expected as the title and as the destination marker.
        val place = NearByPlaceItemEntity(0, 0, "Cambridge", 52.0, 0.0, 0)
        val intent = Intent(context, MainActivityTesting::class.java).putExtra("NEARBY_PLACE_ITEM", place)
        val activity = Robolectric.buildActivity(MainActivityTesting::class.java, intent).setup().get()
        idle()
        assertEquals("Cambridge", activity.findViewById<TextView>(R.id.txtTitle)!!.text.toString())
        assertNear(LatLng(51.0, 0.0), symbols(activity, "originSymbolManager").single())
        assertNear(LatLng(52.0, 0.0), symbols(activity, "destinationSymbolManager").single())

        // 1 degree of latitude, about 111.2 km: 50 km/h by car, 15 by bicycle, 5 on foot.
        val total = activity.findViewById<TextView>(R.id.txtTotalDistance)!!
        activity.findViewById<View>(R.id.btnStartRoute)!!.performClick()
        idle()
        // Worked: 111.2 km / 50 km/h = 2.224 h, or 2 h 13.4 min. / 15 = 7.41 h, or 7 h 24.8 min. /
        // 5 = 22.24 h, or 22 h 14.4 min. Minutes are shown without their fraction.
        assertEquals("2 hr 13 min (111 km)", total.text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.routeDetailsLayout)!!.visibility)
        activity.findViewById<View>(R.id.imgCycleCriteria)!!.performClick()
        idle()
        assertEquals("7 hr 24 min (111 km)", total.text.toString())
        activity.findViewById<View>(R.id.imgWalkingCriteria)!!.performClick()
        idle()
        assertEquals("22 hr 14 min (111 km)", total.text.toString())
        activity.findViewById<View>(R.id.imgCarCriteria)!!.performClick()
        idle()
        assertEquals("2 hr 13 min (111 km)", total.text.toString())
        // The map is expected to hold a single polyline after all four mode changes.
        assertEquals(1, mapOf(activity.window.decorView, R.id.mapShowPlaces).polylines.size)
    }

    @Test
    fun storedPlaceMapShowsTheStoredLocation() {
        val (_, fragment) = openWithLocation(R.id.placesShowOnMapFragment)
        val map = mapOf(fragment.requireView(), R.id.mapShowPlaces)
        assertEquals("mapbox://styles/mapbox/streets-v11", map.style!!.uri)
        assertNear(here, map.cameraPosition.target)
        assertEquals(10.0, map.cameraPosition.zoom, 0.0)
        // Both the origin and the destination markers are expected at the device location.
        assertNear(here, symbols(fragment, "originSymbolManager").single())
        assertNear(here, symbols(fragment, "destinationSymbolManager").single())
        // The location-marker image must be registered in the style.
        assertNotNull(map.style!!.getImage("location-marker"))
    }

    @Test
    fun mapScreensWorkAgainWhenTheUserComesBackToThem() {
        val (activity, _) = openWithLocation(R.id.homeFragmentWithOutPager)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Each map screen, left for another screen and come back to with back: its map still answers.
        val working = listOf(
            R.id.map3DFragment to R.id.mapView3d, R.id.trafficMapFragment to R.id.mapViewTraffic,
            R.id.placesShowOnMapFragment to R.id.mapShowPlaces
        ).map { (destination, mapId) ->
            host.navController.navigate(destination)
            idle()
            // Each screen is covered by the home grid and then returned to with popBackStack, so
            // the map checked is the one after return.
            host.navController.navigate(R.id.homeFragmentWithOutPager)
            idle()
            host.navController.popBackStack()
            idle()
            var map: MapboxMap? = null
            host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<MapView>(mapId)!!.getMapAsync { map = it }
            idle()
            // A map that never answers leaves map null, which counts as false.
            map?.cameraPosition?.target?.let { Math.abs(it.latitude - here.latitude) < 1e-4 } == true
        }
        // All three screens must answer with the camera at the device location.
        assertEquals(listOf(true, true, true), working)
    }
}
