/*
 * Shows LanguageModel rows in a RecyclerView, with a shimmer placeholder while isLoading is true.
 * setList replaces the whole list. Outside loading, each bind recomputes isSelected by comparing
 * the row's localeCode with LanguageUtil.getLanguage(context), so the check mark follows the
 * stored language rather than past taps. Row clicks go to the callback from
 * setOnItemClickListener, which is cleared on detach.
 */
package com.meltalin.livelocationmaps.free.funbyusama.languagaes

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meltalin.livelocationmaps.free.databinding.LanguageItemBinding
import com.meltalin.livelocationmaps.free.funbyusama.hilt.LanguageUtil
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref

class LanguageAdapter(val context: Context) :
    RecyclerView.Adapter<LanguageViewHolder>() {
    private var langList = emptyList<LanguageModel>()
    private var onItemClick: ((LanguageModel) -> Unit)? = null
   /**
    * Changing this alone does not rebind rows; a refresh such as setList must follow.
    */
   var isLoading = true

    override fun getItemCount(): Int {
        return langList.size
    }
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Dropping the callback releases whatever it captured; after reattaching,
        // setOnItemClickListener must be called again.
        onItemClick=null
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(langList: List<LanguageModel>) {
        this.langList = langList
        // No diffing, so every visible row rebinds.
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        if (isLoading) {
            // Loading rows get only the shimmer; no data or click listener is bound here.
            holder.startShimmerAnimation()
        } else {
            holder.stopShimmerAnimation()
            // Mutates the shared model. For example, if getLanguage returns "fr", only the row
            // whose localeCode is "fr" is marked selected.
            langList[position].isSelected = langList[position].localeCode==LanguageUtil.getLanguage(context)
                holder.bindData(langList[position])
                    holder.itemView.setOnClickListener {
                        onItemClick?.invoke(langList[position])
                    }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = LanguageItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Runs SharedPref.init with the adapter's context each time a holder is created.
        SharedPref.init(context)
        return LanguageViewHolder(binding)
    }
    fun setOnItemClickListener(onItemClick: (model: LanguageModel) -> Unit) {
        this.onItemClick = onItemClick
    }
}
