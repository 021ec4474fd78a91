/*
 * Shows place suggestions under a text field as the user types, using a GeocodingUtility built
 * from a string resource token. initializeSuggestionView sets up the RecyclerView and attaches a
 * TextWatcher. Once the trimmed input reaches four characters, the watcher starts a debounced
 * coroutine in the shared MainScope, which looks up suggestions on the IO dispatcher and passes
 * them to the adapter. Shorter input cancels the pending lookup and empties the list.
 * cancelSuggestionScope ends every job launched in that scope.
 */
package com.meltalin.livelocationmaps.free.funbyusama.maputils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meltalin.livelocationmaps.free.R
import com.meltalin.livelocationmaps.free.funbyusama.suggestion.SuggestionAdapter
import java.util.Collections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SuggestionHandler {
    /**
     * Assigned in initializeSuggestionView before the watcher is attached, so a lookup never reads
     * it uninitialized.
     */
    private lateinit var geocodingUtility: GeocodingUtility


    /**
     * Once cancelled, this scope starts no more coroutines, so typing after cancelSuggestionScope
     * loads no suggestions.
     */
    private val suggestionScope = MainScope()

public    fun cancelSuggestionScope() {
        suggestionScope.cancel()
    }

   public fun initializeSuggestionView(
        context: Context, suggestionAdapter: SuggestionAdapter, suggestionRV: RecyclerView,
        outlinedTextField: EditText, progressBar: ProgressBar,
        isFromRouteFinder: Boolean, suggestionListener: (PlacesName) -> Unit
    ) {
        // Initialize GeocodingUtility
        geocodingUtility = GeocodingUtility(context.getString(R.string.mapbox_access_token_sleek_mobile_token))
        // Set up RecyclerView
        suggestionRV.layoutManager = LinearLayoutManager(context)
        suggestionRV.adapter = suggestionAdapter

        // Shared between the IO lookup and clear() on the main thread, hence the synchronized
        // wrapper.
        val suggestionList: MutableList<PlacesName> = Collections.synchronizedList(ArrayList())
        outlinedTextField.addTextChangedListener(object : TextWatcher {
            private var debounceJob: Job? = null

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(query: CharSequence, start: Int, before: Int, count: Int) {
                val userInput = query.trimStart()
                // Only leading spaces are trimmed, so "  abcd" counts 4 and searches, while "abc "
                // also counts 4.
                if (userInput.length >= 4) {
                    progressBar.visibility = View.VISIBLE
                    suggestionRV.visibility = View.VISIBLE

                    // Cancel any existing job
                    debounceJob?.cancel()

                    // Launch new job with delay
                    debounceJob = suggestionScope.launch(Dispatchers.Main) {
                        // The delay runs inside the job, so cancelling it during those 300 ms
                        // skips the lookup; only the last keystroke in a burst queries.
                        val suggestions = withContext(Dispatchers.IO) {
                            delay(300L) // 300ms delay
                            geocodingUtility.getSuggestionName(context, userInput.toString(), suggestionList)
                        }

                        // Update UI with suggestions
                        suggestionAdapter.setSuggestionItem(suggestions)
                        // A cancelled job never reaches this line, so the spinner stays up until a
                        // later job finishes.
                        progressBar.visibility = View.GONE
                    }
                } else {
                    debounceJob?.cancel()
                    suggestionList.clear()
                    // Either way the adapter gets an empty list below; route finder only keeps the
                    // empty view visible.
                    if (isFromRouteFinder){
                        // If we are coming from route finder, keep the suggestion list visible
                        progressBar.visibility = View.GONE
                        suggestionRV.visibility = View.VISIBLE
                    }
                    else{
                        // Otherwise hide the suggestion list
                        progressBar.visibility = View.GONE
                        suggestionRV.visibility = View.GONE
                    }

                    suggestionAdapter.setSuggestionItem(emptyList())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Set click listener for suggestions
        suggestionAdapter.setOnClickListener(suggestionListener)
    }

}
