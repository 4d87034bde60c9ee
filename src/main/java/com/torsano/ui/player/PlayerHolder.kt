package com.torsano.ui.player

import android.content.Context

import com.torsano.cliprefactoring.presentation.clip.single.PauseCallback

/**
 * Holds the context, the pause callback and the player state listener.
 */
class PlayerHolder(
    val context: Context,
    val onPause: PauseCallback,
) {
    var isPaused = false
    /**
     * Declared after isPaused, so the listener receives a holder whose flag is already set.
     */
    val observer = PlayerStateListener(this)
}
