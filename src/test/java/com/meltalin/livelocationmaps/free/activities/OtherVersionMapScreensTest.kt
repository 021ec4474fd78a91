/*
 * Drives three map screens under Robolectric, with setUp placing the device in London.
 * SatelliteMap searches for a place, marks it and saves it; SavePlaces lists, reopens and deletes
 * it; AreaDistanceActivity measures a path of tapped points and a closed shape;
 * RouteFinderActivity routes to a typed destination. Each test builds its activity and calls
 * idleMain so posted work runs before views are read. mapOf turns the MapView's asynchronous map
 * into a value the assertions can inspect. The first test passes the saved place from SatelliteMap
 * to SavePlaces through whatever storage SavePlaces reads, so its steps must run in order.
 */
package com.meltalin.livelocationmaps.free.activities

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.meltalin.livelocationmaps.free.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** The map screens of the other version, each started by an explicit intent. */
@RunWith(RobolectricTestRunner::class)
class OtherVersionMapScreensTest {

    @Before
    fun setUp() = deviceInLondon()

    /**
     * Asks the view for its map, then idles the main looper so the callback runs; the !! throws if
     * no map arrived during that idle, which fails the test instead of returning null.
     */
    private fun mapOf(view: MapView): MapboxMap {
        var map: MapboxMap? = null
        view.getMapAsync { map = it }
        idleMain()
        return map!!
    }

    @Test
    fun satelliteMapFindsAPlaceAndSavesItAndSavePlacesListsOpensAndDeletesIt() {
        val satellite = Robolectric.buildActivity(SatelliteMap::class.java).setup().get()
        // Lets the map and any posted start-up work finish before the search field is used.
        idleMain()
        val search = satellite.findViewById<EditText>(R.id.satelliteEditText)
        search.setText("paris")
        satellite.findViewById<ImageView>(R.id.satelliteSearchBtn).performClick()
        // The lowercase query is replaced by the full name of the place the search found, which
        // shows which result was taken.
        assertEquals("Paris, Île-de-France, France", search.text.toString())
        // single() fails unless the search left exactly one marker on the satellite map.
        val marker = mapOf(satellite.findViewById(R.id.satelliteMap)).markers.single()
        assertEquals(48.8566, marker.position.latitude, 1e-6)
        // no ad came, so the banner is gone; the save button covers neither search nor voice
        assertEquals(View.GONE, satellite.findViewById<View>(R.id.satelliteBanner).visibility)
        // Each view's bounds in window coordinates: the top-left corner from getLocationInWindow
        // plus the view's width and height, so the three rectangles can be tested for overlap.
        val (searchAt, voiceAt, saveAt) = listOf(R.id.satelliteSearchBtn, R.id.satelliteVoiceBtn, R.id.savePlaceBtn).map {
            val view = satellite.findViewById<View>(it)
            val at = IntArray(2).also { xy -> view.getLocationInWindow(xy) }
            Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
        }
        // A save button of zero width would trivially miss the other two, so its width is checked
        // first.
        assertTrue(saveAt.width() > 0 && !Rect.intersects(saveAt, searchAt) && !Rect.intersects(saveAt, voiceAt))
        val save = satellite.findViewById<FloatingActionButton>(R.id.savePlaceBtn)
        save.performClick()
        assertEquals("Save place successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(View.INVISIBLE, save.visibility)

        // A new SavePlaces activity must find the place saved above; no intent extra passes it
        // along.
        val places = Robolectric.buildActivity(SavePlaces::class.java).setup().get()
        val list = places.findViewById<RecyclerView>(R.id.savePlacesRecyclerView)
        // The RecyclerView is measured and laid out at 1080 by 1920 pixels so that it binds its
        // rows; without this, getChildAt(0) has no row to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Paris, Île-de-France, France", list.getChildAt(0).findViewById<TextView>(R.id.placeName).text.toString())
        // The empty-list text stays INVISIBLE while there is at least one row.
        assertEquals(View.INVISIBLE, places.findViewById<TextView>(R.id.noPlaceTextView).visibility)

        // a tap on the row opens it on the satellite map; its delete removes it for good
        list.getChildAt(0).performClick()
        // The tap on the row only records an intent on the shadow of places; building SatelliteMap
        // with that intent is what starts the screen the tap asked for.
        val opened = Robolectric.buildActivity(SatelliteMap::class.java, shadowOf(places).nextStartedActivity).setup().get()
        idleMain()
        val shown = mapOf(opened.findViewById(R.id.satelliteMap)).markers.single()
        // 2.3522 is the longitude of the saved Paris point, so the reopened map shows the stored
        // place rather than the result of a new search.
        assertEquals(2.3522, shown.position.longitude, 1e-6)
        list.getChildAt(0).findViewById<Button>(R.id.deletePlace).performClick()
        // The adapter count drops to zero at once, and the empty text comes back.
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, places.findViewById<TextView>(R.id.noPlaceTextView).visibility)
        // A fresh SavePlaces still lists nothing, so the delete reached storage and did not only
        // remove the row from the adapter.
        val reopened = Robolectric.buildActivity(SavePlaces::class.java).setup().get()
        assertEquals(0, reopened.findViewById<RecyclerView>(R.id.savePlacesRecyclerView).adapter!!.itemCount)
    }

    @Test
    fun areaDistanceMeasuresTapsUndoesTheLastPointCopiesTheFiguresAndClosesTheShape() {
        val area = Robolectric.buildActivity(AreaDistanceActivity::class.java).setup().get()
        idleMain()
        // The markers, polylines and polygons read from this map object follow the screen's
        // drawing for the rest of the test.
        val map = mapOf(area.findViewById(R.id.mapView_measure))
        val km = area.findViewById<TextView>(R.id.line_length_km)
        // onMapClick is called directly with coordinates instead of simulating a touch, so each
        // point is exact.
        area.onMapClick(LatLng(51.5074, -0.1278))
        area.onMapClick(LatLng(48.8566, 2.3522))
        // The text after two points, London then Paris, is kept to compare against after each
        // undo.
        val londonParis = km.text.toString()
        area.onMapClick(LatLng(50.8503, 4.3517))
        // Three points give three markers and two polylines, one between each neighbouring pair.
        assertEquals(3, map.markers.size)
        assertEquals(2, map.polylines.size)
        // London to Paris is about 343 km over the globe, so the text must read 340 to 349 km with
        // at most one decimal; the message argument shows the actual text if this fails.
        assertTrue(londonParis, londonParis.matches(Regex("34\\d(\\.\\d)? km")))
        assertTrue(area.findViewById<TextView>(R.id.line_length_ft).text.endsWith(" ft"))

        // Undo removes the last point and its segment, and the distance returns to exactly the
        // two-point text.
        area.findViewById<FloatingActionButton>(R.id.btn_back).performClick()
        assertEquals(2, map.markers.size)
        assertEquals(1, map.polylines.size)
        assertEquals(londonParis, km.text.toString())
        area.onMapClick(LatLng(50.8503, 4.3517))
        // Adding about 264 km from Paris to Brussels gives about 607 km, which falls within the
        // 600 to 699 range.
        assertTrue(km.text.toString().matches(Regex("6\\d\\d(\\.\\d)? km")))

        area.findViewById<FloatingActionButton>(R.id.btn_copy).performClick()
        // The copied text is the first item of the system clipboard's primary clip.
        val clip = (area.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        // The clip begins with the km figure and ends in centimetres, so one string carries the
        // length in several units.
        assertTrue(clip, clip.startsWith(km.text.toString()) && clip.endsWith(" cm"))

        // tapping the first marker closes the shape: the side from Brussels back to London counts too
        area.onMarkerClick(map.markers.first())
        // About 607 km plus roughly 320 km from Brussels back to London gives about 927 km, within
        // 920 to 929.
        assertTrue(km.text.toString(), km.text.toString().matches(Regex("92\\d(\\.\\d)? km")))
        // a second tap on it adds nothing; undo opens the shape again and takes back Brussels
        area.onMarkerClick(map.markers.first())
        assertTrue(km.text.toString(), km.text.toString().matches(Regex("92\\d(\\.\\d)? km")))
        area.findViewById<FloatingActionButton>(R.id.btn_back).performClick()
        // Undo after closing removes the polygon as well as the last point, which leaves London
        // and Paris.
        assertEquals(0, map.polygons.size)
        assertEquals(2, map.markers.size)
        assertEquals(londonParis, km.text.toString())
        area.onMapClick(LatLng(50.8503, 4.3517))
        assertTrue(km.text.toString(), km.text.toString().matches(Regex("6\\d\\d(\\.\\d)? km")))
    }

    @Test
    fun routeFinderShowsTheRouteToADestinationGoHandsItToNavigationAndAnUnknownNameLeavesItUsable() {
        val route = Robolectric.buildActivity(RouteFinderActivity::class.java).setup().get()
        idleMain()
        idleMain()
        // The start field holds the name looked up for the London fix set in setUp.
        assertEquals("London, England, United Kingdom", route.findViewById<EditText>(R.id.edit_loc_current_route_map).text.toString())
        route.findViewById<EditText>(R.id.edit_placeName_route_route_map).setText("Paris")
        route.findViewById<ImageView>(R.id.img_getDirection_route_map).performClick()
        idleMain()
        // The time-and-destination panel appears only once a route has been found.
        assertEquals(View.VISIBLE, route.findViewById<View>(R.id.ll_time_n_dest).visibility)
        // The distance is shown in whole kilometres, here 343, for London to Paris.
        assertEquals("Distance: 343 km", route.findViewById<TextView>(R.id.tv_distance).text.toString())
        // 343.7 km at 50 km/h is 6.874 h, and 0.874 h is 52.4 minutes, which is shown as 52.
        assertEquals("Duration: 6 hr 52 min", route.findViewById<TextView>(R.id.tv_duration).text.toString())

        val go = route.findViewById<FloatingActionButton>(R.id.btn_go)
        assertEquals(View.VISIBLE, go.visibility)
        go.performClick()
        // The launch is checked through the NavigationLauncher log, which must hold exactly one
        // line, and that line begins with the route length.
        assertTrue(ShadowLog.getLogsForTag("NavigationLauncher").single().msg.startsWith("startNavigation: 343"))

        // an unknown name leaves the screen usable, and a later good one routes again
        route.findViewById<EditText>(R.id.edit_placeName_route_route_map).setText("Qwertyville")
        route.findViewById<ImageView>(R.id.img_getDirection_route_map).performClick()
        idleMain()
        assertEquals("Destination no found", ShadowToast.getTextOfLatestToast())
        // The loading overlay is GONE after the failure, so it does not cover the inputs.
        assertEquals(View.GONE, route.findViewById<View>(R.id.route_loading_container).visibility)
        route.findViewById<EditText>(R.id.edit_placeName_route_route_map).setText("Rome")
        route.findViewById<ImageView>(R.id.img_getDirection_route_map).performClick()
        idleMain()
        // Rome is routed after the failure, so the failed lookup left nothing behind that blocks a
        // new route.
        assertEquals("Distance: 1434 km", route.findViewById<TextView>(R.id.tv_distance).text.toString())
    }
}
