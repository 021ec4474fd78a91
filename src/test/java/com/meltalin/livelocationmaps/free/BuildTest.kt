/*
 * Runs under Robolectric and inflates SuggestionItemBinding from the application's LayoutInflater
 * with no parent. It then checks that txtSuggestion carries R.id.txtSuggestion, so the binding's
 * lookups and the compiled layout agree.
 */
package com.meltalin.livelocationmaps.free

import android.view.LayoutInflater
import com.meltalin.livelocationmaps.free.databinding.SuggestionItemBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BuildTest {

    /** The generated R, the compiled resources and a committed binding class meet. */
    @Test
    fun committedBindingInflatesCompiledLayout() {
        val binding = SuggestionItemBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        assertEquals(R.id.txtSuggestion, binding.txtSuggestion.id)
    }
}
