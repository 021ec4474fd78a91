/*
 * Shows a Mapbox map that starts in satellite style and marks the device's last known location.
 * Users can search a place by typed text or pick a suggestion, switch map styles from a popup
 * menu, and see a banner ad. onViewCreated saves the last known location and calls setUpMap.
 * setUpMap loads the map asynchronously, stores it in mapboxMap, registers two marker images and
 * places the location marker. Searches are checked for internet and GPS, then end in
 * moveCamToDestination, which works only after mapboxMap is set. The lifecycle overrides forward
 * each event to the MapView.
 */
package com.meltalin.livelocationmaps.free.funbyusama

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.meltalin.livelocationmaps.free.R
import com.meltalin.livelocationmaps.free.databinding.FragmentSatelliteViewBinding
import com.meltalin.livelocationmaps.free.funbyusama.adsConfig.AdsConfig
import com.meltalin.livelocationmaps.free.funbyusama.basefragment.BaseFragment
import com.meltalin.livelocationmaps.free.funbyusama.maputils.GeocodingUtility
import com.meltalin.livelocationmaps.free.funbyusama.maputils.SuggestionHandler
import com.meltalin.livelocationmaps.free.funbyusama.suggestion.SuggestionAdapter
import com.meltalin.livelocationmaps.free.funbyusama.utils.Constants
import com.meltalin.livelocationmaps.free.funbyusama.utils.PermissionHelper
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.plugins.annotation.Symbol
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import com.mapbox.mapboxsdk.plugins.building.BuildingPlugin
import kotlinx.coroutines.launch

class SatelliteViewFragment : BaseFragment() {
    /**
     * Created once per fragment instance, so every call to onCreateView returns the same root
     * view.
     */
    private val binding by lazy {
        FragmentSatelliteViewBinding.inflate(layoutInflater)
    }

    private val suggestionHandler by lazy { SuggestionHandler() }
    private val geocodingUtility by lazy {
        // The geocoder is built with an access token read from a string resource.
        GeocodingUtility(getString(R.string.mapbox_access_token_sleek_mobile_token))
    }
    private val suggestionAdapter by lazy { SuggestionAdapter() }
    /**
     * Assigned in onCreateView; every lifecycle override below dereferences it, so none may run
     * before onCreateView.
     */
    private lateinit var mapView: MapView
    private val TAG_MAP_ISSUE_DETECTION = "map_issue_detection"
    /**
     * Holds the current-location marker ("custom-marker"). Destination markers have their own
     * manager, so clearing one set leaves the other on the map.
     */
    private var symbolManager: SymbolManager? = null
    private var currentLocation: LatLng? = null
    /**
     * Stays null until the getMapAsync callback in setUpMap runs; the camera and marker methods do
     * nothing while it is null.
     */
    private var mapboxMap: MapboxMap? = null
    /**
     * Created on the first style load and reused on later style switches, which only toggle its
     * visibility.
     */
    private var buildingPlugin: BuildingPlugin? = null
    private var destinationSymbolManager: SymbolManager? = null
    private var latestSymbol: Symbol? = null

    @SuppressLint("LogNotTimber")
    private fun getRouteCoordinates(locationName: String) {
        lifecycleScope.launch {
            geocodingUtility.getCoordinates(
                locationName,
                onResult = { lat, lng, address ->
                    Log.d("voiceNavigationCode", ": $lat and $lng and $address")
                    moveCamToDestination(LatLng(lat, lng))
                },
                onFailure = { error ->
                    Log.d("voiceNavigationCode", ": ${error.message}")
                })
        }
    }

    /**
     * Only the GPS provider counts, so location from the network provider alone still returns
     * false.
     */
    private fun isGPSLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun loadBanner() {

        Log.d(
            "banerrStae",
            "loadBanner: ${AdsConfig.valSatelliteMapBannerEnable} and txt${binding.banner.tvAdHeading.text}}"
        )

        // The banner is requested only when the stored flag for this key is true. A true result in
        // the callback hides the whole banner root; when the flag is off, only the ad container is
        // hidden.
        if (SharedPref.getBannerState("banner_satellite_map_button")) {
            showBanner(
                requireActivity(),
                binding.banner.flBannerContainer,
                binding.banner.tvAdHeading
            ) {
                if (it) {
                    binding.banner.rootBannerId.visibility = View.GONE
                }
            }
        } else {
            binding.banner.flBannerContainer.visibility = View.GONE
        }
    }

    /**
     * Silently ignored until setUpMap has stored the map.
     */
    internal fun moveCamToDestination(destinationLatLng: LatLng) {
        if (mapboxMap != null) {
            val destinationCam = CameraPosition.Builder()
                .target(LatLng(destinationLatLng.latitude, destinationLatLng.longitude))
                .zoom(13.0)
                .build()

            // The camera move is animated over 3000 ms.
            mapboxMap?.animateCamera(
                CameraUpdateFactory.newCameraPosition(destinationCam),
                3000
            )

            // Created on the first destination. symbolManagerForMap returns null while no style is
            // loaded, and then later calls try again.
            if (destinationSymbolManager == null) {
                destinationSymbolManager = symbolManagerForMap(mapboxMap)
            }

            // Clearing first keeps at most one destination marker on the map.
            destinationSymbolManager?.deleteAll()

            // Lets the marker draw even where it collides with labels or other symbols, instead of
            // being dropped.
            destinationSymbolManager?.iconAllowOverlap = true
            destinationSymbolManager?.iconIgnorePlacement = true

            val symbolOptions = SymbolOptions()
                .withLatLng(LatLng(destinationLatLng.latitude, destinationLatLng.longitude))
                .withIconImage("location-marker")

            destinationSymbolManager?.create(symbolOptions)
        }
    }

    private fun openGPSSettings() {
        // The catch covers devices where no activity handles the location settings intent.
        try {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun popUpMenu() {
        // The popup is anchored to the current-location button but is opened by clicking
        // appCompatImageView11.
        val popup = PopupMenu(context, binding.imgCurrentLocation)
        popup.inflate(R.menu.map_menu)

        // Every item passes updateCam 1, so a style switch keeps the camera where it is. The
        // default and satellite items load the same style, and only the 3D item turns on
        // buildings.
        popup.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.defaultMapStyle -> {
                    setUpMap("mapbox://styles/mapbox/satellite-streets-v11", 1, false)
                    true
                }

                R.id.trafficMapStyle -> {
                    setUpMap("mapbox://styles/mapbox/traffic-day-v2", 1, false)
                    true
                }

                R.id.satelliteMapStyle -> {
                    setUpMap("mapbox://styles/mapbox/satellite-streets-v11", 1, false)
                    true
                }

                R.id.map3dStyle -> {
                    setUpMap("mapbox://styles/mapbox/streets-v11", 1, true)
                    true
                }

                else -> true
            }
        }

        binding.appCompatImageView11.setOnClickListener {
            Log.d("popupshow", "popUpMenu: ")

            // Force the popup to show the menu item icons
            try {
                // Uses reflection to reach the private helper and force icons to show. If this
                // fails, the finally block still shows the popup, only without icons.
                val popupField = PopupMenu::class.java.getDeclaredField("mPopup")
                popupField.isAccessible = true
                val menuPopupHelper = popupField.get(popup)
                menuPopupHelper.javaClass
                    .getDeclaredMethod("setForceShowIcon", Boolean::class.javaPrimitiveType)
                    .invoke(menuPopupHelper, true)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                popup.show()
            }
        }
    }

    /**
     * Reloads the map style on every call and re-registers both marker images in the style
     * callback, so markers created later can find them. updateCam 0 also recentres on the saved
     * location and places its marker; any other value leaves the camera alone.
     */
    private fun setUpMap(mapStyle: String, updateCam: Int, enable3d: Boolean) {
        // Reads the location that onViewCreated saved just before the first call.
        currentLocation = SharedPref.getLastLocation()

        val directionDrawable = BitmapFactory.decodeResource(
            context?.resources,
            R.drawable.ic_direction_normal
        )

        val locationDrawable = BitmapFactory.decodeResource(
            context?.resources,
            R.drawable.mapbox_marker_icon_default
        )
        mapView.getMapAsync { mapboxMap ->
            this.mapboxMap = mapboxMap
            mapboxMap.setStyle(mapStyle) { style ->
                style.addImage("custom-marker", directionDrawable)
                style.addImage("location-marker", locationDrawable)

                Log.d(
                    TAG_MAP_ISSUE_DETECTION,
                    "setUpMap: $currentLocation"
                )

                // For example, onViewCreated passes 0 and the camera goes to the saved location
                // with a marker; the menu passes 1 and only the style changes.
                if (updateCam == 0)
                    currentLocation?.let {
                        updateMapWithLocation(it)
                    }

                if (buildingPlugin == null) {
                    buildingPlugin = BuildingPlugin(mapView, mapboxMap, style).apply {
                        // With minimum zoom 10, extruded buildings appear only at zoom 10 and
                        // closer.
                        setMinZoomLevel(10f)
                    }
                }

                // Visibility is reapplied on each style load, so only the 3D menu item leaves
                // buildings shown.
                if (enable3d) {
                    buildingPlugin?.setVisibility(true)
                } else
                    buildingPlugin?.setVisibility(false)
            }
        }
    }

    private fun showGPSPermissionDialog() {
        val alertDialogBuilder = AlertDialog.Builder(activity)
        alertDialogBuilder.apply {
            setTitle("GPS Required")
            // Not cancelable, so the user has to choose Settings or Cancel.
            setCancelable(false)
            setMessage("Please enable GPS to access the app's location features.")
            setPositiveButton("Settings") { dialog, _ ->
                dialog.dismiss()
                openGPSSettings()
            }
            setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
        }.create().show()
    }

    private fun showSuggestion() {
        context?.let {
            // The callback gets the chosen suggestion and uses its coordinates directly, without
            // geocoding. It applies the same internet-then-GPS checks as the search button.
            suggestionHandler.initializeSuggestionView(
                it,
                suggestionAdapter,
                binding.suggestionRV,
                binding.outlinedTextField,
                binding.progressBar,
                false
            ) { placeName ->
                context?.let { ct ->
                    if (Constants.isInternetConnected(ct)) {
                        if (isGPSLocationEnabled(ct)) {
                            moveCamToDestination(
                                LatLng(
                                    placeName.latLng.latitude,
                                    placeName.latLng.longitude
                                )
                            )
                        } else
                            showGPSPermissionDialog()
                    } else {
                        PermissionHelper.showInternetRequiredDialog(ct) {
                            if (it) {
                                PermissionHelper.openInternetSettings(ct)
                            }
                        }
                    }

                    // Runs whatever the outcome of the checks, so the list, its items, the text
                    // and the keyboard are always reset after a pick.
                    binding.suggestionRV.visibility = View.GONE
                    suggestionAdapter.setSuggestionItem(emptyList())
                    binding.outlinedTextField.text.clear()
                    activity?.let { Constants.hideKeyboard(it, binding.outlinedTextField) }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mapView = binding.mapViewSatellite
        // The MapView must receive onCreate before any of its other lifecycle calls.
        mapView.onCreate(savedInstanceState)

        context?.let {
            // Must run before onViewCreated, which reads and writes the saved location and the
            // banner flag through SharedPref.
            SharedPref.init(it)
        }

        return binding.root
    }

    /**
     * Returns null when the map or its style is not ready yet, so callers must handle a missing
     * manager.
     */
    private fun symbolManagerForMap(mapboxMap: MapboxMap?): SymbolManager? {
        mapboxMap?.style?.let {
            return SymbolManager(mapView, mapboxMap, it)
        }
        return null
    }

    /**
     * Uses the default animation duration at zoom 13 and does nothing while the map is null.
     */
    private fun updateCameraPosition(latLng: LatLng) {
        mapboxMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(latLng, 13.0)
        )
    }

    private fun updateMapWithLocation(location: LatLng) {
        updateCameraPosition(location)

        if (symbolManager == null) {
            // Built only once a style exists. If the style is missing, the manager stays null and
            // no marker is drawn on this call.
            symbolManager =
                mapboxMap?.style?.let { style ->
                    mapboxMap?.let { map -> SymbolManager(mapView, map, style) }
                }
            symbolManager?.iconKeepUpright = true
            symbolManager?.iconIgnorePlacement = true
            symbolManager?.iconAllowOverlap = true
            symbolManager?.textAllowOverlap = true
        } else {
            // On later calls, the old marker is removed so only one current-location marker
            // remains.
            symbolManager?.deleteAll()
        }

        val symbolOptions = SymbolOptions()
            .withLatLng(location)
            .withIconImage("custom-marker")

        symbolManager?.create(symbolOptions)

        Log.d(TAG_MAP_ISSUE_DETECTION, "updateMapWithLocation: $currentLocation")
    }

    override fun onDestroy() {
        // Cancels the suggestion handler's pending work when the fragment itself is destroyed, not
        // just its view.
        suggestionHandler.cancelSuggestionScope()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Tears down the map together with the fragment's view.
        mapView.onDestroy()
        super.onDestroyView()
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

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copies the app-wide location and saves it, so setUpMap reads it back from SharedPref.
        // When it is null, the previously saved location is used instead.
        currentLocation = Constants.lastKnownLocation
        currentLocation?.let {
            SharedPref.saveLastLocation(it.latitude, it.longitude)
        }

        // updateCam 0 makes this first load centre on the location and place its marker.
        setUpMap("mapbox://styles/mapbox/satellite-streets-v11", 0, false)
        binding.toolbar.txtTitle.text = context?.getString(R.string.map_satellite)

        binding.toolbar.imgArrowBack.setOnClickListener {
            activity?.let { Constants.hideKeyboard(it, binding.outlinedTextField) }
            findNavController().navigateUp()
        }

        // Geocodes the typed text only with internet and GPS both on, otherwise it shows the
        // matching dialog. The keyboard is hidden in every case.
        binding.imgSearch.setOnClickListener {
            context?.let { ct ->
                if (Constants.isInternetConnected(ct)) {
                    if (isGPSLocationEnabled(ct)) {
                        getRouteCoordinates(binding.outlinedTextField.text.toString())
                    } else
                        showGPSPermissionDialog()
                } else {
                    PermissionHelper.showInternetRequiredDialog(ct) {
                        if (it) {
                            PermissionHelper.openInternetSettings(ct)
                        }
                    }
                }
            }
            activity?.let { Constants.hideKeyboard(it, binding.outlinedTextField) }

        }

        binding.imgCurrentLocation.setOnClickListener {
            // Only recentres the camera; the marker is left unchanged, and nothing happens when no
            // location is known.
            currentLocation?.let { it1 -> updateCameraPosition(it1) }
        }

        // Wires up the suggestion list, then requests the banner, then sets up the style menu.
        showSuggestion()
        loadBanner()
        popUpMenu()
    }

    companion object {
        private const val ZOOM_LEVEL = 15.0
    }
}
