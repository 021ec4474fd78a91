/*
 * Asks the user for location permission and moves on to the home screen once it is granted.
 * onAttach requires the host to implement LocationPermissionListener, and that listener is told of
 * every grant before navigation happens. A tap on the allow button either takes the granted path
 * at once or calls PermissionHelper.askForLocationPermission and waits for its callback. A denial
 * opens a dialog that can send the user to this app's system settings page. The "permission
 * allowed" preference is saved only when navigation actually takes place.
 */
package com.meltalin.livelocationmaps.free.funbyusama

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.app.AlertDialog
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.meltalin.livelocationmaps.free.R
import com.meltalin.livelocationmaps.free.databinding.FragmentPermissionBinding
import com.meltalin.livelocationmaps.free.funbyusama.utils.LocationPermissionListener
import com.meltalin.livelocationmaps.free.funbyusama.utils.PermissionHelper
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref

class PermissionFragment : Fragment() {

    private val binding by lazy {
        FragmentPermissionBinding.inflate(layoutInflater)
    }
    private var locationPermissionListener: LocationPermissionListener? = null
    /**
     * Fails fast with a RuntimeException if the host cannot receive permission callbacks, so
     * locationPermissionListener is never null after attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LocationPermissionListener) {
            locationPermissionListener = context
        } else {
            throw RuntimeException("$context must implement LocationPermissionListener")
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        context?.let {
            // Makes the status bar white. This changes the host window, not just this fragment,
            // and the colour stays after the user leaves this screen.
            activity?.window?.statusBarColor = ContextCompat.getColor(
                it,
                R.color.white
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // SharedPref is initialised here, before any tap can reach moveToHomeFrag, which writes a
        // preference through it.
        context?.let { SharedPref.init(it) }
        binding.btnAllowPermission.setOnClickListener {
            checkPermissionAndMove()
        }

    }

    private fun checkPermissionAndMove() {
        val context = context
        // Skips the system prompt when permission is already allowed, so a returning user goes
        // straight through. A null context falls through to the request branch.
        if (context != null && PermissionHelper.checkPermissionAllowed(context)) {
            Log.d("permissionHelperIs", "checkPermissionAndMove: all ganted ")
            locationPermissionListener?.onLocationPermissionGranted()
            moveToHomeFrag()
        } else {
            PermissionHelper.askForLocationPermission(this) { isGranted ->
                if (isGranted) {
                    Log.d("permissionHelperIs", "checkPermissionAndMove: $isGranted ")
                    locationPermissionListener?.onLocationPermissionGranted()
                    moveToHomeFrag()
                } else {
                    showPermissionDenyDialog()
                    Log.d("permissionHelperIs", "showPermissionDenyDialog: $isGranted ")
                }
            }

        }
    }

    private fun moveToHomeFrag() {
        val currentDestination = findNavController().currentDestination
        // Navigates only while permissionFragment is the current destination. This stops a second
        // tap or a late callback from navigating again once the user has left this screen.
        if (currentDestination != null && currentDestination.id == R.id.permissionFragment) {
            findNavController().navigate(R.id.action_permissionFragment_to_homeFragmentWithOutPager)
            SharedPref.prefPermissionAllow(true)
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Passes the raw request results to PermissionHelper.handlePermissionResult. The
        // superclass method is not called.
        PermissionHelper.handlePermissionResult(requestCode, permissions, grantResults)
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", activity?.packageName, null)
        intent.data = uri
        try {
            val packageManager = this.context?.packageManager
            // Starts settings only if some activity can handle the intent. The try block also
            // catches any exception thrown while starting it.
            if (packageManager != null && intent.resolveActivity(packageManager) != null) {
                activity?.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showPermissionDenyDialog() {
        if (activity != null) {
            val builder = AlertDialog.Builder(requireActivity())
            builder.setTitle(context?.getString(R.string.permission_required))
            // The dialog cannot be dismissed by tapping outside it or pressing back, so the user
            // must choose settings or cancel.
            builder.setCancelable(false)
            builder.setMessage(context?.getString(R.string.goes_to_setting))
            builder.setPositiveButton(context?.getString(R.string.yes)) { dialog, _ ->
                dialog.dismiss()
                openAppSettings()
            }
            builder.setNegativeButton(context?.getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            builder.create()?.show()
        }
    }


}
