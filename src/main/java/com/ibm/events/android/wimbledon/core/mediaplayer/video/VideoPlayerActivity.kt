/*
 * Shows a video player in its own activity, launched with an optional content id, stream URL and
 * caption passed as intent extras. start builds that intent and opens the activity with a fade.
 * onCreate copies the extras into fields, tells the view model whether the current orientation is
 * fullscreen, and then composes the player inside the injected analytics manager. Later
 * orientation changes go through onConfigurationChanged, which treats landscape as fullscreen and
 * hides or shows the system bars to match. Every close goes through finish, which adds a fade
 * transition.
 */
package com.ibm.events.android.wimbledon.core.mediaplayer.video

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.media3.common.util.UnstableApi

import com.ibm.events.android.core.utils.hideSystemUI
import com.ibm.events.android.core.utils.setOrientationToFullSensor
import com.ibm.events.android.core.utils.showSystemUI
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.analytics.ProvideAnalyticsManager
import com.ibm.events.android.wimbledon.core.mediaplayer.video.viewmodel.VideoPlayerViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
@UnstableApi
class VideoPlayerActivity : Hilt_VideoPlayerActivity() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val viewModel: VideoPlayerViewModel by viewModels()

    /**
     * Set by handleIntent in onCreate and read by the composition; each is null when its extra was
     * absent.
     */
    private var contentId: String? = null
    private var videoHlsUrl: String? = null

    private var liveVideoCaption: String? = null

    companion object {

        private const val EXTRA_VIDEO_ID = "extra_video_id"
        private const val EXTRA_HLS_URL = "extra_hls_url"
        private const val EXTRA_LIVE_VIDEO_CAPTION = "extra_live_video_caption"

        /**
         * Null arguments are still stored as extras and read back as null; launching with neither
         * id nor URL makes the screen close at once.
         */
        fun start(
            context: Context,
            videoContentId: String? = null,
            videoHlsUrl: String? = null,
            liveVideoCaption: String? = null
        ) {
            val intent = Intent(context, VideoPlayerActivity::class.java)
            intent.putExtra(EXTRA_VIDEO_ID, videoContentId)
            intent.putExtra(EXTRA_HLS_URL, videoHlsUrl)
            intent.putExtra(EXTRA_LIVE_VIDEO_CAPTION, liveVideoCaption)

            context.startActivity(
                intent,
                ActivityOptions.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out).toBundle()
            )
        }

    }

    private fun handleIntent(intent: Intent) {
        contentId = intent.getStringExtra(EXTRA_VIDEO_ID)
        videoHlsUrl = intent.getStringExtra(EXTRA_HLS_URL)
        liveVideoCaption = intent.getStringExtra(EXTRA_LIVE_VIDEO_CAPTION)
    }

    private fun setContent() {
        // This call resolves to the Compose extension that takes a content lambda, not to this
        // method, so it does not recurse.
        setContent {
            ProvideAnalyticsManager(analyticsManager) {
                // Nothing to play without a content id or a stream url
                if (contentId.isNullOrEmpty() && videoHlsUrl.isNullOrEmpty()) {
                    // The early return keeps VideoPlayer out of the composition while the activity
                    // closes.
                    finish()
                    return@ProvideAnalyticsManager
                }

                VideoPlayer(
                    modifier = Modifier.fillMaxSize(),
                    contentId = contentId,
                    videoHlsUrl = videoHlsUrl,
                    pageName = liveVideoCaption,
                    onPlayerClosed = {
                        finish()
                    }
                )
            }
        }
    }

    /**
     * Overridden so every close, from the player callback or the empty-input check, fades out; API
     * 34 and later use the close-transition call, and older versions use the deprecated pending
     * transition.
     */
    override fun finish() {
        super.finish()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_CLOSE,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Only landscape counts as fullscreen; portrait or an undefined orientation shows the
        // system bars again.
        val isInFullScreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE

        // Notify viewModel to handle fullscreen
        viewModel.updateFullscreen(isInFullScreen)

        if (isInFullScreen) {
            window.hideSystemUI()
        } else {
            window.showSystemUI()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setOrientationToFullSensor()
        enableEdgeToEdge()

        // Must run before setContent, because the composition reads the fields this fills.
        handleIntent(intent = intent)

        // Seeds the fullscreen flag for the starting orientation, since onConfigurationChanged
        // reports only later changes; bars are hidden here in landscape but not explicitly shown
        // in portrait.
        viewModel.updateFullscreen(isFullscreen = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) window.hideSystemUI()

        setContent()
    }

}
