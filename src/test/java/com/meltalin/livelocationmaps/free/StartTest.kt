/*
 * Walks the app's first-run path: launcher resolution, splash, language choice, the permission
 * screen with both answers, and the home grid with its back sheet and drawer. It also covers the
 * shared banner and interstitial helpers. Most tests start from launch and then step through
 * pressGetStarted and answerPermission, each building on the one before. waitFor pairs simulated
 * looper time with short real sleeps, so coroutines and timers on other threads can post their
 * results. Granted permissions and the default locale are process state: one test grants
 * permissions up front, and the locale is restored after every test.
 */
package com.meltalin.livelocationmaps.free

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.meltalin.livelocationmaps.free.funbyusama.HomeActivity
import com.meltalin.livelocationmaps.free.funbyusama.ads.InterstitialHelperOnDemandLoad
import com.meltalin.livelocationmaps.free.funbyusama.basefragment.BaseFragment
import com.meltalin.livelocationmaps.free.funbyusama.hilt.LanguageUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * These are granted before launch in the drawer test. With them held, that test expects Get
     * Started to lead straight to the home grid.
     */
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.POST_NOTIFICATIONS
    )
    /**
     * Captured when the test instance is created, before any language choice can change the
     * default.
     */
    private val defaultLocale: Locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    /** Starts the activity the launcher intent resolves to, as a phone's launcher would. */
    private fun launch(): HomeActivity {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails the test unless exactly one activity answers the launcher intent.
        val info = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        assertEquals(HomeActivity::class.java.name, info.name)
        // The resolved class is set on the launcher intent, so the activity receives the same
        // intent a launcher would send.
        return Robolectric.buildActivity(HomeActivity::class.java, launcher.setClassName(app, info.name)).setup().get()
    }

    /** Idles the main looper until [done] holds; background coroutines and timers get real time in between. */
    private fun waitFor(done: () -> Boolean) {
        // Sets a real-time deadline of 20 s, independent of how far the looper clock has been
        // advanced.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Each round moves the looper 100 ms and sleeps 20 ms, so work on other threads can
            // post back before the next check.
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /**
     * The !! makes a missing view fail the test at lookup rather than later.
     */
    private fun <T : View> HomeActivity.view(id: Int): T = findViewById<T>(id)!!

    /**
     * Returns null while the controller has no current destination.
     */
    private fun destination(activity: HomeActivity): Int? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.currentDestination?.id

    /** Splash until its Get Started button shows, then presses it. */
    private fun pressGetStarted(activity: HomeActivity) {
        // Uses a safe call because the button may not be in the hierarchy yet while the splash is
        // loading.
        waitFor { activity.findViewById<View>(R.id.btnGetStarted)?.visibility == View.VISIBLE }
        activity.view<View>(R.id.btnGetStarted).performClick()
        // Waits for navigation off the splash, whichever screen comes next.
        waitFor { destination(activity) != R.id.splashFragment }
    }

    private fun homeTiles(activity: HomeActivity): RecyclerView {
        // The home grid uses the famousPlaceRecycleView id, and its tile count is polled until it
        // is non-zero.
        val grid = activity.view<RecyclerView>(R.id.famousPlaceRecycleView)
        waitFor { (grid.adapter?.itemCount ?: 0) > 0 }
        return grid
    }

    @Test
    fun launcherStartsHiltAppOnSplash() {
        val activity = launch()
        // Confirms that the application Robolectric created is the Hilt application class.
        assertTrue(activity.application is LiveLocationMapsApp)
        assertEquals(R.id.splashFragment, destination(activity))
    }

    @Test
    fun splashGetStartedOpensLanguagesOnFirstRun() {
        val activity = launch()
        pressGetStarted(activity)
        assertEquals(R.id.languagesFragment, destination(activity))
    }

    @Test
    fun choosingLanguageAndDoneOpensPermission() {
        val activity = launch()
        pressGetStarted(activity)
        val list = activity.view<RecyclerView>(R.id.langRV)
        // Advances 3 s of looper time first, letting delayed work on the language screen run
        // before polling.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        waitFor { activity.view<View>(R.id.btnDone).visibility == View.VISIBLE && list.findViewHolderForAdapterPosition(1) != null }
        // Tapping row 1 must store "fr" at once, before Done is pressed.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("fr", LanguageUtil.getLanguage(activity))
        activity.view<View>(R.id.btnDone).performClick()
        // idle() runs only tasks already due, without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.permissionFragment, destination(activity))
    }

    /** First run up to the permission screen; presses Allow and answers the request with [grant]. */
    private fun answerPermission(grant: Int): HomeActivity {
        val activity = launch()
        pressGetStarted(activity)
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        waitFor { activity.view<View>(R.id.btnDone).visibility == View.VISIBLE }
        activity.view<View>(R.id.btnDone).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.view<View>(R.id.btnAllowPermission).performClick()
        // This is the request the Allow button made, as recorded by Robolectric. No system dialog
        // appears, so it is answered by hand below.
        val request = shadowOf(activity).lastRequestedPermission
        if (grant == PackageManager.PERMISSION_GRANTED) {
            // Granting on the application as well keeps checkSelfPermission consistent with the
            // result passed next.
            shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        }
        // Every requested permission gets the same answer. For example, a request for two
        // permissions with PERMISSION_DENIED gets [-1, -1].
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { grant }
        )
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun allowingPermissionOpensHomeGrid() {
        val activity = answerPermission(PackageManager.PERMISSION_GRANTED)
        assertEquals(R.id.homeFragmentWithOutPager, destination(activity))
        assertEquals(16, homeTiles(activity).adapter!!.itemCount)
    }

    @Test
    fun denyingPermissionStaysAndOffersSettings() {
        val activity = answerPermission(PackageManager.PERMISSION_DENIED)
        assertEquals(R.id.permissionFragment, destination(activity))
        // A denial leaves the permission screen in place and shows an alert whose title is
        // permission_required.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.permission_required), shadowOf(dialog).title.toString())
    }

    @Test
    fun homeDrawerLanguageAndBackExitSheet() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        val activity = launch()
        pressGetStarted(activity)
        assertEquals(R.id.homeFragmentWithOutPager, destination(activity))
        homeTiles(activity)

        // Pressing back on the home grid opens the exit sheet instead of leaving.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        assertEquals(activity.getString(R.string.do_you_really_want_to_exit), sheet.findViewById<TextView>(R.id.txtExit)!!.text)
        // Cancel is pressed so the activity stays open for the drawer step.
        sheet.findViewById<View>(R.id.btnCancelDialog)!!.performClick()

        // Fires the drawer's language item through its menu, without opening the drawer.
        activity.view<NavigationView>(R.id.navigation).menu.performIdentifierAction(R.id.language, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.languagesFragment, destination(activity))
    }

    /** The shared banner answers the screen that showed it last; one the collector took is built again. */
    @Test
    fun sharedBannerAnswersTheScreenShowingIt() {
        val activity = launch()
        waitFor { activity.findViewById<View>(R.id.btnGetStarted)?.visibility == View.VISIBLE }
        // The splash is taken as the first child fragment of the nav host and used as a
        // BaseFragment to call showBanner.
        val splash = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.first() as BaseFragment
        // Each slot is a fresh, unattached frame with ConstraintLayout parameters of 0×0.
        fun slot() = FrameLayout(activity).apply { layoutParams = ConstraintLayout.LayoutParams(0, 0) }
        val first = slot()
        val second = slot()
        var firstAnswers = 0
        var secondAnswer: Boolean? = null
        splash.showBanner(activity, first, TextView(activity)) { firstAnswers++ }
        // A second screen takes the banner over while it is still loading.
        splash.showBanner(activity, second, TextView(activity)) { secondAnswer = it }
        shadowOf(Looper.getMainLooper()).idle()
        // Once the looper runs, only the second screen hears back: its callback gets true and its
        // slot is GONE, while the first callback never runs.
        assertEquals(true, secondAnswer)
        assertEquals(View.GONE, second.visibility)
        assertEquals(0, firstAnswers)

        // What the collector leaves of a banner that no container holds any more.
        BaseFragment.mAdView = WeakReference(AdView(activity)).apply { clear() }
        // With the weak reference emptied, showBanner has to build a new AdView, and that view
        // must end up inside the third slot.
        val third = slot()
        splash.showBanner(activity, third, TextView(activity)) {}
        assertSame(third, BaseFragment.mAdView!!.get()!!.parent)
        shadowOf(Looper.getMainLooper()).idle() // its load ends here, so the next test starts with no banner
    }

    /** An interstitial load that fails after the loader capping ran out goes on once, not twice. */
    @Test
    fun lateInterstitialFailureContinuesOnce() {
        val activity = launch()
        waitFor { activity.findViewById<View>(R.id.btnGetStarted)?.visibility == View.VISIBLE }
        InterstitialHelperOnDemandLoad.setNextAdShow(true)
        var continued = 0
        InterstitialHelperOnDemandLoad.loadAndShowInterstitial(
            activity, ConstraintLayout(activity), View(activity), ProgressBar(activity), TextView(activity)
        ) { continued++ }
        Thread.sleep(3_000) // the 2 s capping runs out before the looper hands over the failure
        // Delivering the failure late must not add a second continuation to the one the capping
        // already gave.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, continued)
    }

    @Test
    fun splashLeftWhileItsAdLoadsEndsQuietly() {
        // Built without the launcher intent, since only the controller's lifecycle matters here.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val activity = controller.get()
        waitFor { activity.findViewById<View>(R.id.btnGetStarted)?.visibility == View.VISIBLE }
        activity.view<View>(R.id.btnGetStarted).performClick()
        // Destroys the activity right after Get Started, before the ad load has answered. No
        // assertion follows, so the test fails only if delivering that late answer throws.
        controller.pause().stop().destroy()
        // the ad's load answer comes after the splash is gone
        shadowOf(Looper.getMainLooper()).idle()
    }
}
