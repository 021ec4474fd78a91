/*
 * Dialog button listener that only cancels the dialog it belongs to, shared through one instance.
 */
package com.meltalin.livelocationmaps.free.activities

import android.content.DialogInterface

internal class CancelClickListener private constructor() : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }

    companion object {
        val instance = CancelClickListener()
    }
}
