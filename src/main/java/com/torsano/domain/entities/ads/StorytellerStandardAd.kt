/*
 * Models the standard ads placed among clips as two sealed variants, one built around a native ad
 * view and one around a banner view. The native variant keeps its own playback state, view and
 * replay counters, and a list of AdEventsListener. Its prepare, play, pause and seek calls update
 * that state, pass play, pause and seek commands on through onPlayerAction, and then tell each
 * listener, by ad id. destroyAd resets the state, drops all listeners and runs onDispose.
 */
package com.torsano.domain.entities.ads

import android.view.View
import androidx.annotation.Keep
import com.torsano.domain.ads.entities.StorytellerGamAdAction
import com.torsano.domain.ads.entities.StorytellerPlayerAction
import com.torsano.cliprefactoring.presentation.clip.single.AdEventsListener
import kotlinx.coroutines.flow.SharedFlow

@Keep
sealed class StorytellerStandardAd {
    @Keep
    data class NativeStandardAd(
        val adId: String,
        val nativeAdView: View,
        val onAdAction: SharedFlow<StorytellerGamAdAction>?,
        val onPlayerAction: (action: StorytellerPlayerAction) -> Unit,
        val isVideo : Boolean,
        val onDispose: () -> Unit = {},
        val pageId: String? = null,
        val storyId: String? = null,
        val clipId: String? = null,
        val isCustomControlsEnabled: Boolean? = null
    ) : StorytellerStandardAd() {
        var onPaidEvent: ((StorytellerAdPaidEvent) -> Unit)? = null

        // The ad's playback as the clip player drives it. With no ad SDK in the app, the ad's own
        // player is told through onPlayerAction and the listeners hear each step.
        var playerState: PlayerState = PlayerState.INVALID
            private set
        var isViewTracked: Boolean = false
            private set
        var impressionCount: Int = 0
            private set
        var replayCount: Int = 0
            private set
        private val listeners = mutableListOf<AdEventsListener>()

        fun addEventListener(listener: AdEventsListener) {
            listeners.add(listener)
        }

        // A PREPARED or PAUSED ad counts as not playing.
        fun isAdPlaying(): Boolean = playerState == PlayerState.PLAYING

        fun prepareAd() {
            playerState = PlayerState.PREPARED
            // Looping over a copy lets a listener add another listener inside its callback without
            // breaking the loop.
            listeners.toList().forEach { it.onAdReady(adId) }
        }

        fun playAd() {
            playerState = PlayerState.PLAYING
            onPlayerAction(StorytellerPlayerAction.Play)
            listeners.toList().forEach { it.onAdMediaStarted(adId) }
        }

        // Resuming runs playAd in full, so Play is sent again and listeners hear onAdMediaStarted
        // again.
        fun resumeAd() = playAd()

        fun pauseAd() {
            // Pausing an ad that is not PLAYING does nothing, so a second pause sends no command
            // and fires no callback.
            if (playerState != PlayerState.PLAYING) return
            playerState = PlayerState.PAUSED
            onPlayerAction(StorytellerPlayerAction.Pause(true))
            listeners.toList().forEach { it.onAdMediaPaused(adId) }
        }

        fun pauseMedia() = pauseAd()

        // A seek leaves playerState as it is, so a paused ad stays PAUSED.
        fun seekPlayer(positionMs: Long) {
            onPlayerAction(StorytellerPlayerAction.Seek(positionMs))
            listeners.toList().forEach { it.onAdSeeked(adId) }
        }

        fun trackAdView() {
            isViewTracked = true
        }

        fun trackAdImpression() {
            // Nothing removes repeats here: two calls give impressionCount 2 and two
            // onAdImpression callbacks.
            impressionCount++
            listeners.toList().forEach { it.onAdImpression(adId) }
        }

        fun trackMediaReplay() {
            replayCount++
        }

        fun destroyAd() {
            playerState = PlayerState.INVALID
            // Listeners are cleared before onDispose runs, so none of them hear anything during
            // disposal or after it.
            listeners.clear()
            onDispose()
        }
    }

    /** Where an ad's playback stands. */
    enum class PlayerState {
        INVALID,
        PREPARED,
        PLAYING,
        PAUSED,
        COMPLETED,
    }

    @Keep
    data class BannerStandardAd(
        val adId: String,
        val bannerAdView: View,
        val onAdAction: SharedFlow<StorytellerGamAdAction>?,
        val onPlayerAction: (action: StorytellerPlayerAction) -> Unit,
        val isVideo : Boolean,
        val onDispose: () -> Unit = {}
    ) : StorytellerStandardAd() {
        var onPaidEvent: ((StorytellerAdPaidEvent) -> Unit)? = null
    }

    /**
     * True only for NativeStandardAd. A BannerStandardAd gives false.
     */
    val isNativeAd: Boolean
        get() = this is NativeStandardAd
}
