/*
 * Shows one non-cancelable message dialog while an ad loads; dismissDialog closes it.
 */
package com.meltalin.livelocationmaps.free.funbyusama.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.meltalin.livelocationmaps.free.R
import com.meltalin.livelocationmaps.free.databinding.RouteFindingDialogBinding

object AdLoadingDialog {

    private var dialog: AlertDialog? = null

    /**
     * Does nothing when no dialog exists or it is already hidden.
     */
    fun dismissDialog() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    fun showAdDialog(text: String, context: Context) {
        val routeDialogBinding = RouteFindingDialogBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(context, R.style.CustomDialogStyle2)
        builder.setView(routeDialogBinding.root)
        // Replaces the stored reference, so dismissDialog reaches only the latest dialog.
        dialog = builder.create()
        dialog?.let {
            it.show()
            val width = context.resources.getDimensionPixelSize(R.dimen.dialog_width)
            val layoutParams = WindowManager.LayoutParams()
            // Copies the current window attributes so that only the width changes.
            layoutParams.copyFrom(it.window?.attributes)
            layoutParams.width = width
            routeDialogBinding.appCompatTextView.text = text
            it.window?.attributes = layoutParams
            // Back presses and outside taps cannot close it; only dismissDialog can.
            it.setCancelable(false)
        }
    }
}
