/*
 * Compares two place lists by position for DiffUtil. Identity is the image resource id, and
 * contents use full data-class equality.
 */
package com.meltalin.livelocationmaps.free.funbyusama.famousplace

import androidx.recyclerview.widget.DiffUtil

class FamousPlaceDiffCallback(
    private val oldList: List<FamousPlaceEntity>,
    private val newList: List<FamousPlaceEntity>
) : DiffUtil.Callback() {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Two places that share an image id count as the same item, and areContentsTheSame then
        // decides whether the row changed.
        return oldList[oldItemPosition].imgResource == newList[newItemPosition].imgResource
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

}
