/*
 * Shows a paged list of nearby places in a RecyclerView, with one native ad row mixed into it. The
 * paging library supplies NearByPlaceEntity items, and DIFF_CALLBACK decides which of them
 * changed. getItemViewType picks a layout for each position, onCreateViewHolder inflates either
 * the place row or the ad placeholder, and onBindViewHolder fills it. A tap on a place row goes to
 * the callback given to setOnItemClickListener.
 */
package com.meltalin.livelocationmaps.free.funbyusama.nearbyplace

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.meltalin.livelocationmaps.free.R
import com.meltalin.livelocationmaps.free.databinding.FamousNativeAdPlaceholerBinding
import com.meltalin.livelocationmaps.free.databinding.NearByPlaceItemBinding
import com.meltalin.livelocationmaps.free.funbyusama.ads.NativeHelper
import com.meltalin.livelocationmaps.free.funbyusama.utils.Extentions
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref

class NearByPlaceAdapter(private val activity: Activity) :
    PagingDataAdapter<NearByPlaceEntity, RecyclerView.ViewHolder>(
        DIFF_CALLBACK
    ) {

    /**
     * Set after the first ad request made with the remote flag on, so later binds of the ad row
     * take the other request path. It lives on the adapter, so it survives view recycling.
     */
    var isNativeAdLoaded = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NativeADViewHolder) {
            holder.showNativeAd()
        } else if (holder is ViewHolder) {

            val currentItem = getItem(position)
            // getItem returns null for a slot that paging has not loaded yet; such a row is left
            // as it was.
            if (currentItem != null) {
                holder.bindData(currentItem)
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Any view type other than ITEM_VIEW gets the ad placeholder.
        return if (viewType == ITEM_VIEW) {
            val binding = NearByPlaceItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ViewHolder(binding)
        } else {
            val binding = FamousNativeAdPlaceholerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            NativeADViewHolder(binding)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Drops the click callback when the adapter leaves its RecyclerView; it must be set again
        // if the adapter is reattached.
        clearOnItemClickListener()
    }

    private fun clearOnItemClickListener(){
        onItemClick = null
    }

    inner class NativeADViewHolder(private val binding: FamousNativeAdPlaceholerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun showNativeAd() {
            try {
                SharedPref.init(activity)
                // On the first bind with the flag on, the request uses the first tag and marks the
                // ad loaded. Every other bind still requests an ad, but with the second tag.
                if (SharedPref.getNativeState("native_nearby_places_button") && !isNativeAdLoaded) {
                    NativeHelper.requestNativeAd(activity, binding.flAdPlaceholder, "FamousFrag")
                    isNativeAdLoaded = true
                } else {
                    NativeHelper.requestNativeAd(activity, binding.flAdPlaceholder, "secondTime")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class ViewHolder(private val binding: NearByPlaceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(nearByPlace: NearByPlaceEntity) {
            Glide.with(binding.appCompatImageView38.context)
                .load(nearByPlace.imgResource)
                .placeholder(R.drawable.my_place_holder)
                .into(binding.appCompatImageView38)

            binding.txtPlaceName.text = nearByPlace.placeName

            // with(Extentions) brings the extension into scope so setOnOneClickListener can be
            // called on the root view.
            with(Extentions) {
                binding.root.setOnOneClickListener(500L) {
                    // The callback is read at click time, so a listener that is set or cleared
                    // after binding takes effect without a rebind.
                    onItemClick?.invoke(nearByPlace)
                }
            }
        }
    }

    // The row at position 8 holds the native ad
    override fun getItemViewType(position: Int): Int {
        // Positions 0 to 7 and 9 onward all get ITEM_VIEW, so a list with fewer than nine rows
        // shows no ad.
        return if (position == 8) {
            ITEM_NATIVE_AD_VIEW
        } else {
            ITEM_VIEW
        }
    }

    companion object {
        const val ITEM_NATIVE_AD_VIEW: Int = 0
        const val ITEM_VIEW = 1

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NearByPlaceEntity>() {
            override fun areItemsTheSame(
                oldItem: NearByPlaceEntity,
                newItem: NearByPlaceEntity
            ): Boolean {
                // Identity is the place name alone, so two entries with the same name count as one
                // item.
                return oldItem.placeName == newItem.placeName
            }

            override fun areContentsTheSame(
                oldItem: NearByPlaceEntity,
                newItem: NearByPlaceEntity
            ): Boolean {
                // Data-class equality compares all five constructor fields.
                return oldItem == newItem
            }
        }
    }

    private var onItemClick: ((NearByPlaceEntity) -> Unit)? = null
    fun setOnItemClickListener(onItemClick: (NearByPlaceEntity) -> Unit) {
        this.onItemClick = onItemClick
    }


}
