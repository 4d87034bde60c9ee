package com.torsano.ui.compose.components.cards

import androidx.compose.runtime.Composable

/**
 * Recomposition lambda for CardsReloadEffect. Re-invokes the CardsReloadEffect function with the
 * captured arguments.
 *
 * @param model Storyteller card data model used when reloading cards.
 * @param state Storyteller card state that indicates whether a reload is needed.
 * @param onReload Callback invoked when a reload is needed.
 */
internal class CardsReloadEffectContent(
    private val model: StorytellerCardDataModel,
    private val state: StorytellerCardState,
    private val onReload: () -> Unit
) {
    /** Invokes the reload effect logic. */
    @Composable
    operator fun invoke() {
        // Forwards the arguments captured at construction unchanged, so a different model, state
        // or callback needs a new instance of this class.
        CardsReloadEffect(dataModel = model, state = state, onReload = onReload)
    }
}
