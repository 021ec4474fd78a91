/*
 * Lets the user find a place on a Mapbox map and save it as a favorite. A place comes either from
 * typed text sent to GeocodingUtility by the search button, or from an item picked in the
 * suggestion list. Both paths build favPlaceEntity and mark the spot with moveCamToDestination.
 * The add-place button then opens a bottom sheet where the address can be edited before
 * FavViewModel saves it and navigation goes back one step. Each fragment lifecycle callback is
 * forwarded by hand to the MapView, and the last known location is kept in SharedPref and drawn
 * with its own marker once the map style loads.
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
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.meltalin.livelocationmaps.free.R
import com.meltalin.livelocationmaps.free.databinding.BottomSheetSavedFavoritePlacesBinding
import com.meltalin.livelocationmaps.free.databinding.FragmentAddFavBinding
import com.meltalin.livelocationmaps.free.funbyusama.adsConfig.AdsConfig
import com.meltalin.livelocationmaps.free.funbyusama.basefragment.BaseFragment
import com.meltalin.livelocationmaps.free.funbyusama.favplace.FavPlaceEntity
import com.meltalin.livelocationmaps.free.funbyusama.favplace.favdb.FavViewModel
import com.meltalin.livelocationmaps.free.funbyusama.maputils.GeocodingUtility
import com.meltalin.livelocationmaps.free.funbyusama.maputils.SuggestionHandler
import com.meltalin.livelocationmaps.free.funbyusama.suggestion.SuggestionAdapter
import com.meltalin.livelocationmaps.free.funbyusama.utils.Constants
import com.meltalin.livelocationmaps.free.funbyusama.utils.PermissionHelper
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class AddFavFragment : Hilt_AddFavFragment() {
    /**
     * Inflated once on first use and kept for the fragment's lifetime; onCreateView returns its
     * root, so every later binding call reaches the same views.
     */
    private val binding by lazy { FragmentAddFavBinding.inflate(layoutInflater) }
    /**
     * Set only inside the getMapAsync callback in setUpMap, so camera and marker calls made before
     * the map is ready do nothing through the safe calls.
     */
    private var mapboxMap: MapboxMap? = null
    /**
     * Holds the current-location marker; it is created once in updateMapWithLocation and cleared
     * before each later marker is drawn.
     */
    private var symbolManager: SymbolManager? = null
    /**
     * The place waiting to be saved; each successful search or suggestion pick replaces it, and a
     * failed geocoding sets it back to null.
     */
    var favPlaceEntity: FavPlaceEntity? = null
    /**
     * Kept apart from symbolManager so that deleteAll on the searched-place pin leaves the
     * current-location marker in place.
     */
    private var destinationSymbolManager: SymbolManager? = null
    /**
     * Starts from Constants.lastKnownLocation in onViewCreated and is then overwritten from
     * SharedPref in setUpMap; the current-location button recenters on it.
     */
    private var currentLocation: LatLng? = null
    private lateinit var mapView: MapView
    /** Scoped to the activity, so a save started by Add finishes after this screen has closed. */
    private val favViewModel: FavViewModel by activityViewModels()
    private val geocodingUtility by lazy {
        GeocodingUtility(getString(R.string.mapbox_access_token_sleek_mobile_token))
    }

    /**
     * Only shows an inline error and never blocks a search, since the search button checks just
     * for blank text. For example "123" gets the error, while "a1" and an empty field do not.
     */
    private fun edtValidation() {
        binding.edtSeachCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString()

                if (text.isEmpty()) {
                    binding.edtSeachCity.error = null
                } else if (!text.matches(".*[a-zA-Z].*".toRegex())) {
                    binding.edtSeachCity.error = "Please enter at  alphabetic character"
                } else {
                    binding.edtSeachCity.error = null
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Launches the lookup in the fragment's lifecycleScope. The success callback stores the result
     * as favPlaceEntity and pins it on the map, and the failure callback clears any pending place
     * and shows a toast.
     */
    @SuppressLint("LogNotTimber")
    private fun getRouteCoordinates(city: String) {
        // Falls back to the searched text when no address is returned
        var cityAddress: String = city
        lifecycleScope.launch {
            geocodingUtility.getCoordinates(city, { lat, lng, address ->
                Log.d("voiceNavigationCode", ": $lat and $lng and $address")
                if (address != null) {
                    cityAddress = address
                }

                // The entity exists only after geocoding succeeds. Until then, or after a failed
                // search, favPlaceEntity stays null and the add-place button does nothing.
                favPlaceEntity = FavPlaceEntity(cityAddress, lat, lng, System.currentTimeMillis())
                moveCamToDestination(
                    LatLng(
                        lat,
                        lng
                    )
                )

            }, { error ->
                Log.d("voiceNavigationCode", ": ${error.message}")
                // The place of an earlier search is not the one asked for, so it is cleared, not added
                favPlaceEntity = null
                Toast.makeText(context, "Failed to get coordinates. Please check your search location. or Internet ", Toast.LENGTH_LONG).show()
            })
        }

    }


    /**
     * Both calls only attach listeners and set text, so neither depends on the map having loaded.
     */
    private fun init() {
        searchLocation()
        initBinding()
    }

    private fun initBinding() {
        binding.apply {
            toolbar.txtTitle.text = context?.getString(R.string.add_to_favorite)
            // Hides the keyboard before leaving so it does not stay open over the previous screen.
            toolbar.imgArrowBack.setOnClickListener {
                activity?.let {
                    Constants.hideKeyboard(it, binding.edtSeachCity)
                }
                findNavController().navigateUp()
            }


            // Does nothing until a location is known; it only moves the camera and does not redraw
            // the marker.
            imgCurrentLocation.setOnClickListener {
                currentLocation?.let { updateCameraPosition(it) }
            }

            // Blank text is ignored. Otherwise internet is checked first and GPS second, and the
            // text is geocoded only when both pass; a failing check offers the matching settings
            // dialog instead. The keyboard is hidden in every case, blank input included.
            imgSearch.setOnClickListener {
                context?.let { context ->

                    val location = edtSeachCity.text.toString()
                    if (!location.isBlank()) {
                        if (Constants.isInternetConnected(context)) {

                            if (isGPSLocationEnabled(context)) {
                                getRouteCoordinates(location)
                            } else {
                                showGPSPermissionDialog()
                            }
                        } else {
                            // Internet settings are opened only when the dialog callback reports
                            // true.
                            PermissionHelper.showInternetRequiredDialog(context) {
                                if (it) {
                                    PermissionHelper.openInternetSettings(context)
                                }
                            }
                        }
                        Log.d("addFavPlace", "searchLocation: $location")


                    } else {
                        Log.d("addFavPlace", "searchLocation: else ")

                    }

                }

                activity?.let {
                    Constants.hideKeyboard(it, binding.edtSeachCity)
                }

            }
            edtValidation()

        }

    }

    /**
     * Checks only the GPS provider, so a device with just network location enabled is treated as
     * disabled and the search is refused.
     */
    private fun isGPSLocationEnabled(context: Context): Boolean {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun loadBanner() {
        Log.d(
            "banerrStae",
            "loadBanner: ${AdsConfig.valFavouritePlacesBannerEnable} and txt${binding.banner.tvAdHeading.text.toString()}}"
        )
        // The banner is requested only when the stored flag for this key is set; otherwise its
        // container is hidden. When showBanner's callback reports availability, the root banner
        // view is set to GONE.
        if (SharedPref.getBannerState("banner_favourite_places_button")) {
            showBanner(
                requireActivity(),
                binding.banner.flBannerContainer,
                binding.banner.tvAdHeading
            ) { isAvailable ->
                if (isAvailable) {
                    binding.banner.rootBannerId.visibility = View.GONE
                }
            }
        } else {
            binding.banner.flBannerContainer.visibility = View.GONE
        }
    }


    /**
     * Animates over 3000 ms to zoom 10 at the target, then redraws the search pin. deleteAll
     * removes the previous pin, so at most one destination marker exists. The manager is created
     * only once the style is loaded; before that symbolManagerForMap returns null, no pin is
     * drawn, and the next call tries again.
     */
    fun moveCamToDestination(destinationLatLng: LatLng) {
        mapboxMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder()
                    .target(
                        LatLng(
                            destinationLatLng.latitude,
                            destinationLatLng.longitude
                        )
                    )
                    .zoom(10.0)
                    .build()
            ), 3000
        )
        if (destinationSymbolManager == null) {
            destinationSymbolManager = symbolManagerForMap(mapboxMap)
        }
        destinationSymbolManager?.deleteAll()

        // These flags let the pin show even where it collides with map labels or the
        // current-location icon.
        destinationSymbolManager?.iconAllowOverlap = true
        destinationSymbolManager?.iconIgnorePlacement = true
        val symbolOptions = SymbolOptions()
            .withLatLng(LatLng(destinationLatLng.latitude, destinationLatLng.longitude))
            .withIconImage("location-marker")

        destinationSymbolManager?.create(symbolOptions)
    }


    /**
     * Pops back only while this fragment is still the current destination, so a second trigger
     * after navigation has already happened does not pop an extra screen.
     */
    private fun moveToShowFavFrag() {
        if (findNavController().currentDestination != null) if (findNavController().currentDestination!!.id == R.id.addFavFragment) findNavController().navigateUp()
    }

    /**
     * Any exception, such as no activity handling the intent, is printed and otherwise ignored.
     */
    private fun openGPSSettings() {
        try {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun searchLocation() {

        // A tap with no pending place, or after the fragment has detached, does nothing.
        binding.btnAddPlace.setOnClickListener {
            favPlaceEntity?.let {
                context?.let { con -> showSaveFavBottomSheet(con, it) }
            }
        }

    }


    /**
     * Reads the stored location and decodes both marker bitmaps up front, then waits for the map
     * and its style. The images must be in the style before updateMapWithLocation draws the
     * custom-marker symbol, which is why that call sits inside the style callback.
     */
    private fun setUpMap() {
        currentLocation = SharedPref.getLastLocation()
        val currentLocationIcon =
            BitmapFactory.decodeResource(
                context?.resources,
                R.drawable.ic_current_location_indicator
            )
        val markerIcon =
            BitmapFactory.decodeResource(context?.resources, R.drawable.mapbox_marker_icon_default)

        mapView.getMapAsync { map ->
            mapboxMap = map
            map.setStyle("mapbox://styles/mapbox/streets-v11") { style ->
                style.addImage("custom-marker", currentLocationIcon)
                style.addImage("location-marker", markerIcon)
                updateMapWithLocation(currentLocation!!)
            }
        }
    }

    /**
     * Not cancelable, so only Settings or Cancel closes it; Settings leaves for the system
     * location screen.
     */
    private fun showGPSPermissionDialog() {
        val builder = AlertDialog.Builder(this.activity)
        builder.setTitle("GPS Required")
        builder.setCancelable(false)
        builder.setMessage("Please enable GPS to access the app's location features.")
        builder.setPositiveButton("Settings") { dialog, which ->
            dialog.dismiss()
            openGPSSettings()
        }
        builder.setNegativeButton("Cancel") { dialog, which ->
            dialog.dismiss()

        }
        builder.create().show()

    }


    /**
     * Shows the pending place with its address read-only until the edit icon is tapped. Add writes
     * the field's text into the entity, passes it to the view model and goes back. Cancel only
     * closes the sheet and keeps the pending place, so the add button can reopen it.
     */
    @SuppressLint("LogNotTimber")
    private fun showSaveFavBottomSheet(context: Context, favPlaceEntity: FavPlaceEntity) {
        activity?.let {
            Constants.hideKeyboard(it, binding.edtSeachCity)
        }

        val customBottomSheetBinding: BottomSheetSavedFavoritePlacesBinding =
            BottomSheetSavedFavoritePlacesBinding.inflate(LayoutInflater.from(context))

        val bottomSheetDialog =
            BottomSheetDialog(context, R.style.CustomDialogStyle)
        bottomSheetDialog.setContentView(customBottomSheetBinding.root.rootView)
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.show()

        Log.d("knowaboutthe lat", "showSaveFavBottomSheet: ${favPlaceEntity.latitude}")
        customBottomSheetBinding.apply {
            txtCurrentLocation.isEnabled = false
            txtCurrentLocation.setText(favPlaceEntity.address)
            txtLatitude.text = favPlaceEntity.latitude.toString()
            txtLongitude.text = favPlaceEntity.longitude.toString()

            imgEditAddress.setOnClickListener {
                txtCurrentLocation.isEnabled = true
                // Moves the cursor to the end of the address so typing appends to it.
                txtCurrentLocation.text?.let {
                    txtCurrentLocation.setSelection(it.length)
                }
            }

            btnAdd.setOnClickListener {
                bottomSheetDialog.dismiss()
                // The entity is changed in place; it is the same object held in favPlaceEntity, so
                // the fragment field carries the edited address too.
                favPlaceEntity.address = txtCurrentLocation.text.toString()
                favViewModel.saveFavPlace(
                    favPlaceEntity
                )
                moveToShowFavFrag()
            }
            btnCancel.setOnClickListener {
                bottomSheetDialog.dismiss()

            }
        }
    }

    private val suggestionHandler: SuggestionHandler by lazy { SuggestionHandler() }
    private val suggestionAdapter: SuggestionAdapter by lazy { SuggestionAdapter() }
    /**
     * Hands the field, list, progress bar and adapter to SuggestionHandler. When an item is
     * picked, it runs the same internet-then-GPS checks as the search button but uses the item's
     * own address and coordinates, so no geocoding call is made. Whether or not the checks pass,
     * the list is then hidden and emptied, the field cleared and the keyboard closed.
     */
    private fun showSuggestion() {
        context?.let {
            suggestionHandler.initializeSuggestionView(
                it,
                suggestionAdapter,
                binding.suggestionRV,
                binding.edtSeachCity,
                binding.progressBar,
                false
            ) { placesName ->
                context?.let { ctx ->
                    if (Constants.isInternetConnected(ctx)) {

                        if (isGPSLocationEnabled(ctx)) {
                            favPlaceEntity = FavPlaceEntity(
                                placesName.address,
                                placesName.latLng.latitude,
                                placesName.latLng.longitude,
                                System.currentTimeMillis()
                            )
                            moveCamToDestination(placesName.latLng)
                        } else {
                            showGPSPermissionDialog()
                        }
                    } else {
                        PermissionHelper.showInternetRequiredDialog(ctx) { isAllowed ->
                            if (isAllowed) {
                                PermissionHelper.openInternetSettings(ctx)

                            }
                        }
                    }
                }
                binding.suggestionRV.visibility = View.GONE
                suggestionAdapter.setSuggestionItem(listOf())
                binding.edtSeachCity.text?.clear()
                activity?.let {
                    Constants.hideKeyboard(it, binding.edtSeachCity)
                }

            }
        }
    }

    /**
     * Returns null while the map or its style is not loaded yet.
     */
    private fun symbolManagerForMap(mapboxMap: MapboxMap?): SymbolManager? {
        return mapboxMap?.style?.let { SymbolManager(mapView, mapboxMap, it) }
    }

    /**
     * Zoom 13 frames the user's own location closer than the zoom 10 used for searched places.
     */
    private fun updateCameraPosition(latLng: LatLng) {
        mapboxMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng,
                13.0
            )
        )
    }

    /**
     * Creates the manager on the first call and clears old symbols on later calls. It then draws
     * the current-location icon, centers the camera and writes the location back to SharedPref.
     */
    private fun updateMapWithLocation(location: LatLng) {
        if (symbolManager == null) {
            // The non-null assertion holds here, since the style was reached through mapboxMap.
            symbolManager = mapboxMap?.style?.let { SymbolManager(mapView, mapboxMap!!, it) }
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
        updateCameraPosition(location)
        SharedPref.saveLastLocation(
            location.latitude,
            location.longitude
        )

    }


    /**
     * The process-wide location, when one exists, is saved before setUpMap reads
     * SharedPref.getLastLocation, so a fresh fix takes precedence over an older stored one.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { SharedPref.init(it) }
        currentLocation = Constants.lastKnownLocation

        currentLocation?.let {
            SharedPref.saveLastLocation(
                it.latitude,
                it.longitude
            )
        }

        // Each call only registers callbacks, and the map may still be loading when the search and
        // suggestion listeners are attached; those paths reach mapboxMap through safe calls.
        setUpMap()
        init()
        loadBanner()
        showSuggestion()


    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // The MapView gets onCreate with the saved bundle before any of the lifecycle calls
        // forwarded below.
        mapView = binding.mapAddPlace
        mapView.onCreate(savedInstanceState)
        context?.let { SharedPref.init(it) }

        return binding.root
    }

    /**
     * The map is destroyed before super so it is torn down while its view still exists.
     */
    override fun onDestroyView() {
        mapView.onDestroy()
        super.onDestroyView()
    }

    /**
     * This and the callbacks below forward each fragment lifecycle event to the MapView, which the
     * Mapbox SDK needs to start, pause and free its rendering.
     */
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

    /**
     * Lets the MapView store its own state in the bundle that onCreate receives on recreation.
     */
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


}
