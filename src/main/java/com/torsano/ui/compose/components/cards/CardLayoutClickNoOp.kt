/*
 * A shared click handler for card layouts that ignores the model.
 */
package com.torsano.ui.compose.components.cards

internal object CardLayoutClickNoOp : (CardUiModel) -> Unit {
    override fun invoke(model: CardUiModel) {
        // do nothing
    }
}
