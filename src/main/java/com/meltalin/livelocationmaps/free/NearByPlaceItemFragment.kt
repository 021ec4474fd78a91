/*
 * Shows the places returned for one category near the user's stored location, and opens
 * MainActivityTesting for a tapped place. onViewCreated reads the NearByPlaceEntity argument and
 * the location saved in SharedPref, then shows a progress dialog. It asks NearByPlaceViewModel for
 * places and observes the LiveData result, switching between the list with its banner and a
 * no-data message. setData then wires the toolbar, the RecyclerView and the item click, which
 * checks internet first and GPS second before leaving the screen.
 */
package com.meltalin.livelocationmaps.free

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltalin.livelocationmaps.free.databinding.FragmentNearByPlaceItemBinding
import com.meltalin.livelocationmaps.free.funbyusama.MainActivityTesting
import com.meltalin.livelocationmaps.free.funbyusama.adsConfig.AdsConfig
import com.meltalin.livelocationmaps.free.funbyusama.basefragment.BaseFragment
import com.meltalin.livelocationmaps.free.funbyusama.nearbyplace.NearByPlaceEntity
import com.meltalin.livelocationmaps.free.funbyusama.nearbyplace.NearByPlaceItemAdapter
import com.meltalin.livelocationmaps.free.funbyusama.nearbyplace.nearbymvvm.NearByPlaceViewModel
import com.meltalin.livelocationmaps.free.funbyusama.nearbyplace.nearbymvvm.PlacesDataResult
import com.meltalin.livelocationmaps.free.funbyusama.utils.Constants
import com.meltalin.livelocationmaps.free.funbyusama.utils.PermissionHelper
import com.meltalin.livelocationmaps.free.funbyusama.utils.RouteFindingDialog
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref
import com.mapbox.mapboxsdk.geometry.LatLng
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_NearByPlaceItemFragment, which extends BaseFragment, so this class gets both
 * injection and the BaseFragment members.
 */
@AndroidEntryPoint(BaseFragment::class)
class NearByPlaceItemFragment : Hilt_NearByPlaceItemFragment() {
    /**
     * Filled from the "NEARBY_PLACE_ITEM" argument in onViewCreated, and stays null until then.
     */
    var nearbyPlaceItem: NearByPlaceEntity? = null

    private val TAG = "NearByPlaceItemFragment"
    /**
     * Lazy, so the binding is inflated once per fragment object and the same view tree is returned
     * by every onCreateView call.
     */
    private val binding by lazy {
        FragmentNearByPlaceItemBinding.inflate(layoutInflater)
    }
    private val nearByPlaceItemAdapter by lazy { NearByPlaceItemAdapter() }
    /**
     * Scoped to this fragment, so the view model and its results live as long as the fragment.
     */
    private val nearByPlaceViewModel: NearByPlaceViewModel by viewModels()
    /**
     * Checks only the GPS provider, so a device using network location alone counts as disabled
     * here.
     */
    private fun isGPSLocationEnabled(context: Context): Boolean {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * The stored flag under "banner_nearbyplaces_inside_button" decides whether an ad is requested
     * at all.
     */
    private fun loadBanner() {
        Log.d("banerrStae", "loadBanner: ${AdsConfig.valNearByPlaceItemBannerEnable} and txt${binding.banner.tvAdHeading.text}}")
        val isBannerVisible = SharedPref.getBannerState("banner_nearbyplaces_inside_button")


        if (isBannerVisible) {

            showBanner(requireActivity(), binding.banner.flBannerContainer, binding.banner.tvAdHeading) { loaded ->
                if (loaded) {

                    binding.banner.rootBannerId.visibility = View.GONE
                }
            }
        } else {
            // Only the ad container is hidden here; the caller sets rootBannerId to VISIBLE after
            // this returns.
            binding.banner.flBannerContainer.visibility = View.GONE
        }
    }

    /**
     * The catch covers devices with no activity for the location settings intent, so the tap does
     * nothing instead of crashing.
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
     * Called last in onViewCreated, after the observer has been registered.
     */
    private fun setData() {
        val nearByPlaceItemRV = binding.nearByPlaceItemRV
        binding.toolbar.txtTitle.text = nearbyPlaceItem?.placeName
        binding.toolbar.imgArrowBack.setOnClickListener {
            findNavController().navigateUp()
        }
        nearByPlaceItemRV.setHasFixedSize(true)
        nearByPlaceItemRV.layoutManager = LinearLayoutManager(nearByPlaceItemRV.context)
        nearByPlaceItemRV.adapter = nearByPlaceItemAdapter
        nearByPlaceItemAdapter.setOnItemClickListener {
            // A click can arrive after the fragment is detached; with no context, nothing happens.
            val context = context ?: return@setOnItemClickListener

            // Internet is checked before GPS, so a user with neither sees only the internet
            // dialog.
            if (Constants.isInternetConnected(context)) {
                if (isGPSLocationEnabled(context)) {
                    val intent = Intent(activity, MainActivityTesting::class.java).apply {
                        // Uses the same "NEARBY_PLACE_ITEM" key this fragment reads its own
                        // argument from.
                        putExtra("NEARBY_PLACE_ITEM", it)
                    }
                    startActivity(intent)
                } else {
                    showGPSPermissionDialog()
                }

            } else {
                // The callback gets true when the user chooses to open settings; any other choice
                // just closes the dialog.
                PermissionHelper.showInternetRequiredDialog(context) { openSettings ->
                    if (openSettings) {
                        PermissionHelper.openInternetSettings(context)

                    }
                }
            }
        }
    }


    private fun showGPSPermissionDialog() {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("GPS Required")
        // Not cancelable, so the dialog closes only through its two buttons.
        builder.setCancelable(false)
        builder.setMessage("Please enable GPS to access the app's location features.")

        builder.setPositiveButton("Settings") { dialog, _ ->
            dialog.dismiss()
            openGPSSettings()
        }

        builder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }

        val dialog = builder.create()
        dialog.show()
    }

    private var lastLocation: LatLng? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // SharedPref must be initialised before onViewCreated calls getLastLocation.
        context?.let { SharedPref.init(it) }
        lastLocation = Constants.lastKnownLocation


        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: $lastLocation")
        // Replaces the value taken from Constants in onCreateView, so the log line above shows the
        // earlier value.
        lastLocation = SharedPref.getLastLocation()
        context?.let { context ->

            RouteFindingDialog.showDialog(
                context,
                context.getString(R.string.please_wait_finding_best_routes)
            )

        }

        // Null when the argument is missing, which leads to the error message further down.
        nearbyPlaceItem = arguments?.getParcelable("NEARBY_PLACE_ITEM")

        // There are three outcomes: no stored location gives a toast, no place item gives the
        // error text, and otherwise places are requested.
        lastLocation?.apply {


            nearbyPlaceItem?.let {


                // The location is sent as one "lat,lng" string; for example, 31.5 and 74.3 become
                // "31.5,74.3". A null placeName throws here.
                val placesResult = nearByPlaceViewModel.getPlaceDataResult(
                    it.imgResource,
                    it.placeName!!,
                    "$latitude,$longitude",
                    it.catId

                )
                // Tied to the view lifecycle, so updates stop once the view is destroyed. Every
                // result closes the progress dialog.
                placesResult.observe(viewLifecycleOwner) {
                    RouteFindingDialog.dismissDialog()

                    if (it is PlacesDataResult.Success) {
                        // An empty success hides the list and the banner and shows the no-data
                        // text, keeping its layout wording.
                        if (it.places.isEmpty()) {
                            binding.txtNoDataFound.visibility = View.VISIBLE
                            binding.nearByPlaceItemRV.visibility = View.GONE
                            binding.banner.rootBannerId.visibility = View.GONE
                        } else {
                            // Runs before rootBannerId is set to VISIBLE below.
                            loadBanner()
                            binding.txtNoDataFound.visibility = View.GONE
                            binding.nearByPlaceItemRV.visibility = View.VISIBLE
                            binding.banner.rootBannerId.visibility = View.VISIBLE

                            nearByPlaceItemAdapter.setItemData(it.places)
                        }

                    } else if (it is PlacesDataResult.Error) {
                        // An error is only logged, and every view keeps its current visibility.
                        Log.d(TAG, "onViewCreated: ${it.errorMessage}")

                    } else {
                        // Any other result type is treated as a connection problem.
                        binding.txtNoDataFound.visibility = View.VISIBLE
                        binding.nearByPlaceItemRV.visibility = View.GONE
                        binding.banner.rootBannerId.visibility = View.GONE
                        binding.txtNoDataFound.text =
                            "Something went wrong ,Please Check Your Internet Connection"
                    }
                }

            } ?: run {
                // Runs when no place item was passed, so the dialog shown above is closed here.
                RouteFindingDialog.dismissDialog()

                binding.txtNoDataFound.visibility = View.VISIBLE
                binding.nearByPlaceItemRV.visibility = View.GONE
                binding.banner.rootBannerId.visibility = View.GONE
                binding.txtNoDataFound.text =
                    "Something went wrong ,Please Check Your Internet Connection"
            }


        } ?: run {
            Toast.makeText(
                context,
                "Failed to get the last known location ",
                Toast.LENGTH_LONG
            ).show()
        }
        // Runs on every path, including a missing location, so the toolbar and list are always set
        // up.
        setData()

    }
}
