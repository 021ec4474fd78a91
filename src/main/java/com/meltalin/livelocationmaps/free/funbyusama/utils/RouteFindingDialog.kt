/*
 * Keeps one route-finding progress dialog in a shared field, so showDialog, isShowing and
 * dismissDialog act on the latest dialog shown.
 */
package com.meltalin.livelocationmaps.free.funbyusama.utils

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.meltalin.livelocationmaps.free.R
import com.meltalin.livelocationmaps.free.databinding.RouteFindingDialogBinding

object RouteFindingDialog {

    /**
     * Replaced by each showDialog call and set back to null once a dismiss path closes it.
     */
    private var dialog: AlertDialog? = null

    fun dismissDialog() {
        try {
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
                // Cleared only when the dialog was showing. A dialog closed by back is cleared
                // there.
                dialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isShowing() = (dialog!=null && dialog!!.isShowing)

    fun showDialog(context: Context,text:String) {
        val binding = RouteFindingDialogBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(context, R.style.CustomDialogStyle2)
        builder.setView(binding.root.rootView)
        binding.appCompatTextView.text=text
        builder.setCancelable(true)
        dialog = builder.create()
        // A touch outside does not close the dialog; only back or dismissDialog does.
        dialog?.setCanceledOnTouchOutside(false)
        // Returns true for every key, so back dismisses the dialog and clears the field, and all
        // other keys are consumed unused.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (dialog != null && dialog!!.isShowing) {
                    dialog!!.dismiss()
                    dialog = null
                }
            }
            true
        }
        dialog?.show()
    }

}
