/*
 * Runs a speedometer screen that turns location fixes from LocationViewModel into current speed,
 * maximum speed, running average speed, distance and elapsed time, shown in the unit stored in
 * SharedPref. onViewCreated restores the saved unit, zeroes the readouts, starts observing fixes
 * and wires the buttons. Each fix goes through speedListener, and while the timer is running and a
 * previous fix exists, updateSpeedometer adds to the totals and repaints through the set* methods.
 * The Start/Stop button drives a main-thread Handler that redraws the mm:ss duration every second.
 * lastLocation and isTimerRunning are shared between the observer, the timer and the update path.
 */
package com.meltalin.livelocationmaps.free

import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.meltalin.livelocationmaps.free.databinding.FragmentSpeedoMeterBinding
import com.meltalin.livelocationmaps.free.funbyusama.basefragment.BaseFragment
import com.meltalin.livelocationmaps.free.funbyusama.mvvm.LocationViewModel
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref

class SpeedoMeterFragment : BaseFragment() {
    /**
     * Inflated once per fragment instance on first access; onCreateView hands back its root.
     */
    private val binding by lazy { FragmentSpeedoMeterBinding.inflate(layoutInflater) }
    /**
     * The fix distance is measured from; it moves forward only when a fix passes the speed
     * threshold, or while the timer is stopped.
     */
    private var lastLocation: Location? = null
    /**
     * Metres added up over every Start/Stop run; Stop and Start never reset it.
     */
    private var mDistance = 0.0
    private var maxSpeed = 0f
    /**
     * Sum of counted speed readings in m/s and their count, giving the running average; fixes
     * below the threshold are not counted.
     */
    private var totalSpeed = 0f
    private var numSpeedSamples = 0
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Both values are in elapsedRealtime milliseconds; elapsedTime keeps the last measured
     * duration so a restart carries on. Example: stopped at 65000 ms and restarted at realtime
     * 200000, startTime becomes 135000 and the display continues from 01:05.
     */
    private var startTime: Long = 0
    private var elapsedTime: Long = 0
    private var isTimerRunning = false
    private val locationViewModel: LocationViewModel by viewModels()
    private val TAG = "SpeedoMeterFragment"
    /**
     * Only resets the displayed text to zero with the chosen unit's suffix; accumulated totals
     * stay, and the next counted fix repaints them. Distance goes through setDistance so it gets
     * the unit's own distance label.
     */
    private fun getValuesAccordingToPref() {
        context?.let { ctx ->
            val unitSuffix = when (SharedPref.getSpeedoMeterUnit()) {
                "Mph" -> "mph"
                "Knot" -> "knots"
                "km/h" -> "km/h"
                else -> ""
            }
            binding.apply {
                txtAvgSpeed.text = "0 $unitSuffix"
                txtSpeed.text = "0 $unitSuffix"
                setDistance(0.0)
                txtMaxSpeed.text = "0 $unitSuffix"
            }
        }
    }

    private fun initListener() {
        binding.btnStart.setOnClickListener {
            if (!isTimerRunning) {
                startTimer()
                binding.btnStart.setText("Stop")
            } else {
                stopTimer()
                binding.btnStart.setText("Start")
            }
        }

        binding.include.imgArrowBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.include.txtTitle.text = context?.getString(R.string.speedometer)
    }

    /**
     * In m/s, about 1.08 km/h; slower fixes count as standing still.
     */
    private val minSpeedThreshold = 0.3

    private fun isValidDouble(value: Double, toDo: () -> Unit) {
        if (value.isInfinite().not() && value.isNaN().not()) {
            toDo.invoke()
        }
    }

    /**
     * The banner loads only when its preference flag is set; a true result from the callback hides
     * the whole banner root.
     */
    private fun loadBanner() {
        if (SharedPref.getBannerState("banner_speedometer_button")) {
            showBanner(requireActivity(), binding.banner.flBannerContainer, binding.banner.tvAdHeading) {
                if (it) binding.banner.rootBannerId.visibility = View.GONE
            }
        } else binding.banner.flBannerContainer.visibility = View.GONE
    }

    /**
     * Saves the unit first so that getValuesAccordingToPref reads the new one. An unmatched unit
     * is still saved, but no label colour changes.
     */
    private fun saveUnitAndChangeColorOfTxt(unit: String) {
        SharedPref.saveSpeedoMeterUnit(unit)

        context?.let { ctx ->
            when (unit) {
                "Mph" -> {
                    binding.txtUnitKm.setTextColor(ctx.getColor(R.color.app_black))
                    binding.txtUnitMph.setTextColor(ctx.getColor(R.color.txtColorCurrentLocation))
                    binding.txtUnitKnot.setTextColor(ctx.getColor(R.color.app_black))
                }

                "km/h" -> {
                    binding.txtUnitKm.setTextColor(ctx.getColor(R.color.txtColorCurrentLocation))
                    binding.txtUnitMph.setTextColor(ctx.getColor(R.color.app_black))
                    binding.txtUnitKnot.setTextColor(ctx.getColor(R.color.app_black))
                }

                "Knot" -> {
                    binding.txtUnitKm.setTextColor(ctx.getColor(R.color.app_black))
                    binding.txtUnitMph.setTextColor(ctx.getColor(R.color.app_black))
                    binding.txtUnitKnot.setTextColor(ctx.getColor(R.color.txtColorCurrentLocation))
                }
            }
        }
        getValuesAccordingToPref()
    }

    /**
     * 1 m/s equals 3.6 km/h, about 1.944 knots and about 2.237 mph, and toInt truncates: 10 m/s
     * shows as 36 km/h, 19 knots or 22 mph.
     */
    private fun setAvgSpeed(avgSpeed: Double) {
        // avgSpeed is in m/s
        val (speedValue, unit) = when (SharedPref.getSpeedoMeterUnit()) {
            "km/h" -> Pair((avgSpeed * 3.6).toInt(), "km/h").also { Log.e(TAG, "Average speed: ${it.first} ${it.second}") }
            "Knot" -> Pair((avgSpeed * 1.944).toInt(), "knots").also { Log.e(TAG, "Average speed: ${it.first} ${it.second}") }
            "Mph" -> Pair((avgSpeed * 2.237).toInt(), "mph").also { Log.e(TAG, "Average speed: ${it.first} ${it.second}") }
            else -> Pair(0, "")
        }

        isValidDouble(speedValue.toDouble()) {
            binding.txtAvgSpeed.text = "$speedValue $unit"
        }
    }

    /**
     * Takes metres and formats them to two decimals in the default locale: 2500 m gives "2.50 km",
     * "1.35 NM" or "1.55 miles", and an unmatched unit shows nothing.
     */
    private fun setDistance(distance: Double) {
        val distanceText = when (SharedPref.getSpeedoMeterUnit()) {
            "km/h" -> {
                val distanceInKm = distance / 1000
                "${String.format("%.2f", distanceInKm)} km"
            }
            "Knot" -> {
                val distanceInNauticalMiles = distance / 1852
                "${String.format("%.2f", distanceInNauticalMiles)} NM"
            }
            "Mph" -> {
                val distanceInMiles = distance / 1609.344
                "${String.format("%.2f", distanceInMiles)} miles"
            }
            else -> ""
        }

        binding.txtDistance.text = distanceText
    }




    /**
     * Uses the same conversion factors as setAvgSpeed, and the value is not capped.
     */
    private fun setMaxSpeed(maxSpeed: Float) {
        val (speedValue, unit) = try {
            when (SharedPref.getSpeedoMeterUnit()) {
                "km/h" -> Pair((maxSpeed * 3.6).toInt(), "km/h")
                "Knot" -> Pair((maxSpeed * 1.944).toInt(), "knots")
                "Mph" -> Pair((maxSpeed * 2.237).toInt(), "mph")
                else -> Pair(0, "")
            }
        } catch (e: Exception) {
            Pair(0, "")
        }

        Log.e("maxAvgSpeedddddd", "$speedValue $unit")

        binding.txtMaxSpeed.text = "$speedValue $unit"
    }

    /**
     * The text is capped at 240 in whatever unit is selected. The needle turns 270/240 = 1.125
     * degrees per unit, so 100 km/h gives 112.5 degrees and anything at or above 240 pins it at
     * 270.
     */
    private fun setSpeed(speedInMeters: Float) {
        val (speedValue, unit) = try {
            when (SharedPref.getSpeedoMeterUnit()) {
                "km/h" -> Pair((speedInMeters * 3.6).toInt(), "km/h")
                "Knot" -> Pair((speedInMeters * 1.944).toInt(), "knots")
                "Mph" -> Pair((speedInMeters * 2.237).toInt(), "mph")
                else -> Pair(0, "")
            }
        } catch (e: Exception) {
            Pair(0, "")
        }

        val speedValueToShow = if (speedValue < 240) "$speedValue $unit" else "240 $unit"


        val needleRotationDegree = if (speedValue <= 0) {
            0f // No rotation when speed is 0 or less
        } else {
            // Calculate rotation within the range of 0 to 270 degrees
            // At a speed of 240 or more, the rotation is capped at 270 degrees
            if (speedValue >= 240) {
                270f
            } else {
                // Calculate the proportional rotation based on the speed value
                speedValue * (270f / 240)
            }
        }

        // Rotate the needle
        binding.neddle.rotation = needleRotationDegree


        Log.d("Speedometer", "setSpeed: $speedValueToShow")

        isValidDouble(speedValue.toDouble()) {
            binding.txtSpeed.text = speedValueToShow
        }
    }

    /**
     * Each tap passes one of the exact strings that the when branches elsewhere match.
     */
    private fun setTheUnit() {
        with(binding) {
            txtUnitKm.setOnClickListener {
                saveUnitAndChangeColorOfTxt("km/h")
            }

            txtUnitMph.setOnClickListener {
                saveUnitAndChangeColorOfTxt("Mph")
            }

            txtUnitKnot.setOnClickListener {
                saveUnitAndChangeColorOfTxt("Knot")
            }
        }
    }

    /**
     * Bound to viewLifecycleOwner, so observation ends with the view. A fix is first measured
     * against the old lastLocation, and only afterwards may it replace lastLocation.
     */
    private fun speedListener() {
        // Observe the speedometer LiveData
        locationViewModel.speedometer.observe(viewLifecycleOwner) { currentLocation ->
            if (lastLocation != null && isTimerRunning) {

                // Update the speedometer with the current location
                updateSpeedometer(currentLocation!!)
            }

            // Until Start, and while stopped, the latest fix is the point counting resumes from
            if (lastLocation == null || !isTimerRunning) {
                lastLocation = currentLocation
            }
        }
    }

    /**
     * A first start, when startTime is 0, begins at the current time; a later start subtracts the
     * stored elapsedTime to resume. The first tick comes after 1000 ms, and the runnable reposts
     * itself only while isTimerRunning is true.
     */
    private fun startTimer() {
        isTimerRunning = true
        startTime = if (startTime == 0L) SystemClock.elapsedRealtime() else SystemClock.elapsedRealtime() - elapsedTime

        handler.postDelayed(object : Runnable {
            override fun run() {
                elapsedTime = SystemClock.elapsedRealtime() - startTime

                val elapsedSeconds = (elapsedTime / 1000).toInt()
                // Minutes do not roll into hours: 3725 s shows as 62:05.
                val minutes = elapsedSeconds / 60
                val seconds = elapsedSeconds % 60

                val formattedTime = String.format("%02d:%02d", minutes, seconds)
                binding.txtDuration.text = formattedTime

                if (isTimerRunning) {
                    handler.postDelayed(this, 1000) // Update timer every second
                }
            }
        }, 1000)
    }


    /**
     * Clearing every pending post on this handler cancels the runnable even while it waits between
     * ticks; elapsedTime keeps the value from the last tick.
     */
    private fun stopTimer() {
        isTimerRunning = false
        handler.removeCallbacksAndMessages(null)
    }


    /**
     * A fix below the threshold leaves lastLocation where it was, so the next counted fix measures
     * the straight-line distance from the last counted point. Both branches add the speed to the
     * average in the same way; only the first one also raises maxSpeed. Example: counted speeds 4,
     * 6 and 5 m/s give a total of 15 over 3 samples, so the average is 5 m/s and the maximum is 6.
     */
    private fun updateSpeedometer(currentLocation: Location) {
        // Calculate speed and update UI
        if (lastLocation != null) {
            val speed = currentLocation.speed
            if (speed >= minSpeedThreshold) {
                val distance = lastLocation!!.distanceTo(currentLocation)
                mDistance += distance // Update distance traveled
                lastLocation = currentLocation
                val avgSpeed = if (speed > maxSpeed) {
                    maxSpeed = speed
                    // Update maximum speed
                    totalSpeed += speed
                    // Update total speed
                    numSpeedSamples++
                    // Increment number of speed samples
                    if (numSpeedSamples > 0) totalSpeed / numSpeedSamples else 0f // Calculate average speed
                } else {
                    totalSpeed += speed
                    // Update total speed
                    numSpeedSamples++
                    // Increment number of speed samples
                    if (numSpeedSamples > 0) totalSpeed / numSpeedSamples else 0f
                }
                Log.d("Speedometer", "Total distance traveled: ${mDistance / 1000} km")
                Log.d("Speedometer", "Current speed: $speed m/s")
                Log.d("Speedometer", "Maximum speed: $maxSpeed m/s")
                Log.d("Speedometer", "Average speed: $avgSpeed m/s")

                // Every readout is redrawn from the m/s and metre totals in the currently saved
                // unit.
                setAvgSpeed(avgSpeed.toDouble())
                setMaxSpeed(maxSpeed)
                setDistance(mDistance)
                setSpeed(speed)
            } else {
                Log.d("Speedometer", "Current speed below threshold. Distance not counted.")
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The timer ends with the screen.
        stopTimer()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // SharedPref is set up here, before onViewCreated reads the saved unit from it.
        context?.let { SharedPref.init(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-applying the saved unit highlights its label and zeroes the readouts in that unit.
        // When no unit is stored, no label is highlighted and the readouts show zeros with no
        // suffix.
        SharedPref.getSpeedoMeterUnit()?.let { saveUnitAndChangeColorOfTxt(it) }
        getValuesAccordingToPref()
        loadBanner()
        // Fixes arriving before Start only move lastLocation forward, so counting begins from the
        // latest fix.
        speedListener()
        initListener()
        setTheUnit()
    }
}
