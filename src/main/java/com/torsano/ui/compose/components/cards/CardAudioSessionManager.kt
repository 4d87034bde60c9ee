/*
 * Keeps the cards' mute state in step with a shared mute-state holder, the saved preferences, and
 * device ringer and volume events, and exposes the result as a StateFlow. initialize stores the
 * behavior and the device readings and picks a starting mute value. reset clears the manual-change
 * flags and runs initialize again with the stored values, so without an earlier initialize it
 * falls back to a default CardAudioBehavior and mutes. toggleAudio records a manual choice, and
 * the device update methods change the mute state only when the toggle is shown and the default
 * follows the device.
 */
package com.torsano.ui.compose.components.cards

import com.torsano.domain.audio.CardsMuteStateManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Singleton
internal class CardAudioSessionManager @Inject constructor(
    private val cardsMuteStateManager: CardsMuteStateManager
) {
    /**
     * Every write to the shared muteState is followed by refreshAudioState, and this is the only
     * way the exposed flow changes.
     */
    private val audioState = MutableStateFlow(cardsMuteStateManager.muteState.value.toCardAudioState())
    val cardsAudioState: StateFlow<CardAudioState> = audioState.asStateFlow()

    private var audioBehavior = CardAudioBehavior()
    private var deviceRingerMode: CardDeviceRingerMode = CardDeviceRingerMode.SOUND
    private var mediaStreamVolume = 0
    /**
     * Set by a volume event that gets past the guards, and cleared by reset or by a ringer mode
     * that is not silent; it lets the ringer path keep a user's unmute.
     */
    private var volumeChangedSinceReset = false

    private fun refreshAudioState() {
        audioState.value = cardsMuteStateManager.muteState.value.toCardAudioState()
    }

    /**
     * Mutes regardless of the behavior or any manual choice, and writes nothing to storage.
     */
    fun forceMuteFromInterruption() {
        cardsMuteStateManager.muteState.update { true }
        refreshAudioState()
    }

    fun initialize(
        behavior: CardAudioBehavior,
        deviceRingerMode: CardDeviceRingerMode,
        mediaStreamVolume: Int
    ) {
        this.audioBehavior = behavior
        this.deviceRingerMode = deviceRingerMode
        this.mediaStreamVolume = mediaStreamVolume

        // With no toggle the user cannot unmute, so the cards are forced muted and nothing is
        // persisted.
        if (!behavior.showMuteToggle) {
            cardsMuteStateManager.muteState.update { true }
            refreshAudioState()
            return
        }

        val muteStateManager = cardsMuteStateManager
        val defaultMuteState = behavior.defaultMuteState
        val persistMuteState = behavior.persistMuteState
        var muted = deviceRingerMode.isSilentMode()
        // If the user already toggled in this session, the current mute value is kept unchanged.
        if (!muteStateManager.hasManuallyChanged) {
            val storage = muteStateManager.storage
            val currentUserId = storage.externalUserId
            val storedUserId = storage.sharedPrefs.value
                .getString("StorytellerPrefs.PREFS_KEY_CARDS_MUTE_STATE_USER_ID", null)
            // The saved choice is restored only when persistence is on, the saved user id matches
            // the current one, and the manual flag was stored.
            if (persistMuteState && currentUserId == storedUserId && storage.sharedPrefs.value
                    .getBoolean("StorytellerPrefs.PREFS_KEY_USER_HAS_MANUALLY_CHANGED_CARDS_MUTE", false)
            ) {
                // The same user changed the mute state before: restore the persisted choice
                muteStateManager.muteState.update {
                    storage.sharedPrefs.value.getBoolean("StorytellerPrefs.PREFS_KEY_CARDS_MUTE_STATE", true)
                }
                // Marking the state as manual makes later device readings that repeat the last
                // value leave it alone.
                muteStateManager.hasManuallyChanged = true
            } else {
                if (!defaultMuteState.followsDevice) {
                    // A null explicit default falls back to muted.
                    muted = defaultMuteState.muted ?: true
                }
                muteStateManager.muteState.update { muted }
                // The value is saved only when the stored owner differs: stored "a" with current
                // "b" saves the value and "b", while the same user without the manual flag keeps
                // the stored value.
                if (persistMuteState && currentUserId != storedUserId) {
                    storage.setCardsMuteState(muted)
                    storage.setCardsMuteStateUserId(currentUserId)
                }
            }
        }
        refreshAudioState()
    }

    fun reset() {
        cardsMuteStateManager.hasManuallyChanged = false
        volumeChangedSinceReset = false
        initialize(audioBehavior, deviceRingerMode, mediaStreamVolume)
    }

    /**
     * nextMuted is true only when toggled() yields MUTED; the call marks the change as manual and,
     * when persistence is on, saves the value, the owner and the manual flag.
     */
    fun toggleAudio(): CardAudioToggleTransition {
        val from = audioState.value
        val toggled = from.toggled()
        val nextMuted = toggled == CardAudioState.MUTED

        val persistMuteState = audioBehavior.persistMuteState
        cardsMuteStateManager.muteState.update { nextMuted }
        cardsMuteStateManager.hasManuallyChanged = true
        if (persistMuteState) {
            val storage = cardsMuteStateManager.storage
            val currentUserId = storage.externalUserId
            storage.setCardsMuteState(nextMuted)
            storage.setCardsMuteStateUserId(currentUserId)
            storage.setUserHasManuallyChangedCardsMute(true)
        }
        refreshAudioState()
        return CardAudioToggleTransition(from = from, to = toggled)
    }

    fun updateFromDeviceRingerMode(deviceRingerMode: CardDeviceRingerMode): CardAudioState {
        // Compared with the last stored mode, so an identical repeated event counts as unchanged;
        // the mode is stored even when the guards below return early.
        val changed = deviceRingerMode != this.deviceRingerMode
        this.deviceRingerMode = deviceRingerMode
        val isSilent = deviceRingerMode.isSilentMode()
        val behavior = audioBehavior

        if (!behavior.showMuteToggle || !behavior.defaultMuteState.followsDevice) {
            return audioState.value
        }

        // A manual choice survives repeated identical readings, but a real change of ringer mode
        // overrides it.
        if (cardsMuteStateManager.hasManuallyChanged && !changed) {
            return audioState.value
        }

        // Example: the user raises the volume and cards unmute, then the same silent mode is
        // reported again, so the cards stay unmuted.
        val shouldPreserveUserUnmute = !changed &&
            isSilent &&
            volumeChangedSinceReset &&
            audioState.value == CardAudioState.UNMUTED
        if (shouldPreserveUserUnmute) {
            return audioState.value
        }

        if (!isSilent) {
            volumeChangedSinceReset = false
        }

        cardsMuteStateManager.muteState.update { isSilent }
        refreshAudioState()
        return audioState.value
    }

    fun updateFromDeviceVolume(mediaStreamVolume: Int): CardAudioState {
        // Zero mutes and any other value unmutes; for example, a change from 0 to 5 unmutes and
        // also marks that the volume changed.
        val changed = mediaStreamVolume != this.mediaStreamVolume
        this.mediaStreamVolume = mediaStreamVolume
        val behavior = audioBehavior

        if (!behavior.showMuteToggle || !behavior.defaultMuteState.followsDevice) {
            return audioState.value
        }

        if (cardsMuteStateManager.hasManuallyChanged && !changed) {
            return audioState.value
        }

        volumeChangedSinceReset = true
        cardsMuteStateManager.muteState.update { mediaStreamVolume == 0 }
        refreshAudioState()
        return audioState.value
    }

    /**
     * Returns the current state without taking any device reading.
     */
    fun updateFromDeviceVolume(): CardAudioState = audioState.value

}

private fun Boolean.toCardAudioState(): CardAudioState =
    if (this) CardAudioState.MUTED else CardAudioState.UNMUTED
