/*
 * Tests the route finder fragment opened through RouteScreens, with DeviceGeocoder standing in for
 * the platform Geocoder. pickDestination is the shared start: it opens the screen, waits for the
 * London name in the current-location field, types into the destination sheet and picks the first
 * suggestion, leaving screen set to the fragment's root view. The tests then read the route cards,
 * the drawn polyline and the NavigationLauncher log line. They clear the log first, so single()
 * sees only the launch being tested.
 */
package com.meltalin.livelocationmaps.free.funbyusama

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.meltalin.livelocationmaps.free.R
import com.meltalin.livelocationmaps.free.funbyusama.RouteScreens.click
import com.meltalin.livelocationmaps.free.funbyusama.RouteScreens.waitUntil
import com.meltalin.livelocationmaps.free.funbyusama.utils.RouteFindingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceGeocoder::class])
class RouteFinderFragmentTest {

    private lateinit var screen: View

    /**
     * Reads a TextView's text by id; requireViewById throws if screen has no view with that id.
     */
    private fun text(id: Int) = screen.requireViewById<TextView>(id).text.toString()

    /** Opens Route finder in London and picks the first suggestion for the typed name. */
    private fun pickDestination(typed: String) {
        // The second element of the returned pair is the fragment, and its view becomes screen.
        screen = RouteScreens.open(R.id.routeFinderFragment).second.requireView()
        waitUntil("the current location's name") { text(R.id.edtCurrentLocation) == "London, UK" }
        click(screen.requireViewById(R.id.edtDest))
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<EditText>(R.id.outlinedTextField)!!.setText(typed)
        val list = sheet.findViewById<RecyclerView>(R.id.suggestionRV)!!
        // Suggestions load asynchronously, so the test waits for the first row before tapping it.
        waitUntil("suggestions") { list.findViewHolderForAdapterPosition(0) != null }
        click(list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById(R.id.txtSuggestion))
    }

    @Test
    fun pickedDestinationShowsRouteThatEachModeRefetchesSwapReversesAndNavigationGets() {
        pickDestination("Pari")
        waitUntil("the route card") { text(R.id.txtFirstRouteDuration).isNotEmpty() }
        assertEquals("Paris, Île-de-France, France", text(R.id.edtDest))
        // London to Paris: 343.7 km great circle, at 50 km/h driving
        assertEquals("344 km", text(R.id.txtFirstRouteDistance))
        // The card rounds 343.7 km to 344. 343.7 km at 50 km/h is 6.874 h, and 0.874 h is 52.4
        // minutes, shown as 52.
        assertEquals("6 hr 52 min", text(R.id.txtFirstRouteDuration))
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.constraintLayout4).visibility)
        // the alternative, longer route fills the second card; a tap selects it, and both cards stay readable
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.secondRoute).visibility)
        // At the same 50 km/h, 370 km takes 7.4 h, which is 7 hr 24 min.
        assertEquals("370 km", text(R.id.txtSecondRouteDistance))
        assertEquals("7 hr 24 min", text(R.id.txtSecondRouteDuration))
        assertCardsReadable(selected = R.id.firstRoute)
        click(screen.requireViewById(R.id.secondRoute))
        assertCardsReadable(selected = R.id.secondRoute)

        click(screen.requireViewById(R.id.imgCycleCriteria))
        // Each mode starts a new fetch, so the new duration is awaited rather than asserted at
        // once; choosing car again brings back the first result.
        waitUntil("the cycling route") { text(R.id.txtFirstRouteDuration) == "22 hr 54 min" }
        click(screen.requireViewById(R.id.imgWalkingCriteria))
        waitUntil("the walking route") { text(R.id.txtFirstRouteDuration) == "68 hr 43 min" }
        click(screen.requireViewById(R.id.imgCarCriteria))
        waitUntil("the driving route") { text(R.id.txtFirstRouteDuration) == "6 hr 52 min" }

        // Swap exchanges the two fields; the distance stays at 344 km because the same trip is
        // reversed.
        click(screen.requireViewById(R.id.imgSwipeTxt))
        assertEquals("Paris, Île-de-France, France", text(R.id.edtCurrentLocation))
        assertEquals("London, UK", text(R.id.edtDest))
        assertEquals("344 km", text(R.id.txtFirstRouteDistance))

        ShadowLog.clear()
        click(screen.requireViewById(R.id.btnStartNavigation))
        // The log line gives the length in metres, so 343.7 km begins with 343.
        assertTrue(ShadowLog.getLogsForTag("NavigationLauncher").single().msg.startsWith("startNavigation: 343"))
    }

    /** Each card's texts stand out from its background, and only the selected card has the selected background. */
    private fun assertCardsReadable(selected: Int) {
        // Maps each card to its duration and distance texts.
        val cards = mapOf(
            R.id.firstRoute to listOf(R.id.txtFirstRouteDuration, R.id.txtFirstRouteDistance),
            R.id.secondRoute to listOf(R.id.txtSecondRouteDuration, R.id.txtSecondRouteDistance)
        )
        // Each card's background must be a GradientDrawable with a colour; otherwise the cast or
        // the !! fails.
        val backgrounds = cards.keys.associateWith {
            (screen.requireViewById<View>(it).background as GradientDrawable).color!!.defaultColor
        }
        for ((card, texts) in cards) {
            for (id in texts) {
                val contrast = ColorUtils.calculateContrast(screen.requireViewById<TextView>(id).currentTextColor, backgrounds[card]!!)
                // 4.5 is the WCAG minimum contrast ratio for normal text.
                assertTrue("contrast $contrast", contrast >= 4.5)
            }
        }
        val selectedColor = (screen.context.getDrawable(R.drawable.bg_routes_selected) as GradientDrawable).color!!.defaultColor
        // Compares two lists of flags in card order, so exactly the selected card has the
        // bg_routes_selected colour. With selected set to secondRoute, both lists must be [false,
        // true].
        assertEquals(cards.keys.map { it == selected }, cards.keys.map { backgrounds[it] == selectedColor })
    }

    @Test
    fun destinationTheGeocoderCannotPlaceShowsFailedToGetCoordinates() {
        pickDestination("Atla")
        // The suggestion can be picked, but getting coordinates for it fails, so the route card
        // stays GONE.
        waitUntil("the failure message") { ShadowToast.getTextOfLatestToast()?.startsWith("Failed to get coordinates") == true }
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.constraintLayout4).visibility)
    }

    @Test
    fun theSelectedRouteCardIsTheRouteDrawnAndNavigated() {
        pickDestination("Pari")
        waitUntil("the route cards") { text(R.id.txtSecondRouteDistance).isNotEmpty() }
        var map: MapboxMap? = null
        // getMapAsync delivers the map through the main looper, so RouteScreens.idle runs the
        // callback before map is used.
        screen.requireViewById<MapView>(R.id.mapViewRouteFinder).getMapAsync { map = it }
        RouteScreens.idle()
        // the first card is selected and its route, the straight line, is the one drawn
        assertEquals(2, map!!.polylines.single().points.size)
        click(screen.requireViewById(R.id.secondRoute))
        // Selecting the second card replaces the drawn line with that card's three-point route.
        assertEquals(3, map!!.polylines.single().points.size)

        ShadowLog.clear()
        click(screen.requireViewById(R.id.btnStartNavigation))
        // The metres are the text between "startNavigation: " and " m". A result within 0.5 km of
        // 370 shows that the selected second route is the one navigated.
        val metres = ShadowLog.getLogsForTag("NavigationLauncher").single().msg
            .substringAfter("startNavigation: ").substringBefore(" m").toDouble()
        assertEquals(370.0, metres / 1000, 0.5)
    }

    @Test
    fun travelModeBeforeAnySearchLeavesNoWaitDialog() {
        screen = RouteScreens.open(R.id.routeFinderFragment).second.requireView()
        click(screen.requireViewById(R.id.imgCycleCriteria))
        // Choosing a travel mode with no destination must not leave the route-finding wait dialog
        // showing.
        assertFalse(RouteFindingDialog.isShowing())
    }
}
