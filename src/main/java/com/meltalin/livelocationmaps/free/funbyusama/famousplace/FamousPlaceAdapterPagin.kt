/*
 * Simple adapter over an in-memory list of places. updateList diffs the old and new lists with
 * FamousPlaceDiffCallback and dispatches the minimal changes. Each row loads only the place image.
 */
package com.meltalin.livelocationmaps.free.funbyusama.famousplace

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.meltalin.livelocationmaps.free.databinding.FamousPlacesItemBinding

class FamousPlaceAdapterPagin :

    RecyclerView.Adapter<FamousPlaceAdapterPagin.ViewHolder>() {

    private var listSevenWonders: List<FamousPlaceEntity> = mutableListOf()


    fun updateList(newList: List<FamousPlaceEntity>) {
        // The diff must be computed before the field is replaced, because the callback needs both
        // the old and the new list.
        val diffCallback = FamousPlaceDiffCallback(listSevenWonders, newList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        // The list is stored by reference, so a caller that mutates it later changes what the rows
        // read.
        listSevenWonders = newList

        // Updates are dispatched after the swap, so any rebind they trigger reads the new list.
        diffResult.dispatchUpdatesTo(this)
    }


    inner class ViewHolder(val binding: FamousPlacesItemBinding) :

        RecyclerView.ViewHolder(binding.root) {

        /**
         * Only the image is bound, and the name and country views keep their layout defaults.
         */
        fun bindData(wonderEntity: FamousPlaceEntity) {

            Glide.with(binding.root.context)

                .load(wonderEntity.imgResource)
                .into(binding.imgFamousPlace)


        }


    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val wonderEntity = listSevenWonders[position]

        holder.bindData(wonderEntity)


    }

    override fun getItemCount(): Int {

        return listSevenWonders.size

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            FamousPlacesItemBinding.inflate(

                LayoutInflater.from(parent.context),

                parent, false

            )

        )

    }


}
