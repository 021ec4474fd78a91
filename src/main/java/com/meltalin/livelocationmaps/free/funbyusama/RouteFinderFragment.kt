/*
 * Screen where the user picks a destination, sees up to two routes between two places on a Mapbox
 * map, and starts turn-by-turn navigation on the chosen one. onViewCreated wires the listeners,
 * the location-name observer and the map. Choosing a suggestion leads to getValuesFrom, then
 * fetchRouteCoordinates, and route fetching ends in handleRoutes, which stores the routes and
 * fills the route cards. originPoint, destinationPoint, currentRoute, alternativeRoute,
 * selectedRoute and directionsCriteria are shared by swapping, profile changes and navigation.
 * mapboxMap exists only after getMapAsync calls back, so map methods must not run before that.
 */
package com.meltalin.livelocationmaps.free.funbyusama

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.meltalin.livelocationmaps.free.R
import com.meltalin.livelocationmaps.free.databinding.FragmentRouteFinderBinding
import com.meltalin.livelocationmaps.free.databinding.SuggestionDialogBinding
import com.meltalin.livelocationmaps.free.funbyusama.adsConfig.AdsConfig
import com.meltalin.livelocationmaps.free.funbyusama.basefragment.BaseFragment
import com.meltalin.livelocationmaps.free.funbyusama.maputils.GeocodingUtility
import com.meltalin.livelocationmaps.free.funbyusama.maputils.SuggestionHandler
import com.meltalin.livelocationmaps.free.funbyusama.mvvm.LocationViewModel
import com.meltalin.livelocationmaps.free.funbyusama.suggestion.SuggestionAdapter
import com.meltalin.livelocationmaps.free.funbyusama.utils.Constants
import com.meltalin.livelocationmaps.free.funbyusama.utils.Extentions.setOnOneClickListener
import com.meltalin.livelocationmaps.free.funbyusama.utils.PermissionHelper
import com.meltalin.livelocationmaps.free.funbyusama.utils.RouteFindingDialog
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class RouteFinderFragment : BaseFragment() {

    /**
     * The fully qualified class name, used as the log tag.
     */
    internal val TAG = RouteFinderFragment::class.java.name
    /**
     * Assigned in onCreateView from the binding; every forwarded MapView lifecycle call depends on
     * it.
     */
    private lateinit var mapView: MapView
    /**
     * Set only inside the getMapAsync callback. Calling moveCamToDestination, updateCameraPosition
     * or handleRoutes earlier throws UninitializedPropertyAccessException; handleRoutes catches
     * it, the other two do not.
     */
    private lateinit var mapboxMap: MapboxMap

    /**Current Symbol is a class type from  mapbox*/
    private var symbolManager: SymbolManager? = null
    /**
     * Created on first use in moveCamToDestination. Each holds one marker: origin and destination
     * are kept apart from the current-location marker in symbolManager.
     */
    private var originSymbolManager: SymbolManager? = null
    /**
     * Deleting all symbols here removes only the destination marker, not the origin or
     * current-location ones.
     */
    private var destinationSymbolManager: SymbolManager? = null

    /**Destination from edt addresses */
    private var destinationPoint: Point? = null

    /**
     * Lazy at fragment scope, so one binding and one root view serve the whole fragment instance,
     * not one per view creation.
     */
    internal val binding: FragmentRouteFinderBinding by lazy {
        FragmentRouteFinderBinding.inflate(layoutInflater)
    }

    /*** current location and which type of drive choose */
    internal var currentLocation: LatLng? = null
    /**
     * Changed only by setDrivingCriteria. It is internal, so other code in the module can read it
     * when routes are requested.
     */
    internal var directionsCriteria: String = DirectionsCriteria.PROFILE_DRIVING

    /**
     * If the fragment is not attached on first access, the result is null, and lazy keeps that
     * null for the rest of the fragment's life.
     */
    internal val geocodingUtility: GeocodingUtility? by lazy {
        context?.let {
            GeocodingUtility(
                it.getString(R.string.mapbox_access_token_sleek_mobile_token),
            )
        }
    }

    /**viewModel observes the change of current location name*/
    private val locationViewModel by activityViewModels<LocationViewModel>()
    /**
     * Holds the last reverse-geocoded name from the observer. getValuesFrom compares the text
     * fields with it to decide which side is sent as null.
     */
    var previousCurrentLocation: String? = null

    /*** Navigation*/
    private var navigationMapRoute: NavigationMapRoute? = null

    /*** draw route first from origin to destination  */
    private var alternativeRoute: DirectionsRoute? = null
    /**
     * Set together with alternativeRoute in handleRoutes from the first and second routes; both
     * become null for an empty list.
     */
    private var currentRoute: DirectionsRoute? = null
    /*** the route of the selected card, the one drawn and handed to navigation */
    private var selectedRoute: DirectionsRoute? = null
    private var currentLocationName: String? = null
    /**
     * Blocks a second navigation launch from startNavigation until onResume clears it.
     */
    var isMoveForward: Boolean = false

    /*** origin point */
    private var originPoint: Point? = null

    /*** suggestion show */
    private val suggestionHandler: SuggestionHandler by lazy {
        // Built on first access. onDestroy also reads it, so it is created there if no sheet was
        // ever opened.
        createSuggestionHandler()
    }
    /**
     * One adapter instance is shared by every suggestion sheet; its items are cleared after each
     * pick.
     */
    private val suggestionAdapter: SuggestionAdapter by lazy {
        createSuggestionAdapter()
    }

    /**
     * Set to false when a swap starts and back to true when the destination animator ends.
     */
    var isAnimationEnd = true
    /**
     * Upper bound in milliseconds for one route request made from fetchRoutes.
     */
    private val ROUTE_FETCH_TIMEOUT_MS = 5000L


    /*** highlights the selected route card and its texts */
    private fun changeAlternateTxt(routeSelected: Int) {

        // Each branch sets both cards and all four texts, so only one card looks selected. Any
        // index other than 0 or 1 changes nothing.
        when (routeSelected) {
            0 -> {
                binding.firstRoute.background =
                    context?.let { AppCompatResources.getDrawable(it, R.drawable.bg_routes_selected) }

                binding.secondRoute.background =
                    context?.let { AppCompatResources.getDrawable(it, R.drawable.bg_routes_unselected) }

                binding.txtFirstRouteDuration.setTextColor(
                    context?.let {
                        AppCompatResources.getColorStateList(
                            it, R.color.txtColorCurrentLocation
                        )
                    }
                )
                binding.txtFirstRouteDistance.setTextColor(
                    context?.let {
                        AppCompatResources.getColorStateList(
                            it, R.color.txtColorCurrentLocation
                        )
                    }
                )

                binding.txtSecondRouteDistance.setTextColor(
                    context?.let {
                        AppCompatResources.getColorStateList(
                            it, R.color.txtPlaceHolderColor
                        )
                    }
                )
                binding.txtSecondRouteDuration.setTextColor(
                    context?.let {
                        AppCompatResources.getColorStateList(
                            it, R.color.txtPlaceHolderColor
                        )
                    }
                )
            }
            1 -> {
                binding.secondRoute.background =
                    context?.let { AppCompatResources.getDrawable(it, R.drawable.bg_routes_selected) }

                binding.firstRoute.background =
                    context?.let { AppCompatResources.getDrawable(it, R.drawable.bg_routes_unselected) }

                binding.txtSecondRouteDistance.setTextColor(
                    context?.let {
                        AppCompatResources.getColorStateList(
                            it, R.color.txtColorCurrentLocation
                        )
                    }
                )
                binding.txtSecondRouteDuration.setTextColor(
                    context?.let {
                        AppCompatResources.getColorStateList(
                            it, R.color.txtColorCurrentLocation
                        )
                    }
                )

                binding.txtFirstRouteDuration.setTextColor(
                    context?.let {
                        AppCompatResources.getColorStateList(
                            it, R.color.txtPlaceHolderColor
                        )
                    }
                )
                binding.txtFirstRouteDistance.setTextColor(
                    context?.let {
                        AppCompatResources.getColorStateList(
                            it, R.color.txtPlaceHolderColor
                        )
                    }
                )
            }
        }
    }

    /**
     * The callback only tells whether a fetch was started. It runs before the request, so true
     * does not mean routes were found.
     */
    internal fun checkAndFetchRoutes(
        originPoint: Point?,
        destinationPoint: Point?,
        callback: (Boolean) -> Unit
    ) {
        // Both points must exist and differ. A missing point or origin equal to destination
        // reports false and starts no fetch.
        if (originPoint != null && destinationPoint != null && originPoint != destinationPoint) {
            callback(true)
            fetchRoutes(originPoint, destinationPoint)
        } else {
            callback(false)
        }
    }

    private fun convertDistanceIntoKm(distance: Double): String {
        // Meters to whole kilometers with rounding, for example 12,600 m gives "13 km" and 400 m
        // gives "0 km".
        return String.format("%.0f km", distance / 1000)
    }

    private fun convertDurationIntoHours(duration: Double): String {
        // Fractional seconds are truncated, and leftover seconds are dropped. For example 3725.8 s
        // becomes 3725, so 1 hr and 125 / 60 = 2 min, giving "1 hr 2 min". Anything under 60 s
        // shows "0 hr 0 min".
        val totalSeconds = duration.toInt()

        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60

        val formattedDuration = String.format("%d hr %d min", hours, minutes)

        Log.d(TAG, "Duration: $formattedDuration")

        return formattedDuration
    }

    private fun edtValidation() {

        // Tapping the destination field opens the same suggestion sheet as the search icon.
        binding.edtDest.setOnClickListener {
            showSuggestionBottomSheet()
        }
        binding.edtDest.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString()

                // Check if the EditText is empty
                if (text.isEmpty()) {
                    binding.edtDest.error = null  // Clear error if text is empty
                } else {
                    // Require at least one alphabetic character
                    if (!text.matches(Regex(".*[a-zA-Z].*"))) {
                        binding.edtDest.error =
                            "Please enter at  alphabetic character"  // Show error if no alphabetic character
                    } else {
                        binding.edtDest.error = null
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

    }

    /**
     * Null points are ignored silently. In that case no request runs and no dialog is dismissed.
     */
    private fun fetchRoutes(origin: Point?, destination: Point?) {
        if (origin != null && destination != null) {

            Log.d(TAG, "fetchRoutes: check out the points ->$origin and des ->$destination")

            // The points are stored so that a later swap or profile change can fetch again without
            // geocoding.
            originPoint = origin
            destinationPoint = destination
            lifecycleScope.launch {
                // withTimeoutOrNull cancels the request after 5 s and returns null. That null is
                // handled below as a timeout. lifecycleScope also cancels the request if the
                // fragment is destroyed.
                val result = withTimeoutOrNull(ROUTE_FETCH_TIMEOUT_MS) {
                    fetchRoutesSuspend(origin, destination)
                }
                // Only the timeout path dismisses the wait dialog here.
                if (result == null) {
                    RouteFindingDialog.dismissDialog()
                    showToastMsg("Route fetching timed out. Please check your internet connection.")
                }

            }
        }
    }


    private fun getLocationDetails() {
        // Runs the name lookup on the IO dispatcher. The name reaches the UI through the
        // locationName observer, not through a return value. It does nothing while currentLocation
        // is null.
        lifecycleScope.launch(Dispatchers.IO) {
            currentLocation?.let { it1 -> locationViewModel.getLocationsName(it1) }
        }
    }

    @SuppressLint("LogNotTimber")
    private fun getRouteCoordinates(origin: String?, destination: String?) {

        /*** Geocoding Request */
        lifecycleScope.launch {
            // The fragment itself is passed so the geocoding step can reach its internal members,
            // such as handleRoutes and checkAndFetchRoutes.
            fetchRouteCoordinates(origin, destination, this@RouteFinderFragment)
        }

    }


    /*** get the value of two places and request for how to route */
    private fun getValuesFrom() {
        // The wait dialog opens before geocoding starts. It is dismissed elsewhere, or on a route
        // timeout in fetchRoutes.
        context?.let { RouteFindingDialog.showDialog(it, "Please Wait\n Finding Best Routes...") }
        // The when has previousCurrentLocation as its subject, so each branch compares a field's
        // text with it. Example: the name is "Main St" and the fields are "Main St"/"Park", which
        // sends (null, "Park"). After a swap the fields are "Park"/"Main St", which sends ("Park",
        // null). If both fields match, the first branch wins. If the name is still null, no text
        // equals it and both texts are sent.
        when (previousCurrentLocation) {
            binding.edtCurrentLocation.text.toString() -> {
                getRouteCoordinates(null, binding.edtDest.text.toString())

                /*** debugging */
                Log.d(
                    "searchFun",
                    "1 ->initBinding: current-> $previousCurrentLocation cur ->${binding.edtCurrentLocation.text} and des -> ${binding.edtDest.text}"
                )
            }

            binding.edtDest.text.toString() -> {
                getRouteCoordinates(
                    binding.edtCurrentLocation.text.toString(),
                    null,
                )
                Log.d(
                    "searchFun",
                    "2 ->initBinding: current-> $previousCurrentLocation cur ->${binding.edtCurrentLocation.text} and des -> ${binding.edtDest.text}"
                )
            }

            else -> {
                getRouteCoordinates(
                    binding.edtCurrentLocation.text.toString(),
                    binding.edtDest.text.toString(),
                )
                Log.d(
                    "searchFun",
                    "else called -> initBinding: current-> $previousCurrentLocation cur ->${binding.edtCurrentLocation.text} and des -> ${binding.edtDest.text}"
                )
            }
        }
    }


    /*** get route and draw them on map  */
    internal fun handleRoutes(routes: List<DirectionsRoute>) {
        try {
            // Only the first two routes are kept. Any further routes are ignored.
            currentRoute = routes.firstOrNull()
            alternativeRoute = routes.getOrNull(1)

            // The route layer is created once. Later calls hide the previous lines before drawing
            // the new result.
            if (navigationMapRoute != null) {
                navigationMapRoute?.updateRouteVisibilityTo(false)
            } else {
                navigationMapRoute = NavigationMapRoute(
                    null, mapView, mapboxMap,
                    com.mapbox.services.android.navigation.ui.v5.R.style.NavigationMapRoute
                )
            }
            // Draws the main route. setTheVisibilityVisible then adds routes again while filling
            // the cards.
            currentRoute?.let { route ->
                navigationMapRoute?.addRoute(route)
            }
            setTheVisibilityVisible()


        } catch (e: Exception) {
            // Any failure, including an uninitialized mapboxMap, is printed and swallowed, so the
            // cards stay hidden.
            e.printStackTrace()
        }

    }

    private fun init() {

        // Listeners are wired first, then the route group is hidden until routes arrive.
        initBinding()
        setTheVisibilityGone()
    }


    private fun initBinding() {
        binding.toolbar.txtTitle.text = context?.getString(R.string.route_navigation)
        binding.toolbar.imgArrowBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.imgSearch.setOnOneClickListener {

            showSuggestionBottomSheet()

        }
        // Navigation needs internet and location permission, then GPS. It uses selectedRoute, so
        // nothing starts before a route card has been filled.
        binding.btnStartNavigation.setOnOneClickListener(500) {
            context?.let { context ->
                if (Constants.isInternetConnected(context) && PermissionHelper.checkPermissionAllowed(
                        context
                    )
                ) {
                    if (isGPSLocationEnabled(context)) {
                        startNavigation(selectedRoute)
                    } else {
                        showGPSPermissionDialog()
                    }

                } else {
                    showToastMsg("please make sure internet connected Or Location permission Allowed ")
                }

            }

        }
        binding.imgSwipeTxt.setOnOneClickListener {
            // A blank destination only shows a toast.
            if (!binding.edtDest.text.isNullOrBlank()) {
                swipeText()
                isAnimationEnd = false
                // With both points known, the camera and markers flip, currentLocation becomes the
                // old destination, and routes are fetched in reverse. fetchRoutes then stores the
                // reversed points, so repeated swaps alternate direction. The fetch starts at
                // once, while the field texts change only when the animation ends.
                if (originPoint != null && destinationPoint != null) {
                    moveCamToDestination(
                        LatLng(destinationPoint!!.latitude(), destinationPoint!!.longitude()),
                        LatLng(originPoint!!.latitude(), originPoint!!.longitude())
                    )
                    currentLocation =
                        LatLng(destinationPoint!!.latitude(), destinationPoint!!.longitude())
                    // Without an active wait dialog, a timeout here still calls dismissDialog and
                    // shows the toast.
                    fetchRoutes(destinationPoint, originPoint)
                }
            } else {
                showToastMsg("Please Enter Your Destination")
            }
        }

        // Tapping a card highlights it and draws its route, which also makes it the route used for
        // navigation.
        binding.firstRoute.setOnClickListener {
            changeAlternateTxt(0)
            setAlternateRoute(routeSelected = 0)
        }
        binding.secondRoute.setOnClickListener {
            changeAlternateTxt(1)
            setAlternateRoute(routeSelected = 1)
        }
        // Indexes 0, 1 and 2 map to driving, cycling and walking in setDrivingCriteria.
        binding.imgCarCriteria.setOnOneClickListener {
            setDrivingCriteria(0)
        }
        binding.imgCycleCriteria.setOnOneClickListener {
            setDrivingCriteria(1)
        }
        binding.imgWalkingCriteria.setOnOneClickListener {
            setDrivingCriteria(2)
        }
        edtValidation()


    }

    private fun isGPSLocationEnabled(context: Context): Boolean {
        // Only the GPS provider is checked, so network-only location counts as disabled.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun loadBanner() {
        Log.d(
            "banerrStae",
            "loadBanner: ${AdsConfig.valRouteNavigationBannerEnable} and txt${binding.banner.tvAdHeading.text}}"
        )

        // A saved flag under "banner_route_navigation_button" decides whether a banner loads. When
        // the flag is off, only the container is hidden. When showBanner reports shouldHide, the
        // whole banner root is hidden.
        if (SharedPref.getBannerState("banner_route_navigation_button")) {
            activity?.let {
                binding.banner.flBannerContainer.let { flBanner ->
                    showBanner(
                        it,
                        flBanner,
                        binding.banner.tvAdHeading
                    ) { shouldHide ->
                        if (shouldHide) {
                            binding.banner.rootBannerId.visibility = View.GONE
                        }
                    }
                }
            }
        } else {
            binding.banner.flBannerContainer.visibility = View.GONE
        }
    }


    /* moves the camera to the destination and redraws the origin and destination markers */
    internal fun moveCamToDestination(originLatLng: LatLng, destinationLatLng: LatLng) {
        // The camera animates for 3000 ms to the second argument at zoom 10. The name refers to
        // this target, not to which point is the trip's destination.
        mapboxMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder().target(
                    LatLng(
                        destinationLatLng.latitude, destinationLatLng.longitude
                    )
                ).zoom(10.0).build()
            ), 3000
        )

        // Removes the current-location marker so only the two route-end markers remain.
        symbolManager?.deleteAll()
        // symbolManagerForMap returns null while the style is not loaded. Marker creation is then
        // skipped, and creation is tried again on the next call.
        if (originSymbolManager == null) {
            originSymbolManager = symbolManagerForMap(mapboxMap)
        }
        originSymbolManager?.deleteAll()
        originSymbolManager?.iconAllowOverlap = true
        originSymbolManager?.iconIgnorePlacement = true

        // The origin uses "custom-marker", the same icon as the current-location marker. Both icon
        // names are registered in setUpMap's style callback.
        originSymbolManager?.create(
            SymbolOptions().withLatLng(
                LatLng(
                    originLatLng.latitude, originLatLng.longitude,
                )
            ).withIconImage("custom-marker")
        )

        if (destinationSymbolManager == null) {
            destinationSymbolManager = symbolManagerForMap(mapboxMap)
        }
        destinationSymbolManager?.deleteAll()
        destinationSymbolManager?.iconAllowOverlap = true
        destinationSymbolManager?.iconIgnorePlacement = true

        destinationSymbolManager?.create(
            SymbolOptions().withLatLng(
                LatLng(
                    destinationLatLng.latitude, destinationLatLng.longitude,
                )
            ).withIconImage("location-marker")
        )


    }

    private fun observers() {
        // Bound to the view lifecycle, so updates stop with the view. A null name leaves the
        // field's text alone but still resets both stored names to null.
        locationViewModel.locationName.observe(viewLifecycleOwner) {
            it?.let { locationName ->
                binding.edtCurrentLocation.text = locationName // Update UI when current address changes
            }
            currentLocationName = it
            previousCurrentLocation = it

        }


    }

    private fun openGPSSettings() {
        try {
            // Failures such as no activity handling the settings intent are printed and ignored.
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills one route card, draws that route and keeps it for navigation. Index 1 hides its card
     * when there is no alternative route.
     */
    private fun setAlternateRoute(routeSelected: Int) {

        when (routeSelected) {
            0 -> {
                // With no main route, index 0 does nothing. A null distance or duration sets that
                // text to null, which leaves the view empty.
                currentRoute?.let {
                    binding.txtFirstRouteDistance.text = it.distance()?.let { distance ->
                        convertDistanceIntoKm(
                            distance
                        )
                    }
                    binding.txtFirstRouteDuration.text =it.duration()?.let { duration ->
                        convertDurationIntoHours(
                            duration
                        )
                    }
                    // The route shown last becomes selectedRoute, so the start button follows the
                    // most recently filled card.
                    navigationMapRoute?.addRoute(it)
                    selectedRoute = it
                }}
            1 -> {
                alternativeRoute?.let {
                    binding.secondRoute.visibility = View.VISIBLE
                    binding.txtSecondRouteDistance.text = it.distance()?.let { distance ->
                        convertDistanceIntoKm(
                            distance
                        )
                    }
                    binding.txtSecondRouteDuration.text = it.duration()?.let { duration ->
                        convertDurationIntoHours(
                            duration
                        )
                    }
                    navigationMapRoute?.addRoute(it)
                    selectedRoute = it
                } ?: run {
                    // INVISIBLE hides the second card but keeps its layout space.
                    binding.secondRoute.visibility = View.INVISIBLE
                }
            }
        }
    }

    /*** this which driving criteria is selected if User Select What is the criteria of drive */
    private fun setDrivingCriteria(criteriaType: Int) {
        // Sets the travel profile and highlights its icon, then fetches again with the stored
        // points. If either point is still null, fetchRoutes does nothing and no wait dialog opens.
        when (criteriaType) {
            // Each branch highlights one icon and resets the other two. An index outside 0–2
            // leaves the profile unchanged but still refetches.
            0 -> {
                binding.imgCarCriteria.background = context?.let {
                    AppCompatResources.getDrawable(
                        it, R.drawable.bg_route_selected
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
                binding.imgCycleCriteria.background = context?.let {
                    AppCompatResources.getDrawable(it, R.drawable.bg_route_selected)
                }
                binding.imgCarCriteria.background = null
                binding.imgCarCriteria.setImageResource(R.drawable.ic_route_car)
                binding.imgCycleCriteria.setImageResource(R.drawable.ic_route_bycycle_selected)
                binding.imgWalkingCriteria.setImageResource(R.drawable.ic_route_walk)
                binding.imgWalkingCriteria.background = null
                directionsCriteria = DirectionsCriteria.PROFILE_CYCLING
            }

            2 -> {

                binding.imgWalkingCriteria.background = context?.let {
                    AppCompatResources.getDrawable(it, R.drawable.bg_route_selected)
                }
                binding.imgCarCriteria.background = null
                binding.imgCycleCriteria.background = null
                binding.imgCarCriteria.setImageResource(R.drawable.ic_route_car)
                binding.imgCycleCriteria.setImageResource(R.drawable.ic_route_bycycle)
                binding.imgWalkingCriteria.setImageResource(R.drawable.ic_route_walk_selected)
                directionsCriteria = DirectionsCriteria.PROFILE_WALKING
            }
        }
        if (originPoint != null && destinationPoint != null) context?.let {
            RouteFindingDialog.showDialog(
                it, getString(R.string.please_wait_finding_best_routes)
            )
        }
        fetchRoutes(originPoint, destinationPoint)
    }

    /*** hidden until routes are found */
    private fun setTheVisibilityGone() {
        // Hides the whole route-card group, including the start button if it belongs to the group.
        binding.apply {
            group.visibility = View.GONE
        }
    }

    /*** shown once routes are found; the main route is filled last, so it is drawn and its card selected */
    private fun setTheVisibilityVisible() {
        binding.apply {
            group.visibility = View.VISIBLE
            // When there is no alternative, this call hides the second card, and selectedRoute is
            // then set by the index-0 call.
            setAlternateRoute(routeSelected = 1)
            changeAlternateTxt(0)
            setAlternateRoute(routeSelected = 0)
        }
    }

    private fun setUpMap() {
        // onViewCreated has already saved Constants.lastKnownLocation when it was non-null. This
        // read therefore returns that value, or an earlier saved location when it was null.
        currentLocation = SharedPref.getLastLocation()

        val originIcon = BitmapFactory.decodeResource(
            context?.resources, R.drawable.ic_current_location_indicator
        )

        val destinationIcon = BitmapFactory.decodeResource(
            context?.resources, R.drawable.mapbox_marker_icon_default
        )

        // mapboxMap becomes usable from here on. Markers need the loaded style, so the first
        // location marker is placed inside the setStyle callback.
        mapView.getMapAsync { mapboxMap ->
            this.mapboxMap = mapboxMap

            // Add the icon to the map when the style is loaded
            mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11") { style ->
                style.addImage("custom-marker", originIcon)
                // These two names are the icon ids that every SymbolOptions in this class refers
                // to.
                style.addImage("location-marker", destinationIcon)

                currentLocation?.let { updateMapWithLocation(it) }
            }
            // Runs as soon as the map is ready, possibly before the style loads.
            // updateMapWithLocation triggers a second lookup afterwards.
            getLocationDetails()

        }
    }

    private fun showGPSPermissionDialog() {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("GPS Required")
        // The dialog can be closed only with its two buttons, not with back or an outside tap.
        builder.setCancelable(false)
        builder.setMessage("Please enable GPS to access the app's location features.")
        builder.setPositiveButton("Settings") { dialog, _ ->
            dialog.dismiss()
            openGPSSettings()
        }
        builder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }


    private fun showSuggestion(
        suggestionBinding: SuggestionDialogBinding, dialog: BottomSheetDialog?
    ) {
        context?.let {
            // The lambda runs when the user picks a suggestion.
            suggestionHandler.initializeSuggestionView(
                it,
                suggestionAdapter,
                suggestionBinding.suggestionRV,
                suggestionBinding.outlinedTextField,
                suggestionBinding.progressBar,
                true,
                { placesName ->
                    context?.let { ctx ->
                        if (placesName.address.isNotBlank()) {
                            // A blank address shows a toast, no internet shows the internet
                            // dialog, and GPS off shows the GPS dialog. Only when all three checks
                            // pass is the destination filled and the search started.
                            if (Constants.isInternetConnected(ctx)) {
                                if(isGPSLocationEnabled(ctx)){
                                    binding.edtDest.text = placesName.address
                                    getValuesFrom()
                                }else{
                                    showGPSPermissionDialog()
                                }
                            } else {
                                PermissionHelper.showInternetRequiredDialog(
                                    ctx,
                                    internetRequiredCallback(ctx)
                                )
                            }
                        } else {
                            showToastMsg("Somethings went wrong, Please try again...")
                        }
                    }

                    // UI Reset & Bottom Sheet Dismiss
                    suggestionBinding.suggestionRV.visibility = View.GONE
                    suggestionAdapter.setSuggestionItem(emptyList())
                    suggestionBinding.outlinedTextField.text?.clear()

                    activity?.let {
                        Constants.hideKeyboard(it, suggestionBinding.outlinedTextField)
                    }
                    dialog?.dismiss()
                    binding.constraintLayoutSearch.visibility = View.VISIBLE
                }
            )

        }
    }

    private fun showSuggestionBottomSheet() {
        // This local binding is the sheet's binding and shadows the fragment's binding.
        // this.binding below refers to the fragment's layout.
        val binding = SuggestionDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = context?.let { BottomSheetDialog(it, R.style.CustomDialogStyle)}
        dialog?.setContentView(binding.root)
        dialog?.setCancelable(true)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        binding.outlinedTextField.isEnabled = true
        binding.outlinedTextField.isFocusable = true
        binding.outlinedTextField.requestFocus()

        showSuggestion(binding, dialog)

        // The fragment's search bar is hidden while the sheet is open. Cancel, dismiss and the
        // pick callback all show it again.
        this.binding.constraintLayoutSearch.visibility = View.GONE
        dialog?.setOnCancelListener {
            this.binding.constraintLayoutSearch.visibility = View.VISIBLE
        }
        dialog?.setOnDismissListener {
            this.binding.constraintLayoutSearch.visibility = View.VISIBLE
        }
        dialog?.show()
    }

    private fun startNavigation(route: DirectionsRoute?) {
        if (route != null) {
            val ctx = context
            if (ctx != null) {
                lifecycleScope.launch {
                    // The guard stops double launches until onResume resets the flag, for example
                    // after returning from navigation.
                    if (!isMoveForward) {
                        // shouldSimulateRoute(false) makes navigation follow real device positions
                        // instead of a simulated drive.
                        val options =
                            NavigationLauncherOptions.builder().directionsRoute(route).shouldSimulateRoute(false)
                                .build()

                        Toast.makeText(ctx, "Please wait....", Toast.LENGTH_LONG).show()
                        NavigationLauncher.startNavigation(requireActivity(), options)
                        isMoveForward = true
                    }
                }
            }

        }
    }

    private fun swipeText() {
        // Get initial values before updating text
        val currentLocationText = binding.edtCurrentLocation.text.toString() // This will be the new destination value
        val destinationText = binding.edtDest.text.toString()           // This will be the new current location value

        // Get initial positions
        val currentLocationY = binding.edtCurrentLocation.y
        val destinationY = binding.edtDest.y

        // Animate the current location field downwards (hide and show effect)
        val currentLocationAnimator = ObjectAnimator.ofFloat(
            binding.edtCurrentLocation, "translationY", (destinationY - currentLocationY)
        )

        // Animate the destination field upwards (hide and show effect)
        val destinationAnimator = ObjectAnimator.ofFloat(
            binding.edtDest, "translationY", (currentLocationY - destinationY)
        )

        // Set up the animation set
        val animatorSet = AnimatorSet()
        animatorSet.duration = 500
        animatorSet.interpolator = AccelerateDecelerateInterpolator()

        animatorSet.playTogether(currentLocationAnimator, destinationAnimator)
        animatorSet.start()

        // Update texts and reset positions after animation ends
        destinationAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // After the animation ends, swap texts
                binding.edtCurrentLocation.text = destinationText
                binding.edtDest.text = currentLocationText

                // Reset both elements to their initial positions and ensure they are fully visible
                binding.edtCurrentLocation.translationY = 0f
                binding.edtDest.translationY = 0f

                // Ensure elements are fully visible
                binding.edtCurrentLocation.visibility = View.VISIBLE
                binding.edtDest.visibility = View.VISIBLE
                isAnimationEnd = true
            }
        })
    }

    private fun symbolManagerForMap(mapboxMap: MapboxMap?): SymbolManager? {
        // Returns null when the map or its style is not ready yet.
        return mapboxMap?.style?.let { SymbolManager(mapView, mapboxMap, it) }
    }

    internal fun updateCameraPosition(latLng: LatLng) {
        // Zoom 13 with the default animation duration, closer than the zoom 10 used for route
        // overviews.
        mapboxMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng, 13.0
            )
        )
    }

    private fun updateMapWithLocation(location: LatLng) {
        // The first call creates the manager, and later calls clear the old marker, so at most one
        // current-location marker exists. If the style is null, no marker appears but the camera
        // still moves.
        if (symbolManager == null) {
            symbolManager = mapboxMap.style?.let { SymbolManager(mapView, mapboxMap, it) }
            symbolManager?.iconIgnorePlacement = true
            symbolManager?.iconAllowOverlap = true
            symbolManager?.textAllowOverlap = true
        } else {
            symbolManager?.deleteAll()
        }

        val symbolOptions = SymbolOptions().withLatLng(location).withIconImage("custom-marker")

        symbolManager?.create(symbolOptions)

        updateCameraPosition(location)
        // The location is saved so setUpMap can restore it next time, and the lookup then
        // refreshes the origin field through the observer.
        SharedPref.saveLastLocation(location.latitude, location.longitude)
        getLocationDetails()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mapView = binding.mapViewRouteFinder
        // onCreate must reach the MapView before the other lifecycle calls forwarded below.
        mapView.onCreate(savedInstanceState)
        return binding.root

    }


    override fun onDestroy() {
        // Cancels the suggestion coroutines before the fragment goes away.
        suggestionHandler.cancelSuggestionScope()
        super.onDestroy()
    }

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
        // Clearing the flag lets navigation start again after coming back to this screen.
        isMoveForward = false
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
        // SharedPref is initialized first, because every later step here reads or writes it.
        context?.let { SharedPref.init(it) }
        currentLocation = Constants.lastKnownLocation
        currentLocation?.let {
            SharedPref.saveLastLocation(it.latitude, it.longitude)
        }
        // The observer is registered before setUpMap, so the name from the map's first lookup
        // reaches the field.
        init()
        observers()
        setUpMap()
        // Only a known-disabled GPS prompts; a missing context skips the check.
        if (context?.let { isGPSLocationEnabled(it) } == false) {
            showGPSPermissionDialog()
        }
        loadBanner()
        backPress()
    }

    fun showToastMsg(message: String) {
        // When the fragment is detached, no toast is shown.
        context?.let {
            Toast.makeText(it, message, Toast.LENGTH_LONG).show()
        }

    }

}
