/*
 * Supplies a fresh SuggestionAdapter on each call, through a singleton function object and a
 * top-level helper that invokes it.
 */
package com.meltalin.livelocationmaps.free.funbyusama

import com.meltalin.livelocationmaps.free.funbyusama.suggestion.SuggestionAdapter

/**
 * Creates the SuggestionAdapter for RouteFinderFragment
 */
internal object SuggestionAdapterProvider : () -> SuggestionAdapter {
    override fun invoke(): SuggestionAdapter {
        return SuggestionAdapter()
    }
}

internal fun createSuggestionAdapter(): SuggestionAdapter = SuggestionAdapterProvider()
