package com.torsano.ui.compose.components.cards

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine payload for CardsReloadEffect. Evaluates whether the Storyteller state requires a
 * reload and, if so, invokes the provided reload callback and signals the state to finish the
 * reload.
 *
 * @param state The Storyteller card state to inspect for reload requirements.
 * @param onReload Callback invoked when the state indicates a reload is needed.
 */
internal class CardsReloadEffectCoroutine(
    private val state: StorytellerCardState,
    private val onReload: () -> Unit
) {
    /**
     * Performs the reload check and invokes callbacks.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // onReload runs before finishReload, so the reload flag stays set until the callback
        // returns; if onReload throws, finishReload is skipped and the next run tries again.
        if (state.shouldReload) {
            onReload()
            state.finishReload()
        }
    }
}
