/*
 * Keeps the cards mute state in a flow, starting from the stored cards preference only when it was
 * saved for the current external user id.
 */
package com.torsano.domain.audio

import com.torsano.data.storage.PreferenceService
import com.torsano.data.storage.PreferenceStorage
import kotlinx.coroutines.flow.MutableStateFlow

internal class CardsMuteStateManager(
    private val preferenceService: PreferenceService
) {
    /**
     * A missing or different stored cards user id starts the flow muted (true).
     */
    internal val muteState = MutableStateFlow(
        (preferenceService as PreferenceStorage).let { storage ->
            if (storage.externalUserId == storage.sharedPrefs.value.getString("StorytellerPrefs.PREFS_KEY_CARDS_MUTE_STATE_USER_ID", null)) {
                storage.sharedPrefs.value.getBoolean("StorytellerPrefs.PREFS_KEY_CARDS_MUTE_STATE", true)
            } else true
        }
    )
    internal val storage = preferenceService as PreferenceStorage
    internal var hasManuallyChanged = false

}
