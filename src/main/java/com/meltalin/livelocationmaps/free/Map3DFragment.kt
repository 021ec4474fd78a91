/*
 * Shows a map whose style can be switched and whose 3D building layer can be turned on or off. It
 * lets the user search a typed place or pick a suggestion, then flies the camera there and drops a
 * marker. On view creation the fragment stores the last known location, loads the default style
 * with 3D on, centres on that location and wires the search box, style menu, banner and
 * suggestions. Typed search and suggestion taps both go through internet and GPS checks; a typed
 * search is geocoded in a coroutine and its success lands in moveCamToDestination. Two symbol
 * managers keep the current-location and destination markers apart, and every MapView lifecycle
 * call is forwarded from the fragment callbacks.
 */
package com.meltalin.livelocationmaps.free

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
import android.widget.PopupMenu
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.meltalin.livelocationmaps.free.databinding.FragmentMap3DBinding
import com.meltalin.livelocationmaps.free.funbyusama.adsConfig.AdsConfig
import com.meltalin.livelocationmaps.free.funbyusama.basefragment.BaseFragment
import com.meltalin.livelocationmaps.free.funbyusama.maputils.GeocodingUtility
import com.meltalin.livelocationmaps.free.funbyusama.maputils.SuggestionHandler
import com.meltalin.livelocationmaps.free.funbyusama.suggestion.SuggestionAdapter
import com.meltalin.livelocationmaps.free.funbyusama.utils.Constants
import com.meltalin.livelocationmaps.free.funbyusama.utils.PermissionHelper
import com.meltalin.livelocationmaps.free.funbyusama.utils.RouteFindingDialog
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import com.mapbox.mapboxsdk.plugins.building.BuildingPlugin

import kotlinx.coroutines.launch

class Map3DFragment : BaseFragment() {
    /**
     * Inflated once per fragment instance, not per view, so onCreateView hands back the same root
     * each time and onCreate can reach the map view before any view exists.
     */
    private val binding by lazy {
        FragmentMap3DBinding.inflate(layoutInflater)
    }
    /**
     * Built on first use from a string resource, so it needs the fragment attached to a context.
     */
    private val geocodingUtility by lazy {
        GeocodingUtility(
            getString(R.string.mapbox_access_token_sleek_mobile_token)
        )
    }
    private val suggestionHandler by lazy {
        SuggestionHandler()
    }
    private val suggestionAdapter by lazy {
        SuggestionAdapter()
    }
    /**
     * Assigned in onCreate; touching it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mapView: MapView
    /**
     * Stays null until the getMapAsync callback in setUpMap runs, so map work before that is
     * skipped through safe calls.
     */
    private var mapboxMap: MapboxMap? = null
    private var destinationSymbolManager: SymbolManager? = null


    /**
     * Shows the wait dialog, then geocodes the text in a coroutine tied to the fragment lifecycle.
     * On success moveCamToDestination closes the dialog; on failure the dialog is closed here and
     * a toast is shown.
     */
    @SuppressLint("LogNotTimber")
    private fun getRouteCoordinates(searchingCity: String) {
        context?.let { RouteFindingDialog.showDialog(it, "Please Wait...") }

        lifecycleScope.launch {
            geocodingUtility.getCoordinates(searchingCity, { latitude, longitude, placeName ->
                Log.d("voiceNavigationCode", ": $latitude and $longitude and $placeName")
                moveCamToDestination(LatLng(latitude, longitude))
            }, {
                RouteFindingDialog.dismissDialog()
                showToastMsg("Failed to get coordinates.Please check your search location,OR Internet Connection")
                Log.d("voiceNavigationCode", ": ${it.message}")
            }
            )
        }
    }


    private var currentLocation: LatLng? = null // Variable to store current location
    /**
     * Created on the first style load and reused after that, so later style switches only change
     * its visibility.
     */
    private var buildingPlugin: BuildingPlugin? = null
    private fun initBinding() {
        binding.toolbar.txtTitle.text = context?.getString(R.string.map_3d)
        binding.toolbar.imgArrowBack.setOnClickListener {
            activity?.let { Constants.hideKeyboard(it, binding.edtSeachCity) }
            findNavController().navigateUp()
        }
        // Checks run in this order: text not blank, internet present, GPS on; only then is the
        // text geocoded. The keyboard is hidden after every tap, whatever the outcome.
        binding.imgSearch.setOnClickListener {
            context?.let { context ->
                if (binding.edtSeachCity.text.toString()
                        .isNotBlank()
                ) {
                    if (Constants.isInternetConnected(context)) {
                        if (isGPSLocationEnabled(context)) {
                            getRouteCoordinates(binding.edtSeachCity.text.toString())
                        } else {
                            showGPSPermissionDialog()
                        }
                    } else {
                        PermissionHelper.showInternetRequiredDialog(
                            context
                        ) { isEnable ->
                            if (isEnable) {
                                PermissionHelper.openInternetSettings(context)
                            }
                        }
                    }

                } else {
                    showToastMsg("Please Enter City Name")
                }
            }
            activity?.let { Constants.hideKeyboard(it, binding.edtSeachCity) }
        }
        // Does nothing until a location is known; currentLocation is refreshed from SharedPref
        // each time setUpMap runs.
        binding.imgCurrentLocation.setOnClickListener {
            currentLocation?.let { location ->
                updateCameraPosition(location)
            }
        }
        binding.edtSeachCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s.toString()

                when {
                    input.isEmpty() -> {
                        binding.edtSeachCity.error = null
                    }

                    // The text must contain at least one ASCII letter: "123" gets the error, "a1"
                    // clears it. The search button only checks for blank text, so this error does
                    // not block a search.
                    !input.matches(".*[a-zA-Z].*".toRegex()) -> {
                        binding.edtSeachCity.error =
                            "Please enter  alphabetic character"
                    }

                    else -> {
                        binding.edtSeachCity.error = null
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Only the GPS provider is checked; network location being on does not count.
     */
    private fun isGPSLocationEnabled(context: Context): Boolean {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun loadBanner() {
        Log.d(
            "banerrStae",
            "loadBanner: ${AdsConfig.val3dMapBannerEnable} and txt${binding.banner.tvAdHeading.text}}"
        )
        // The banner is requested only when the stored flag for this key is set; otherwise the
        // container is hidden and no ad is requested.
        if (SharedPref.getBannerState("banner_3d_map_button")) {
            showBanner(
                requireActivity(),
                binding.banner.flBannerContainer,
                binding.banner.tvAdHeading
            ) { isBannerLoaded ->
                if (isBannerLoaded) {
                    binding.banner.rootBannerId.visibility = View.GONE
                }
            }
        } else {
            binding.banner.flBannerContainer.visibility = View.GONE
        }
    }

    /**
     * Returns without effect until the map is ready. Flies to zoom 18 with a 50 degree tilt over
     * 3500 ms, then replaces the single destination marker using the icon that setUpMap registers
     * under "location-marker".
     */
    internal fun moveCamToDestination(dest: LatLng) {
        mapboxMap?.let {
            RouteFindingDialog.dismissDialog()
            val cameraPosition = CameraPosition.Builder()
                .target(LatLng(dest.latitude, dest.longitude))  // Set the target coordinates
                .zoom(18.0)  // Set the zoom level of the camera
                .tilt(50.0)  // Set the tilt of the camera
                .build()
            mapboxMap?.animateCamera(
                CameraUpdateFactory.newCameraPosition(cameraPosition),
                3500
            )

            // Add custom icon at the destination coordinates
            if (destinationSymbolManager == null) {
                destinationSymbolManager = symbolManagerForMap(mapboxMap)
            }
            // Clearing first keeps at most one destination marker; allowing overlap and ignoring
            // placement keeps it drawn even where it collides with map labels.
            destinationSymbolManager?.deleteAll()  // Delete previous destination symbol
            destinationSymbolManager?.iconAllowOverlap = true
            destinationSymbolManager?.iconIgnorePlacement = true
            val destinationOptions = SymbolOptions()
                .withLatLng(LatLng(dest.latitude, dest.longitude))
                .withIconImage("location-marker")
            destinationSymbolManager?.create(destinationOptions)

        }
    }

    /**
     * Exceptions are caught and only printed, for example when no activity handles the settings
     * intent, so the user sees nothing.
     */
    private fun openGPSSettings() {
        try {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    /**
     * The menu is anchored to the current-location button but opened by a different image view.
     * Each style item reloads the map with a camera flag of 1, which leaves the camera where it
     * is. Only the 3D item passes true, so the other styles hide the buildings.
     */
    private fun popUpMenu() {
        val popupMenu = PopupMenu(
            context,
            binding.imgCurrentLocation
        )
        popupMenu.inflate(R.menu.map_menu)
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.defaultMapStyle -> {
                    setUpMap(
                        "mapbox://styles/mapbox/streets-v11", 1, false
                    )
                    true
                }

                R.id.trafficMapStyle -> {
                    setUpMap(
                        "mapbox://styles/mapbox/traffic-day-v2", 1, false
                    )
                    true
                }

                R.id.satelliteMapStyle -> {

                    setUpMap(
                        "mapbox://styles/mapbox/satellite-streets-v11", 1, false
                    )
                    true
                }

                R.id.map3dStyle -> {
                    setUpMap(
                        "mapbox://styles/mapbox/streets-v11", 1, true
                    )
                    true
                }

                else -> true
            }
        }
        binding.appCompatImageView11.setOnClickListener {
            Log.d("popupshow", "popUpMenu: ")
            // Reflection reaches the platform PopupMenu's internal helper to show item icons; if
            // that fails, the error is printed and finally still shows the menu without icons.
            try {
                // Force the popup to show item icons via reflection
                val popupField = PopupMenu::class.java.getDeclaredField("mPopup")
                popupField.isAccessible = true
                val menuPopupHelper = popupField[popupMenu]
                menuPopupHelper.javaClass.getDeclaredMethod("setForceShowIcon", Boolean::class.javaPrimitiveType)
                    .invoke(menuPopupHelper, true)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                popupMenu.show()
            }
        }
    }

    /**
     * The style loads asynchronously. Once loaded, it registers both marker images that the marker
     * methods refer to by name, centres on the stored location only when updateCam is 0, and sets
     * building visibility from enable3d.
     */
    private fun setUpMap(
        style: String,
        updateCam: Int,
        enable3d: Boolean
    ) {

        // Reads back the location that onViewCreated just saved, or an earlier saved one when no
        // location was known this time.
        currentLocation = SharedPref.getLastLocation()
        context?.let { context ->
            val currentLocationIcon = BitmapFactory.decodeResource(
                context.resources, R.drawable.ic_current_location_indicator
            )
            val locationMarkerIcon = BitmapFactory.decodeResource(
                context.resources, R.drawable.mapbox_marker_icon_default
            )
            // Both bitmaps are decoded before the async call, so the style callback does not need
            // the context.
            mapView.getMapAsync { mapboxMap ->
                this.mapboxMap = mapboxMap
                mapboxMap.setStyle(style) { loadedStyle ->
                    loadedStyle.addImageAsync("custom-marker", currentLocationIcon)
                    loadedStyle.addImageAsync("location-marker", locationMarkerIcon)


                    if (updateCam == 0) {
                        currentLocation?.let { updateMapWithLocation(it) }
                    }

                    // Enable 3D buildings if needed
                    if (buildingPlugin == null) {
                        buildingPlugin = BuildingPlugin(mapView, mapboxMap, loadedStyle).apply {
                            // Buildings render only at zoom 10 or closer, so the zoom 18 camera
                            // moves used here show them.
                            setMinZoomLevel(10f)
                        }
                    }

                    if (enable3d) {
                        buildingPlugin?.setVisibility(true)
                    } else {
                        buildingPlugin?.setVisibility(false)
                    }
                }
            }
        }

    }

    /**
     * Non-cancelable, so back presses and outside taps do not close it; only the two buttons
     * dismiss it.
     */
    private fun showGPSPermissionDialog() {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("GPS Required")
        builder.setCancelable(false)
        builder.setMessage("Please enable GPS to access the app's location features.")

        // Add buttons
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
     * Links the shared adapter, list, search box and progress bar to the suggestion handler. The
     * callback receives a chosen suggestion and runs the same internet and GPS checks as the
     * search button before moving the camera.
     */
    private fun showSuggestion() {
        context?.let { context ->

            suggestionHandler.initializeSuggestionView(
                context,
                suggestionAdapter,
                binding.suggestionRV,
                binding.edtSeachCity,
                binding.progressBar,
                false
            ) {
                // Qualified because the outer lambda parameter is also named context.
                this@Map3DFragment.context?.let { context ->
                    if (Constants.isInternetConnected(context)) {
                        if (isGPSLocationEnabled(context)) {
                            moveCamToDestination(it.latLng)
                        } else {
                            showGPSPermissionDialog()
                        }
                    } else {
                        PermissionHelper.showInternetRequiredDialog(context) { enable ->
                            if (enable) PermissionHelper.openInternetSettings(context)
                        }
                    }
                }
                // The list is emptied, the text cleared and the keyboard hidden after every pick,
                // even when a check stopped the camera move.
                binding.suggestionRV.visibility = View.GONE
                suggestionAdapter.setSuggestionItem(listOf())
                binding.edtSeachCity.text?.clear()
                activity?.let { Constants.hideKeyboard(it, binding.edtSeachCity) }

            }

        }
    }


    /**
     * Silently does nothing when the fragment is detached.
     */
    internal fun showToastMsg(message: String) {
        context?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns null while the map or its style is null, so the caller keeps the field null and
     * tries again on the next destination.
     */
    private fun symbolManagerForMap(mapboxMap: MapboxMap?): SymbolManager? {
        return mapboxMap?.style?.let {
            return SymbolManager(mapView, mapboxMap, it)
        }
    }
    /**
     * Flies to zoom 18 with a 45 degree tilt over 2000 ms; like the other camera moves, this needs
     * the map to be ready.
     */
    private fun updateCameraPosition(latLng: LatLng) {
        val cameraPosition = CameraPosition.Builder()
            .target(LatLng(latLng.latitude, latLng.longitude))
            .zoom(18.0)
            .tilt(45.0)
            .build()
        mapboxMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(cameraPosition),
            2000
        )
    }


    /**
     * Holds the current-location marker only, kept apart from destinationSymbolManager so clearing
     * one does not remove the other.
     */
    private var symbolManager: SymbolManager? = null

    /**
     * Centres on the location and redraws a single "custom-marker" symbol there. The manager is
     * created once, with overlap and upright settings, when a style is available; afterwards its
     * old symbol is deleted before the new one is added.
     */
    private fun updateMapWithLocation(location: LatLng) {
        updateCameraPosition(location)

        if (symbolManager == null) {
            symbolManager = mapboxMap?.style?.let { style ->
                mapboxMap?.let { map -> SymbolManager(mapView, map, style) }
            }
            symbolManager?.iconKeepUpright = true
            symbolManager?.iconIgnorePlacement = true
            symbolManager?.iconAllowOverlap = true
            symbolManager?.textAllowOverlap = true
        } else {
            symbolManager?.deleteAll()
        }

        val symbolOptions = SymbolOptions()
            .withLatLng(location)
            .withIconImage("custom-marker")

        symbolManager?.create(symbolOptions)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mapView = binding.mapView3d
        // MapView needs every lifecycle call forwarded. Like the binding, it lives until onDestroy
        // below, so a view recreated from the back stack gets the same working map.
        mapView.onCreate(savedInstanceState)

    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }


    /**
     * SharedPref is initialised here, before onViewCreated reads and writes through it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Initialize SharedPref
        context?.let {
            SharedPref.init(it)
        }

        return binding.root
    }


    /**
     * The last known location is saved before setUpMap runs because setUpMap reads it back from
     * SharedPref. The map is set up first so the listeners wired below can find it ready later.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentLocation = Constants.lastKnownLocation
        currentLocation?.let {
            SharedPref.saveLastLocation(it.latitude, it.longitude)
        }
        // Camera flag 0 centres on the stored location on this first load, and true shows 3D
        // buildings.
        setUpMap("mapbox://styles/mapbox/streets-v11", 0, true)
        initBinding()
        popUpMenu()
        loadBanner()
        showSuggestion()
    }

    /**
     * Passing the state on lets MapView restore itself through the onCreate call that receives
     * savedInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }
}
