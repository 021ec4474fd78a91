/*
 * Supplies a fresh SuggestionHandler on each call; createSuggestionHandler only invokes the
 * singleton provider object.
 */
package com.meltalin.livelocationmaps.free.funbyusama

import com.meltalin.livelocationmaps.free.funbyusama.maputils.SuggestionHandler

/**
 * Creates the SuggestionHandler for RouteFinderFragment
 */
internal object SuggestionHandlerProvider : () -> SuggestionHandler {
    override fun invoke(): SuggestionHandler {
        return SuggestionHandler()
    }

}

internal fun createSuggestionHandler(): SuggestionHandler = SuggestionHandlerProvider()
