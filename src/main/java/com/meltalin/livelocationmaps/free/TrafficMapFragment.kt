/*
 * Shows a Mapbox traffic map, lets the user look up a place by typed text or by a picked
 * suggestion, and moves the camera there with a marker. Every lifecycle callback is forwarded to
 * the MapView, which is bound in onCreate before onViewCreated calls setUpMap. The MapboxMap
 * handle arrives asynchronously in setUpMap, and every later camera or marker call goes through
 * it, so those calls do nothing until the first map callback has run. Typed searches are geocoded
 * in a coroutine, while suggestions already carry coordinates. A popup menu reloads the style and
 * toggles 3D buildings.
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
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.meltalin.livelocationmaps.free.databinding.FragmentTrafficMapBinding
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

class TrafficMapFragment : BaseFragment() {

    /**
     * Stays null until the getMapAsync callback in setUpMap runs; the null-safe calls below
     * quietly do nothing before that.
     */
    private var mapboxMap: MapboxMap? = null
    /**
     * Assigned in onCreate; the lifecycle forwarding methods rely on onCreate having run first.
     */
    private lateinit var mapView: MapView
    /**
     * Holds the single current-location marker; it is created on the first updateMapWithLocation
     * call and cleared and reused after that.
     */
    private var symbolManager: SymbolManager? = null
    private var currentLocation: LatLng? = null
    /**
     * Kept apart from symbolManager so that clearing the destination marker leaves the
     * current-location marker in place, and the reverse.
     */
    private var destinationSymbolManager: SymbolManager? = null
    /**
     * Built once when the first style loads; later style changes only switch its visibility.
     */
    private var buildingPlugin: BuildingPlugin? = null
    /**
     * Inflated from the fragment's own layoutInflater on first access, which happens in onCreate,
     * so onCreateView returns a view that already exists.
     */
    private val binding: FragmentTrafficMapBinding by lazy {
        FragmentTrafficMapBinding.inflate(layoutInflater)
    }
    /**
     * Built on first use with the access token string resource.
     */
    private val geocodingUtility: GeocodingUtility by lazy {
        GeocodingUtility(getString(R.string.mapbox_access_token_sleek_mobile_token))
    }
    private val suggestionHandler: SuggestionHandler by lazy { SuggestionHandler() }
    private val suggestionAdapter: SuggestionAdapter by lazy { SuggestionAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // SharedPref must be initialised here, because onViewCreated and setUpMap read and write
        // it straight after.
        context?.let { SharedPref.init(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The location is saved to SharedPref and then read back in setUpMap, so a stored value
        // survives when this one is null.
        currentLocation =
            Constants.lastKnownLocation
        currentLocation?.let {
            SharedPref.saveLastLocation(
                it.latitude,
                it.longitude
            )
        }
        // Camera state 0 marks the first load, which centres the camera on the user and draws
        // their marker; the menu passes 1 instead.
        setUpMap("mapbox://styles/mapbox/traffic-day-v2", 0, false)
        Log.d("handleLocationUpdates", "onLocationChanged: traffic${currentLocation}")
        initBinding()
        popUpMenu()
        loadBanner()
        showSuggestion()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the binding here inflates the layout early, because onCreate runs before
        // onCreateView.
        mapView = binding.mapViewTraffic
        mapView.onCreate(savedInstanceState)
    }


    /**
     * This and the callbacks below only pass each fragment lifecycle event on to the MapView, as
     * the Mapbox SDK requires for its rendering and resources.
     */
    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }


    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The map view is destroyed with the fragment, as the binding that holds it is kept for
        // the fragment's lifetime.
        mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the map view store its own camera and state in the same bundle.
        mapView.onSaveInstanceState(outState)
    }

    private fun initBinding() {
        binding.apply {
            toolbar.apply {
                txtTitle.text = context?.getString(R.string.traffic)
                // The keyboard is hidden before navigating up so it does not stay open over the
                // previous screen.
                imgArrowBack.setOnClickListener {
                    activity?.let {
                        Constants.hideKeyboard(it, edtSeachCity)
                    }
                    findNavController().navigateUp()
                }
            }
            imgSearch.setOnClickListener {
                context?.let {
                    // A search goes ahead only when the text is not blank, the device is online
                    // and GPS is on; for example, "   " only shows a toast.
                    if (edtSeachCity.text.toString().isNotBlank()) {
                        val isInternetConnect = Constants.isInternetConnected(it)
                        if (isInternetConnect) {
                            val isGpsOn = isGPSLocationEnabled(it)
                            if (isGpsOn) {
                                getRouteCoordinates(edtSeachCity.text.toString())
                            } else {
                                showGPSPermissionDialog()
                            }
                        } else {
                            // The callback opens the settings only when the dialog reports true.
                            PermissionHelper.showInternetRequiredDialog(it) { state ->
                                if (state) PermissionHelper.openInternetSettings(it)
                            }
                        }
                    } else {
                        showToastMsg("Please Enter City Name")
                    }
                }
                // The keyboard is hidden after every tap, whichever branch ran.
                activity?.let {
                    Constants.hideKeyboard(it, edtSeachCity)
                }
            }
            imgCurrentLocation.setOnClickListener {
                // Does nothing if no location was ever saved.
                currentLocation?.let { location -> updateCameraPosition(location) }
            }
            edtSeachCity.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val input = s.toString()
                    // The error is cleared for empty text or text with at least one Latin letter;
                    // "a1" passes and "123" shows the error. This only marks the field, and the
                    // search button does not check it.
                    if (input.isEmpty()) {
                        edtSeachCity.error = null
                    } else if (input.matches(Regex(".*[a-zA-Z].*"))) {
                        edtSeachCity.error = null
                    } else {
                        edtSeachCity.error = "Please enter  alphabetic character"
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {}

            })
        }
    }

    /**
     * Only the GPS provider is checked; network location alone counts as off.
     */
    private fun isGPSLocationEnabled(context: Context): Boolean {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }


    @SuppressLint("LogNotTimber")
    private fun getRouteCoordinates(
        destinationPlace: String,
    ) {
        // The wait dialog is closed either by moveCamToDestination on success or in onFailure.
        context?.let {
            RouteFindingDialog.showDialog(
                it,
                it.getString(R.string.please_wait_n_traffic_data_loading),
            )
        }
        // lifecycleScope cancels this coroutine when the fragment is destroyed.
        lifecycleScope.launch {
            geocodingUtility.getCoordinates(
                destinationPlace,
                onResult = { latitude, longitude, placeName ->
                    Log.d("voiceNavigationCode", ": $latitude and $longitude and $placeName")
                    val destinationLatLng = LatLng(latitude, longitude)
                    moveCamToDestination(destinationLatLng)
                },
                onFailure = { ex ->
                    RouteFindingDialog.dismissDialog()
                    showToastMsg("Failed to get coordinates. Please check your search location.")
                    Log.d("voiceNavigationCode", ": ${ex.message}")
                }
            )
        }

    }


    private fun loadBanner() {
        Log.d(
            "banerrStae",
            "loadBanner: ${AdsConfig.valTrafficMapBannerEnable} and txt${binding.banner.tvAdHeading.text}}"
        )
        // Only the stored banner state decides; the AdsConfig value above is just logged. If the
        // callback reports true the whole banner root is hidden, and if the state is off only the
        // container is hidden.
        if (SharedPref.getBannerState("banner_traffic_map_button")) {
            showBanner(
                requireActivity(), binding.banner.flBannerContainer, binding.banner.tvAdHeading,
            ) {
                if (it) binding.banner.rootBannerId.visibility = View.GONE
            }
        } else {
            binding.banner.flBannerContainer.visibility = View.GONE
        }

    }

    fun moveCamToDestination(
        destinationLatLng: LatLng,
    ) {

        // Nothing happens until the map handle exists.
        mapboxMap?.let {
            RouteFindingDialog.dismissDialog()
            // Animates over 3000 ms to zoom 13, centred on the result.
            mapboxMap?.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(LatLng(destinationLatLng.latitude, destinationLatLng.longitude))
                        .zoom(13.0)
                        .build()
                ), 3000
            )
            // Created lazily from the loaded style; if the style is not ready the manager stays
            // null, the marker calls below do nothing, and the next call tries again.
            if (destinationSymbolManager == null) {
                destinationSymbolManager = symbolManagerForMap(mapboxMap)
            }
            // Clearing first leaves exactly one destination marker on the map.
            destinationSymbolManager?.deleteAll()
            destinationSymbolManager?.iconAllowOverlap = true
            destinationSymbolManager?.iconIgnorePlacement = true
            // "location-marker" is the image that setUpMap adds to each loaded style.
            destinationSymbolManager?.create(
                SymbolOptions()
                    .withLatLng(LatLng(destinationLatLng.latitude, destinationLatLng.longitude))
                    .withIconImage("location-marker")
            )

        }
    }

    fun showToastMsg(message: String) {
        context?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun openGPSSettings() {
        try {
            // Fails if no activity handles the intent, so the exception is caught and only logged.
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun popUpMenu() {
        // The menu is anchored to the current-location button, but it is opened by the click on
        // appCompatImageView11 below.
        val popupMenu = PopupMenu(context, binding.imgCurrentLocation)
        popupMenu.inflate(R.menu.map_menu)

        popupMenu.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                // The default and traffic items load the same style. Every item passes 1, so a
                // style change keeps the camera where it is, and only the 3D item shows buildings.
                R.id.defaultMapStyle -> {
                    setUpMap("mapbox://styles/mapbox/traffic-day-v2", 1, false)
                    return@setOnMenuItemClickListener true
                }

                R.id.trafficMapStyle -> {
                    setUpMap("mapbox://styles/mapbox/traffic-day-v2", 1, false)
                    return@setOnMenuItemClickListener true
                }

                R.id.satelliteMapStyle -> {
                    setUpMap("mapbox://styles/mapbox/satellite-streets-v11", 1, false)
                    return@setOnMenuItemClickListener true
                }

                R.id.map3dStyle -> {
                    setUpMap("mapbox://styles/mapbox/streets-v11", 1, true)
                    return@setOnMenuItemClickListener true
                }
            }
            // Any other item id is still reported as handled.
            true
        }

        binding.appCompatImageView11.setOnClickListener {
            Log.d("popupshow", "popUpMenu: ")
            try {
                // Force the popup to show menu item icons via its internal helper
                val popupField = PopupMenu::class.java.getDeclaredField("mPopup")
                popupField.isAccessible = true
                val menuPopupHelper = popupField.get(popupMenu)
                menuPopupHelper.javaClass.getDeclaredMethod("setForceShowIcon", Boolean::class.java)
                    .invoke(menuPopupHelper, true)
            } catch (error: Exception) {
                error.printStackTrace()
            } finally {
                popupMenu.show()
            }
        }
    }


    private fun setUpMap(
        style: String, updateCamState: Int,
        enable3d: Boolean
    ) {
        // Reads back the location saved in onViewCreated. If Constants.lastKnownLocation was null,
        // this falls back to whatever location was stored earlier.
        currentLocation = SharedPref.getLastLocation()
        // Both bitmaps are decoded up front so the style callback can add them.
        val icon = BitmapFactory.decodeResource(
            context?.resources, R.drawable.ic_current_location_indicator
        )
        val defaultMarker =
            BitmapFactory.decodeResource(context?.resources, R.drawable.mapbox_marker_icon_default)

        // Each call loads the new style and adds both marker images to it, so the marker icons
        // work whichever style is active.
        mapView.getMapAsync { mapboxMapAsync ->
            mapboxMap = mapboxMapAsync
            mapboxMapAsync.setStyle(style) {
                it.addImageAsync("custom-marker", icon)
                it.addImageAsync("location-marker", defaultMarker)
                // Only the first load (state 0) recentres the camera and redraws the user marker.
                if (updateCamState == 0) currentLocation?.let { location ->
                    updateMapWithLocation(
                        location
                    )
                }
                // Buildings appear only from zoom 10 upwards.
                if (buildingPlugin == null) {
                    buildingPlugin = BuildingPlugin(mapView, mapboxMapAsync, it).apply {
                        setMinZoomLevel(10f)
                    }
                }
                // The plugin keeps the building layer hidden unless 3D was chosen.
                if (enable3d) {
                    buildingPlugin?.setVisibility(true)
                } else {
                    buildingPlugin?.setVisibility(false)
                }
            }
            Log.d("thisViewISCalledOrNotCalledHere", "onCreateView: observer map3d-> $mapboxMapAsync")
        }

    }

    private fun showGPSPermissionDialog() {
        val builder = AlertDialog.Builder(activity)
        builder.apply {
            setTitle("GPS Required")
            // Not cancelable, so only the two buttons close the dialog.
            setCancelable(false)
            setMessage("Please enable GPS to access the app's location features.")
            setPositiveButton("Settings") { dialog, _ ->
                dialog.dismiss()
                openGPSSettings()
            }.setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }

            val alertDialog = create()
            alertDialog.show()
        }

    }

    private fun showSuggestion() {
        context?.let {
            // The last lambda runs when a suggestion is picked. It uses the suggestion's own
            // coordinates, so no geocoding or wait dialog is involved.
            suggestionHandler.initializeSuggestionView(
                it,
                suggestionAdapter,
                binding.suggestionRV,
                binding.edtSeachCity,
                binding.progressBar,
                isFromRouteFinder = false,
            ) { placesName ->
                context?.let {
                    // Applies the same internet and GPS checks as the search button.
                    val isInternetConnected = Constants.isInternetConnected(it)
                    if (isInternetConnected) {
                        val isGpsEnabled = isGPSLocationEnabled(it)
                        if (isGpsEnabled) {
                            moveCamToDestination(placesName.latLng)

                        } else {
                            showGPSPermissionDialog()
                        }
                    } else {
                        PermissionHelper.showInternetRequiredDialog(it) { state ->
                            if (state) PermissionHelper.openInternetSettings(it)
                        }
                    }
                }

                // The list, adapter items and text are cleared whether or not the checks above
                // passed.
                binding.suggestionRV.visibility = View.GONE
                suggestionAdapter.setSuggestionItem(emptyList())
                binding.edtSeachCity.text?.clear()
                activity?.let {
                    Constants.hideKeyboard(it, binding.edtSeachCity)
                }
            }
        }
    }

    /**
     * Returns null when the map handle or its style is not ready.
     */
    private fun symbolManagerForMap(mapboxMap: MapboxMap?): SymbolManager? {
        return mapboxMap?.let { map ->
            map.style?.let {
                SymbolManager(
                    mapView,
                    map, it
                )
            }
        }
    }


    /**
     * Moves only the camera, to zoom 13, with the default animation length, and adds no marker.
     */
    private fun updateCameraPosition(latLng: LatLng) {
        mapboxMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    latLng.latitude,
                    latLng.longitude
                ), 13.0
            )
        )
    }

    private fun updateMapWithLocation(location: LatLng) {

        updateCameraPosition(location)

        // The first call creates and sets up the manager so the marker always shows despite
        // collisions; later calls only clear the old marker. If the style was not ready it stays
        // null and is tried again on the next call.
        if (symbolManager == null) {
            symbolManager =
                mapboxMap?.style?.let { mapboxMap?.let { map -> SymbolManager(mapView, map, it) } }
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

        // "custom-marker" is the location indicator image added in setUpMap.
        symbolManager?.create(symbolOptions)
    }

}
