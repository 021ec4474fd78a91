/*
 * Shows an arrow that points toward Mecca from the device's position, with a heading label and an
 * optional banner. When the view is created, the fragment computes a great-circle bearing once
 * from a GPSTracker fix and stores it in SharedPref under "QiblaDegree". A Compass then sends
 * azimuths to a listener, which rotates the arrow by that stored bearing minus the heading and
 * rewrites the label. Lifecycle callbacks start and stop the compass, and a stored bearing of 0
 * keeps the arrow hidden.
 */
package com.meltalin.livelocationmaps.free

import android.annotation.SuppressLint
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
import com.meltalin.livelocationmaps.free.databinding.FragmentQiblaDirectionBinding
import com.meltalin.livelocationmaps.free.funbyusama.basefragment.BaseFragment
import com.meltalin.livelocationmaps.free.funbyusama.compass.Compass
import com.meltalin.livelocationmaps.free.funbyusama.compass.SOTWFormatter
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

class QiblaDirectionFragment : BaseFragment() {
    /**
     * Inflated on first access and kept for the fragment's whole life, so onCreateView returns the
     * same root each time it runs.
     */
    private val binding: FragmentQiblaDirectionBinding by lazy {
        FragmentQiblaDirectionBinding.inflate(layoutInflater)
    }
    private var arrowViewQiblat: ImageView? = null
    private var sotwLabel: TextView? = null  // SOTW is for "side of the world"
    private var sotwFormatter: SOTWFormatter? = null
    private var compass: Compass? = null
    /**
     * Heading at which the last animation ended; each new rotation starts from it, so the arrow
     * turns smoothly instead of jumping.
     */
    private var currentAzimuth = 0f
    var gps: GPSTracker? = null
    private fun adjustArrowQiblat(azimuth: Float) {
        // Read on every compass reading, so a bearing saved by fetch_GPS takes effect with the
        // next azimuth. Example: with a bearing of 90 and an azimuth of 30, the arrow ends rotated
        // -30 + 90 = 60 degrees clockwise.
        val angle = SharedPref.getFloat("QiblaDegree")
        // Pivots on the arrow's centre; both angles turn the arrow against the device heading and
        // offset it by the stored bearing, so it rests pointing at the Qibla.
        val animation: Animation = RotateAnimation(
            -currentAzimuth + angle, -azimuth + angle,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
            0.5f
        )
        currentAzimuth = azimuth
        animation.duration = 500
        animation.repeatCount = 0
        // Keeps the final rotation after the 500 ms animation ends; without it the arrow would
        // snap back to its unrotated drawable.
        animation.fillAfter = true
        arrowViewQiblat?.startAnimation(animation)
        // Zero is the value fetch_GPS stores when it has no usable position, so that value hides
        // the arrow.
        if (angle > 0.00f) {
            arrowViewQiblat?.visibility = View.VISIBLE
        } else {
            arrowViewQiblat?.visibility = View.INVISIBLE
            arrowViewQiblat?.visibility = View.GONE
        }
        binding.textView2.text = azimuth.toString()

    }

    private fun adjustSotwLabel(azimuth: Float) {
        // Runs after adjustArrowQiblat in the compass listener and writes to the same textView2,
        // so the formatted text replaces the raw azimuth. Negative azimuths are turned into their
        // absolute value before formatting.
        sotwLabel?.text = sotwFormatter?.format(Math.abs(azimuth))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    private fun loadBanner() {
        if (SharedPref.getBannerState(
                "banner_qibla_button"
            )
        ) {
            showBanner(
                requireActivity(),
                binding.banner.flBannerContainer,
                binding.banner.tvAdHeading
            )
            { result ->
                if (result) {
                    // A true result hides the whole banner root; any other result leaves the
                    // banner as showBanner set it.
                    binding.banner.rootBannerId.visibility = View.GONE
                }
            }
        } else {
            // With the banner flag off, only the ad container is hidden, not the banner root.
            binding.banner.flBannerContainer.visibility = View.GONE

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gps = GPSTracker(requireContext())
        val toolbar = binding.include
        toolbar.txtTitle.text = context?.getString(R.string.qibla_direction)
        toolbar.imgArrowBack.setOnClickListener {
            findNavController().navigateUp()
        }
        /*Compass*/

        sotwFormatter = SOTWFormatter(requireContext())
        arrowViewQiblat = binding.mainImageQibla
        sotwLabel = binding.textView2
        arrowViewQiblat?.visibility = View.INVISIBLE
        arrowViewQiblat?.visibility = View.GONE

        // onViewCreated runs before onStart, so the compass already exists when onStart and
        // onResume call start on it.
        setupCompass()
        loadBanner()
    }

    private fun setupCompass() {
        // Runs before the compass is created, so the bearing is already saved when the first
        // azimuth arrives.
        getBearing()
        compass = Compass(requireContext())
        val compassListener = Compass.CompassListener { azimuth ->
            adjustArrowQiblat(azimuth)
            adjustSotwLabel(azimuth)
        }

        compass?.setListener(compassListener)
    }

    fun fetch_GPS() {

        gps = GPSTracker(requireContext())

        if (gps!!.canGetLocation()) {
            Log.e("TAG", "GPS is on")
            val meccaLat = 21.422507
            val meccaLon = 39.826209
            val latitude: Double = gps!!.latitude
            val longitude: Double = gps!!.longitude
            // A position of (0, 0) means no location fix yet
            if (abs(latitude) < 0.001 && abs(longitude) < 0.001) {
                SharedPref.saveFloat("QiblaDegree", 0f)
                arrowViewQiblat?.visibility = View.INVISIBLE
                arrowViewQiblat?.visibility = View.GONE
            } else {
                // Initial great-circle bearing from the current position to Mecca
                val phiMecca = Math.toRadians(meccaLat)
                val phi = Math.toRadians(latitude)
                val deltaLambda = Math.toRadians(meccaLon - longitude)
                val y = sin(deltaLambda) * cos(phiMecca)
                val x = cos(phi) * sin(phiMecca) - sin(phi) * cos(phiMecca) * cos(deltaLambda)
                var theta = Math.atan2(y, x)
                // atan2 returns -180 to 180 degrees; adding 360 and taking the remainder maps the
                // result to 0 to 360, so -90 becomes 270. Worked case: a point due south of Mecca
                // on its longitude gives deltaLambda 0, so y is 0 and x is positive, and theta is
                // 0, which is north.
                theta = (Math.toDegrees(theta) + 360) % 360
                SharedPref.saveFloat("QiblaDegree", theta.toFloat())
                arrowViewQiblat?.visibility = View.VISIBLE

            }
        } else {
            // A bearing stored earlier is cleared, so adjustArrowQiblat keeps the arrow hidden.
            SharedPref.saveFloat("QiblaDegree", 0f)
            gps?.showSettingsAlert()
            arrowViewQiblat?.visibility = View.INVISIBLE
            arrowViewQiblat?.visibility = View.GONE
        }
    }

    @SuppressLint("MissingPermission")
    fun getBearing() {
        fetch_GPS()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view and sensor references once the view is gone; the next onViewCreated
        // builds new ones.
        arrowViewQiblat = null
        compass = null
        gps = null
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
        Log.d(TAG, "start compass")
        compass?.start()
    }

    override fun onStop() {
        super.onStop()
        Log.d(TAG, "stop compass")
        compass?.stop()
    }

    companion object {
        private const val TAG = "QiblaFinder"
    }
}
