/*
 * Shows a Mapbox route from the user's last saved location to a nearby place passed in the
 * launching intent, and lets the user fetch directions and start turn-by-turn navigation. onCreate
 * reads the destination from the intent and the origin from SharedPref, then asks for the map;
 * once the style loads, the camera flies to the destination and origin and destination markers are
 * drawn. Pressing the start-route button stores both points and requests directions with the
 * selected travel profile. The first returned route is drawn, summarised as text and kept in
 * currentRoute for the navigation button. Changing the travel mode requests again with the stored
 * points, and a banner ad is loaded when online and enabled, with the ad view following the
 * activity lifecycle.
 */
package com.meltalin.livelocationmaps.free.funbyusama

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import com.meltalin.livelocationmaps.free.R
import com.meltalin.livelocationmaps.free.databinding.ActivityMainTestingBinding
import com.meltalin.livelocationmaps.free.funbyusama.adsConfig.AdsConfig
import com.meltalin.livelocationmaps.free.funbyusama.nearbyplace.NearByPlaceItemEntity
import com.meltalin.livelocationmaps.free.funbyusama.utils.Constants
import com.meltalin.livelocationmaps.free.funbyusama.utils.Extentions.setOnOneClickListener
import com.meltalin.livelocationmaps.free.funbyusama.utils.PermissionHelper
import com.meltalin.livelocationmaps.free.funbyusama.utils.RouteFindingDialog
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements OnMapReadyCallback so that getMapAsync in onCreate hands the map back through
 * onMapReady.
 */
class MainActivityTesting : AppCompatActivity(), OnMapReadyCallback {
    /**
     * A single banner view is reused across showBanner calls and reset to null when loading fails,
     * so the next call builds a fresh one; it is paused, resumed and destroyed along with the
     * activity.
     */
    var mAdView: AdView? = null
    private lateinit var binding: ActivityMainTestingBinding
    /**
     * Set in onMapReady and null until then, so a route that arrives earlier has no map to be
     * drawn on.
     */
    private var mMap: MapboxMap? = null
    private var originSymbolManager: SymbolManager? = null
    private var destinationSymbolManager: SymbolManager? = null
    private var destinationLatLng: LatLng? = null
    private var originLatLng: LatLng? = null
    /**
     * Routing profile sent with each directions request; it starts as driving and is changed only
     * by setDrivingCriteria.
     */
    private var directionsCriteria: String = DirectionsCriteria.PROFILE_DRIVING
    /**
     * Remembered by fetchRoutes so that a later change of travel mode can request again with the
     * same endpoints; null until the first route request.
     */
    private var originPoint: Point? = null
    private var destinationPoint: Point? = null
    /**
     * First route of the latest successful response, read by the start-navigation button.
     */
    private var currentRoute: DirectionsRoute? = null
    /**
     * Created on the first drawn route and reused for every later one.
     */
    private var navigationMapRoute: NavigationMapRoute? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityMainTestingBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The MapView must receive onCreate before getMapAsync, and each later lifecycle call is
        // forwarded in the overrides below.
        binding.mapShowPlaces.onCreate(savedInstanceState)
        // SharedPref is set up before observer and loadBanner, which both read from it.
        SharedPref.init(this)
        // observer fills originLatLng and destinationLatLng before the map is requested, so
        // onMapReady's style callback finds them already set.
        observer()
        binding.mapShowPlaces.getMapAsync(this)
        listener()
        // The banner is only attempted with a connection; offline, the banner layout stays as
        // inflated.
        if (Constants.isInternetConnected(this)) {
            loadBanner()
        }
    }

    private fun listener() {
        binding.apply {
            // Indexes 0, 1 and 2 select driving, cycling and walking in setDrivingCriteria.
            binding.imgCarCriteria.setOnOneClickListener {
                setDrivingCriteria(0)
            }

            binding.imgCycleCriteria.setOnOneClickListener {
                setDrivingCriteria(1)
            }

            binding.imgWalkingCriteria.setOnOneClickListener {
                setDrivingCriteria(2)
            }

            // Runs a chain of checks: connection first, then GPS, and only then the route request;
            // each failed check shows its own dialog instead.
            binding.btnStartRoute.setOnClickListener {
                // Point.fromLngLat takes longitude first, so the LatLng fields are put into that
                // order.
                val origin = Point.fromLngLat(
                    originLatLng!!.longitude,
                    originLatLng!!.latitude
                )
                val destination = Point.fromLngLat(
                    destinationLatLng!!.longitude,
                    destinationLatLng!!.latitude
                )
                if (Constants.isInternetConnected(this@MainActivityTesting)) {
                    if (isGPSLocationEnabled(this@MainActivityTesting)) {
                        fetchRoutes(origin, destination)
                    } else {
                        showGPSPermissionDialog()
                    }
                } else {
                    // The callback's success flag decides whether the internet settings screen is
                    // opened.
                    PermissionHelper.showInternetRequiredDialog(
                        this@MainActivityTesting
                    ) { success ->
                        if (success) {
                            PermissionHelper.openInternetSettings(this@MainActivityTesting)
                        }
                    }
                }

            }

            // Navigation needs both the location permission and GPS; if no route has been fetched
            // yet, startNavigation receives null and does nothing.
            binding.btnStartNavigation.setOnClickListener {
                if (PermissionHelper.checkPermissionAllowed(this@MainActivityTesting)) {
                    if (isGPSLocationEnabled(this@MainActivityTesting)) {
                        startNavigation(currentRoute)
                    } else {
                        showGPSPermissionDialog()
                    }
                } else {
                    showPermissionDenyDialog()
                }


            }

            // finishAfterTransition closes the screen, playing a shared-element return transition
            // if one was set up.
            binding.toolbar.imgArrowBack.setOnOneClickListener {
                finishAfterTransition()
            }


        }


    }

    /**
     * Shows the banner only when the saved banner state for this screen is on; otherwise only the
     * ad container is hidden.
     */
    private fun loadBanner() {
        Log.d(
            "banerrStae",
            "loadBanner: ${AdsConfig.valFindRouteInSideBanner}" + " and txt" + binding.banner.tvAdHeading.text.toString() + "}"
        )
        if (SharedPref.getBannerState("banner_findroute_inside_button")) {
            showBanner(
                this@MainActivityTesting, binding.banner.flBannerContainer,
                binding.banner.tvAdHeading
            ) {
                // showBanner reports true when there is no ad id or loading fails, and then the
                // whole banner block, heading included, is hidden.
                if (it) {
                    binding.banner.rootBannerId.visibility = View.GONE
                }
            }
        } else {
            binding.banner.flBannerContainer.visibility = View.GONE
        }
    }

    private fun openAppSettings() {
        // The package-scheme URI points the settings screen at this app's own details page, where
        // the user can grant the denied permission.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", packageName, null)
        try {
            // resolveActivity keeps the launch from running on devices with no matching settings
            // screen; any other launch error is only printed.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent) // Try to open the settings
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showPermissionDenyDialog() {
        // Not cancelable, so the user must pick either the settings button or cancel.
        val showPermissionDialog = AlertDialog.Builder(this).apply {
            setTitle(getString(R.string.permission_required))
            setCancelable(false)
            setMessage(getString(R.string.goes_to_setting))
            setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                dialog.dismiss()
                openAppSettings()
            }
            setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }

        }
        showPermissionDialog.create().show()
    }

    private fun startNavigation(route: DirectionsRoute?) {
        route?.let {
            // Simulation is off, so the navigation screen follows the real device location along
            // the given route.
            NavigationLauncher.startNavigation(
                this,
                NavigationLauncherOptions.builder()
                    .directionsRoute(it)
                    .shouldSimulateRoute(false)
                    .build()
            )
        }
    }

    private fun fetchRoutes(origin: Point?, destination: Point?) {
        // Either point being null makes the call a no-op, which is what happens when the travel
        // mode changes before any route was requested.
        if (origin != null && destination != null) {
            // Stored before the request so that setDrivingCriteria can repeat it.
            originPoint = origin
            destinationPoint = destination
            // The dialog is dismissed in onFailure, on an empty answer and after a route has been handled.
            RouteFindingDialog.showDialog(this, "Please Wait\n Finding Best Routes...")
            // Initialize NavigationRoute builder
            val client = NavigationRoute.builder(this)
                .accessToken(
                    if (Mapbox.getAccessToken() != null)
                        Mapbox.getAccessToken()!!
                    else
                        getString(R.string.mapbox_access_token_sleek_mobile_token)
                )
                .origin(origin)
                .destination(destination)
                .profile(directionsCriteria)
                .build()

            // The request runs asynchronously; the client above uses the token held by Mapbox when
            // one is set and the string resource otherwise, with whatever profile
            // directionsCriteria holds at call time.
            client.getRoute(object : Callback<DirectionsResponse> {
                @SuppressLint("RestrictedApi")
                override fun onResponse(
                    call: Call<DirectionsResponse?>,
                    response: Response<DirectionsResponse?>
                ) {
                    // A missing body or an empty route list ends here without touching the map or
                    // currentRoute, so an earlier route stays shown.
                    if (response.body() == null) {
                        RouteFindingDialog.dismissDialog()
                        return
                    } else if (response.body()!!.routes().size < 1) {
                        RouteFindingDialog.dismissDialog()
                        return
                    }
                    // Only the first route of the response is used, even when alternatives are
                    // returned.
                    currentRoute = response.body()?.routes()?.get(0)

                    try {
                        // On later requests the existing route line is hidden and the new route is
                        // added to the same NavigationMapRoute; on the first one it is built, but
                        // only if the map is ready.
                        if (navigationMapRoute != null) {
                            navigationMapRoute?.updateRouteVisibilityTo(false)
                        } else {
                            navigationMapRoute = mMap?.let {
                                NavigationMapRoute(
                                    null,
                                    binding.mapShowPlaces,
                                    it,
                                    com.mapbox.services.android.navigation.ui.v5.R.style.NavigationMapRoute
                                )
                            }
                        }
                        navigationMapRoute?.addRoute(currentRoute)
                        binding.routeDetailsLayout.visibility = View.VISIBLE
                        // Shows the duration followed by the distance in brackets, for example "1
                        // hr 30 min (12 km)".
                        binding.txtTotalDistance.text =
                            convertDurationIntoHours(currentRoute?.duration()!!) + " (" + convertDistanceIntoKm(
                                currentRoute?.distance()!!
                            ) + ")"
                    } catch (ex: Exception) {
                        // Any error while drawing or formatting is only printed; the start button
                        // is still hidden and the dialog dismissed below.
                        ex.printStackTrace()
                    }


                    // Hidden after the first handled answer, so further requests come only from
                    // setDrivingCriteria.
                    binding.btnStartRoute.visibility = View.GONE
                    RouteFindingDialog.dismissDialog()

                }

                // Network or parsing failures leave the previous route and the button state
                // unchanged.
                override fun onFailure(call: Call<DirectionsResponse?>, t: Throwable) {
                    RouteFindingDialog.dismissDialog()
                }
            })
        }

    }

    private fun convertDistanceIntoKm(distance: Double): String {
        // %.0f rounds to a whole number, so 12345 m gives "12 km", 1500 m gives "2 km" and
        // anything under 500 m gives "0 km"; the default locale decides the digits.
        val distanceInKm = distance / 1000 // Convert meters to kilometers
        return String.format("%.0f km", distanceInKm) // Format without decimal places
    }

    private fun convertDurationIntoHours(duration: Double): String {
        // Fractions of a second are dropped by toInt, and leftover seconds are dropped by the
        // integer division below.
        val seconds = duration.toInt()

        // For 5430 s: 5430 / 3600 = 1 hour, 5430 % 3600 = 1830, and 1830 / 60 = 30 minutes, giving
        // "1 hr 30 min".
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60

        val formattedDuration = String.format("%d hr %d min", hours, minutes).also {
            Log.d("TAG", "Duration: $it")
        }
        return formattedDuration


    }

    /**
     * Sets the profile and highlights the chosen icon while reverting the other two; any other
     * index leaves the profile and icons as they were but still requests again.
     */
    private fun setDrivingCriteria(criteriaType: Int) {
        when (criteriaType) {
            0 -> {
                directionsCriteria = DirectionsCriteria.PROFILE_DRIVING

                binding.imgCarCriteria.background = AppCompatResources.getDrawable(
                    this,
                    R.drawable.bg_route_selected
                )
                binding.imgCarCriteria.setImageResource(R.drawable.ic_route_car_selected)
                binding.imgCycleCriteria.setImageResource(R.drawable.ic_route_bycycle)
                binding.imgWalkingCriteria.setImageResource(R.drawable.ic_route_walk)

                binding.imgCycleCriteria.background = null
                binding.imgWalkingCriteria.background = null
            }

            1 -> {
                directionsCriteria = DirectionsCriteria.PROFILE_CYCLING

                binding.imgCarCriteria.background = null
                binding.imgCycleCriteria.background = AppCompatResources.getDrawable(
                    this,
                    R.drawable.bg_route_selected
                )
                binding.imgCarCriteria.setImageResource(R.drawable.ic_route_car)
                binding.imgCycleCriteria.setImageResource(R.drawable.ic_route_bycycle_selected)
                binding.imgWalkingCriteria.setImageResource(R.drawable.ic_route_walk)

                binding.imgWalkingCriteria.background = null
            }

            2 -> {
                directionsCriteria = DirectionsCriteria.PROFILE_WALKING

                binding.imgCarCriteria.background = null
                binding.imgCycleCriteria.background = null
                binding.imgWalkingCriteria.background = AppCompatResources.getDrawable(
                    this,
                    R.drawable.bg_route_selected
                )
                binding.imgCarCriteria.setImageResource(R.drawable.ic_route_car)
                binding.imgCycleCriteria.setImageResource(R.drawable.ic_route_bycycle)
                binding.imgWalkingCriteria.setImageResource(R.drawable.ic_route_walk_selected)
            }
        }

        // Repeats the request with the stored endpoints; before the first start-route press they
        // are null and nothing is fetched.
        fetchRoutes(originPoint, destinationPoint)
    }

    private fun observer() {
        // Retrieve user location and object
        // The destination comes only from the "NEARBY_PLACE_ITEM" extra. Without it,
        // destinationLatLng stays null and no camera move or markers happen.
        val placeItem =
            intent?.getParcelableExtra<NearByPlaceItemEntity>("NEARBY_PLACE_ITEM")
        // If this is null, onMapReady skips the camera move and the markers.
        originLatLng = SharedPref.getLastLocation()
        Log.d("getObj", "observer: $placeItem")

        if (placeItem != null) {
            // placeItem.log is passed as the longitude.
            destinationLatLng = LatLng(placeItem.lat, placeItem.log)
            binding.toolbar.txtTitle.text = placeItem.placeName
            binding.toolbar.imgArrowBack.setImageResource(R.drawable.ic_back_arrow)
        }
    }


    /**
     * Runs once the map from getMapAsync is ready; markers can only be drawn after the style
     * finishes loading.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        mMap = mapboxMap
        // The bitmaps are decoded before the style loads and registered in the style callback.
        val iconCurrentLocation =
            BitmapFactory.decodeResource(resources, R.drawable.ic_current_location_indicator)
        val iconDestination =
            BitmapFactory.decodeResource(
                resources,
                R.drawable.mapbox_marker_icon_default
            )
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11") { style ->
            style.addImage("custom-marker", iconCurrentLocation)
            // The image names registered here are the ones that moveCamToDestination's symbols
            // refer to, so they must be added before any symbol is created.
            style.addImage("location-marker", iconDestination)
            // Drawing from inside the style callback also means mapboxMap.style is set when
            // symbolManagerForMap reads it.
            if (destinationLatLng != null && originLatLng != null) {
                moveCamToDestination(mapboxMap, originLatLng!!, destinationLatLng!!)
            }
        }
    }

    private fun moveCamToDestination(
        mapboxMap: MapboxMap,
        originLatLng: LatLng,
        destinationLatLng: LatLng
    ) {
        // Flies over 3000 ms to the destination at zoom 10; the origin is only marked, not framed.
        mapboxMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder()
                    .target(
                        LatLng(
                            destinationLatLng.latitude,
                            destinationLatLng.longitude
                        )
                    ) // Sets the new camera position
                    .zoom(10.0) // Sets the zoom
                    .build()
            ), 3000
        )


        // A new origin manager is made only when none exists or the current one holds no symbols,
        // so repeated calls do not stack origin markers.
        if (originSymbolManager == null || originSymbolManager?.annotations?.isEmpty() == true) {
            originSymbolManager = symbolManagerForMap(mapboxMap)

            // Set properties to handle overlapping
            originSymbolManager?.iconAllowOverlap = true
            originSymbolManager?.iconIgnorePlacement = true

            // Create a Symbol
            originSymbolManager?.create(
                SymbolOptions()
                    .withLatLng(LatLng(originLatLng.latitude, originLatLng.longitude))
                    .withIconImage("custom-marker") // Use the correct icon image name
            )
        }


        // Add annotations
        if (destinationSymbolManager == null) {
            destinationSymbolManager = symbolManagerForMap(mapboxMap)
        }

        // Clearing first keeps exactly one destination marker however often this runs.
        destinationSymbolManager?.deleteAll()

        // Set properties to handle overlapping
        destinationSymbolManager?.iconAllowOverlap = true
        destinationSymbolManager?.iconIgnorePlacement = true

        // Create a Symbol
        destinationSymbolManager?.create(
            SymbolOptions()
                .withLatLng(LatLng(destinationLatLng.latitude, destinationLatLng.longitude))
                .withIconImage("location-marker") // Use the correct icon image name
        )
    }

    /**
     * Helper method used to generate a Symbol Manager for the supplied MapboxMap object.
     */
    private fun symbolManagerForMap(mapboxMap: MapboxMap?): SymbolManager? {
        // Returns null when the map or its style is not available; callers use safe calls, so no
        // symbol is drawn in that case.
        if (mapboxMap != null) {
            val style = mapboxMap.style
            if (style != null) {
                return SymbolManager(
                    binding.mapShowPlaces,
                    mapboxMap,
                    style
                )
            }
        }
        return null
    }

    override fun onStart() {
        super.onStart()
        // MapView needs each activity lifecycle call forwarded to it, and the overrides below do
        // the same for the other callbacks.
        binding.mapShowPlaces.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapShowPlaces.onResume()
        mAdView?.resume()

    }

    override fun onPause() {
        super.onPause()
        binding.mapShowPlaces.onPause()
        mAdView?.pause()
    }

    override fun onStop() {
        // The map is stopped before the activity's own onStop runs.
        binding.mapShowPlaces.onStop()
        super.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapShowPlaces.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapShowPlaces.onDestroy()
        // The ad view is destroyed after the map; mAdView itself is not cleared here.
        mAdView?.destroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapShowPlaces.onSaveInstanceState(outState)
    }

    private fun isGPSLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Checks only the GPS provider, so network-based location alone counts as disabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun showGPSPermissionDialog() {
        // Cannot be closed by back press or an outside touch; both buttons dismiss it.
        val gpsAlertDialog = AlertDialog.Builder(this).apply {
            setTitle("GPS Required")
            setCancelable(false)
            setMessage("Please enable GPS to access the app's location features.")
            setPositiveButton("Settings") { dialog, _ ->
                dialog.dismiss()
                openGPSSettings()
            }
            setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
        }
        gpsAlertDialog.create().show()
    }

    private fun openGPSSettings() {
        // The catch covers devices where no activity handles the location settings action.
        try {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
        } catch (e: Exception) {
            // Handle any exceptions that might occur
            e.printStackTrace()
        }
    }

    fun showBanner(
        mContext: Activity, adContainerView: FrameLayout,
        adText: TextView, adCallBack: (Boolean) -> Unit
    ) {
        // The ad unit id comes from SharedPref under a fixed key; a blank id hides the container
        // and reports true at once.
        val adId = SharedPref.getUnitId("admob_adunit_id_buttons_banner_all")
        Log.d("showBannerSplash", "showBanner: "+adId +" and banner object -> "+mAdView)
        // A null id does not count as blank here: the container is made visible, but no AdView is
        // created, so nothing is attached.
        if (adId?.isBlank() == true) {
            adContainerView.visibility = View.GONE
            adCallBack.invoke(true)
            return
        }

        adContainerView.visibility = View.VISIBLE
        // An existing AdView is reused without a new request and is only moved into this container
        // below.
        if (mAdView == null) {
            adId?.let {
                mAdView = AdView(mContext)
                mAdView!!.adUnitId = it

                val adRequest = AdRequest.Builder().build()
                val adaptiveSize = getAdSize(mContext, adContainerView)
                // The container's layout params are cast to ConstraintLayout.LayoutParams, so its
                // parent must be a ConstraintLayout.
                val layoutParams =
                    adContainerView.layoutParams as ConstraintLayout.LayoutParams
                val metrics = DisplayMetrics()
                mContext.windowManager.defaultDisplay.getMetrics(metrics)
                val density = metrics.density
                // The adaptive size is in dp and is turned into pixels; for example, 360 by 56 dp
                // at density 2.0 gives 720 by 112 px.
                layoutParams.height = (adaptiveSize.height * density).toInt()
                layoutParams.width = (adaptiveSize.width * density).toInt()
                adContainerView.layoutParams = layoutParams

                mAdView!!.setAdSize(adaptiveSize)
                mAdView!!.loadAd(adRequest)

                // The listener is attached after loadAd; on failure the container is hidden,
                // mAdView is cleared so the next call builds a new view, and true is reported.
                mAdView!!.adListener = object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        adContainerView.visibility = View.GONE
                        mAdView = null
                        adCallBack.invoke(true)
                        Log.e("showBannerSplash", "Admob Banner Ad Load Error: $loadAdError")
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        // Hides the placeholder heading once an ad is shown.
                        adText.visibility = View.GONE
                        Log.d("showBannerSplash", "Admob Banner Ad Loaded")
                    }
                }
            }
        }
        // A view can have only one parent, so the ad view is detached from any previous container
        // before it is added here.
        mAdView?.let {
            (it.parent as? ViewGroup)?.removeView(mAdView)
            adContainerView.addView(mAdView)
        }
    }



    private fun getAdSize(activity: Activity, adContainerView: FrameLayout): AdSize {
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        // Before layout the container width is 0, so the full screen width is used instead.
        var adWidthPixels = adContainerView.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        // Converts to dp for the anchored adaptive size in the current orientation; for example,
        // 1080 px at density 3.0 gives 360 dp.
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

}
