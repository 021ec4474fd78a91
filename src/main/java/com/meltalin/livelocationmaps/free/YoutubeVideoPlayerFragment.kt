/*
 * Plays one YouTube video, whose id arrives in the "VideoId" fragment argument, in a landscape
 * player with its controls hidden. The player view is inflated with the binding and set up once in
 * onCreate. It is attached as an observer of the fragment's lifecycle, then initialized with a
 * listener that loads the video when the player reports ready. The screen is forced to landscape
 * whenever the view is created and back to portrait when the view is destroyed, and the player is
 * released with the fragment.
 */
package com.meltalin.livelocationmaps.free

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.meltalin.livelocationmaps.free.databinding.FragmentYoutubeVideoPlayerBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions

class YoutubeVideoPlayerFragment : Fragment() {
    private val binding: FragmentYoutubeVideoPlayerBinding by lazy {
        FragmentYoutubeVideoPlayerBinding.inflate(layoutInflater)

    }

    private fun setUpPlayer() {
        // If this argument is missing, no player is initialized and only a toast is shown.
        val videoId = arguments?.getString("VideoId")
        val youTubePlayerView = binding.youTubePlayerView
        // Tied to the fragment's lifecycle rather than the view's, which matches a player view
        // that lives as long as the binding.
        lifecycle.addObserver(youTubePlayerView)

        if (videoId != null) {
            val youTubePlayerListener = object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    // Starts playback from 0 seconds as soon as the player is ready; before that
                    // there is no player to call.
                    youTubePlayer.loadVideo(videoId, 0f)
                    binding.youTubePlayerView.getYouTubePlayerWhenReady(
                        object : YouTubePlayerCallback {
                            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                            }
                        }
                    )

                }
            }


            // controls(0) turns off the player's own on-screen controls.
            val options = IFramePlayerOptions.Builder()
                .controls(0)
                .build()
            binding.youTubePlayerView.initialize(
                youTubePlayerListener,
                options
            )
        } else {
            context?.let {
                Toast.makeText(
                    it,
                    "Failed to load, Please Check your Internet ",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Requested on each view creation, including a return from the back stack.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released only here: the player view pauses itself when the fragment stops.
        binding.youTubePlayerView.release()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Once per fragment, like the binding: a view recreated from the back stack reuses the
        // player view, which cannot be initialized twice.
        setUpPlayer()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Always restores portrait, whatever orientation was in use before this screen opened.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
