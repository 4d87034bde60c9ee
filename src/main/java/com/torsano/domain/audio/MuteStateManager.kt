/*
 * Tracks one player type's mute state in a flow and mirrors it into shared preferences, keyed to
 * the external user id. Construction reads the stored state for the same user; otherwise it stores
 * unmuted and records the current user. applyConfig sets defaults until a manual change. setMuted
 * and toggleMuted mark a manual change and persist only on first view, which later lets
 * applyConfig restore the stored state.
 */
package com.torsano.domain.audio

import com.torsano.data.settings.theme.MuteStateConfig
import com.torsano.data.storage.PreferenceService
import com.torsano.data.storage.PreferenceStorage
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Base class for tracking and persisting the mute state of a player type.
 *
 * Subclasses like [ClipMuteStateManager] and [StoriesMuteStateManager] share this logic.
 * The persisted state is reset whenever the external user id changes.
 */
internal abstract class MuteStateManager(private val preferenceService: PreferenceService) {
    internal val muteState = MutableStateFlow(
        (preferenceService as PreferenceStorage).let { storage ->
            val externalUserId = storage.externalUserId
            if (externalUserId == storage.sharedPrefs.value.getString("StorytellerPrefs.PREFS_KEY_MUTE_STATE_USER_ID", null)) {
                storage.sharedPrefs.value.getBoolean(
                    "StorytellerPrefs.PREFS_KEY_MUTE_STATE",
                    true
                )
            } else {
                // A new or first user starts unmuted, and storing the id makes the next
                // construction read the preference instead.
                storage.setMuteState(false)
                storage.setMuteStateUserId(externalUserId)
                false
            }
        }
    )
    private var hasManuallyChanged = false

    internal fun applyConfig(muteStateConfig: MuteStateConfig, isFirstView: Boolean, isPortrait: Boolean) {
        // Once this instance has seen a manual change, config defaults no longer override the
        // user's choice.
        if (hasManuallyChanged) return

        val storage = preferenceService as PreferenceStorage
        // On first view, a persisted manual change wins over the config and blocks later defaults
        // for this instance.
        if (
            storage.sharedPrefs.value.getBoolean("StorytellerPrefs.PREFS_KEY_USER_HAS_MANUALLY_CHANGED_MUTE", false) &&
            isFirstView
        ) {
            // Retrieve muteState from preferences
            val previousMuteState = storage.sharedPrefs.value.getBoolean("StorytellerPrefs.PREFS_KEY_MUTE_STATE", true)
            muteState.value = previousMuteState
            hasManuallyChanged = true
            return
        }

        // Forced config mutes in portrait and unmutes in landscape; otherwise the configured value
        // is used, and null means unmuted.
        val muted = if (muteStateConfig.isForced) isPortrait else muteStateConfig.muted ?: false
        muteState.value = muted
        val externalUserId = storage.externalUserId
        // The default is persisted only on first view, and only for a user id not yet stored.
        if (externalUserId != storage.sharedPrefs.value.getString("StorytellerPrefs.PREFS_KEY_MUTE_STATE_USER_ID", null) && isFirstView) {
            storage.setMuteState(muted)
            storage.setMuteStateUserId(externalUserId)
        }
    }


    internal fun setMuted(isMuted: Boolean, isFirstView: Boolean) {
        muteState.value = isMuted
        hasManuallyChanged = true
        if (isFirstView) {
            val storage = preferenceService as PreferenceStorage
            val externalUserId = storage.externalUserId
            storage.setMuteState(isMuted)
            storage.setMuteStateUserId(externalUserId)
            storage.setUserHasManuallyChangedMute(true)
        }
    }

    internal fun toggleMuted(isFirstView: Boolean) {
        val muted = !muteState.value
        muteState.value = muted
        hasManuallyChanged = true
        if (isFirstView) {
            val storage = preferenceService as PreferenceStorage
            val externalUserId = storage.externalUserId
            storage.setMuteState(muted)
            storage.setMuteStateUserId(externalUserId)
            storage.setUserHasManuallyChangedMute(true)
        }
    }
}
