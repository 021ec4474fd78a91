/*
 * Fills one language row from a LanguageModel and starts or stops its shimmer placeholder. The
 * adapter decides which to call for each bind.
 */
package com.meltalin.livelocationmaps.free.funbyusama.languagaes

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.meltalin.livelocationmaps.free.databinding.LanguageItemBinding

class LanguageViewHolder(private val binding: LanguageItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindData(item: LanguageModel) = with(binding) {
        Glide.with(flagIcon.context).load(item.flagIcon).into(flagIcon)
        txtLangName.setText(item.langName)
        imgSelected.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        // itemView is this root, so the adapter's listener, set after bindData, replaces this
        // empty one.
        root.setOnClickListener { }
    }
     fun startShimmerAnimation() {
        binding.shimmerLayout.startShimmer()
    }
    fun stopShimmerAnimation() {
        binding.shimmerLayout.stopShimmer()
        // Clearing the shimmer after stopping it removes the placeholder effect from loaded rows.
        binding.shimmerLayout.setShimmer(null)
    }
}
