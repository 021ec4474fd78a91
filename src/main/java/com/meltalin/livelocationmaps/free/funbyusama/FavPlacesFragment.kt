/*
 * Shows the saved favourite places in a list fed by FavViewModel's flow, and lets each row be
 * shared, opened on the map screen or deleted. onViewCreated wires the adapter callbacks, toolbar
 * and add button, then starts collecting the flow, which switches the placeholder, list and banner
 * container on every emission. A separate coroutine asks the view model once whether any
 * favourites exist to decide whether to load the banner. Opening a place needs internet first and
 * then GPS, and each missing one leads to a dialog that can open the matching settings.
 */
package com.meltalin.livelocationmaps.free.funbyusama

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
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltalin.livelocationmaps.free.R
import com.meltalin.livelocationmaps.free.databinding.FragmentFavPlacesBinding
import com.meltalin.livelocationmaps.free.funbyusama.adsConfig.AdsConfig
import com.meltalin.livelocationmaps.free.funbyusama.basefragment.BaseFragment
import com.meltalin.livelocationmaps.free.funbyusama.favplace.FavPlaceEntity
import com.meltalin.livelocationmaps.free.funbyusama.favplace.ShowFavPlacesAdapter
import com.meltalin.livelocationmaps.free.funbyusama.favplace.favdb.FavViewModel
import com.meltalin.livelocationmaps.free.funbyusama.nearbyplace.NearByPlaceItemEntity
import com.meltalin.livelocationmaps.free.funbyusama.utils.Constants
import com.meltalin.livelocationmaps.free.funbyusama.utils.PermissionHelper
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class FavPlacesFragment : Hilt_FavPlacesFragment() {

    /**
     * Inflated once on first access and held by the fragment, so onCreateView hands back the same
     * root view every time it is called.
     */
    private val binding: FragmentFavPlacesBinding by lazy {
        FragmentFavPlacesBinding.inflate(layoutInflater)
    }
    private val TAG = "FavPlacesFragment"
    /**
     * Scoped to this fragment, so the instance survives configuration changes while the fragment
     * stays in the back stack.
     */
    private val favViewModel: FavViewModel by viewModels()
    private val favPlacesAdapter: ShowFavPlacesAdapter by lazy {
        ShowFavPlacesAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initBinding()
        observeFavPlaces()

        // Runs on the fragment's lifecycleScope rather than the view's, and only once per
        // onViewCreated, so the banner decision is not updated when favourites are later added or
        // removed.
        lifecycleScope.launch (Dispatchers.Main){
            var hasFavPlaces=favViewModel.hasFavPlaces()
            Log.d(TAG, "onViewCreated: $hasFavPlaces")
            // With a favourite saved the banner loads; otherwise its container is hidden.
            if (hasFavPlaces){
                loadBanner()
            }else{
                binding.banner.flBannerContainer.visibility=View.GONE
            }

        }


    }

    /**
     * The list itself is only edited through observeFavPlaces; these callbacks just route row
     * actions.
     */
    private fun adapterHandler() {
        binding.favPlaceRv.layoutManager = LinearLayoutManager(context)
        binding.favPlaceRv.adapter = favPlacesAdapter
        binding.favPlaceRv.visibility = View.VISIBLE

        favPlacesAdapter.onShareClick = { favPlace ->
            shareLocation(favPlace)
        }

        // The copy action opens the place through navigateToLocation instead of copying anything.
        favPlacesAdapter.onCopyClick = { favPlace ->
            navigateToLocation(favPlace)
        }

        // Deletion goes only to the view model, and the row disappears when the flow delivers the
        // new list.
        favPlacesAdapter.onDeleteClick = { favPlace ->
            favViewModel.deleteFavPlace(favPlace)
        }
    }

    private fun init() {
        adapterHandler()

    }

    private fun initBinding() {
        binding.toolbar.txtTitle.text = context?.getString(R.string.favorite_places)
        binding.toolbar.imgArrowBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.btnAddPlace.setOnClickListener {
            moveToAddFavFrag()
        }

    }
    /**
     * Only the GPS provider is checked, so a device with just network location on counts as
     * disabled.
     */
    private fun isGPSLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
    private fun loadBanner() {



        Log.d(
            "banerrStae",
            "loadBanner: " + AdsConfig.valFavouritePlacesBannerEnable + " and txt" + binding.banner.tvAdHeading.text + "}"
        )

        // A stored flag under this key can switch the banner off regardless of favourites; false
        // hides the container.
        if (!SharedPref.getBannerState("banner_favourite_places_button")) {
            binding.banner.flBannerContainer.visibility = View.GONE
        } else {

            showBanner(
                requireActivity(),
                binding.banner.flBannerContainer,
                binding.banner.tvAdHeading
            ) {
                // A true result hides the whole banner root, not just the container.
                if (it) {
                    binding.banner.rootBannerId.visibility = View.GONE
                }
            }
        }
    }


    private fun moveToAddFavFrag() {
        val currentDestination =
            findNavController().currentDestination // Get the current destination
        // Navigating only while this fragment is current keeps a quick second tap from running the
        // action from the add screen, where it does not exist and the navigation controller would
        // throw.
        if (currentDestination != null && currentDestination.id == R.id.favPlacesFragment) {
            findNavController().navigate(R.id.action_favPlacesFragment_to_addFavFragment)
        }


    }

    private fun navigateToLocation(favPlace: FavPlaceEntity) {
        // A null context, as after detaching, makes the tap do nothing.
        context?.let { con ->
            if (Constants.isInternetConnected(con)){
                if (isGPSLocationEnabled(con)) {
                    try {
                        // Only address, latitude and longitude come from the favourite; the other
                        // fields are filled with zeros.
                        val nearByPlaceItemEntity = NearByPlaceItemEntity(
                            0,
                            0, favPlace.address, favPlace.latitude, favPlace.longitude,
                            0
                        )
                        val intent = Intent(activity, MainActivityTesting::class.java)
                        intent.putExtra("NEARBY_PLACE_ITEM", nearByPlaceItemEntity)
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else {
                    showGPSPermissionDialog()
                }
            }else{
                PermissionHelper.showInternetRequiredDialog(con){
                    if (it){
                        PermissionHelper.openInternetSettings(con)
                    }
                }
            }

        }
    }

    private fun observeFavPlaces() {
        // Collect data from the Flow and observe changes, until the view is destroyed
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected on the view's lifecycle scope, so collection stops when the view is
            // destroyed. An empty list shows the placeholder and hides both the list and the
            // banner container; a non-empty list does the reverse.
            favViewModel.favPlaceFlow.collect { favoritePlaces ->
                // Handle the data whenever there's a change
                binding.txtPlaceHolder.visibility =
                    if (favoritePlaces.isEmpty()) View.VISIBLE else View.GONE
                binding.favPlaceRv.visibility =
                    if (favoritePlaces.isNotEmpty()) View.VISIBLE else View.GONE
                binding.banner.flBannerContainer.visibility =
                    if (favoritePlaces.isNotEmpty()) View.VISIBLE else View.GONE

                // The adapter works out row changes from the new list.
                favPlacesAdapter.submitList(favoritePlaces)
            }
        }
    }

    private fun openGPSSettings() {
        try {
            // The try block keeps a device with no screen for this settings action from crashing
            // the app.
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For address "Park", latitude 1.5 and longitude 2.5 the text is "My current location is:
     * Park, Latitude: 1.5, Longitude: 2.5".
     */
    private fun shareLocation(favPlace: FavPlaceEntity) {
        // Construct the message with location details
        val message =
            "My current location is: " + favPlace.address + ", Latitude: " + favPlace.latitude + ", Longitude: " + favPlace.longitude

        // Create an intent to share the message
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, message)
        // Passing null as the chooser title leaves the system's default heading.
        sendIntent.type = "text/plain"

        // Start the share activity
        startActivity(Intent.createChooser(sendIntent, null))
    }

    private fun showGPSPermissionDialog() {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("GPS Required")
        // The dialog cannot be dismissed by back or an outside tap, so the user must pick Settings
        // or Cancel.
        builder.setCancelable(false)
        builder.setMessage("Please enable GPS to access the app's location features.")
        builder.setPositiveButton("Settings") { dialogInterface, which ->
            dialogInterface.dismiss()
            openGPSSettings()
        }
        builder.setNegativeButton("Cancel") { dialogInterface, which ->
            dialogInterface.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }

}
