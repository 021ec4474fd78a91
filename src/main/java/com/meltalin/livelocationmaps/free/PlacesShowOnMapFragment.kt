/*
 * Shows a Mapbox map that opens on the last location saved in SharedPref, with marker icons for an
 * origin and a destination. onCreateView initialises SharedPref and the MapView, and onViewCreated
 * then runs setUpMap, which waits for the map and style before placing markers through
 * moveCamToDestination. fetchRoutes asks for a driving route between two points and draws the
 * first result with a NavigationMapRoute. The RouteFindingDialog is dismissed when that request
 * succeeds or fails. Each fragment lifecycle callback is passed on to the MapView so the map
 * follows the fragment's state.
 */
package com.meltalin.livelocationmaps.free

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.meltalin.livelocationmaps.free.databinding.FragmentPlacesShowOnMapBinding
import com.meltalin.livelocationmaps.free.funbyusama.utils.RouteFindingDialog
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PlacesShowOnMapFragment : Fragment() {

    /**
     * The binding is inflated on first use, which is in onCreateView, and the same view tree is
     * returned from every later access.
     */
    private val binding: FragmentPlacesShowOnMapBinding by lazy {
        FragmentPlacesShowOnMapBinding.inflate(layoutInflater)
    }

    /**
     * Created on the first route result and reused for later results, so the route layer is built
     * only once per map.
     */
    private var navigationMapRoute : NavigationMapRoute? = null
    private var currentRoute : DirectionsRoute? = null

    /**
     * Origin and destination use separate managers, so deleteAll on the destination manager clears
     * only destination markers and leaves the origin marker in place.
     */
    private var originSymbolManager : SymbolManager? = null
    private var destinationSymbolManager : SymbolManager? = null

    private lateinit var mapView : MapView
    private var mapboxMap : MapboxMap? = null

    private var currentLocation : LatLng? = null


    /**
     * Does nothing unless both points are non-null. The access token already set on Mapbox is used
     * first, and the string resource is used only when that token is null.
     */
    private fun fetchRoutes(origin: Point? , destination: Point?){
        if (origin != null && destination!= null) {
            NavigationRoute.builder(context)
                    .accessToken(if (Mapbox.getAccessToken() != null) Mapbox.getAccessToken()!! else getString(R.string.mapbox_access_token_sleek_mobile_token))
                    .origin(origin)
                    .destination(destination)
                    .profile("driving")
                    .build()
                    .getRoute(object : Callback<DirectionsResponse> {
                        @SuppressLint("RestrictedApi")
                        override fun onResponse(call: Call<DirectionsResponse>, response: Response<DirectionsResponse>) {
                            // A missing body or an empty route list returns here, before any route
                            // state or map layer is touched.
                            if (response.body() == null) {
                                return
                            } else if (response.body()!!.routes().size < 1) {
                                return
                            }

                            // Only the first route is kept, even when the response holds several
                            // routes.
                            currentRoute = response.body()?.routes()?.get(0)

                            if (navigationMapRoute != null) {
                                // An existing route layer is hidden before the new route is added
                                // below.
                                navigationMapRoute?.updateRouteVisibilityTo(false)

                            } else {
                                // When mapboxMap is still null, no route layer is created and the
                                // later addRoute call is skipped by the safe call.
                                navigationMapRoute = mapboxMap?.let { NavigationMapRoute(null, binding.mapShowPlaces, it, com.mapbox.services.android.navigation.ui.v5.R.style.NavigationMapRoute) }
                            }

                            navigationMapRoute?.addRoute(currentRoute)

                            RouteFindingDialog.dismissDialog()

                        }

                        override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
                            // The dialog is also dismissed on a network or parse failure, so it is
                            // not left showing.
                            RouteFindingDialog.dismissDialog()
                        }
                    })
        }
    }

    /**
     * The camera always centres on the destination at zoom 10 over 3000 ms. The origin position is
     * used only for its marker.
     */
    private fun moveCamToDestination(originLatLng: LatLng ,  destinationLatLng: LatLng){
        mapboxMap?.let {
            it.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                            CameraPosition.Builder()
                                    .target(LatLng(destinationLatLng.latitude, destinationLatLng.longitude))
                                    .zoom(10.0)
                                    .build()
                    ),
                    3000
            )

            // The origin marker is only placed when there is no manager yet or it holds no
            // annotations, so later calls keep the first origin marker where it is.
            if (originSymbolManager == null || originSymbolManager?.annotations?.isEmpty() == true) {
                // symbolManagerForMap returns null when the style has not loaded, and in that case
                // the safe calls below create nothing.
                originSymbolManager = this.symbolManagerForMap(mapboxMap)
                originSymbolManager?.iconAllowOverlap = true
                originSymbolManager?.iconIgnorePlacement = true

                originSymbolManager?.create(
                        SymbolOptions()
                                .withLatLng(LatLng(originLatLng.latitude, originLatLng.longitude))
                                .withIconImage("custom-marker")
                )
            }



            if (destinationSymbolManager == null) {
                destinationSymbolManager = this.symbolManagerForMap(mapboxMap)
            }
            // Earlier destination markers are removed first, so at most one destination marker
            // shows at a time.
            destinationSymbolManager?.deleteAll()
            destinationSymbolManager?.iconAllowOverlap = true
            destinationSymbolManager?.iconIgnorePlacement = true

            destinationSymbolManager?.create(
                    SymbolOptions()
                            .withLatLng(LatLng(destinationLatLng.latitude, destinationLatLng.longitude))
                            .withIconImage("location-marker")
            )

        }
    }

    private fun setUpMap(){
        context?.let {
            // Depends on SharedPref.init from onCreateView, which runs before onViewCreated calls
            // this method.
            currentLocation = SharedPref.getLastLocation()


            // The bitmaps are decoded before the async map callback, while the context from let is
            // known to be non-null.
            val currentLocationIcon: Bitmap =  BitmapFactory.decodeResource(it.resources , R.drawable.ic_current_location_indicator)
            val locationMarkerIcon: Bitmap = BitmapFactory.decodeResource(it.resources , R.drawable.mapbox_marker_icon_default)

            mapView.getMapAsync {
                mapboxMap = it

                // These image names must match the withIconImage strings in moveCamToDestination,
                // or the symbols draw without an icon.
                mapboxMap?.setStyle("mapbox://styles/mapbox/streets-v11") { style->
                    style.addImage(
                            "custom-marker",
                            currentLocationIcon
                    )
                    style.addImage(
                            "location-marker",
                            locationMarkerIcon
                    )
                    // The same point is passed as origin and destination, so both markers start on
                    // the last location. The !! throws if SharedPref returned no location.
                    moveCamToDestination(currentLocation!! , currentLocation!!)
                }
            }
        }
    }


    /**
     * Set up the SymbolManagerPlugin for a mapboxMap instance.
     *
     * @param mapboxMap the map whose loaded style is used in acquiring the correct SymbolManagerPlugin
     * @return the symbol manager which will control the creation and style of the marker symbols.
     */
    private fun symbolManagerForMap(mapboxMap: MapboxMap?): SymbolManager? {
        // Returns null until the map's style has loaded, and every caller uses safe calls on the
        // result.
        return if ( mapboxMap != null && mapboxMap.style != null) {
            SymbolManager(mapView , mapboxMap , mapboxMap.style!!)
        } else {
            null
        }
    }
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        mapView = binding.mapShowPlaces
        // The MapView must get onCreate before the other lifecycle calls forwarded below, and the
        // saved state is passed on so the map can restore itself.
        mapView.onCreate(savedInstanceState)

        context?.let {
            SharedPref.init(it)
        }

        return binding.root
    }

    /**
     * Each override below calls super and then forwards the same event to the MapView.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }
    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpMap()
    }

}
