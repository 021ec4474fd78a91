package com.meltalin.livelocationmaps.free

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * The application: Hilt's component root, so that HomeActivity and its fragments get their
 * injected view models.
 */
@HiltAndroidApp(Application::class)
class LiveLocationMapsApp : Hilt_LiveLocationMapsApp()
