/*
 * Shows a compass screen in which a Compass sensor object reports azimuth values to a listener,
 * which rotates an arrow image and updates a side-of-the-world label. The compass is created in
 * onViewCreated, then started and stopped from the lifecycle callbacks. The screen also shows the
 * stored last known coordinates and, depending on a saved flag, a banner.
 */
package com.meltalin.livelocationmaps.free

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.meltalin.livelocationmaps.free.databinding.FragmentCompassBinding
import com.meltalin.livelocationmaps.free.funbyusama.basefragment.BaseFragment
import com.meltalin.livelocationmaps.free.funbyusama.compass.Compass
import com.meltalin.livelocationmaps.free.funbyusama.compass.SOTWFormatter
import com.meltalin.livelocationmaps.free.funbyusama.utils.Constants
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref
import kotlin.math.abs

class CompassFragment : BaseFragment() {
    /**
     * Angle of the last animation's end point, so each new rotation continues from where the
     * previous one stopped.
     */
    private var currentAzimuth: Float = 0f

    private var compass: Compass? = null
    private var arrowView: ImageView? = null
    private var sotwLabel: TextView? = null  // SOTW is for "side of the world"
    private var sotwFormatter: SOTWFormatter? = null
    private val binding by lazy { FragmentCompassBinding.inflate(layoutInflater) }


    // ******************** implementation of the Compass.CompassListener interface ********************
    private fun getCompassListener(): Compass.CompassListener {
        // Sensor callbacks may arrive off the main thread, so view updates are posted to the UI
        // thread; if the fragment has no activity, the update is dropped.
        return Compass.CompassListener { azimuth ->
            activity?.runOnUiThread {
                adjustArrow(azimuth)
                adjustSotwLabel(azimuth)
            }
        }
    }

    // ******************** logic ********************
    private fun adjustArrow(azimuth: Float) {
        Log.d("CompasFUn", "will set rotation from $currentAzimuth to $azimuth")
        // Angles are negated so the arrow turns against the device heading. From 0 to azimuth 90,
        // the arrow rotates from 0 to -90 degrees about its centre.
        val animation: Animation = RotateAnimation(-currentAzimuth, -azimuth, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        currentAzimuth = azimuth


        animation.duration = 600
        animation.repeatCount = 0
        // Keeps the final rotation after the animation ends; without it the arrow would snap back
        // to 0 degrees.
        animation.fillAfter = true


        arrowView?.startAnimation(animation)
    }

    private fun adjustSotwLabel(azimuth: Float) {
        sotwLabel?.let {
            // A negative azimuth such as -30 is formatted as 30.
            it.text = sotwFormatter?.format(abs(azimuth))
        }
    }

    // ******************** Android lifecycle methods ********************
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        compass?.stop()
    }

    override fun onResume() {
        super.onResume()
        compass?.start()
    }

    override fun onStart() {
        super.onStart()
        Log.d("CompasFUn", "start compass")

        // Compass is built in onViewCreated, which runs before onStart, so the object exists by
        // this point; before then the safe call does nothing.
        compass?.start()
    }

    override fun onStop() {
        super.onStop()
        Log.d("CompasFUn", "stop compass")

        compass?.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sotwLabel = binding.textDown
        arrowView = binding.appCompatImageView31
        binding.include.txtTitle.text = this.context?.getString(R.string.compass)
        binding.include.imgArrowBack.setOnClickListener {
            findNavController().navigateUp()
        }
        sotwFormatter = SOTWFormatter(requireContext())
        // Must run before the lifecycle start calls so that they have a compass to start.
        setupCompass()
        showLatLong()
        loadBanner()
    }

    private fun loadBanner() {
        Log.d("CompassBanner", "loadBanner: load ${SharedPref.getBannerState("banner_compass_button")}")

        if (SharedPref.getBannerState("banner_compass_button")) {
            showBanner(requireActivity(), binding.banner.flBannerContainer, binding.banner.tvAdHeading) {
                // When the callback reports true, the whole banner root is hidden, not just its
                // container.
                if (it) {
                    binding.banner.rootBannerId.visibility = View.GONE
                }
            }
        } else {
            binding.banner.flBannerContainer.visibility = View.GONE
        }
    }

    private fun setupCompass() {
        compass = Compass(requireContext())
        compass?.setListener(getCompassListener())
    }

    private fun showLatLong() {
        // If no location has been stored, both fields keep their layout text.
        Constants.lastKnownLocation?.let {
            binding.txtLat.text = it.latitude.toString()
            binding.txtLong.text = it.longitude.toString()
        }
    }
}
