/*
 * Runs the app's location permission request (which also asks for notifications from Android 13)
 * and builds several reusable dialogs. askForLocationPermission stores a one-shot callback in this
 * object. The host must pass its permission result to handlePermissionResult, which reports a
 * single granted/denied boolean and then clears that callback. The two exit bottom sheets share
 * the isAlreadyShows flag, so a second sheet is not shown while one is marked open, and each of
 * their buttons and cancel paths resets it. The internet and rate-us dialogs only report button
 * choices or open an external screen.
 */
package com.meltalin.livelocationmaps.free.funbyusama.utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import com.meltalin.livelocationmaps.free.R
import com.meltalin.livelocationmaps.free.databinding.ExitDialogBinding
import com.meltalin.livelocationmaps.free.databinding.ExitDialogWithAdBinding
import com.meltalin.livelocationmaps.free.databinding.RateUsDialogBinding
import com.meltalin.livelocationmaps.free.funbyusama.ads.MainNativeHelper
import com.google.android.material.bottomsheet.BottomSheetDialog

object PermissionHelper {

    /**
     * Shared by the request and the result handler; results that carry any other request code are
     * ignored.
     */
    private const val LOCATION_PERMISSION_REQUEST_CODE = 1
    /**
     * Holds the callback of the latest request until handlePermissionResult delivers it. A new
     * request made before a result arrives replaces the earlier callback, which then never fires.
     */
    private var onRequestPermissionsResultCallback: ((Boolean) -> Unit)? = null
    /**
     * Set when an exit sheet is shown and cleared by its buttons or by cancel. While it is true,
     * further exit sheets are built but not shown.
     */
    var isAlreadyShows = false

    fun askForLocationPermission(
        fragment: Fragment, permissionCallBack: ((Boolean) -> Unit)
    ) {
        // From Android 13, notifications are asked for in the same prompt, so the result array has
        // three entries in this order. Below Android 13 it has two.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            fragment.requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.POST_NOTIFICATIONS
                ), LOCATION_PERMISSION_REQUEST_CODE
            )
        } else {
            fragment.requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), LOCATION_PERMISSION_REQUEST_CODE
            )
        }
        // The result arrives later through handlePermissionResult, not from requestPermissions
        // itself, so the callback only needs to be stored before that result comes back.
        onRequestPermissionsResultCallback = permissionCallBack
    }

    /**
     * Returns true only if both location permissions are granted and, on Android 13 and later,
     * notifications too. For example, fine granted but coarse denied gives false.
     */
    fun checkPermissionAllowed(context: Context): Boolean {
        val coarseGranted = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val fineGranted = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val notificationsGranted: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            (ContextCompat.checkSelfPermission(
                context, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED)
        } else {
            // Below Android 13 there is no runtime notification permission, so it counts as
            // granted.
            true
        }
        return (coarseGranted and fineGranted and notificationsGranted)
    }

    /**
     * Must be called from the host's permission-result callback. Indexes 0, 1 and 2 follow the
     * order of the array in askForLocationPermission, and every entry must be granted for true. An
     * empty result array reports false.
     */
    fun handlePermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    Log.d("permissionHelperIs", "handlePermissionResult: all ganted ")
                    onRequestPermissionsResultCallback?.invoke(true)
                } else {
                    Log.d("permissionHelperIs", "handlePermissionResult: not all  ganted ")
                    onRequestPermissionsResultCallback?.invoke(false)
                }
                // Cleared after delivery so a later result with the same code cannot invoke a
                // stale callback. The safe call makes a result that arrives with no stored
                // callback do nothing.
                onRequestPermissionsResultCallback = null
            } else {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    Log.d("permissionHelperIs", "handlePermissionResult: all ganted ")
                    onRequestPermissionsResultCallback?.invoke(true)
                } else {
                    Log.d("permissionHelperIs", "handlePermissionResult: not all  ganted ")
                    onRequestPermissionsResultCallback?.invoke(false)
                }
                onRequestPermissionsResultCallback = null
            }
        }
    }

    /**
     * Opens the system wireless settings screen. If starting it throws, the exception is only
     * printed and the caller gets no signal.
     */
    fun openInternetSettings(context: Context) {
        try {
            val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Callback gets true for the exit button, and false for the cancel button or a
     * back/outside-touch cancel.
     */
    fun showExitBottomSheet(context: Context, txt: String, btnText: String, callback: (Boolean) -> Unit) {
        val binding = ExitDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = BottomSheetDialog(context, R.style.CustomDialogStyle)
        dialog.setContentView(binding.root.rootView)
        dialog.setCancelable(true)
        binding.txtExit.text = txt
        binding.btnExitApp.text = btnText
        binding.btnExitApp.setOnClickListener {
            callback.invoke(true)
            dialog.dismiss()
            isAlreadyShows = false
        }
        binding.btnCancelDialog.setOnClickListener {
            callback.invoke(false)
            dialog.dismiss()
            isAlreadyShows = false
        }
        // If another exit sheet is marked as showing, this one is built but never shown, so its
        // callback never fires.
        if (!isAlreadyShows) {
            dialog.show()
            isAlreadyShows = true
        }
        // Fires only on a user cancel, not on dismiss() from the buttons, so each path invokes the
        // callback once.
        dialog.setOnCancelListener {
            isAlreadyShows = false
            callback.invoke(false)
        }
    }

    /**
     * Ad variant of the exit sheet: adHideShow receives "Yes" at once and "NO" when the user stays
     * in the app. Callback values match showExitBottomSheet.
     */
    fun showExitBottomSheetWithAd(lifecycleCoroutineScope: LifecycleCoroutineScope,context: Activity, txt: String, btnText: String, adHideShow: (String) -> Unit,callback: (Boolean) -> Unit) {
        val binding = ExitDialogWithAdBinding.inflate(LayoutInflater.from(context))
        val dialog = BottomSheetDialog(context, R.style.CustomDialogStyle)
        val rootView = binding.root.rootView
        dialog.setContentView(rootView)
        adHideShow.invoke("Yes")
        val layoutParams = rootView.layoutParams
        // Height is 57% of the screen; on a 2000 px tall screen that is (2000 * 0.57).toInt() =
        // 1140 px.
        layoutParams.height = (context.resources.displayMetrics.heightPixels * 0.57).toInt()
        rootView.layoutParams = layoutParams
        // Back and outside touches do not close this sheet, so the user leaves it through its two
        // buttons.
        dialog.setCancelable(false)

        // SharedPref is initialized with this context before its flag decides whether a native ad
        // is requested into the placeholder.
        SharedPref.init(context)
        if (SharedPref.getNativeState("admob_native_exit_enable")) {
        val frameLayout: FrameLayout = binding.nativeMainAd.flAdPlaceholder
            MainNativeHelper.requestNativeAd(context,frameLayout,"EXIT",lifecycleCoroutineScope)
        }


        binding.btnExitApp.visibility = View.VISIBLE
        // The exit button starts disabled and is enabled only in onFinish below.
        binding.btnExitApp.isEnabled = false

        // Counts down 2000 ms in 1000 ms ticks. Integer division truncates, so 1999 ms remaining
        // shows "1".
        object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val secondsRemaining = millisUntilFinished / 1000
                binding.btnExitApp.text = secondsRemaining.toString() // Convert seconds to String
            }

            override fun onFinish() {
                binding.btnExitApp.isEnabled = true
                binding.btnExitApp.text = context.getString(R.string.exit)
                binding.btnExitApp.visibility = View.VISIBLE
                Log.d("exitDialogHandler", "appExitWithAd: ")
            }
        }.start()

        binding.txtExit.text = txt
        // This text is set right after start(), and the timer's first tick replaces it with the
        // seconds count. onFinish then shows the exit string, not btnText.
        binding.btnExitApp.text = btnText
        // Unlike cancel, exit does not send "NO" to adHideShow.
        binding.btnExitApp.setOnClickListener {
            callback.invoke(true)
            dialog.dismiss()
            isAlreadyShows = false
        }
        binding.btnCancelDialog.setOnClickListener {
            adHideShow.invoke("NO")
            callback.invoke(false)
            dialog.dismiss()
            isAlreadyShows = false
        }

        if (!isAlreadyShows) {
            dialog.show()
            isAlreadyShows = true
        }

        dialog.setOnCancelListener {
            adHideShow.invoke("NO")
            isAlreadyShows = false
            callback.invoke(false)
        }
    }

    /**
     * Non-cancelable alert: callback gets true for the settings button and false for cancel. The
     * dialog opens no settings itself; the caller acts on true.
     */
    fun showInternetRequiredDialog(context: Context, callback: (Boolean) -> Unit) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.internet_required))
        builder.setCancelable(false)
        builder.setMessage(context.getString(R.string.check_internet_connection))

        builder.setPositiveButton(context.getString(R.string.settings)) { dialog, _ ->
            dialog.dismiss()
            callback.invoke(true)
        }
        builder.setNegativeButton(context.getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
            callback.invoke(false)
        }
        val dialog = builder.create()
        dialog.show()
    }

    fun showRateUsBottomSheet(context: Context) {
        val binding = RateUsDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = BottomSheetDialog(context, R.style.CustomDialogStyle)
        dialog.setContentView(binding.root.rootView)
        // Back and outside touches are ignored, so only the two buttons close this sheet.
        dialog.setCancelable(false)
        binding.btnRateUS.setOnClickListener {
            val rating: Double = binding.ratingBar.rating.toDouble()
            // Only ratings above 3, such as 3.5 or 4, open the store listing for the app's own
            // package. A rating of 3 or lower just closes the sheet.
            if (rating > 3.0) {
                try {
                    val packageName: String = context.packageName
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            dialog.dismiss()
        }
        binding.cancelDialog.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
