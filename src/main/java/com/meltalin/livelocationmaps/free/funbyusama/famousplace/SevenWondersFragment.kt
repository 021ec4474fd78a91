/*
 * Shows a screen of landmark buttons. Each button turns a hard-coded name and coordinates into a
 * NearByPlaceItemEntity and opens MainActivityTesting with it, or asks the user to turn on
 * internet when offline. onViewCreated wires the listeners first and then decides whether to show
 * a banner, based on a stored banner flag and current connectivity. When showBanner reports true
 * through its callback, the whole banner root is hidden.
 */
package com.meltalin.livelocationmaps.free.funbyusama.famousplace

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.meltalin.livelocationmaps.free.R
import com.meltalin.livelocationmaps.free.databinding.FragmentSevenWondersBinding
import com.meltalin.livelocationmaps.free.funbyusama.MainActivityTesting
import com.meltalin.livelocationmaps.free.funbyusama.adsConfig.AdsConfig
import com.meltalin.livelocationmaps.free.funbyusama.basefragment.BaseFragment
import com.meltalin.livelocationmaps.free.funbyusama.nearbyplace.NearByPlaceItemEntity
import com.meltalin.livelocationmaps.free.funbyusama.utils.Constants
import com.meltalin.livelocationmaps.free.funbyusama.utils.PermissionHelper
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref

class SevenWondersFragment : BaseFragment() {
    /**
     * lazy inflates the layout once per fragment instance, so every onCreateView call returns this
     * same root view.
     */
    private val binding by lazy {
        FragmentSevenWondersBinding.inflate(layoutInflater)
    }

    private fun initListener() {
        binding.toolbar.txtTitle.text = context?.getString(R.string.seven_wonders)
        binding.toolbar.imgArrowBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.btnColosseum.setOnClickListener {
            // Coordinates are decimal degrees: a negative latitude is south and a negative
            // longitude is west, e.g. Machu Picchu at -13.1631, -72.5450.
            navigateToLocation("Colosseum", 41.8902, 12.4922)
        }

        binding.btnChichenItza.setOnClickListener {
            navigateToLocation("Chichen Itza", 20.6843, -88.5678)
        }

        binding.btnPetra.setOnClickListener {
            navigateToLocation("Petra", 30.3285, 35.4444)
        }

        binding.btnMachuPicchu.setOnClickListener {
            navigateToLocation("Machu Picchu", -13.1631, -72.5450)
        }

        binding.btnTajMahal.setOnClickListener {
            navigateToLocation("Taj Mahal,", 27.1751, 78.0421)
        }

        binding.btnWallOfChina.setOnClickListener {
            navigateToLocation("Wall of China", 40.4319, 116.5704)
        }

        binding.btnChristOfRedeemer.setOnClickListener {
            navigateToLocation("Christ of Redeemer", -22.9519, -43.2105)
        }
    }

    private fun loadBanner() {
        // The log prints the AdsConfig value, but the decision below uses only the SharedPref
        // flag.
        Log.d("banerrStae", "loadBanner: ${AdsConfig.valSevenWondersBannerEnable} and txt${binding.banner.tvAdHeading.text}}")
        // Copying the Fragment's context property into a local val lets the null check smart-cast
        // it for isInternetConnected.
        val context = context
        // All three conditions must hold. If any one fails, only the ad container is hidden.
        if (SharedPref.getBannerState("banner_seven_wonders_button") && context != null && Constants.isInternetConnected(context)) {
            showBanner(
                requireActivity(),
                binding.banner.flBannerContainer,
                binding.banner.tvAdHeading
            ){
                // A true result hides the entire banner root, including the heading, not just the
                // container.
                if (it) {
                    binding.banner.rootBannerId.visibility = View.GONE
                }
            }
        } else {
            binding.banner.flBannerContainer.visibility = View.GONE
        }
    }
    private fun navigateToLocation(placeName: String, latitude: Double, longitude: Double) {
        // While the fragment has no context, a click does nothing.
        context?.let { context ->
            if (Constants.isInternetConnected(context)) {
                // Only the name and coordinates are real; image, distance and category are zeroed.
                val nearByPlaceItemEntity = NearByPlaceItemEntity(
                    imgSource =  0,
                    distance =  0,
                    placeName =  placeName,
                    lat =  latitude,
                    log =  longitude,
                    catName =  0
                )
                val intent = Intent(activity, MainActivityTesting::class.java).apply {
                    // The receiving activity must read the entity under this exact key.
                    putExtra("NEARBY_PLACE_ITEM", nearByPlaceItemEntity)
                }
                startActivity(intent)
            } else {
                // Only a positive answer opens the settings screen. A negative answer just leaves
                // the user on this screen.
                PermissionHelper.showInternetRequiredDialog(context) { isPositive ->
                    // redirect to settings
                    if (isPositive) {
                        PermissionHelper.openInternetSettings(context)
                    }
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set before the banner is loaded, so the buttons work whether or not an ad
        // appears.
        initListener()
        loadBanner()
    }
}
