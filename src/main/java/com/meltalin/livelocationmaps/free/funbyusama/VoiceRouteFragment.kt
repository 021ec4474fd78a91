/*
 * Lets a user speak a destination, turns the spoken text into coordinates, requests a route from
 * the last known location, draws it on a Mapbox map and can hand it to the Mapbox turn-by-turn
 * navigation screen. A tap on the speak button checks internet and GPS, then starts speech
 * recognition. The recognized text goes through the geocoder, then to fetchRoutes, whose callback
 * draws the route and shows its duration and distance. The mapboxMap field is set only once the
 * async map callback runs, so every map use is null-safe. The stored origin, destination and route
 * let a travel-mode change re-request the same trip and let the navigation button reuse the last
 * route. RouteFindingDialog is shown before each request and dismissed in the callbacks.
 */
package com.meltalin.livelocationmaps.free.funbyusama

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognizerIntent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.meltalin.livelocationmaps.free.R
import com.meltalin.livelocationmaps.free.databinding.FragmentVoiceRouteBinding
import com.meltalin.livelocationmaps.free.funbyusama.adsConfig.AdsConfig
import com.meltalin.livelocationmaps.free.funbyusama.basefragment.BaseFragment
import com.meltalin.livelocationmaps.free.funbyusama.maputils.GeocodingUtility
import com.meltalin.livelocationmaps.free.funbyusama.utils.Constants
import com.meltalin.livelocationmaps.free.funbyusama.utils.Extentions.setOnOneClickListener
import com.meltalin.livelocationmaps.free.funbyusama.utils.PermissionHelper
import com.meltalin.livelocationmaps.free.funbyusama.utils.RouteFindingDialog
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref
import com.mapbox.api.directions.v5.DirectionsCriteria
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
import com.mapbox.mapboxsdk.plugins.building.BuildingPlugin
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute

import dagger.hilt.android.AndroidEntryPoint

import java.lang.reflect.Method
import java.util.Locale

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The annotation names BaseFragment as the base, so the Hilt_VoiceRouteFragment supertype is what
 * carries BaseFragment's behaviour into this class.
 */
@AndroidEntryPoint(BaseFragment::class)
class VoiceRouteFragment : Hilt_VoiceRouteFragment() {
    /**
     * Set only by fetchRoutes, and only after both endpoints are non-null; setDrivingCriteria
     * reads the pair to repeat the last trip with a new profile.
     */
    private var originPoint: Point? = null
    private var destinationPoint: Point? = null
    /**
     * First route of the latest non-empty directions response; startNavigation does nothing while
     * it is null.
     */
    private var currentRoute: DirectionsRoute? = null
    /**
     * Seeded from Constants.lastKnownLocation and then replaced by SharedPref.getLastLocation() in
     * setUpMap; the route origin is taken from it, and no route is requested while it is null.
     */
    private var currentLocation: LatLng? = null

    /**
     * Registered as a field initializer so registration happens when the fragment is constructed,
     * before it reaches STARTED, which registerForActivityResult requires.
     */
    @SuppressLint("LogNotTimber")
    private val voiceRecognitionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // Takes the first candidate transcription; missing extras give null, and then
                // nothing further happens.
                val spokenText =
                    result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.get(0)
                Log.d("voiceNavigationCode", ": $spokenText")
                spokenText?.let {
                    context?.let { context ->
                        if (Constants.isInternetConnected(context)) {
                            getRouteCoordinates(it)
                        }
                    }
                }
            }
        }

    /**
     * Routing profile passed to NavigationRoute; only setDrivingCriteria changes it.
     */
    private var directionsCriteria = DirectionsCriteria.PROFILE_DRIVING
    /**
     * Null until the getMapAsync callback in setUpMap runs.
     */
    private var mapboxMap: MapboxMap? = null
    /**
     * Assigned in onCreateView, before any of the lifecycle overrides below forward calls to it.
     */
    private lateinit var mapView: MapView
    /**
     * Holds the current-location marker, kept apart from the origin and destination managers so
     * that deleteAll on one leaves the others' symbols in place.
     */
    private var symbolManager: SymbolManager? = null
    private var originSymbolManager: SymbolManager? = null
    private var destinationSymbolManager: SymbolManager? = null
    /**
     * Built once, on the first successful route response, and reused for later routes.
     */
    private var navigationMapRoute: NavigationMapRoute? = null
    private var buildingPlugin: BuildingPlugin? = null

    /**
     * Inflated on first access and then kept, so a repeated onCreateView returns the same binding
     * and view hierarchy.
     */
    val binding: FragmentVoiceRouteBinding by lazy {
        FragmentVoiceRouteBinding.inflate(layoutInflater)
    }

    /**
     * Built on first use; getString needs the fragment to be attached at that moment.
     */
    private val geocodingUtility by lazy {
        GeocodingUtility(getString(R.string.mapbox_access_token_sleek_mobile_token))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mapView = binding.mapVoiceRoute
        // MapView.onCreate must come before the other MapView lifecycle calls forwarded below.
        mapView.onCreate(savedInstanceState)
        // Initialized here so that the SharedPref reads and writes in onViewCreated and setUpMap
        // find it ready.
        context?.let { SharedPref.init(it) }
        backPress()
        return binding.root
    }

    /**
     * This and the following overrides forward each fragment lifecycle callback to the MapView,
     * which relies on them to start, pause and release its rendering.
     */
    override fun onDestroyView() {
        super.onDestroyView()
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

    /**
     * Converts metres to whole kilometres, rounded: 12345.0 becomes "12 km", 600.0 becomes "1 km"
     * and 400.0 becomes "0 km"; the number is formatted with the default locale.
     */
    private fun convertDistanceIntoKm(distance: Double): String {
        val distanceInKm = distance / 1000
        return String.format("%.0f km", distanceInKm)
    }


    /**
     * Truncates seconds into whole hours and minutes and drops the leftover seconds: 5430.7
     * becomes 5430, which gives 1 hr and (1830 / 60) 30 min, so "1 hr 30 min"; 59.0 gives "0 hr 0
     * min".
     */
    private fun convertDurationIntoHours(duration: Double): String {
        val totalSeconds = duration.toInt()
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val formattedDuration = String.format(
            "%d hr %d min", hours, minutes
        )
        Log.d("TAG", "Duration: $formattedDuration")
        return formattedDuration
    }

    /**
     * Stores the endpoints before requesting so a later mode change can repeat the same trip; the
     * request is asynchronous and all UI work happens in the callback. A null endpoint returns at
     * once without touching the dialog.
     */
    internal fun fetchRoutes(origin: Point?, destination: Point?) {
        if (origin == null || destination == null) return
        originPoint = origin
        destinationPoint = destination

        // Prefers the token already registered with the Mapbox singleton and falls back to the
        // string resource.
        val navigationRoute = NavigationRoute.builder(context)
            .accessToken(
                if (Mapbox.getAccessToken() != null) Mapbox.getAccessToken()!!
                else getString(R.string.mapbox_access_token_sleek_mobile_token)
            )
            .origin(origin)
            .destination(destination)
            .profile(
                directionsCriteria
            )
            .build()
        // Retrofit delivers these callbacks on the Android main thread, so they may update the
        // binding views directly.
        navigationRoute.getRoute(object : Callback<DirectionsResponse> {
            @SuppressLint("RestrictedApi")
            override fun onResponse(
                call: Call<DirectionsResponse>,
                response: Response<DirectionsResponse>
            ) {
                // A null body closes the dialog without any message; an empty route list also
                // shows a toast.
                if (response.body() == null) {

                    RouteFindingDialog.dismissDialog()
                    return
                } else if (response.body()!!.routes().size < 1) {

                    RouteFindingDialog.dismissDialog()

                    Toast.makeText(
                        context,
                        "Failed to Get Routes,Check your Internet And  Try Again",
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }

                // Only the first route of the response is kept and drawn.
                currentRoute = response.body()?.routes()?.get(0)

                // An existing NavigationMapRoute first has its previous line hidden; otherwise one
                // is built against the map, and while mapboxMap is still null it stays null and no
                // line is drawn.
                if (navigationMapRoute != null) {
                    navigationMapRoute?.updateRouteVisibilityTo(false)
                } else {
                    try {
                        navigationMapRoute = mapboxMap?.let {
                            // The null first argument leaves the route line without a navigation
                            // instance to follow.
                            NavigationMapRoute(
                                null,
                                binding.mapVoiceRoute,
                                it,
                                com.mapbox.services.android.navigation.ui.v5.R.style.NavigationMapRoute
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }

                navigationMapRoute?.addRoute(currentRoute)
                // The details panel replaces the speak button; the summary reads, for example, "1
                // hr 30 min (12 km)".
                binding.routeDetailsLayout.visibility = View.VISIBLE
                binding.btnSpeak.visibility = View.GONE
                binding.txtTotalDistance.text =
                    convertDurationIntoHours(currentRoute?.duration()!!) + " (" + convertDistanceIntoKm(
                        currentRoute?.distance()!!
                    ) + ")"

                RouteFindingDialog.dismissDialog()


            }

            // Network-level failures restore the speak button so the user can try again.
            override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
                RouteFindingDialog.dismissDialog()
                binding.btnSpeak.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Shows the waiting dialog, then geocodes the spoken place name inside lifecycleScope, so the
     * work is tied to the fragment's lifecycle.
     */
    @SuppressLint("LogNotTimber")
    private fun getRouteCoordinates(spokenText: String) {
        context?.let {
            RouteFindingDialog.showDialog(it, "Please Wait\n Finding Best Routes...")
        }
        lifecycleScope.launch {

            geocodingUtility.getCoordinates(
                locationName = spokenText,
                onResult = { lat, lon, address ->
                    val destinationPoint = Point.fromLngLat(lon, lat)
                    currentLocation?.let {
                        val currentLatLng = LatLng(it.latitude, it.longitude)
                        // The route request starts only when currentLocation is known and uses it
                        // as the origin.
                        fetchRoutes(
                            Point.fromLngLat(
                                currentLatLng.longitude,
                                currentLatLng.latitude
                            ), destinationPoint
                        )
                        // Camera and markers move right after the request is sent, without waiting
                        // for the route response.
                        moveCamToDestination(currentLatLng, LatLng(lat, lon))
                    }
                },
                onFailure = { exception ->
                    RouteFindingDialog.dismissDialog()
                    binding.btnSpeak.visibility = View.VISIBLE
                    Log.d("voiceNavigationCode", ": " + exception.message.toString())
                    Toast.makeText(
                        context,
                        "Something Went Wrong , Please try Again",
                        Toast.LENGTH_LONG
                    ).show()
                }
            )
        }
    }

    /**
     * The order matters: the location is saved before setUpMap, listeners are wired after the map
     * setup is queued, and the banner loads last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        currentLocation = Constants.lastKnownLocation

        // setUpMap replaces currentLocation with SharedPref.getLastLocation(), so saving first
        // keeps the fresh location instead of a stale stored one.
        currentLocation?.let {
            SharedPref.saveLastLocation(it.latitude, it.longitude)
        }


        // An updateCam value of 0 centres and marks the current location on this first load; the
        // style menu passes 1 so the camera stays where it is.
        setUpMap("mapbox://styles/mapbox/streets-v11", 0, false)


        initBinding()
        popUpMenu()
        loadBanner()


    }

    private fun initBinding() {
        binding.toolbar.txtTitle.text = context?.getString(R.string.voice)
        binding.toolbar.imgArrowBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // The three mode buttons pass 0, 1 and 2, which setDrivingCriteria maps to driving,
        // cycling and walking.
        binding.imgCarCriteria.setOnOneClickListener {
            setDrivingCriteria(0)
        }


        binding.imgCycleCriteria.setOnOneClickListener {
            setDrivingCriteria(1)
        }

        binding.imgWalkingCriteria.setOnOneClickListener {
            setDrivingCriteria(2)
        }

        // Recentres only when a location is known.
        binding.btnMoveToCurrentLocation.setOnClickListener {
            currentLocation?.let { it1 -> updateCameraPosition(it1) }
        }

        // Internet is required first, then GPS. Without internet a dialog offers the network
        // settings, and without GPS the GPS dialog is shown instead.
        binding.btnSpeak.setOnOneClickListener {
            context?.let { context ->
                if (Constants.isInternetConnected(context)) {
                    if (isGPSLocationEnabled(context)) {
                        startSpeechToText()
                    } else {
                        showGPSPermissionDialog()
                    }

                } else {
                    PermissionHelper.showInternetRequiredDialog(context) { isDone ->
                        if (isDone) {
                            PermissionHelper.openInternetSettings(
                                context
                            )
                        }
                    }
                }
            }


        }

        // Needs the location permission check and GPS to pass; with no route yet, startNavigation
        // does nothing.
        binding.btnStartNavigation.setOnOneClickListener {
            context?.let {
                if (PermissionHelper.checkPermissionAllowed(it)) {
                    if (isGPSLocationEnabled(it)) {
                        startNavigation(currentRoute)
                    } else {
                        showGPSPermissionDialog()
                    }
                } else {
                    showPermissionDenyDialog()
                }
            }

        }
    }

    /**
     * Only the GPS provider counts: location services that are on with GPS off are treated as
     * disabled.
     */
    private fun isGPSLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Only the SharedPref flag under this key decides whether a banner loads; the AdsConfig value
     * is logged but not used in the decision.
     */
    private fun loadBanner() {
        Log.d(
            "banerrStae",
            "loadBanner: ${AdsConfig.valVoiceBannerEnable} and txt${binding.banner.tvAdHeading.text}}"
        )
        if (SharedPref.getBannerState("banner_voice_navigation_button")) {
            showBanner(
                requireActivity(),
                binding.banner.flBannerContainer,
                binding.banner.tvAdHeading,
                { isDone ->
                    if (isDone) {
                        // A true result from showBanner hides the whole banner root, while the
                        // flag-off branch below hides only the container.
                        binding.banner.rootBannerId.visibility = View.GONE
                    }
                }
            )
        } else {
            binding.banner.flBannerContainer.visibility = View.GONE
        }
    }

    /**
     * Animates over 3000 ms to the destination at zoom 10. The origin marker is created once, and
     * the destination marker is replaced on every call, so at most one destination marker is
     * shown.
     */
    internal fun moveCamToDestination(originLatLng: LatLng, destinationLatLng: LatLng) {
        mapboxMap?.let { map ->

            map.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(LatLng(destinationLatLng.latitude, destinationLatLng.longitude))
                        .zoom(10.0)  // Adjust zoom level as needed.
                        .build()
                ), 3000  // Animation duration in milliseconds (3 seconds here).
            )

            // The origin marker is only (re)created when no origin symbols exist yet
            if (originSymbolManager == null || originSymbolManager?.annotations?.isEmpty() == true) {
                // symbolManagerForMap returns null while the style is not loaded, and then no
                // origin marker is added on this call.
                originSymbolManager = mapboxMap?.let { symbolManagerForMap(it) }
                originSymbolManager?.iconAllowOverlap = true

                originSymbolManager?.iconIgnorePlacement = true

                originSymbolManager?.create(
                    SymbolOptions()
                        .withLatLng(
                            LatLng(
                                originLatLng.latitude,
                                originLatLng.longitude
                            )
                        )
                        .withIconImage("custom-marker")
                )

            }

            // The manager is created once; deleteAll removes the previous destination before the
            // new one is added.
            if (destinationSymbolManager == null) {
                destinationSymbolManager = symbolManagerForMap(map)
            }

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

    /**
     * open app  settings
     */
    private fun openAppSettings() {
        // The package URI points the settings screen at this app's details page; the screen is
        // started only if some activity resolves the intent.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", context?.packageName, null)
        }
        try {
            val packageManager = context?.packageManager
            if (packageManager != null && intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An exception here, such as no activity handling the settings action, is printed instead of
     * crashing.
     */
    private fun openGPSSettings() {
        try {
            // Navigate to the GPS settings screen
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The menu is anchored to the recentre button but opened by appCompatImageView11. Every style
     * choice calls setUpMap with updateCam 1, so the camera is not moved; the 3D option reuses the
     * streets style with buildings shown.
     */
    private fun popUpMenu() {
        val popupMenu = PopupMenu(context, binding.btnMoveToCurrentLocation)
        popupMenu.inflate(R.menu.map_menu)

        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.defaultMapStyle -> {
                    // Apply default map style
                    val styleUrl = "mapbox://styles/mapbox/streets-v11"
                    setUpMap(styleUrl, 1, false)
                    return@setOnMenuItemClickListener true
                }

                R.id.trafficMapStyle -> {
                    // Apply traffic map style
                    val styleUrl = "mapbox://styles/mapbox/traffic-day-v2"
                    setUpMap(styleUrl, 1, false)
                    return@setOnMenuItemClickListener true
                }

                R.id.satelliteMapStyle -> {
                    // Apply satellite map style
                    val styleUrl = "mapbox://styles/mapbox/satellite-streets-v11"
                    setUpMap(styleUrl, 1, false)
                    return@setOnMenuItemClickListener true
                }

                R.id.map3dStyle -> {
                    // Apply 3D map style
                    val styleUrl = "mapbox://styles/mapbox/streets-v11"
                    setUpMap(styleUrl, 1, true)
                    true
                }


                else -> {}
            }
            // Every item, including unknown ids, is reported as handled.
            return@setOnMenuItemClickListener true
        }

        binding.appCompatImageView11.setOnClickListener {
            Log.d("popupshow", "popUpMenu: ")
            try {
                // Force the popup to show item icons through the hidden helper
                val popupField = PopupMenu::class.java.getDeclaredField("mPopup")
                popupField.isAccessible = true
                val popupMenuHelper = popupField[popupMenu]

                val setForceIcons: Method = popupMenuHelper.javaClass
                    .getDeclaredMethod("setForceShowIcon", Boolean::class.javaPrimitiveType)
                setForceIcons.invoke(popupMenuHelper, true)


            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                popupMenu.show()
            }


        }

    }


    /**
     * Highlights the chosen mode, resets the other two and sets the profile, then repeats the last
     * trip. A value other than 0 to 2 leaves the UI and profile unchanged but still calls
     * fetchRoutes.
     */
    private fun setDrivingCriteria(criteriaType: Int) {

        when (criteriaType) {
            0 -> {
                binding.imgCarCriteria.background = context?.let {
                    AppCompatResources.getDrawable(
                        it,
                        R.drawable.bg_route_selected
                    )
                }
                binding.imgCarCriteria.setImageResource(R.drawable.ic_route_car_selected)
                binding.imgCycleCriteria.setImageResource(R.drawable.ic_route_bycycle)
                binding.imgWalkingCriteria.setImageResource(R.drawable.ic_route_walk)
                binding.imgCycleCriteria.background = null
                binding.imgWalkingCriteria.background = null
                directionsCriteria = DirectionsCriteria.PROFILE_DRIVING
            }

            1 -> {
                binding.imgCarCriteria.background = null
                binding.imgCycleCriteria.background = context?.let {
                    AppCompatResources.getDrawable(
                        it,
                        R.drawable.bg_route_selected
                    )
                }
                binding.imgCarCriteria.setImageResource(R.drawable.ic_route_car)
                binding.imgCycleCriteria.setImageResource(R.drawable.ic_route_bycycle_selected)
                binding.imgWalkingCriteria.setImageResource(R.drawable.ic_route_walk)
                binding.imgWalkingCriteria.background = null
                directionsCriteria = DirectionsCriteria.PROFILE_CYCLING

            }

            2 -> {
                binding.imgCarCriteria.background = null
                binding.imgCycleCriteria.background = null
                binding.imgWalkingCriteria.background = context?.let {
                    AppCompatResources.getDrawable(
                        it,
                        R.drawable.bg_route_selected
                    )
                }
                binding.imgCarCriteria.setImageResource(R.drawable.ic_route_car)
                binding.imgCycleCriteria.setImageResource(R.drawable.ic_route_bycycle)
                binding.imgWalkingCriteria.setImageResource(R.drawable.ic_route_walk_selected)
                directionsCriteria = DirectionsCriteria.PROFILE_WALKING
            }
        }

        // Only wait for a route when there is one to fetch, otherwise the dialog is never dismissed
        if (originPoint != null && destinationPoint != null) {
            context?.let {
                RouteFindingDialog.showDialog(it, "Please Wait\n Finding Best Routes...")
            }
        }
        // fetchRoutes returns immediately when no trip has been requested yet.
        fetchRoutes(originPoint, destinationPoint)

    }

    /**
     * Reloads the stored location, decodes the marker bitmaps up front and, once the map is ready,
     * loads the given style. A style load resets the map's images, so they are added again each
     * time.
     */
    private fun setUpMap(styleUrl: String, updateCam: Int, enable3D: Boolean) {

        currentLocation = SharedPref.getLastLocation()


        val iconBitmap: Bitmap = BitmapFactory.decodeResource(
            context?.resources, R.drawable.ic_current_location_indicator
        )

        val defaultIconBitmap: Bitmap = BitmapFactory.decodeResource(
            context?.resources, R.drawable.mapbox_marker_icon_default
        )


        mapView.getMapAsync { map: MapboxMap ->
            mapboxMap = map
            map.setStyle(styleUrl) { style ->
                style.addImage("custom-marker", iconBitmap)
                // Symbol managers refer to these image names, so markers created before a style
                // has loaded cannot show these icons.
                style.addImage("location-marker", defaultIconBitmap)

                // Created with the first loaded style, then reused on later style changes with
                // only its visibility toggled; buildings appear from zoom 10.
                if (buildingPlugin == null) {
                    buildingPlugin = BuildingPlugin(mapView, map, style)
                    buildingPlugin?.setMinZoomLevel(10f)
                }

                if (enable3D) {
                    buildingPlugin?.setVisibility(true)
                } else {
                    buildingPlugin?.setVisibility(false)
                }

                // Only the first load (0) draws the location marker and centres on it.
                if (updateCam == 0) {
                    currentLocation?.let { it1 -> updateMapWithLocation(it1) }
                }


            }
        }
    }

    /**
     * Not cancelable: the user must choose Settings, which opens the location source screen, or
     * Cancel.
     */
    private fun showGPSPermissionDialog() {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("GPS Required")
        builder.setCancelable(false)
        builder.setMessage("Please enable GPS to access the app's location features.")
        builder.setPositiveButton("Settings") { dialog, _ ->
            dialog.dismiss()
            openGPSSettings()
        }
        builder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }


    /**
     * Built only while a context exists; the positive button leads to this app's settings page.
     */
    private fun showPermissionDenyDialog() {
        context?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle(context?.getString(R.string.permission_required))
            builder.setCancelable(false)
            builder.setMessage(context?.getString(R.string.goes_to_setting))
            builder.setPositiveButton(
                context?.getString(R.string.yes)
            ) { dialog, _ ->
                dialog.dismiss()
                openAppSettings()
            }
            builder.setNegativeButton(
                context?.getString(R.string.cancel)
            ) { dialog, _ ->
                dialog.dismiss()
            }
            val alertDialog = builder.create()
            alertDialog.show()
        }

    }

    /**
     * Starts the Mapbox navigation screen on the given route with real location updates, not
     * simulated ones.
     */
    private fun startNavigation(currentRoute: DirectionsRoute?) {
        currentRoute?.let {
            val options = NavigationLauncherOptions.builder()
                .directionsRoute(currentRoute)
                .shouldSimulateRoute(false)
                .build()

            // Launch Navigation UI
            NavigationLauncher.startNavigation(requireActivity(), options)
        }
    }

    /**
     * Uses free-form recognition in the device's default locale as a BCP 47 tag. The result
     * arrives in voiceRecognitionLauncher, and when no recognizer activity resolves, the user gets
     * a toast instead.
     */
    private fun startSpeechToText() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
            putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak a destination")
        }

        if (activity != null && intent.resolveActivity(requireActivity().packageManager) != null) {
            try {
                voiceRecognitionLauncher.launch(intent)
            } catch (e: Exception) {
                e.message
            }


        } else {
            Toast.makeText(context, "Speech recognition not available", Toast.LENGTH_LONG).show()
        }

    }

    /**
     * Returns null until the map has a loaded style.
     */
    private fun symbolManagerForMap(mapboxMap: MapboxMap): SymbolManager? {
        return mapboxMap.style?.let { SymbolManager(mapView, mapboxMap, it) }
    }

    /**
     * Zooms to 13 with the default animation duration.
     */
    private fun updateCameraPosition(location: LatLng) {
        mapboxMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                location, 13.0
            )
        )
    }

    /**
     * Creates the manager once with overlap enabled so the marker is drawn even where it collides
     * with other labels. Later calls delete all earlier symbols, so only one current-location
     * marker remains; the camera then centres on it and the location is stored.
     */
    private fun updateMapWithLocation(location: LatLng) {
        // Clear existing symbols and update them with the new location

        if (symbolManager == null) {
            symbolManager = mapboxMap?.style?.let {
                mapboxMap?.let { map ->
                    SymbolManager(mapView, map, it)
                }
            }
            symbolManager?.iconIgnorePlacement = true
            symbolManager?.iconAllowOverlap = true
            symbolManager?.textAllowOverlap = true
        } else {
            symbolManager?.deleteAll()
        }

        val symbolOptions = SymbolOptions()
            .withLatLng(location)
            .withIconImage("custom-marker")

        // Add the new symbol to the map
        symbolManager?.create(symbolOptions)

        updateCameraPosition(location)
        // The stored value is what the next setUpMap call reads back into currentLocation.
        SharedPref.saveLastLocation(location.latitude, location.longitude)

    }
}
