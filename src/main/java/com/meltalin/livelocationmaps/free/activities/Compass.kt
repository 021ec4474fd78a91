/*
 * Shows a compass heading and the device's position. onCreate looks up the two sensors and
 * registers one of them, or shows a toast and finishes when neither exists. onResume registers
 * every sensor that was found and onPause unregisters them all, so readings only arrive while the
 * screen is in the foreground. Each onSensorChanged call folds the new reading into one of two
 * smoothed vectors and turns both into an azimuth in degrees. It then writes a direction label and
 * rotates the needle from the angle kept in lastAngle. The address and coordinate texts are filled
 * once, from LocationTracker and Geocoder, and location updates stop on pause and stop.
 */
package com.meltalin.livelocationmaps.free.activities

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import app.core.main.shared.util.AdBanner
import app.core.main.shared.util.Geocoder
import app.core.main.shared.util.LocationTracker

import com.meltalin.livelocationmaps.free.R

import java.text.DecimalFormat

class Compass : AppCompatActivity(), SensorEventListener {

    /**
     * Created on first use, which is the loadBanner call in onCreate.
     */
    private val adBanner by lazy { AdBanner(this) }
    private lateinit var bannerLayout: FrameLayout

    private lateinit var latitudeCompassText: TextView
    private lateinit var longitudeCompassText: TextView
    private lateinit var locationNameTxt: TextView
    private lateinit var degreeTxt: TextView
    private lateinit var needle: ImageView
    private lateinit var geocoder: Geocoder
    private lateinit var locationTracker: LocationTracker

    /**
     * Nullable but assigned in onCreate, so every later !! depends on onCreate having run first.
     */
    private var sensorManager: SensorManager ?= null
    /**
     * Heading in degrees that the needle was last rotated to; the next animation starts from its
     * negative.
     */
    private var lastAngle: Float = 0F
    private var azimuth: Float = 0F

    private var magnetometer: Sensor ?= null
    private var accelerometer: Sensor ?= null

    // Low-pass filtered readings of the device's accelerometer and magnetometer.
    private val gravity =  FloatArray(3)
    private val geomagnetic =  FloatArray(3)

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compass2)

        // The !! throws if the theme gives this activity no action bar.
        supportActionBar!!.hide()

        bannerLayout = findViewById<FrameLayout>(R.id.bannerCompass)
        adBanner.loadBanner(bannerLayout)
        // To load an ad.

        geocoder = Geocoder(this)
        locationTracker = LocationTracker(this)

        latitudeCompassText = findViewById<TextView>(R.id.latitudeCompass)
        longitudeCompassText = findViewById<TextView>(R.id.lognitudeCompass)
        locationNameTxt = findViewById<TextView>(R.id.locationName)
        degreeTxt = findViewById<TextView>(R.id.compass_degree)
        needle = findViewById<ImageView>(R.id.compass_needle)

        // The address and coordinates are read once here, and nothing else in this activity
        // refreshes these three views.
        locationNameTxt.text = geocoder.getAddress(locationTracker.getLatitude(), locationTracker.getLongitude())
        latitudeCompassText.text = "Latitude: ${locationTracker.getLatitude()}"
        longitudeCompassText.text = "Longitude: ${locationTracker.getLongitude()}"

        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        magnetometer = sensorManager!!.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)


        // Only one sensor is registered here: the magnetometer when present, otherwise the
        // accelerometer. onResume, which runs after onCreate, registers every sensor that was
        // found, so both arrays get readings. With neither sensor present the activity shows a
        // toast and finishes.
        if(magnetometer != null){
            sensorManager!!.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME)
        }else{
            if(accelerometer == null){
                Toast.makeText(applicationContext, "Device have no compass sensor!", Toast.LENGTH_SHORT).show()
                finish()
            }else{
                sensorManager!!.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME)
            }
        }



    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    override fun onSensorChanged(sensorEvent: SensorEvent) {

        // Keeps each update to the two filter arrays, azimuth and lastAngle whole across calls.
        synchronized(this) {
            // This is the weight kept by the old value. With gravity[0] at 0 and a reading of 9.8,
            // the first event gives 0.03 × 9.8 = 0.294, so the smoothed values need many events to
            // settle.
            val alpha = 0.97f

            // Isolate the force of gravity with the low-pass filter.
            if (sensorEvent.sensor.type == accelerometer?.type) {
                gravity[0] = alpha * gravity[0] + (1 - alpha) * sensorEvent.values[0]
                gravity[1] = alpha * gravity[1] + (1 - alpha) * sensorEvent.values[1]
                gravity[2] = alpha * gravity[2] + (1 - alpha) * sensorEvent.values[2]
            }

            // Isolate the force of Magnetic Field with the low-pass filter.
            if (sensorEvent.sensor.type == magnetometer?.type) {
                geomagnetic[0] = alpha * geomagnetic[0] + (1 - alpha) * sensorEvent.values[0]
                geomagnetic[1] = alpha * geomagnetic[1] + (1 - alpha) * sensorEvent.values[1]
                geomagnetic[2] = alpha * geomagnetic[2] + (1 - alpha) * sensorEvent.values[2]
            }


            // Both smoothed vectors are combined on every event, whichever sensor sent it.
            val rotationMatrix = FloatArray(9)
            val inclinationMatrix = FloatArray(9)
            val success =  SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, gravity, geomagnetic)

            // When getRotationMatrix returns false, the label and the needle keep their previous
            // state.
            if (success) {
                val orientation = FloatArray(3)

                // orientation[0]: Azimuth, rotation around the Z axis (-pi to pi).
                // orientation[1]: Pitch, rotation around X axis (-pi/2 to pi/2).
                // orientation[2]: Roll, rotation around Y axis (-pi to pi).
                SensorManager.getOrientation(rotationMatrix, orientation)

                // orientation[0] is in radians, so this gives -180 to 180 degrees.
                azimuth = Math.toDegrees(orientation[0].toDouble()).toFloat() //0 = magnetic north
                // Shifts the value into 0 to 360: -90 becomes 270 % 360 = 270, and 45 becomes 405
                // % 360 = 45.
                azimuth = (azimuth + 360)%360

                // roundedAzimuth is azimuth rounded as the text shows it, so every heading falls in one of the
                // ranges below.
                val roundedAzimuth = Math.rint(azimuth.toDouble())
                // There are eight 45-degree sectors, with north split across 338–360 and 0–22. The
                // label shows azimuth through DecimalFormat("###"), which rounds half to even like
                // rint does. So 359.6 rounds to 360 and reads "360° degree N", and 22.5 rounds to
                // 22 in both and reads N.
                val degreeText = when {
                    (roundedAzimuth >= 338 && roundedAzimuth <= 360) -> {
                        String.format("%s° degree N ", DecimalFormat("###").format(azimuth))
                    }
                    (roundedAzimuth >= 0 && roundedAzimuth <= 22) -> {
                        String.format("%s° degree N ", DecimalFormat("###").format(azimuth))
                    }
                    (roundedAzimuth >= 23 && roundedAzimuth <= 67) -> {
                        String.format("%s° degree NE ", DecimalFormat("###").format(azimuth))
                    }
                    (roundedAzimuth >= 68 && roundedAzimuth <= 112) -> {
                        String.format("%s° degree E ", DecimalFormat("###").format(azimuth))
                    }
                    (roundedAzimuth >= 113 && roundedAzimuth <= 157) -> {
                        String.format("%s° degree SE ", DecimalFormat("###").format(azimuth))
                    }
                    (roundedAzimuth >= 158 && roundedAzimuth <= 202) -> {
                        String.format("%s° degree S ", DecimalFormat("###").format(azimuth))
                    }
                    (roundedAzimuth >= 203 && roundedAzimuth <= 247) -> {
                        String.format("%s° degree SW ", DecimalFormat("###").format(azimuth))
                    }
                    (roundedAzimuth >= 248 && roundedAzimuth <= 292) -> {
                        String.format("%s° degree W ", DecimalFormat("###").format(azimuth))
                    }
                    (roundedAzimuth >= 293 && roundedAzimuth <= 337) -> {
                        String.format("%s° degree NW ", DecimalFormat("###").format(azimuth))
                    }
                    else -> null
                }
                // A null label, returned when no range matches, leaves the previous text in place.
                if (degreeText != null) {
                    degreeTxt.text = degreeText
                }

                // The angles are negated so the needle turns against the heading. Going from
                // lastAngle 30 to azimuth 45, it animates from -30° to -45°, turning 15°
                // counterclockwise about its center.
                val rotateAnimation = RotateAnimation(
                        -lastAngle,
                        -azimuth,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                        0.5f
                )

                // Stored before the animation runs, so the next event starts from this target.
                lastAngle = azimuth

                rotateAnimation.duration = 1000
                rotateAnimation.repeatCount = 0
                // Holds the needle at its end angle after the one-second animation. Each new event
                // replaces the running animation with one that starts at the stored angle.
                rotateAnimation.fillAfter = true
                needle.startAnimation(rotateAnimation)
            }
        }




    }

    override fun onStop() {
        super.onStop()
        locationTracker.stopUpdates()
    }

    override fun onPause() {
        super.onPause()
        locationTracker.stopUpdates()
        // Unregisters this listener from every sensor, which matches the registrations made in
        // onResume.
        sensorManager!!.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()

        // Creates a new tracker on each resume, replacing the one whose updates onPause or onStop
        // stopped.
        locationTracker = LocationTracker(this)

        if(magnetometer != null){
            sensorManager!!.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME)
        }

        if(accelerometer != null){
            sensorManager!!.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME)
        }


    }

}
