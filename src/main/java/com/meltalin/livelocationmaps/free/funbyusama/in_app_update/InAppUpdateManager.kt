/*
 * Checks Google Play for a flexible-type app update, asks the user through a dialog, and starts
 * the Play update flow if they accept. checkForAppUpdate fetches the update info asynchronously.
 * When a flexible update is available, it shows the dialog: Install calls requestUpdate, and Later
 * only sets Constants.updateCheckLater. onResume fetches the info again and starts the flow
 * directly, without the dialog, whenever an update is still available. Between registerListener
 * and unregisterListener, the install-state listener calls completeUpdate once the download
 * reaches DOWNLOADED.
 */
package com.meltalin.livelocationmaps.free.funbyusama.in_app_update

import android.app.Activity
import android.app.AlertDialog
import android.content.IntentSender
import android.util.Log

import com.meltalin.livelocationmaps.free.funbyusama.utils.Constants
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class InAppUpdateManager(
    private val activity: Activity,
    private val requestCode: Int
) {
    /**
     * Built from the application context, so the Play manager itself does not reference the
     * activity.
     */
    private val appUpdateManager: AppUpdateManager =
        AppUpdateManagerFactory.create(activity.applicationContext)

    private var isResumed = false

    /**
     * Runs for every install state change while registered. Only DOWNLOADED is acted on, so
     * pending, downloading or failed states are ignored.
     */
    private val installStateUpdatedListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            completeUpdate()
        }
    }

    /**
     * The flow's result goes back to the activity under requestCode. A SendIntentException is only
     * printed, so a failed launch leaves the app running with no update started.
     */
    private fun requestUpdate(appUpdateInfo: AppUpdateInfo) {
        try {
            Log.d("updateFun", "checkForAppUpdate: 2")
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.FLEXIBLE,
                activity,
                requestCode
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    // Function to check for updates
    fun checkForAppUpdate() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        Log.d("updateFun", "checkForAppUpdate: ${appUpdateInfoTask.isComplete}")

        // Both checks must pass. For example, an update that Play allows only as IMMEDIATE shows
        // no dialog.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                showUpdateConfirmation(appUpdateInfo)
            }
        }
            .addOnFailureListener { e ->
                Log.d("updateFun", "checkForAppUpdate: fail: ${e.message}")
            }
            .addOnCanceledListener {
                Log.d("updateFun", "checkForAppUpdate: can:")
            }
            .addOnCompleteListener {
                Log.d("updateFun", "checkForAppUpdate: com:  ${it.isComplete}")
            }
    }

    // Function to show the update confirmation dialog
    private fun showUpdateConfirmation(appUpdateInfo: AppUpdateInfo) {
        AlertDialog.Builder(activity).apply {
            setTitle("Update Available")
            // Not cancelable, so back or an outside tap cannot close it; only Install or Later
            // does.
            setCancelable(false)
            setMessage("An update is available and ready to be download. Would you like to download and install it?")
            setPositiveButton("Install") { dialog, _ ->
                dialog.dismiss()
                requestUpdate(appUpdateInfo)
            }
            setNegativeButton("Later") { dialog, _ ->
                Constants.updateCheckLater = true
                dialog.dismiss()
            }
        }.create().show()
    }

    // Function to trigger the update installation
     fun completeUpdate() {
        // Asks Play to install the downloaded update, which restarts the app. It is meant for
        // after DOWNLOADED, as the listener does.
        appUpdateManager.completeUpdate()

    }

    // The result of the update request is not used
    fun handleActivityResult(requestCode: Int, resultCode: Int) {
    }

    // Restarts the update flow when an update is available
    fun onResume() {
        isResumed = true

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                // If the update is available, resume the update flow
                resumeUpdate(info)
            }
        }
    }

    // Marks the manager as no longer resumed
    fun onPause() {
        isResumed = false
    }

    // Function to resume the update flow
    private fun resumeUpdate(appUpdateInfo: AppUpdateInfo) {
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateType.FLEXIBLE,
            activity,
            requestCode
        )
    }

    /**
     * Must be called before the download finishes, or the DOWNLOADED change is missed and
     * completeUpdate never runs. The same listener instance is used in unregisterListener, so that
     * call removes exactly what this added.
     */
    fun registerListener(){
        appUpdateManager.registerListener(installStateUpdatedListener)

    }
    fun unregisterListener(){
        appUpdateManager.unregisterListener(installStateUpdatedListener)

    }
}
