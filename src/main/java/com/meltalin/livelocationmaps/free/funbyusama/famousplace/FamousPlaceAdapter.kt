/*
 * Shows paged famous places in a RecyclerView, with a native ad view at adapter position 4.
 * getItemViewType picks the view type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder sends a place to bindData or the ad slot to showNativeAd. The click callback is
 * stored by setOnClickListener, invoked from each row, and cleared when the adapter is detached.
 * isNativeAdLoaded is shared by all ad holders and decides which request tag is used.
 */
package com.meltalin.livelocationmaps.free.funbyusama.famousplace

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.meltalin.livelocationmaps.free.R
import com.meltalin.livelocationmaps.free.databinding.FamousNativeAdPlaceholerBinding
import com.meltalin.livelocationmaps.free.databinding.FamousPlacesItemBinding
import com.meltalin.livelocationmaps.free.funbyusama.ads.NativeHelper
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref

class FamousPlaceAdapter(
    private val mContext: Activity,

    ) : PagingDataAdapter<FamousPlaceEntity, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FamousPlaceEntity>() {
            // Identity is the place name, so two entries with the same name are treated as one
            // item when moves and changes are computed.
            override fun areItemsTheSame(
                oldItem: FamousPlaceEntity,
                newItem: FamousPlaceEntity
            ) = oldItem.placeName == newItem.placeName

            // Contents use data-class equality, so a change in any field rebinds the row.
            override fun areContentsTheSame(
                oldItem: FamousPlaceEntity,
                newItem: FamousPlaceEntity
            ) = oldItem == newItem
        }
        const val ITEM_NATIVE_AD_VIEW = 0
        const val ITEM_VIEW = 1
    }

    /**
     * Starts false and becomes true after the first request tagged "FamousFrag". Later binds of
     * the ad slot request with "secondTime". It is public, so callers can reset it.
     */
    var isNativeAdLoaded = false
    private var onItemClick: ((FamousPlaceEntity) -> Unit)? = null


    override fun getItemViewType(position: Int): Int {
        // Only index 4 is an ad, so a list of fewer than five items shows no ad.
        return if (position == 4) ITEM_NATIVE_AD_VIEW else ITEM_VIEW
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val famousPlace = getItem(position)
            // getItem can return null for a placeholder that has not loaded yet. In that case the
            // row keeps whatever it showed before.
            if (famousPlace != null) {
                holder.bindData(famousPlace)
            }
        } else if (holder is NativeAdViewHolder) {
            holder.showNativeAd()
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == ITEM_NATIVE_AD_VIEW) {
            val binding: FamousNativeAdPlaceholerBinding = FamousNativeAdPlaceholerBinding.inflate(layoutInflater, parent, false)
            NativeAdViewHolder(binding)
        } else {
            val binding: FamousPlacesItemBinding = FamousPlacesItemBinding.inflate(layoutInflater, parent, false)
            ViewHolder(binding)
        }
    }

    fun setOnClickListener(onItemClickListener: (FamousPlaceEntity) -> Unit) {
        onItemClick = onItemClickListener
    }

    /**
     * After detach the callback is null, and the safe call in the row listener then does nothing.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        onItemClick = null

    }

    inner class ViewHolder(private val binding: FamousPlacesItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(famousPlace: FamousPlaceEntity) {
            Glide.with(binding.imgFamousPlace.context)
                .load(famousPlace.imgResource)
                .placeholder(R.drawable.my_place_holder)
                .into(binding.imgFamousPlace)
            Log.d("whatstheIssue", "bindData: ${famousPlace.placeName}")
            binding.txtPlaceName.text = famousPlace.placeName
            binding.txtCountryName.text = famousPlace.countryName
            // The lambda captures this bound item, so a recycled row reports the item from its
            // latest bind.
            binding.root.setOnClickListener {
                onItemClick?.invoke(famousPlace)
            }
        }
    }

    inner class NativeAdViewHolder(private val binding: FamousNativeAdPlaceholerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun showNativeAd() {
            try {
                // The preference store is initialised before its state is read.
                SharedPref.init(mContext);
                // Trace: with the flag on and nothing loaded, the request is tagged "FamousFrag"
                // and isNativeAdLoaded is set. A rebind, or a bind with the flag off, takes the
                // else branch and still requests an ad.
                if (SharedPref.getNativeState("native_famous_places_button") && !isNativeAdLoaded) {
                    NativeHelper.requestNativeAd(mContext, binding.flAdPlaceholder, "FamousFrag");
									isNativeAdLoaded=true
                } else {
                    NativeHelper.requestNativeAd(mContext, binding.flAdPlaceholder, "secondTime");
                }


            } catch (e: Exception) {
                // Errors from the preferences or the ad request are only printed, so binding never
                // throws from here.
                e.printStackTrace()
            }
        }

    }
}
