/*
 * Fills a circle centred in the draw area, with a radius of half the larger side, behind the
 * caption icon.
 */
package com.torsano.ui.pager.components.playerActions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal object CircleBackgroundDraw: (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawCircle(Color(0xB21A1A1A), drawScope.size.maxDimension / 2)
    }
}
