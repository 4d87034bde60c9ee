package com.torsano.domain.audio

import com.torsano.data.settings.theme.MuteStateConfig
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A centralized controller responsible for managing mute state across media types<br>
 * This delegates to dedicated mute state managers for clips and stories.
 */
internal class MuteStateController(
    private val clipMuteState: ClipMuteStateManager,
    private val storiesMuteState: StoriesMuteStateManager
) {
    fun isMuted(context: MuteContext): Boolean {
        return when (context) {
            MuteContext.CLIPS -> clipMuteState.muteState.value
            MuteContext.STORIES -> storiesMuteState.muteState.value
        }
    }

    /**
     * Returns a read-only view, so callers can observe the state but must change it through
     * setMuteState.
     */
    fun muteStateFlow(context: MuteContext): StateFlow<Boolean> {
        return when (context) {
            MuteContext.CLIPS -> clipMuteState.muteState.asStateFlow()
            MuteContext.STORIES -> storiesMuteState.muteState.asStateFlow()
        }
    }

    /**
     * When not displayed over content, the stored state is ignored. A positive index plays
     * unmuted, while index 0 or a negative index plays muted.
     */
    fun resolveMuted(
        context: MuteContext,
        displayOverContent: Boolean,
        indexInStoryList: Int
    ): Boolean {
        val currentMuted = isMuted(context)
        return when {
            displayOverContent -> currentMuted
            indexInStoryList > 0 -> false
            else -> true
        }
    }

    /**
     * Applies the default mute configuration for the given context.
     */
    fun applyDefaultMuteState(
        context: MuteContext,
        defaultMuteStateClips: MuteStateConfig,
        defaultMuteStateStories: MuteStateConfig,
        isFirstView: Boolean,
        isPortraitMode : Boolean
    ) {
        // Only the manager for the given context receives its config, and the other config is
        // ignored for this call.
        when (context) {
            MuteContext.CLIPS -> clipMuteState.applyConfig(
                defaultMuteStateClips,
                isFirstView,
                isPortraitMode
            )
            MuteContext.STORIES -> storiesMuteState.applyConfig(
                defaultMuteStateStories,
                isFirstView,
                isPortraitMode
            )
        }
    }

    /**
     * Sets the global mute state for a given context<br>
     * If [shouldPropagate] is true, this change will be applied to both clips and stories.
     */
    fun setMuteState(
        isMuted: Boolean,
        context: MuteContext,
        shouldPropagate: Boolean,
        isFirstView: Boolean
    ) {
        // Propagating marks both managers as manually changed, so neither accepts config defaults
        // afterwards. With isFirstView, both also persist the value.
        if (shouldPropagate) {
            clipMuteState.setMuted(isMuted, isFirstView)
            storiesMuteState.setMuted(isMuted, isFirstView)
        } else {
            when (context) {
                MuteContext.CLIPS -> clipMuteState.setMuted(isMuted, isFirstView)
                MuteContext.STORIES -> storiesMuteState.setMuted(isMuted, isFirstView)
            }
        }
    }


    /**
     * Sets [context]'s mute state as a player opens: muted when the settings mute it by default, or
     * while the ringer is silent when the player follows the ringer; with global mute the state
     * applies to clips and stories alike.
     */
    fun configure(
        context: MuteContext,
        isMutedByDefault: Boolean,
        isGlobalMuteEnabled: Boolean,
        isFollowingRingerMode: Boolean,
        isRingerSilent: Boolean,
    ) = setMuteState(isMutedByDefault || (isFollowingRingerMode && isRingerSilent), context, isGlobalMuteEnabled, true)
}
