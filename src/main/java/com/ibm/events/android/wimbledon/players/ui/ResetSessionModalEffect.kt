package com.ibm.events.android.wimbledon.players.ui

import androidx.compose.runtime.DisposableEffectResult

/**
 * Reset the session modal flag when the composable is removed from composition.
 */
internal class ResetSessionModalEffect(private val viewModel: PlayersViewModel) : DisposableEffectResult {
    /**
     * Called when the effect's keys change or it leaves composition.
     */
    override fun dispose() {
        viewModel.resetSessionModalFlag()
    }
}
