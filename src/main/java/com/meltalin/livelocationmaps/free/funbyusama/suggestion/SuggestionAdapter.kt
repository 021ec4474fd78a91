/*
 * Shows place suggestions in a RecyclerView, one row per PlacesName with its address as the row
 * text. The caller pushes a new list through setSuggestionItem and registers a tap callback
 * through setOnClickListener, and each bound row forwards its own PlacesName to that callback when
 * its text is tapped.
 */
package com.meltalin.livelocationmaps.free.funbyusama.suggestion

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meltalin.livelocationmaps.free.databinding.SuggestionItemBinding
import com.meltalin.livelocationmaps.free.funbyusama.maputils.PlacesName

class SuggestionAdapter : RecyclerView.Adapter<SuggestionAdapter.ViewHolder>() {

    private var placesNameList: List<PlacesName> = emptyList()
    /**
     * Stays null until setOnClickListener is called, so taps before then do nothing because of the
     * safe call.
     */
    private var onItemClick: ((PlacesName) -> Unit)? = null

    override fun getItemCount(): Int = placesNameList.size

    /**
     * Swaps in the new list and redraws every row, and an empty list clears all rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSuggestionItem(placesName: List<PlacesName>) {
        placesNameList = placesName
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindSuggestion(placesNameList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            SuggestionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Inner, so the click lambda reads the adapter's current onItemClick at tap time rather than
     * at bind time, and a callback registered after binding still takes effect.
     */
    inner class ViewHolder(val binding: SuggestionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindSuggestion(placesName: PlacesName) {
            Log.d("suggestionName", "bindSuggestion: ${placesName.address}")
            binding.txtSuggestion.text = placesName.address
            binding.txtSuggestion.setOnClickListener {
                onItemClick?.invoke(placesName)
            }
        }
    }

    fun setOnClickListener(onItemClickListener: (PlacesName) -> Unit) {
        onItemClick = onItemClickListener
    }

}
