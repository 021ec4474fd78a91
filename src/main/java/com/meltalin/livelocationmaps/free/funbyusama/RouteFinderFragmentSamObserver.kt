/*
 * Adapts a one-argument lambda into a lifecycle Observer that forwards each changed value to the
 * lambda.
 */
package com.meltalin.livelocationmaps.free.funbyusama

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a lambda to an Observer for RouteFinderFragment
 */
internal class RouteFinderFragmentSamObserver(
    private val function: (event: Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality and hash both come from the wrapped lambda, so two wrappers of the same lambda
     * count as the same observer in equality-based lookups.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter) && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
