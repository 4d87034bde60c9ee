package com.torsano.ui.compose.components.cards

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick

/**
 * Builds the accessibility semantics for the card.
 *
 * It provides a click label when [CardUiModel.action] is present.
 */
internal fun buildBaseModifier(model: CardUiModel): (SemanticsPropertyReceiver.() -> Unit) =
    {
        model.action?.let { action ->
            onClick(
                label = "Open a ${action.type} Action Available",
                action = null
            )
        }
    }
