/*
 * Checks that a card audio session starts muted, and that an unmute made by the user is read back
 * by the next session only when persistMuteState is on. Each session comes from the generated
 * factory over audio preferences kept in the same application storage, so a new session sees what
 * an earlier one saved.
 */
package com.torsano

import com.torsano.data.storage.StorageFactory
import com.torsano.domain.audio.AudioPreferencesFactory
import com.torsano.ui.compose.components.cards.CardAudioBehavior
import com.torsano.ui.compose.components.cards.CardAudioSessionManager_Factory
import com.torsano.ui.compose.components.cards.CardAudioState
import com.torsano.ui.compose.components.cards.CardDeviceRingerMode
import dagger.internal.InstanceFactory
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A mute choice the user made on the cards comes back in the next session only when the theme persists it. */
@RunWith(RobolectricTestRunner::class)
class CardAudioTest {
    private val storage = StorageFactory(InstanceFactory.create(RuntimeEnvironment.getApplication()), InstanceFactory.create(Json))

    /**
     * Each call builds a new session and initializes it with the mute toggle shown and the device
     * ringer on sound; the last argument is passed as written.
     */
    private fun session(persist: Boolean) = CardAudioSessionManager_Factory.create(AudioPreferencesFactory(storage)).get().apply {
        initialize(CardAudioBehavior(showMuteToggle = true, persistMuteState = persist), CardDeviceRingerMode.SOUND, 5)
    }

    @Test
    fun aManualUnmuteIsRestoredOnlyWhenPersisted() {
        val first = session(persist = true)
        assertEquals(CardAudioState.MUTED, first.cardsAudioState.value)
        assertEquals(CardAudioState.UNMUTED, first.toggleAudio().to)
        assertEquals(CardAudioState.UNMUTED, session(persist = true).cardsAudioState.value)
        assertEquals(CardAudioState.MUTED, session(persist = false).cardsAudioState.value)
    }
}
