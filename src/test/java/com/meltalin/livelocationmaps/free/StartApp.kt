/*
 * Starts the app for manual inspection rather than as a check. The stub server's base URL goes
 * into the geocoding, weather and places system properties before any activity exists, so the
 * app's clients read it. The activity class is loaded by reflection from whichever intent was
 * chosen. The main looper then advances in 100 ms steps with real sleeps, so background work can
 * answer. Finally the decor view tree is walked for visible text and drawn into a bitmap.
 */
package com.meltalin.livelocationmaps.free

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File
import java.time.Duration

/**
 * The README's start command (not a test; surefire runs it only by name): starts the stub server, points the app at
 * it, opens the app from its launcher intent as a phone's launcher would (or the activity named by -Dactivity, as
 * `am start -n` would), lets the main looper run for -Dseconds (default 8), then writes what the screen shows into
 * target/start/: screen.txt (the visible texts) and screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val base = StubServer.start(0)
        System.setProperty("geocoding.base.url", base)
        System.setProperty("weather.base.url", "$base/v1/")
        System.setProperty("places.base.url", "$base/v3/")

        val context = RuntimeEnvironment.getApplication()
        val name = System.getProperty("activity").orEmpty()
        val intent = if (name.isEmpty()) {
            context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        } else {
            // A name beginning with a dot is taken relative to the package, as with am start:
            // ".funbyusama.HomeActivity" becomes
            // "com.meltalin.livelocationmaps.free.funbyusama.HomeActivity".
            Intent().setComponent(ComponentName(context.packageName, if (name.startsWith(".")) context.packageName + name else name))
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()

        val seconds = System.getProperty("seconds", "8").toLong()
        // Runs seconds × 10 rounds of 100 ms. The default 8 gives 80 rounds: 8 s of looper time
        // plus about 8 s of real sleep.
        repeat((seconds * 10).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }

        val out = File("target/start").apply { mkdirs() }
        val root = activity.window.decorView.rootView
        val texts = StringBuilder("${activity.javaClass.name}\n")
        collectTexts(root, texts)
        File(out, "screen.txt").writeText(texts.toString())
        // Bitmap.createBitmap rejects a zero width or height, so a root that was never laid out
        // still yields a 1×1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println(texts)
        println("Screen written to ${out.absolutePath}/screen.png")
    }

    private fun collectTexts(view: View, texts: StringBuilder) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown) return
        // Blank texts are left out, so screen.txt lists only texts that show something.
        if (view is TextView && view.text.isNotBlank()) texts.append(view.text).append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }
}
