/*
 * Audio settings for cards; by default the mute toggle is hidden, nothing is persisted, and sound
 * starts off.
 */
package com.torsano.ui.compose.components.cards

import com.torsano.data.settings.theme.MuteStateConfig

internal data class CardAudioBehavior(
    val showMuteToggle: Boolean = false,
    val persistMuteState: Boolean = false,
    val defaultMuteState: MuteStateConfig = MuteStateConfig.SOUND_OFF,
)
