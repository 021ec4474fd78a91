/*
 * Checks the voice route screen end to end. It first registers an activity that answers the
 * speech-recognition intent, so the screen's speak button has something to start. It then opens
 * the screen through RouteScreens, taps speak, and plays back a recognizer result with two
 * candidates. Finally it waits in real time for the route details and checks the distance text and
 * the hidden speak button.
 */
package com.meltalin.livelocationmaps.free.funbyusama

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.speech.RecognizerIntent
import android.view.View
import android.widget.TextView
import com.meltalin.livelocationmaps.free.R
import com.meltalin.livelocationmaps.free.funbyusama.RouteScreens.click
import com.meltalin.livelocationmaps.free.funbyusama.RouteScreens.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/**
 * DeviceGeocoder is installed as a shadow, so geocoding through the class it shadows answers from
 * the places RouteScreens.open registers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceGeocoder::class])
class VoiceRouteFragmentTest {

    @Test
    fun spokenDestinationShowsTheRouteFromTheCurrentLocation() {
        // a speech recognizer on the device
        val recognizer = ComponentName("com.example.speech", "com.example.speech.RecognizeActivity")
        val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // Robolectric's package manager knows no activities by default. Without this activity and
        // its filter, nothing would resolve the implicit recognize-speech intent.
        packageManager.addActivityIfNotPresent(recognizer)
        // CATEGORY_DEFAULT is needed because Android treats implicit intents passed to
        // startActivity as carrying that category, so a filter without it does not match.
        packageManager.addIntentFilterForActivity(
            recognizer,
            IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply { addCategory(Intent.CATEGORY_DEFAULT) }
        )

        val (activity, fragment) = RouteScreens.open(R.id.voiceRouteFragment)
        val screen = fragment.requireView()
        click(screen.requireViewById(R.id.btnSpeak))

        // Takes the next recorded start-for-result; if the tap started nothing this is null and
        // the next line fails.
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        // The request must name the device's default locale as a BCP 47 tag, for example "en-US".
        assertEquals(Locale.getDefault().toLanguageTag(), asked.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        // Hands the result back through the activity to whoever asked for it. Candidates come in
        // ranked order, and the expected route below goes to Paris, so here the first candidate is
        // the one used.
        shadowOf(activity).receiveResult(
            asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("Paris", "Parry"))
        )

        val details = screen.requireViewById<View>(R.id.routeDetailsLayout)
        // Routing runs off the main thread, so the test polls with waitUntil instead of a single
        // idle.
        waitUntil("the route details") { details.visibility == View.VISIBLE }
        // London to Paris: 343.7 km great circle, at 50 km/h driving
        assertEquals("6 hr 52 min (344 km)", screen.requireViewById<TextView>(R.id.txtTotalDistance).text.toString())
        // Once a route is shown, the speak button must be gone.
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.btnSpeak).visibility)
    }
}
