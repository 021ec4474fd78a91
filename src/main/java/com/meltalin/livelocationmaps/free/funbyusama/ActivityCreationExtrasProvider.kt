package com.meltalin.livelocationmaps.free.funbyusama

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides a [CreationExtras] instance from within a [Fragment] that is
 * retrieved from the current [Activity] where the [Fragment] is.
 */
class ActivityCreationExtrasProvider(
    private val function: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    /**
     * A supplied function's extras take precedence; without one, the activity's default extras are
     * used.
     */
    override fun invoke(): CreationExtras {
        function?.let {
            it.invoke()?.let { creationExtras ->
                return creationExtras
            }
        }
        // requireActivity throws while the fragment is detached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
