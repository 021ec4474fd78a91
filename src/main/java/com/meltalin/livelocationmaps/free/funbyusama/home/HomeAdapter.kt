/*
 * A paging adapter that shows HomeEntity items as image, place and country rows and reserves
 * adapter position 6 for a native ad slot. getItemViewType picks the type, and onCreateViewHolder
 * builds the matching holder from it. onBindViewHolder either binds the paged item or requests an
 * ad through MainNativeHelper. The ad is requested only when SharedPref's "native_main_menu" state
 * is on and the shared companion flag onBackPressedClickOrNot is off. Row taps go to onItemClick,
 * which setOnClickListener sets and detaching from the RecyclerView clears.
 */
package com.meltalin.livelocationmaps.free.funbyusama.home

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.meltalin.livelocationmaps.free.databinding.HomeItemBinding
import com.meltalin.livelocationmaps.free.databinding.MainNativeAdPlaceholerBinding
import com.meltalin.livelocationmaps.free.funbyusama.ads.MainNativeHelper
import com.meltalin.livelocationmaps.free.funbyusama.utils.Extentions.setOnOneClickListener
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref

class HomeAdapter(
    private val mContext: Activity,
    val lifecycleCoroutineScope: LifecycleCoroutineScope
) : PagingDataAdapter<HomeEntity, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Called with the tapped item; it is null after detach, so taps then do nothing.
     */
    var onItemClick: ((HomeEntity) -> Unit)? = null

    companion object {
        /**
         * The view type values that getItemViewType returns and onCreateViewHolder checks.
         */
        const val ITEM_NATIVE_AD_VIEW = 0
        const val ITEM_VIEW = 1

        // When set, the native ad slot is hidden and no ad is requested
        var onBackPressedClickOrNot = false

        /**
         * Items are matched by placeName, so a changed entry with the same placeName animates as
         * an update rather than an insert. Contents are compared with data class equality over all
         * five fields.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HomeEntity>() {
            override fun areItemsTheSame(
                oldItem: HomeEntity, newItem: HomeEntity
            ): Boolean {
                return oldItem.placeName == newItem.placeName
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: HomeEntity, newItem: HomeEntity
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class, not the position, decides the binding, and a null item from getItem
        // leaves the row unbound.
        if (holder is ViewHolder) {
            getItem(position)?.let { holder.bindData(it) }
        } else if (holder is NativeAdViewHolder) {
            holder.showNativeAd()
        }
    }


    inner class NativeAdViewHolder(private val binding: MainNativeAdPlaceholerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The slot is shown or hidden before any request is made. Exceptions are printed and
         * swallowed, so a failing ad request does not break binding.
         */
        fun showNativeAd() {
            Log.d("onBackPressedClickOrNot", "showNativeAd: $onBackPressedClickOrNot")
            binding.run {
                try {
                    flAdPlaceholder.visibility = if (!onBackPressedClickOrNot) View.VISIBLE else View.GONE
                    // SharedPref is initialised with the activity on every bind before its native
                    // state is read.
                    SharedPref.init(mContext)
                    if (SharedPref.getNativeState("native_main_menu") && !onBackPressedClickOrNot) {
                        MainNativeHelper.requestNativeAd(
                            mContext,
                            binding.flAdPlaceholder,
                            "MAIN", lifecycleCoroutineScope
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than ITEM_NATIVE_AD_VIEW gets a normal row.
        return if (viewType == ITEM_NATIVE_AD_VIEW) {
            NativeAdViewHolder(
                MainNativeAdPlaceholerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            ViewHolder(HomeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * Clearing the callback drops the adapter's reference to the screen's lambda once the
     * RecyclerView releases the adapter.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        onItemClick = null
    }

    inner class ViewHolder(private val binding: HomeItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(homeItem: HomeEntity) = binding.run {
            Glide.with(appCompatImageView26.context)
                .load(homeItem.imgResource)
                .into(appCompatImageView26)
            appCompatImageView26.setImageResource(homeItem.imgResource)
            appCompatTextView29.text = homeItem.placeName
            appCompatTextView23.text = homeItem.countryName


            // onItemClick is read at tap time, not at bind time, so a listener set or cleared
            // later still applies.
            root.setOnOneClickListener(600) {
                onItemClick?.invoke(homeItem)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, position 6, the seventh slot, returns ITEM_NATIVE_AD_VIEW, while positions
        // 0 to 5 and 7 onward return ITEM_VIEW.
        return if (position == 6) ITEM_NATIVE_AD_VIEW else ITEM_VIEW
    }


    /**
     * Replaces any earlier callback, the same as assigning onItemClick directly.
     */
    fun setOnClickListener(onItemClickListener: (HomeEntity) -> Unit) {
        onItemClick = onItemClickListener
    }


}
