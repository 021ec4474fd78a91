/*
 * Renders LiveCamEntity items in a RecyclerView, picking for each position either a native ad
 * placeholder or a camera row by its camVideoId. getItemViewType sets the type, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder sends each holder to setItem or
 * showNativeAd. Camera rows load a thumbnail built from the video id with Glide and pass debounced
 * taps to the callback stored by setOnItemClickListener. Ad rows request a native ad into their
 * placeholder only while the stored native flag is on.
 */
package com.meltalin.livelocationmaps.free.funbyusama.ui.live_cam

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.meltalin.livelocationmaps.free.R
import com.meltalin.livelocationmaps.free.databinding.FamousNativeAdPlaceholerBinding
import com.meltalin.livelocationmaps.free.databinding.LiveCamVideoItemBinding
import com.meltalin.livelocationmaps.free.funbyusama.ads.NativeHelper
import com.meltalin.livelocationmaps.free.funbyusama.utils.Extentions.setOnOneClickListener
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref

/**
 * Shows live camera rows, with the "ad" entry used as a native ad slot.
 */
class LiveCamAdapter(val context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the item count is zero until setLiveCamList supplies data.
     */
    private var liveCamList = listOf<LiveCamEntity>()
    /**
     * Stays null until setOnItemClickListener runs, so taps before then do nothing.
     */
    private var onItemClick: ((LiveCamEntity) -> Unit)? = null
    override fun getItemCount(): Int {
        return liveCamList.size
    }

    /**
     * Type codes from getItemViewType; onCreateViewHolder treats any code other than 0 as a camera
     * row.
     */
    companion object{
        const val ITEM_NATIVE_AD_VIEW = 0
        const val ITEM_VIEW = 1
    }

    /**
     * The holder's class picks the branch, and it matches the position because onCreateViewHolder
     * built it from the same view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LiveCamViewHolder) {
            val liveCamModel = liveCamList[position]
            holder.setItem(liveCamModel)
        } else if (holder is NativeAdHolder) {
            holder.showNativeAd()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == ITEM_NATIVE_AD_VIEW) {
            val adViewBinding =
                FamousNativeAdPlaceholerBinding.inflate(layoutInflater, parent, false)
            NativeAdHolder(adViewBinding)
        } else {
            val viewBinding =
                LiveCamVideoItemBinding.inflate(layoutInflater, parent, false)
            LiveCamViewHolder(viewBinding)
        }
    }

    /**
     * Rebinds every row, so each visible ad row requests a native ad again.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setLiveCamList(liveCamList: List<LiveCamEntity>) {
        this.liveCamList = liveCamList
        notifyDataSetChanged()
    }

    /**
     * Only the "ad" entry is an ad row, wherever missing ids have put it.
     */
    override fun getItemViewType(position: Int): Int {
      // Exact, case-sensitive match, so an id of "Ad" is shown as a camera row.
      return  if(liveCamList[position].camVideoId == "ad"){
            ITEM_NATIVE_AD_VIEW
        }else{
            ITEM_VIEW
        }
    }


    inner class LiveCamViewHolder(private val viewBinding: LiveCamVideoItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun setItem(liveCamModel: LiveCamEntity) = with(viewBinding) {
            try {
                // The ad marker never reaches this line, because its rows use NativeAdHolder.
                val videoThumbnail =
                    "https://img.youtube.com/vi/${liveCamModel.camVideoId}/hqdefault.jpg"
                // Failed loads show pic_error instead of throwing; the catch covers only errors
                // raised while the request is built.
                Glide.with(itemView)
                    .load(videoThumbnail)
                    .error(R.drawable.pic_error)
                    .into(imgFamousPlace)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The listener is reset on each bind, so a recycled row reports its current item; taps
            // within 500 ms are dropped.
            root.setOnOneClickListener(debounceTime = 500) {
                onItemClick?.invoke(liveCamModel)
            }
        }
    }

    fun setOnItemClickListener(onItemClick: (LiveCamEntity) -> Unit) {
        this.onItemClick = onItemClick
    }

    inner class NativeAdHolder(private val adViewBinding: FamousNativeAdPlaceholerBinding) :
        RecyclerView.ViewHolder(adViewBinding.root) {

        fun showNativeAd() = with(adViewBinding) {
            try {
                // Init runs before the flag is read; when the flag is off, the placeholder stays
                // empty.
                SharedPref.init(context)
                if (!SharedPref.getNativeState("native_live_camera_button")) return@with
                NativeHelper.requestNativeAd(
                    activity = context,
                    frameLayout = flAdPlaceholder,
                    fragType = "FamousFrag"
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
