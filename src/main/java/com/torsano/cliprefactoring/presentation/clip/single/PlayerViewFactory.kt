/*
 * Returns the same prebuilt PlayerView on every call and ignores the context, so its caller owns
 * that view.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import android.content.Context

import androidx.media3.ui.PlayerView

/**
 * Factory for creating PlayerView in AndroidView
 */
internal class PlayerViewFactory(
    private val playerView: PlayerView,
) : (Context) -> PlayerView {
    override fun invoke(context: Context): PlayerView {
        return playerView
    }
}
