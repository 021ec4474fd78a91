package com.meltalin.livelocationmaps.free.funbyusama

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Provides a [ViewModelStore] instance from within a [Fragment] that is
 * retrieved from the current [Activity] where the [Fragment] is.
 */
class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {

    /**
     * Uses the activity's store, not the fragment's; requireActivity throws if the fragment is
     * detached.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
