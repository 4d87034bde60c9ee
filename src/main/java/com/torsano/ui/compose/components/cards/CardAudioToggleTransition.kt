/*
 * Pairs the audio state before and after one toggleAudio call.
 */
package com.torsano.ui.compose.components.cards

internal data class CardAudioToggleTransition(
    val from: CardAudioState,
    val to: CardAudioState,
)
