package com.torsano.ui.compose.components.cards

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.torsano.domain.entities.theme.builders.UiTheme

/**
 * Clips to a rounded shape using the card's corner radius for [theme].
 */
internal fun Modifier.buildShapeModifier(model: CardUiModel, theme: UiTheme.Theme): Modifier {
    // Everything drawn after this modifier in the chain, including child content, is cut to the
    // rounded outline.
    return this.clip(RoundedCornerShape(model.getCornerRadius(theme)))
}
