/*
 * Drives the real HomeActivity under Robolectric from the home grid into the compass, Qibla and
 * speedometer screens, then checks what they show. Sensors and location are faked through shadows:
 * addCompassSensors and reportFacingEast feed one reading per sensor, and the speedometer test
 * pushes fixes through the shadow LocationManager. Time is the main looper's clock, moved on by
 * idle, with short real sleeps only while waiting for the home grid. grantLocation runs before
 * each test and clears state that would otherwise carry over from an earlier test.
 */
package com.meltalin.livelocationmaps.free

import android.Manifest
import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.animation.Transformation
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.meltalin.livelocationmaps.free.funbyusama.HomeActivity
import com.meltalin.livelocationmaps.free.funbyusama.mvvm.LocationService
import com.meltalin.livelocationmaps.free.funbyusama.mvvm.LocationViewModel
import com.meltalin.livelocationmaps.free.funbyusama.utils.Constants
import com.meltalin.livelocationmaps.free.funbyusama.utils.lastClickTime
import com.mapbox.mapboxsdk.geometry.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import java.time.Duration
import kotlin.math.atan2

@RunWith(RobolectricTestRunner::class)
class CompassQiblaSpeedoTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A shadow of the real SensorManager, used to add sensors and push events to whatever
     * listeners the screen registered.
     */
    private val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
    private lateinit var activity: HomeActivity

    @Before
    fun grantLocation() {
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS
        )
        // The service is a process-wide singleton; a new test process has none.
        LocationService::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        Constants.lastKnownLocation = null
        lastClickTime = 0 // the tiles' click guard outlives a test
    }

    /**
     * Moves the main looper's clock on by the given seconds and runs every task due by then. With
     * 0 it runs only what is already due.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Starts the app, moves past the splash to the home grid and taps the tile at [position]. */
    private fun tapHomeTile(position: Int) {
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        if (nav.currentDestination?.id == R.id.splashFragment) nav.navigate(R.id.action_splashFragment_to_homeFragmentWithOutPager)
        // Waits at most 200 rounds of 20 ms real time for the grid to hold more than position
        // items. If it never does, the lookups below fail the test.
        for (i in 0 until 200) {
            idle()
            val count = activity.findViewById<RecyclerView>(R.id.famousPlaceRecycleView)?.adapter?.itemCount ?: 0
            if (count > position) break
            Thread.sleep(20)
        }
        val grid = view<RecyclerView>(R.id.famousPlaceRecycleView)
        idle(60) // past the tiles' click debounce
        grid.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle(1)
    }

    private fun destination() = activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    private fun addCompassSensors(): Pair<Sensor, Sensor> {
        val acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val mag = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        sensors.addSensor(acc)
        sensors.addSensor(mag)
        return acc to mag
    }

    /** The phone lies flat with its top toward the east: magnetic north is along its -x axis. */
    private fun reportFacingEast(acc: Sensor, mag: Sensor) {
        // Gravity of 9.81 along +z alone means the phone lies flat, face up.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(acc).setValues(floatArrayOf(0f, 0f, 9.81f)).setTimestamp(1).build())
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(mag).setValues(floatArrayOf(-22f, 0f, -40f)).setTimestamp(2).build())
        idle()
    }

    /** The angle, in degrees, at which the view's running rotate animation comes to rest. */
    private fun restingRotation(view: View): Double {
        val an = view.animation!!
        // getTransformation needs an initialized animation; these sizes do not affect the rotation
        // angle read below.
        an.initialize(100, 100, 100, 100)
        val t = Transformation()
        an.startTime = 0
        // With the start at 0, one millisecond past the duration gives the animation's final
        // state.
        an.getTransformation(an.duration + 1, t)
        val m = FloatArray(9).also { t.matrix.getValues(it) }
        // For a rotation by θ the matrix holds cos θ at m[0] and sin θ at m[3]. At -90° those are
        // 0 and -1, and atan2(-1, 0) gives -90.
        return Math.toDegrees(atan2(m[3].toDouble(), m[0].toDouble()))
    }

    private fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    private fun text(id: Int) = view<TextView>(id).text.toString()

    @Test
    fun compassTurnsAgainstHeadingAndShowsDirectionAndStoredLocation() {
        val (acc, mag) = addCompassSensors()
        // The screen is expected to show this stored fix as its coordinates.
        Constants.lastKnownLocation = LatLng(48.8584, 2.2945)
        tapHomeTile(12)
        assertEquals(R.id.compassFragment, destination())

        reportFacingEast(acc, mag)

        assertEquals("90° E", text(R.id.text_down))
        // A heading of 90 is expected to turn the image to -90, the opposite way.
        assertEquals(-90.0, restingRotation(view<View>(R.id.appCompatImageView31)), 0.5)
        assertEquals("48.8584", text(R.id.txtLat))
        assertEquals("2.2945", text(R.id.txtLong))
    }

    @Test
    fun qiblaArrowPointsToMeccaFromDeviceLocation() {
        val (acc, mag) = addCompassSensors()
        val london = Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5074; longitude = -0.1278; time = 1 }
        tapHomeTileWithLastFix(london)
        assertEquals(R.id.qiblaDirectionFragment, destination())

        reportFacingEast(acc, mag)

        val arrow = view<View>(R.id.main_image_qibla)
        assertEquals(View.VISIBLE, arrow.visibility)
        // From London the Qibla lies at about 119° from north; facing east (90°) it is 29° to the right.
        assertEquals(29.0, restingRotation(arrow), 1.0)
        assertEquals("90° E", text(R.id.textView2))
    }

    private fun tapHomeTileWithLastFix(fix: Location) {
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        tapHomeTile(13)
    }

    @Test
    fun withoutAccelerometerCompassTileShowsNotSupportedDialog() {
        // No sensors are added here, so the device has no accelerometer.
        tapHomeTile(12)

        // The app is expected to stay on the home grid and show a dialog with a btnGotIt button
        // instead of opening the compass.
        assertEquals(R.id.homeFragmentWithOutPager, destination())
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById<View>(R.id.btnGotIt))
    }

    @Test
    fun speedometerShowsReadingsOfMovingFixesInChosenUnit() {
        tapHomeTile(14)
        assertEquals(R.id.speedoMeterFragment, destination())
        val manager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        var time = 1_000L
        var lat = 52.0
        fun fix(speed: Float, metres: Double) {
            // 111,195 m is about one degree of latitude, so each call moves the fix that many
            // metres north.
            lat += metres / 111_195.0
            time += 1_000
            manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = lat; longitude = 13.0; this.speed = speed; accuracy = 5f; this.time = time
                elapsedRealtimeNanos = time * 1_000_000
            })
            idle()
        }
        fix(0f, 0.0)
        fix(0f, 0.0) // the first speed reading is held as the starting point
        fix(0f, 500.0) // moved before Start: not counted
        view<View>(R.id.btnStart).performClick()
        fix(12.5f, 1000.0)
        // 3.5 s on the looper clock, which the duration shows as 00:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))

        // 12.5 m/s × 3.6 = 45 km/h. With a single reading since Start, the current, maximum and
        // average speeds all match.
        assertEquals("45 km/h", text(R.id.txtSpeed))
        assertEquals("45 km/h", text(R.id.txtMaxSpeed))
        assertEquals("45 km/h", text(R.id.txtAvgSpeed))
        assertEquals("1.00 km", text(R.id.txtDistance))
        assertEquals("00:03", text(R.id.txtDuration))

        view<View>(R.id.txtUnitMph).performClick()
        // The current reading is expected to show 0 right after the unit switch, until the next
        // fix.
        assertEquals("0 mph", text(R.id.txtSpeed))
        fix(7.5f, 609.344)
        // 7.5 m/s ≈ 16.8 mph and 12.5 m/s ≈ 28.0 mph; their mean, 10 m/s, is ≈ 22.4 mph. The
        // expected texts drop the fraction.
        assertEquals("16 mph", text(R.id.txtSpeed))
        assertEquals("27 mph", text(R.id.txtMaxSpeed))
        assertEquals("22 mph", text(R.id.txtAvgSpeed))
        // 1000 + 609.344 = 1609.344 m, exactly one mile.
        assertEquals("1.00 miles", text(R.id.txtDistance))

        view<View>(R.id.txtUnitKnot).performClick()
        fix(10f, 242.656)
        // Speeds so far are 12.5, 7.5 and 10 m/s. 10 m/s ≈ 19.4 knots is both the current reading
        // and their mean, and 12.5 m/s ≈ 24.3 knots is the maximum.
        assertEquals("19 knots", text(R.id.txtSpeed))
        assertEquals("24 knots", text(R.id.txtMaxSpeed))
        assertEquals("19 knots", text(R.id.txtAvgSpeed))
        // 1609.344 + 242.656 = 1852 m, one nautical mile.
        assertEquals("1.00 NM", text(R.id.txtDistance))

        // Leaving the screen, while the timer runs, ends the timer and clears the view model, which
        // then hears no more fixes.
        val screen = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        val model = ViewModelProvider(screen)[LocationViewModel::class.java]
        val duration = view<TextView>(R.id.txtDuration)
        activity.findNavController(R.id.nav_host_fragment).navigateUp()
        idle()
        val shown = duration.text.toString()
        idle(3)
        // The duration text is unchanged after 3 s, so the timer stopped.
        assertEquals(shown, duration.text.toString())
        fix(20f, 100.0)
        // Still 10, the last speed before leaving; the 20 m/s fix is not taken.
        assertEquals(10f, model.speedometer.value!!.speed, 0f)
    }
}
