/*
 * Shows the user's last known location on a Mapbox map with a marker, and puts its place name in a
 * bottom sheet that can be shared or copied. onViewCreated saves Constants.lastKnownLocation to
 * SharedPref. setUpMap reads that location back, loads the map style and places the marker.
 * Placing the marker starts a name lookup in the activity-scoped LocationViewModel, and its
 * locationName LiveData drives the bottom-sheet text. Share and copy read that same LiveData
 * value, and every MapView lifecycle method is forwarded from the fragment.
 */
package com.meltalin.livelocationmaps.free.funbyusama

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.meltalin.livelocationmaps.free.R
import com.meltalin.livelocationmaps.free.databinding.FragmentCurrentLocationBinding
import com.meltalin.livelocationmaps.free.funbyusama.adsConfig.AdsConfig
import com.meltalin.livelocationmaps.free.funbyusama.basefragment.BaseFragment
import com.meltalin.livelocationmaps.free.funbyusama.mvvm.LocationViewModel
import com.meltalin.livelocationmaps.free.funbyusama.utils.Constants
import com.meltalin.livelocationmaps.free.funbyusama.utils.Extentions.setOnOneClickListener
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CurrentLocationFragment : BaseFragment() {

    /**
     * Set from Constants in onViewCreated, then replaced in setUpMap by the value read back from
     * SharedPref. It feeds the recenter button and the name lookup.
     */
    private var currentLocation: LatLng? = null
    private var mapboxMap: MapboxMap? = null
    /**
     * Created on the first updateMapWithLocation call and reused afterwards, so later calls clear
     * the old marker instead of making a second manager.
     */
    private var symbolManager: SymbolManager? = null
    private var currentLocationName: String? = null
    private lateinit var mapView:MapView
    private  val TAG = "currentLocationTxt"
    /**
     * Inflated on first access, which is in onCreateView, so mapView and the returned root come
     * from one instance.
     */
    private val binding: FragmentCurrentLocationBinding by lazy {
        FragmentCurrentLocationBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Scoped to the activity, so the looked-up name is shared with other fragments using the same
     * activity's model.
     */
    private val locationViewModel: LocationViewModel by activityViewModels()

    /**
     * Does nothing until the view model holds a name. The copied text is the name with a fixed
     * prefix.
     */
    private fun copyLocationToClipboard() {
        locationViewModel.locationName.value?.let { location ->
            val textToCopy = "My current location is: $location"
            // When the fragment has no context the cast of null throws, and the try/catch around
            // this call in initView absorbs it.
            val clipboard =
                context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Location", textToCopy)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, "Location copied to clipboard", Toast.LENGTH_SHORT).show()
        }
    }
    private fun getLocationDetails() {
        // Runs on the IO dispatcher and returns nothing directly. The result reaches the UI only
        // through locationName, which observers() watches.
        lifecycleScope.launch(Dispatchers.IO) {
            currentLocation?.let { locationViewModel.getLocationsName(it) }
        }
    }
    private fun initView() {
        // Before the map is ready, mapboxMap is null and the camera update is skipped.
        binding.moveToCurrentLocation.setOnClickListener {
            showCurrentLocation()
        }
        binding.toolbar.txtTitle.text = context?.getString(R.string.my_location)
        binding.toolbar.imgArrowBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // Exceptions from sharing are printed and swallowed so a failed share does not end the
        // app.
        binding.bottomSheet.btnShareLocation.setOnOneClickListener {
            try {
                shareLocation()
            }catch (e : Exception)
            {
                e.printStackTrace()
            }
        }
        binding.bottomSheet.btnCopyLocation.setOnOneClickListener {
            try {
                copyLocationToClipboard()
            }catch (e : Exception)
            {
                e.printStackTrace()
            }
        }


    }

    private fun loadBanner() {
        Log.d("banerrStae", "loadBanner: ${AdsConfig.valMyLocationBannerEnable} and txt${binding.banner.tvAdHeading.text}}")
        // The banner loads only when the saved state for this key is true. Otherwise its container
        // is hidden.
        if(SharedPref.getBannerState("banner_my_location_button"))
        {
            activity?.let { activity ->
                showBanner(
                    activity,
                    binding.banner.flBannerContainer,
                    binding.banner.tvAdHeading
                ) { isLoaded ->
                    if (isLoaded) {
                        binding.banner.rootBannerId.visibility = View.GONE
                    }
                }

            }
        }
        else{
            binding.banner.flBannerContainer.visibility = View.GONE
        }
    }

    private fun observers(){
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed. Per LiveData
        // rules, an already-set name is delivered as soon as the view starts.
        locationViewModel.locationName.observe(viewLifecycleOwner) {
            currentLocationName = it
           binding.bottomSheet.txtCurrentLocation.text = it
            Log.d(TAG, "observers: $it")
        }

    }

    private fun setUpMap()  {
        // If Constants held nothing, this is whatever SharedPref stored earlier. The non-null
        // assertion below requires it to be set.
        currentLocation =  SharedPref.getLastLocation()

        // Decoded once and registered under "custom-marker", the same id the SymbolOptions use in
        // updateMapWithLocation.
        val bitmap: Bitmap = BitmapFactory.decodeResource(
            context?.resources, R.drawable.ic_current_location_indicator
        )

        mapView.getMapAsync { mapboxMap ->
            this.mapboxMap = mapboxMap
            // The marker is added only inside the style callback, because SymbolManager needs a
            // loaded style and the image must already be in it.
            mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11") { style ->
                style.addImage("custom-marker", bitmap)
                updateMapWithLocation(currentLocation!!)
            }
        }
    }



    private fun shareLocation() {
        locationViewModel.locationName.value?.let { location ->
            val textToShare = "My current location is: $location"
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, textToShare)
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(sendIntent, null)

            // The chooser starts only if some activity can handle it. Otherwise the tap has no
            // effect.
            context?.packageManager?.let { shareIntent.resolveActivity(it) }?.let {
                startActivity(shareIntent)
            }
        }
    }

    private fun showCurrentLocation() {
        currentLocation?.let { location ->
            updateCameraPosition(location)
        }
    }
    private fun updateCameraPosition(location: LatLng) {
        // Animates to the point at a fixed zoom of 13.0.
        mapboxMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 13.0))
    }
    private fun updateMapWithLocation(location: LatLng) {

        updateCameraPosition(location)

        // Only made when both the map and its style exist. The overlap and placement flags keep
        // the marker drawn even where it collides with map labels.
        if (symbolManager == null) {
            symbolManager = mapboxMap?.style?.let { style ->
                mapboxMap?.let { map -> SymbolManager(mapView, map, style) }
            }
            symbolManager?.iconKeepUpright = true
            symbolManager?.iconIgnorePlacement = true
            symbolManager?.iconAllowOverlap = true
            symbolManager?.textAllowOverlap = true
        } else {
            symbolManager?.deleteAll() // Remove the previous marker
        }

        val symbolOptions = SymbolOptions()
            .withLatLng(location)
            .withIconImage("custom-marker")

        symbolManager?.create(symbolOptions)
        // The name lookup starts only after the marker is placed, so each location shown triggers
        // one lookup.
        getLocationDetails()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

         mapView = binding.mapCurrentLocation
        // The Mapbox MapView needs onCreate with the saved state before its other lifecycle calls.
        mapView.onCreate(savedInstanceState)

        // Must run before onViewCreated, which saves to and reads from SharedPref.
        context?.let { SharedPref.init(it) }
        return binding.root
    }

    // Like the binding that holds it, the map view lives until the fragment is destroyed.
    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }
    /**
     * This method and those below it pass each fragment lifecycle event to the MapView so its
     * rendering and resources follow the fragment.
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

        // The location must be saved before setUpMap, which reads it back from SharedPref.
        // Observers are attached after setUpMap, and LiveData still delivers any name already set.
        currentLocation = Constants.lastKnownLocation
        currentLocation?.let { location ->
            SharedPref.saveLastLocation(location.latitude, location.longitude)
        }
        
        setUpMap()
        initView()
        observers()
        loadBanner()
    }


}
