/*
 * Chooses a player action for a native ad on each run and passes it to the ad's onPlayerAction.
 * The choice depends on whether the ad is active, whether the player is enabled, and whether the
 * lifecycle is at least RESUMED. The MutableState flags carry memory between runs: wasVisible
 * holds the previous activity, and hasStarted and wasInterrupted mark a fresh start or an
 * interruption. pendingReset and isAutoPlayRequested shape the reported PlaybackState. Any
 * non-paused state calls onAutoPause.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import com.torsano.domain.ads.entities.StorytellerPlayerAction
import com.torsano.domain.entities.ads.StorytellerStandardAd

internal suspend fun NativeAdPlaybackEffect(
    isActive: Boolean,
    ad: StorytellerStandardAd.NativeStandardAd?,
    onAutoPause: () -> Unit,
    lifecycleState: androidx.compose.runtime.State<Lifecycle.State>,
    isPausedByAd: MutableState<Boolean>,
    wasInterrupted: MutableState<Boolean>,
    wasVisible: MutableState<Boolean>,
    hasStarted: MutableState<Boolean>,
    pendingReset: MutableState<Boolean>,
    isPlayerEnabled: MutableState<Boolean>,
    isAutoPlayRequested: MutableState<Boolean>,
    onStateChanged: (PlaybackState?) -> Unit,
) {
    val currentLifecycleState = lifecycleState.value
    val currentPaused = isPausedByAd.value
    // An active ad that was pausing the clip while the lifecycle is below RESUMED counts as
    // interrupted, so the next resumed run sends Changed.
    if (isActive && currentPaused && !currentLifecycleState.isAtLeast(Lifecycle.State.RESUMED)) {
        wasInterrupted.value = true
    }
    // Turning active after an inactive run counts as a new start; turning inactive clears the
    // start, interruption and pending reset.
    if (!wasVisible.value && isActive) {
        hasStarted.value = true
    } else if (!isActive) {
        hasStarted.value = false
        wasInterrupted.value = false
        pendingReset.value = false
    }

    val started = hasStarted.value
    val interrupted = wasInterrupted.value
    val newLifecycleState = lifecycleState.value
    val enabled = isPlayerEnabled.value
    val adId = ad?.adId

    // Changed needs an ad id plus a start or an interruption. For example, active, enabled,
    // RESUMED, started and an id give Changed(id); the same without a start gives Play; being
    // inactive, disabled or below RESUMED gives Pause(true).
    val action = if (
        isActive &&
        enabled &&
        newLifecycleState.isAtLeast(Lifecycle.State.RESUMED) &&
        (started || interrupted) &&
        adId != null
    ) {
        StorytellerPlayerAction.Changed(adId)
    } else if (isActive && enabled && newLifecycleState.isAtLeast(Lifecycle.State.RESUMED)) {
        StorytellerPlayerAction.Play
    } else {
        StorytellerPlayerAction.Pause(true)
    }

    wasVisible.value = isActive
    val playbackState = when (action) {
        StorytellerPlayerAction.Play, is StorytellerPlayerAction.Changed -> {
            // When auto-play was requested, a play action reports RESUMED only if a reset is
            // pending, and otherwise reports nothing.
            if (isAutoPlayRequested.value) {
                if (pendingReset.value) PlaybackState.RESUMED else null
            } else {
                PlaybackState.PLAYING
            }
        }

        else -> if (action is StorytellerPlayerAction.Pause) {
            PlaybackState.PAUSED
        } else {
            null
        }
    }
    // Any reported non-paused state marks the ad as pausing the clip, consumes the auto-play
    // request and the pending reset, and then calls onAutoPause.
    if (playbackState != null && playbackState != PlaybackState.PAUSED) {
        isPausedByAd.value = true
        isAutoPlayRequested.value = false
        pendingReset.value = false
        onAutoPause()
    }
    if (playbackState == PlaybackState.PAUSED) {
        isPausedByAd.value = false
    }
    playbackState?.let(onStateChanged)
    ad?.onPlayerAction?.invoke(action)
    // These are cleared only after the action is sent, so Changed goes out once per start or
    // interruption.
    if (action is StorytellerPlayerAction.Changed) {
        hasStarted.value = false
        wasInterrupted.value = false
    }
}
