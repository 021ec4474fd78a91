/*
 * Shows saved favourite places as a list, diffing each submitted list by address so only new,
 * removed or changed rows are rebound. Each row shows the address twice plus its coordinates, and
 * routes share, copy and delete taps to callbacks the host assigns. Callbacks are cleared on
 * detach, so a host reattaching this adapter must assign them again.
 */
package com.meltalin.livelocationmaps.free.funbyusama.favplace

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meltalin.livelocationmaps.free.databinding.FavPlaceItemBinding
import com.meltalin.livelocationmaps.free.funbyusama.utils.Extentions.setOnOneClickListener

class ShowFavPlacesAdapter :
    ListAdapter<FavPlaceEntity, ShowFavPlacesAdapter.ItemViewHolder>(ItemDiffCallback()) {

    /**
     * Null until the host assigns it; a tap then does nothing.
     */
    var onShareClick: ((FavPlaceEntity) -> Unit)? = null
    var onCopyClick: ((FavPlaceEntity) -> Unit)? = null
    var onDeleteClick: ((FavPlaceEntity) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            FavPlaceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        onShareClick = null
        onCopyClick = null
        onDeleteClick = null
    }

    inner class ItemViewHolder(val binding: FavPlaceItemBinding) :
        RecyclerView.ViewHolder(binding.root.rootView) {
        fun bind(item: FavPlaceEntity) {
            binding.apply {
                txtAddressTitle.text = item.address
                txtCurrentLocation.text = item.address
                txtLatitude.text = item.latitude.toString()
                txtLongitude.text = item.longitude.toString()

                // Each lambda captures the item bound now and reads the callback property only
                // when tapped.
                btnShareLocation.setOnOneClickListener(400) { onShareClick?.invoke(item) }
                btnCopyLocation.setOnOneClickListener(400) { onCopyClick?.invoke(item) }
                btnDelete.setOnOneClickListener(400) { onDeleteClick?.invoke(item) }
            }
        }
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<FavPlaceEntity>() {
        override fun areItemsTheSame(oldItem: FavPlaceEntity, newItem: FavPlaceEntity): Boolean {
            // Address is the entity's primary key, so an entry with the same address but new
            // coordinates is one item with changed contents.
            return oldItem.address == newItem.address
        }

        override fun areContentsTheSame(oldItem: FavPlaceEntity, newItem: FavPlaceEntity): Boolean {
            // Data-class equality compares all four fields, including timestamp.
            return oldItem == newItem
        }
    }
}
