/*
 * Defines a ViewModel whose getFamousList starts an empty coroutine in viewModelScope, which is
 * tied to the ViewModel's lifetime.
 */
package com.meltalin.livelocationmaps.free.funbyusama.famousplace

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FamousPlaceViewModel : ViewModel() {

    fun getFamousList() {
        viewModelScope.launch {
        }
    }
}
