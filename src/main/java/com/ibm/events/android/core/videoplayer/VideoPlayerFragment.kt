/*
 * Plays a list of videos handed in through the fragment arguments. The list goes to the view model
 * through loadMedia and comes back through the observed videoItemList. Each successful, non-empty
 * emission builds a fresh player over all the items as one playlist. The player is owned here:
 * play and onDestroyView release it, and onStop pauses it after saving the current item's position
 * into that item, which play uses to seek when that item comes first. currentIndex follows the
 * item being played, so a completion clears the right item's saved position.
 */
package com.ibm.events.android.core.videoplayer

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.ibm.events.android.core.R
import com.ibm.events.android.core.ui.viewmodel.VideoPlayerItem
import com.ibm.events.android.core.ui.viewmodel.VideoPlayerViewModel
import com.ibm.events.android.core.util.DataStoreManager
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Resource.Status
import com.ibm.events.android.core.util.Utils

/**
 * Plays the [VideoPlayerItem]s passed in its arguments one after another with ExoPlayer, through
 * [VideoPlayerViewModel]; its [VideoEventListener] reports errors, state changes, track changes and
 * completed items back here.
 */
open class VideoPlayerFragment : Fragment() {

    companion object {
        const val ARG_VIDEO_ITEMS = "video_items"

        @JvmStatic
        fun newInstance(items: ArrayList<VideoPlayerItem>): VideoPlayerFragment {
            // The items go into the arguments, which the fragment keeps when it is recreated.
            return VideoPlayerFragment().apply {
                arguments = Bundle().apply { putParcelableArrayList(ARG_VIDEO_ITEMS, items) }
            }
        }
    }

    private val TAG = VideoPlayerFragment::class.java.simpleName
    private val viewModel: VideoPlayerViewModel by viewModels()

    private var player: ExoPlayer? = null
    private var playerView: StyledPlayerView? = null
    private var errorView: TextView? = null
    private var items: List<VideoPlayerItem> = emptyList()
    private var currentIndex = 0

    /**
     * The views are built in code: the player fills the frame, and the error text sits centred
     * above it, hidden until showErrorMessage.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        playerView = StyledPlayerView(context)
        errorView = TextView(context).apply {
            gravity = Gravity.CENTER
            visibility = View.GONE
        }
        return FrameLayout(context).apply {
            addView(playerView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            addView(errorView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle, so emissions stop at onDestroyView; a view model
        // kept across recreation hands its last list to the new view.
        viewModel.videoItemList.observe(viewLifecycleOwner) { resource -> onVideoItems(resource) }
        @Suppress("DEPRECATION")
        val videoItems = arguments?.getParcelableArrayList<VideoPlayerItem>(ARG_VIDEO_ITEMS)
        if (videoItems != null) {
            viewModel.loadMedia(videoItems)
        }
    }

    /**
     * LOADING and an empty SUCCESS change nothing; the error text shows only for ERROR.
     */
    private fun onVideoItems(resource: Resource<List<VideoPlayerItem>>) {
        if (resource.status == Status.SUCCESS && !resource.data.isNullOrEmpty()) {
            play(resource.data)
        } else if (resource.status == Status.ERROR) {
            showErrorMessage()
        }
    }

    private fun play(videoItems: List<VideoPlayerItem>) {
        // Releasing first keeps a second emission from leaving an earlier player running.
        releasePlayer()
        items = videoItems
        currentIndex = 0
        val exoPlayer = ExoPlayer.Builder(requireContext()).build()
        exoPlayer.addListener(object : VideoEventListener(this) {})
        exoPlayer.setMediaItems(videoItems.map { MediaItem.fromUri(it.url ?: "") })
        // A saved position resumes only the first item; for example, 42000 seeks playlist item 0
        // to 42 seconds before prepare.
        videoItems.first().position?.let { exoPlayer.seekTo(0, it) }
        exoPlayer.prepare()
        // Playback starts by itself once the player is ready.
        exoPlayer.playWhenReady = true
        playerView?.player = exoPlayer
        errorView?.visibility = View.GONE
        player = exoPlayer
    }

    fun showErrorMessage() {
        errorView?.apply {
            setText(R.string.video_player_error_play_message)
            visibility = View.VISIBLE
        }
    }

    /**
     * The screen stays on while a video plays or buffers to play; a ready player hides the error.
     */
    fun updatePlaybackState(playWhenReady: Boolean, playbackState: Int) {
        Utils.log(TAG, "[updatePlaybackState] playWhenReady=$playWhenReady playbackState=$playbackState")
        if (playbackState == Player.STATE_READY) {
            errorView?.visibility = View.GONE
        }
        // For example, playWhenReady true while buffering keeps the screen on, while a paused or
        // ended player lets it sleep.
        view?.keepScreenOn = playWhenReady &&
            (playbackState == Player.STATE_READY || playbackState == Player.STATE_BUFFERING)
        if (playbackState == Player.STATE_ENDED) {
            onVideoCompleted()
        }
    }

    /**
     * Prefers the audio language stored in the user's video settings ("EN" or "ES"); "off" keeps the
     * stream's default audio.
     */
    fun checkTracksInfo() {
        // A player is needed, so this does nothing before play or after release.
        val exoPlayer = player ?: return
        val language = DataStoreManager(requireContext()).alternateAudioLanguage
        val preferred = when (language) {
            "EN" -> "en"
            "ES" -> "es"
            else -> null
        }
        // The comparison comes first so that repeated calls with an unchanged setting leave track
        // selection alone. For example, "ES" asks for "es", while "off" or any other value sets
        // null, which clears the preference.
        if (exoPlayer.trackSelectionParameters.preferredAudioLanguages.firstOrNull() != preferred) {
            exoPlayer.trackSelectionParameters = exoPlayer.trackSelectionParameters.buildUpon()
                .setPreferredAudioLanguage(preferred)
                .build()
        }
    }

    /**
     * Marks the item that just finished as watched to its end and moves on to the next one.
     */
    fun onVideoCompleted() {
        // Clearing the position means the item starts from the beginning the next time it comes
        // first in play.
        items.getOrNull(currentIndex)?.let { item ->
            item.position = null
            Utils.log(TAG, "[onVideoCompleted] ${item.title}")
        }
        // The player's index already names the item now playing; without a player, the index just
        // steps by one.
        currentIndex = player?.currentMediaItemIndex ?: (currentIndex + 1)
    }

    override fun onStop() {
        super.onStop()
        // The position, in milliseconds, goes into the item at the player's current index so that
        // a later play can seek back to it.
        player?.let { items.getOrNull(it.currentMediaItemIndex)?.position = it.currentPosition }
        player?.pause()
    }

    override fun onDestroyView() {
        // The player is released before the views are dropped, so it is detached from a playerView
        // that still exists.
        releasePlayer()
        playerView = null
        errorView = null
        super.onDestroyView()
    }

    private fun releasePlayer() {
        playerView?.player = null
        player?.release()
        player = null
    }
}
