/*
 * Callers set a listener and pair start with stop around their lifecycle. Each reading passes
 * through lowPass into the shared gravity or geomagnetic array. An azimuth is reported only once
 * both arrays hold a reading and a rotation matrix can be built from them. The started flag keeps
 * repeated starts from registering twice.
 */
package com.meltalin.livelocationmaps.free.funbyusama.compass

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Heading from the accelerometer and the magnetometer: both readings are low-pass filtered, turned
 * into a rotation matrix and then into the azimuth, 0..360 degrees clockwise from magnetic north.
 * The listener is called on the main looper. Without either sensor no azimuth is ever reported.
 */
class Compass(context: Context) : SensorEventListener {

    fun interface CompassListener {
        fun onNewAzimuth(azimuth: Float)
    }

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val accelerometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private val magnetometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    /**
     * Each flag turns true on its sensor's first reading and stays true, even across stop and
     * start. After that, every new reading is smoothed against the older value.
     */
    private var hasGravity = false
    private var hasGeomagnetic = false
    private var listener: CompassListener? = null
    private var started = false

    fun setListener(listener: CompassListener) {
        this.listener = listener
    }

    /**
     * Callers start it from both onStart and onResume, so a second start is ignored.
     */
    fun start() {
        if (started) return
        started = true
        accelerometer?.let { sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME) }
        magnetometer?.let { sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME) }
    }

    fun stop() {
        started = false
        // Unregisters from both sensors in one call. Clearing started lets the next start register
        // again.
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            // lowPass always returns true, so these assignments only mark the array as seeded.
            Sensor.TYPE_ACCELEROMETER -> hasGravity = lowPass(event.values, gravity, hasGravity)
            Sensor.TYPE_MAGNETIC_FIELD -> hasGeomagnetic = lowPass(event.values, geomagnetic, hasGeomagnetic)
            else -> return
        }
        if (!hasGravity || !hasGeomagnetic) return

        val rotationMatrix = FloatArray(9)
        val inclination = FloatArray(9)
        // False while gravity is too small (free fall) or parallel to the magnetic field.
        if (!SensorManager.getRotationMatrix(rotationMatrix, inclination, gravity, geomagnetic)) return
        val orientation = FloatArray(3)
        SensorManager.getOrientation(rotationMatrix, orientation)
        // orientation[0] is -180..180 degrees from magnetic north; mapped onto 0..360.
        val azimuth = (Math.toDegrees(orientation[0].toDouble()).toFloat() + 360) % 360
        // Worked: orientation[0] = -π/2 gives -90 degrees, and (-90 + 360) % 360 = 270.
        listener?.onNewAzimuth(azimuth)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    /**
     * Each reading moves the filtered value 3% toward the new sample; the first reading is taken as
     * it is, so the heading is right from the start.
     */
    private fun lowPass(input: FloatArray, output: FloatArray, seeded: Boolean): Boolean {
        for (i in 0..2) {
            // Worked: with output 10 and input 20, the new value is 0.97·10 + 0.03·20 = 10.3.
            output[i] = if (seeded) ALPHA * output[i] + (1 - ALPHA) * input[i] else input[i]
        }
        return true
    }

    companion object {
        /**
         * Weight kept by the old value on each reading; 1 - ALPHA is the weight of the new sample.
         */
        private const val ALPHA = 0.97f
    }
}
