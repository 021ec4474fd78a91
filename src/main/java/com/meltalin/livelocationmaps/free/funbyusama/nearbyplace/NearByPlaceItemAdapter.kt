/*
 * Shows a list of nearby-place entries, each with a name, a distance and an icon, in a
 * RecyclerView. setItemData swaps in the whole list and redraws every row. onBindViewHolder maps
 * each position straight into that list. Taps go to the callback from setOnItemClickListener,
 * which is cleared when the adapter is detached.
 */
package com.meltalin.livelocationmaps.free.funbyusama.nearbyplace

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meltalin.livelocationmaps.free.databinding.ItemNearbyPlaceBinding

class NearByPlaceItemAdapter: RecyclerView.Adapter<NearByPlaceItemAdapter.ViewHolder>() {


    inner class ViewHolder(private val binding: ItemNearbyPlaceBinding): RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: NearByPlaceItemEntity){
            binding.apply {
                txtPlaceName.isSelected = true
                txtPlaceName.isFocusable = true
                txtPlaceName.isFocusableInTouchMode = true
                txtPlaceName.text = item.placeName
                txtTotalDistance.text = convertDistanceIntoKm(item.distance)
                appCompatImageView25.setImageResource(item.imgSource)

                root.setOnClickListener {
                    onItemClick?.invoke(item)
                }
            }
        }

    }

    /**
     * Turns metres into kilometres with one decimal, so 1234 becomes "1.2". String.format uses the
     * default locale, so the separator may be a comma.
     */
    private fun convertDistanceIntoKm(distance: Int): String {
        return String.format("%.1f", distance / 1000.0)
    }

    private var nearByPlaceItemList = listOf<NearByPlaceItemEntity>()
    override fun getItemCount(): Int {
        return nearByPlaceItemList.size
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        onItemClick = null
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItemData(nearByItemList: List<NearByPlaceItemEntity>) {
        this.nearByPlaceItemList = nearByItemList
        // Replaces the whole list, so every row is rebound; no per-item change is computed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position always stays below getItemCount, which reads the same list.
        holder.bindData(nearByPlaceItemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNearbyPlaceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    private var onItemClick: ((NearByPlaceItemEntity) -> Unit)? = null
    fun setOnItemClickListener(onItemClick: (NearByPlaceItemEntity) -> Unit) {
        this.onItemClick = onItemClick
    }



}
