package com.torsano.ui.common

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import com.torsano.domain.entities.theme.builders.UiTheme

/** Places a theme gradient's end points, given as fractions of the drawn area, in pixels. */
object GradientOffsets {
    fun toOffset(offset: UiTheme.Theme.Gradient.Position, layoutSize: IntSize): Offset =
        Offset(offset.x * layoutSize.width, offset.y * layoutSize.height)
}
