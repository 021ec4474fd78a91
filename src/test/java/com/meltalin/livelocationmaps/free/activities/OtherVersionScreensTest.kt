/*
 * Covers the screens without a map, each started by an explicit intent: the splash screen, MainUi
 * with its clock, position, tabs and quit dialog, StopWatch, LiveLocation, Compass and the
 * split-second formatter. Every test first calls deviceInLondon, so any location shown or shared
 * is the London fix, and any place name is a lookup of that fix. Timed behaviour is driven by
 * moving the paused main looper's clock forward with idleFor instead of waiting, so five seconds
 * of stopwatch time take no real time. Only the splash test sleeps in real time, between idles,
 * while it polls its bar.
 */
package com.meltalin.livelocationmaps.free.activities

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jraska.time.format.AbstractSplitSecondFormatter
import com.meltalin.livelocationmaps.free.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.time.Duration

/** The screens of the other version, each started by an explicit intent. */
@RunWith(RobolectricTestRunner::class)
class OtherVersionScreensTest {

    @Before
    fun setUp() = deviceInLondon()

    @Test
    fun splashFillsItsBarAndGoesOnToMainUi() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val bar = splash.findViewById<ProgressBar>(R.id.progress)
        // Polls up to 100 times at 100 ms intervals, so for at most about ten seconds of real
        // time, and stops once the bar reaches 100. The sleep gives work off the main thread time
        // to move the bar, and idleMain runs anything that work posted.
        for (i in 0 until 100) {
            if (bar.progress >= 100) break
            Thread.sleep(100)
            idleMain()
        }
        // Then moves the looper clock three seconds forward, so any step delayed until after the
        // bar fills has run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(100, bar.progress)
        // The next intent the splash started must target MainUi, and the splash must be finishing.
        assertEquals(MainUi::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun mainUiShowsClockAndPositionSwitchesTabsAndQuitsFromTheDialog() {
        val main = Robolectric.buildActivity(MainUi::class.java).setup().get()
        // One second of looper time lets the clock post its first tick before its texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The time must be two digits each for hours, minutes and seconds, separated by colons
        // with spaces around them, followed by at least one more character. The date must be the
        // day, a month word and a four-digit year.
        assertTrue(main.findViewById<TextView>(R.id.mainTime).text.matches(Regex("\\d\\d : \\d\\d : \\d\\d .+")))
        assertTrue(main.findViewById<TextView>(R.id.mainDate).text.matches(Regex("\\d\\d \\S+ \\d{4}")))
        // The position is shown to four decimals, exactly the London fix of 51.5074 and -0.1278.
        assertEquals("51.5074", main.findViewById<TextView>(R.id.mainLatitude).text.toString())
        assertEquals("-0.1278", main.findViewById<TextView>(R.id.mainLongitude).text.toString())
        val pager = main.findViewById<ViewPager>(R.id.mapViewPager)
        // The tab texts select pages by index: the extra tab is page 2, and the more tab is page
        // 1.
        main.findViewById<TextView>(R.id.extraTabText).performClick()
        assertEquals(2, pager.currentItem)
        main.findViewById<TextView>(R.id.moreTabText).performClick()
        assertEquals(1, pager.currentItem)

        // Back does not close the screen directly; it opens the quit dialog, which the test
        // fetches as the latest dialog.
        main.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Quit Application", dialog.findViewById<TextView>(R.id.dialog_title).text.toString())
        val buttons = listOf(R.id.dialog_cancel, R.id.dialog_action).map { dialog.findViewById<Button>(it) }
        val backgrounds = buttons.map { it.backgroundTintList!!.defaultColor }
        // 4.5 to 1 is the WCAG minimum contrast for normal text; each button's text colour is
        // compared with that button's own background tint.
        buttons.forEachIndexed { i, button -> assertTrue(ColorUtils.calculateContrast(button.currentTextColor, backgrounds[i]) >= 4.5) }
        // The two buttons must also differ in background, so the quit action stands apart from
        // cancel.
        assertNotEquals(backgrounds[0], backgrounds[1])
        // The action button is the one that finishes MainUi.
        dialog.findViewById<Button>(R.id.dialog_action).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun stopWatchStartsTakesALapStopsAndResets() {
        val watch = Robolectric.buildActivity(StopWatch::class.java).setup().get()
        val startStop = watch.findViewById<Button>(R.id.btn_start_stop)
        val lapReset = watch.findViewById<Button>(R.id.btn_lap_reset)
        val timer = watch.findViewById<TextView>(R.id.tv_timer)
        val laps = watch.findViewById<RecyclerView>(R.id.rv_time_records)

        // Start shows zero at once. Five seconds of looper time later the timer reads 00:00:05, so
        // its ticks are driven by the main looper's clock.
        startStop.performClick()
        idleMain()
        assertEquals("00:00:00", timer.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals("00:00:05", timer.text.toString())
        // While the watch runs, the second button takes a lap, which adds one record to the list.
        lapReset.performClick()
        assertEquals(1, laps.adapter!!.itemCount)
        idleMain()
        // Right after a lap, the split timer starts again from zero.
        assertEquals("00:00:00", watch.findViewById<TextView>(R.id.tv_diff_timer).text.toString())
        // Stopping relabels both buttons, so the second button now resets instead of taking laps.
        startStop.performClick()
        assertEquals("Start", startStop.text.toString())
        assertEquals("Reset", lapReset.text.toString())
        // Reset clears the time and every lap, and the label returns to Lap.
        lapReset.performClick()
        assertEquals("00:00:00", timer.text.toString())
        assertEquals(0, laps.adapter!!.itemCount)
        assertEquals("Lap", lapReset.text.toString())
    }

    @Test
    fun liveLocationShowsTheAddressCopiesItAndSharesTheMapsLink() {
        val live = Robolectric.buildActivity(LiveLocation::class.java).setup().get()
        idleMain()
        idleMain()
        val address = live.findViewById<TextView>(R.id.currentLocationText).text.toString()
        // The address is the place name looked up for the London fix.
        assertEquals("London, England, United Kingdom", address)

        // Copy puts exactly the shown address on the clipboard.
        live.findViewById<Button>(R.id.copyLocation).performClick()
        val clipboard = live.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(address, clipboard.primaryClip!!.getItemAt(0).text.toString())

        live.findViewById<Button>(R.id.shareLocation).performClick()
        // Share starts a chooser; the real send intent is the chooser's EXTRA_INTENT, and its text
        // is a maps query link built from the fix's latitude and longitude.
        val chooser = shadowOf(live).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://www.google.com/maps/?q=51.5074,-0.1278", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun compassShowsTheHeadingFromTheSensorsAndTheLocation() {
        // get() returns the activity before it is created, so both sensors are added to its
        // SensorManager before setup lets the screen register its listeners.
        val controller = Robolectric.buildActivity(Compass::class.java)
        val sensors = controller.get().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        shadowOf(sensors).addSensor(accelerometer)
        shadowOf(sensors).addSensor(magnetometer)
        val compass = controller.setup().get()

        // Lying flat with its top to the east: north is on the device's left.
        repeat(20) {
            // Gravity on z alone keeps the device flat, and the -22 on x puts the field's
            // horizontal part along the device's negative x axis. Both readings are sent twenty
            // times, so a heading that combines several readings still settles at 90°.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(floatArrayOf(0f, 0f, 9.81f)).build())
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(magnetometer).setValues(floatArrayOf(-22f, 0f, -40f)).build())
        }
        // The heading text, with the word degree and a trailing space after the direction letter,
        // is compared exactly.
        assertEquals("90° degree E ", compass.findViewById<TextView>(R.id.compass_degree).text.toString())
        // The place name and the latitude come from the same London fix.
        assertEquals("London, England, United Kingdom", compass.findViewById<TextView>(R.id.locationName).text.toString())
        assertEquals("Latitude: 51.5074", compass.findViewById<TextView>(R.id.latitudeCompass).text.toString())
    }

    @Test
    fun compassWithOnlyOneOfItsTwoSensorsTakesItsReadings() {
        // Each round uses a fresh activity whose SensorManager has only one of the two sensor
        // types, and a single reading must not make the screen finish.
        for (type in listOf(Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_ACCELEROMETER)) {
            val controller = Robolectric.buildActivity(Compass::class.java)
            val sensors = controller.get().getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val sensor = ShadowSensor.newInstance(type)
            shadowOf(sensors).addSensor(sensor)
            val compass = controller.setup().get()
            // The same vector goes to whichever sensor is present; the test checks only that the
            // screen survives it.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(floatArrayOf(0f, 0f, 9.81f)).build())
            assertFalse(compass.isFinishing)
        }
    }

    @Test
    fun mainUiClockAndStopWatchTimersEndWithTheirScreens() {
        val main = Robolectric.buildActivity(MainUi::class.java).setup()
        idleMain()
        // After destroy the clock's text is blanked; if its ticks were still posted, two seconds
        // of looper time would write a time back into it.
        main.pause().stop().destroy()
        val time = main.get().findViewById<TextView>(R.id.mainTime)
        time.text = ""
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("", time.text.toString())

        val watch = Robolectric.buildActivity(StopWatch::class.java).setup()
        watch.get().findViewById<Button>(R.id.btn_start_stop).performClick()
        // The watch runs for two seconds and its screen is then destroyed; three more seconds must
        // not move the timer past 00:00:02.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        watch.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("00:00:02", watch.get().findViewById<TextView>(R.id.tv_timer).text.toString())
    }

    @Test
    fun splitSecondFormatterSplitsElapsedMillis() {
        // Only formatParts is supplied, so the test checks how formatElapsedTime splits a
        // millisecond count. 3723456 ms is 3600000 for one hour, 120000 for two minutes, 3000 for
        // three seconds, and 456 ms left over.
        val formatter = object : AbstractSplitSecondFormatter() {
            override fun formatParts(hours: Long, minutes: Long, seconds: Long, subsecondsAfterSeconds: Long) =
                "$hours h, $minutes min, $seconds s, $subsecondsAfterSeconds ms"
        }
        assertEquals("1 h, 2 min, 3 s, 456 ms", formatter.formatElapsedTime(3723456))
    }
}
