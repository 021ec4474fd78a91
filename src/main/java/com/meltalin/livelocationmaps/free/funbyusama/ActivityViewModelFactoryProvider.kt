package com.meltalin.livelocationmaps.free.funbyusama

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Provides a [ViewModelProvider.Factory] instance from within a [Fragment]
 * that is retrieved from the current [Activity] where the [Fragment] is.
 */
class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    /**
     * Returns the activity's default factory, not the fragment's; throws if the fragment is
     * detached.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
