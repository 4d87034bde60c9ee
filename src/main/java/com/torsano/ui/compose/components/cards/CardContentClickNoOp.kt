/*
 * A shared click handler for card content that ignores the model.
 */
package com.torsano.ui.compose.components.cards

internal object CardContentClickNoOp : (CardUiModel) -> Unit {
    override fun invoke(model: CardUiModel) {
        // do nothing
    }
}
