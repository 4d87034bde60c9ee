/*
 * Draw callback that paints the wrapped content and then outlines it with a semi-transparent white
 * gradient circle 2 dp wide.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

internal object GradientRingDrawer : (ContentDrawScope) -> Unit {
    private const val STROKE_WIDTH_DP = 2f
    override fun invoke(scope: ContentDrawScope) {
        // The content is drawn first, so the ring is painted over it.
        scope.drawContent()
        val strokeWidth = with(scope) { STROKE_WIDTH_DP.dp.toPx() }
        val brush = Brush.linearGradient(listOf(
            Color.White.copy(alpha = 0.4f),
            Color.White.copy(alpha = 0.8f)
        ))
        // The stroke is centred on the radius, so subtracting its width keeps it inside the
        // bounds: a 100 px box with a 6 px stroke gives radius 47, and the outer edge reaches 50.
        // Alpha 0.6 scales the gradient's 0.4–0.8 stops to 0.24–0.48.
        scope.drawCircle(
            brush = brush,
            radius = (scope.size.minDimension - strokeWidth) / 2f,
            style = Stroke(width = strokeWidth),
            alpha = 0.6f
        )
    }
}
