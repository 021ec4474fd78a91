package com.meltalin.livelocationmaps.free

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.meltalin.livelocationmaps.free.funbyusama.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherOpensSplashWithGetStarted() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.splashFragment, host.navController.currentDestination?.id)
        val button = activity.findViewById<View>(R.id.btnGetStarted)
        assertEquals(View.VISIBLE, button!!.visibility)
    }
}
