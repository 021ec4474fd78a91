/*
 * Shows a two-column grid of camera video entries and opens the video player destination when one
 * is tapped. onViewCreated first configures the toolbar, grid and click handling in setUpRV. It
 * then calls getCamVideoIdFromRemoteConfig, which builds the entry list on an IO coroutine from
 * SharedPref lookups and hands it to the adapter on the main thread. The binding and adapter are
 * created lazily once and shared by both steps, and the list-building coroutine is tied to the
 * view lifecycle.
 */
package com.meltalin.livelocationmaps.free.funbyusama.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.meltalin.livelocationmaps.free.R
import com.meltalin.livelocationmaps.free.databinding.FragmentLiveCameraBinding
import com.meltalin.livelocationmaps.free.funbyusama.ui.live_cam.LiveCamAdapter
import com.meltalin.livelocationmaps.free.funbyusama.ui.live_cam.LiveCamEntity
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveCameraFragment : Fragment() {

    /**
     * Lazy, so the layout is inflated once per fragment instance and onCreateView returns the same
     * root on every call.
     */
    private val bindingLiveCam by lazy {
        FragmentLiveCameraBinding.inflate(layoutInflater)
    }
    /**
     * Null if the fragment has no activity at first access; every use goes through a safe call, so
     * a null adapter just skips binding and updates.
     */
    private val liveCamAdapter by lazy {
        activity?.let {
            LiveCamAdapter(it)
        }
    }

    /**
     * Each key whose lookup returns null is skipped, so the list holds between one and eleven
     * entries, with the "ad" entry placed after whatever the first four keys yielded.
     */
    private fun getCamVideoIdFromRemoteConfig() {
        val myCamVideoList = arrayListOf<LiveCamEntity>()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {

            var camVideoId = SharedPref.getCamVideoId("cam_video1_id")
            if (camVideoId != null) {
                myCamVideoList.add(LiveCamEntity(camVideoId))
            }
            camVideoId = SharedPref.getCamVideoId("cam_video2_id")
            if (camVideoId != null) {
                myCamVideoList.add(LiveCamEntity(camVideoId))
            }
            camVideoId = SharedPref.getCamVideoId("cam_video3_id")
            if (camVideoId != null) {
                myCamVideoList.add(LiveCamEntity(camVideoId))
            }
            camVideoId = SharedPref.getCamVideoId("cam_video4_id")
            if (camVideoId != null) {
                myCamVideoList.add(LiveCamEntity(camVideoId))
            }
            // The ad entry's index depends on how many of the first four ids exist: with all four
            // it sits at index 4, the full-width slot, but with one missing it sits at index 3 and
            // a camera entry takes index 4.
            myCamVideoList.add(LiveCamEntity("ad"))
            camVideoId = SharedPref.getCamVideoId("cam_video5_id")
            if (camVideoId != null) {
                myCamVideoList.add(LiveCamEntity(camVideoId))
            }
            camVideoId = SharedPref.getCamVideoId("cam_video6_id")
            if (camVideoId != null) {
                myCamVideoList.add(LiveCamEntity(camVideoId))
            }
            camVideoId = SharedPref.getCamVideoId("cam_video7_id")
            if (camVideoId != null) {
                myCamVideoList.add(LiveCamEntity(camVideoId))
            }
            camVideoId = SharedPref.getCamVideoId("cam_video8_id")
            if (camVideoId != null) {
                myCamVideoList.add(LiveCamEntity(camVideoId))
            }
            camVideoId = SharedPref.getCamVideoId("cam_video9_id")
            if (camVideoId != null) {
                myCamVideoList.add(LiveCamEntity(camVideoId))
            }
            camVideoId = SharedPref.getCamVideoId("cam_video10_id")
            if (camVideoId != null) {
                myCamVideoList.add(LiveCamEntity(camVideoId))
            }

            // The list is handed over only after all lookups finish, so the main thread never sees
            // it while it is being filled.
            withContext(Dispatchers.Main) {
                liveCamAdapter?.setLiveCamList(myCamVideoList)
                Log.d("myCamVideoList", "getCamVideoIdFromRemoteConfig: ${myCamVideoList.size}")
            }
        }
    }

    private fun setUpRV() {
        bindingLiveCam.apply {

            toolbar.txtTitle.text = liveCamRV.context?.getString(R.string.live_camera)

            toolbar.imgArrowBack.setOnClickListener {
                findNavController().navigateUp()
            }

            liveCamRV.setHasFixedSize(true)
            liveCamRV.layoutManager = GridLayoutManager(liveCamRV.context, 2)
            // The item at position 4 takes the full row width
            (liveCamRV.layoutManager as GridLayoutManager).spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (position == 4) {
                            2
                        } else {
                            1
                        }
                    }
                }
            liveCamRV.adapter = liveCamAdapter

            // Passes the tapped entry's camVideoId under the VideoId key to the
            // youtubeVideoPlayerFragment destination.
            liveCamAdapter?.setOnItemClickListener {
                Log.d("liveCamAdapter", "setUpRV: $it")

                val bundle = Bundle().apply {
                    putString("VideoId", it.camVideoId)
                }
                findNavController().navigate(
                    R.id.youtubeVideoPlayerFragment,
                    bundle
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return bindingLiveCam.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpRV runs first so the adapter is attached to the RecyclerView before the list
        // arrives.
        setUpRV()
        getCamVideoIdFromRemoteConfig()
    }

    override fun onDestroyView() {
        // Stops a list build still running on IO so it does not post to the adapter after the view
        // is gone.
        viewLifecycleOwner.lifecycleScope.cancel()
        super.onDestroyView()
    }

}
