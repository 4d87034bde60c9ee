package com.torsano.ui.compose.components.tiles

import androidx.compose.ui.graphics.Color
import com.torsano.domain.entities.theme.builders.UiTheme

/**
 * Data class, so backgrounds with equal color and gradient compare equal.
 */
private data class RoundTileBackground(
    val color: Color,
    val gradient: UiTheme.Theme.Gradient?,
)
