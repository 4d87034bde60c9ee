/*
 * Strokes the same corner geometry as RectangleWithCutoutCorners as an open path that leaves the
 * top edge undrawn, and adds two previews. Inside drawWithCache the path is built from the current
 * size and density, and onDrawBehind strokes it behind the element's content. Every coordinate is
 * shifted by half the stroke width, and the usable width and height are reduced by one full
 * stroke, so a stroke centred on the path stays within the element's bounds. The previews wrap
 * their boxes in the app theme.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.Black
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme

/**
 * Clips a 100dp box to four different cutouts with no rounding. Because clip comes before
 * background, the black fill drawn with the zero-radius default shape is cut to the clipped
 * outline.
 */
@Composable
@Preview
private fun RectangleWithCutoutCornersPreview() {
    WimbledonTheme {
        Box(modifier = Modifier.padding(16.dp)) {
            Box(
                modifier = Modifier
                    .size(width = 100.dp, height = 100.dp)
                    .clip(
                        RectangleWithCutoutCorners(
                            cornerRadiusInDp = 0.dp,
                            topStartCutoutRadiusInDp = 16.dp,
                            topEndCutoutRadiusInDp = 4.dp,
                            bottomEndCutoutRadiusInDp = 8.dp,
                            bottomStartCutoutRadiusInDp = 20.dp
                        )
                    )
                    .background(Black, RectangleWithCutoutCorners())
            )
        }
    }
}

/**
 * Shows the border with a 4dp stroke and 32dp rounding on every corner. The padding comes before
 * size, so it lies outside the 100dp bordered area.
 */
@Preview
@Composable
private fun RectangleCutoutBorderSkipTopPreview() {
    WimbledonTheme {
        Box {
            Box(
                modifier = Modifier
                    .padding(4.dp)
                    .size(width = 100.dp, height = 100.dp)
                    .rectangleCutoutBorderSkipTop(
                        strokeWidth = 4.dp,
                        borderColor = Black,
                        cornerRadiusInDp = 32.dp
                    )
            )
        }
    }
}

/**
 * Modifier that draws a border skipping the top edge and optionally applying rounded corners and/or cutout corners.
 */
fun Modifier.rectangleCutoutBorderSkipTop(
    strokeWidth: Dp, borderColor: Color,
    cornerRadiusInDp: Dp = 0.dp,
    topStartCutoutRadiusInDp: Dp? = null,
    topEndCutoutRadiusInDp: Dp? = null,
    bottomEndCutoutRadiusInDp: Dp? = null,
    bottomStartCutoutRadiusInDp: Dp? = null,
): Modifier =
    drawWithCache {
        // drawWithCache reruns this block when the drawing size changes, so these pixel values and
        // the path follow the current bounds.
        val strokeWidthPx = strokeWidth.toPx()
        // For example, a 100px element with a 4px stroke gives halfStroke 2 and width 96. The path
        // then spans 2 to 98, and the stroke reaches exactly 0 and 100.
        val halfStroke = strokeWidthPx / 2f
        val width = size.width - strokeWidthPx
        val height = size.height - strokeWidthPx
        val cornerRadius = cornerRadiusInDp.toPx()
        val topStartCutoutRadius = topStartCutoutRadiusInDp?.toPx()
        val topEndCutoutRadius = topEndCutoutRadiusInDp?.toPx()
        val bottomEndCutoutRadius = bottomEndCutoutRadiusInDp?.toPx()
        val bottomStartCutoutRadius = bottomStartCutoutRadiusInDp?.toPx()

        // The path starts at the top end corner and is left open at the top start corner,
        // so the top edge is never drawn
        val outlinePath = Path().apply {
            reset()

            // Unlike the shape, this path starts at the top end corner. The moveTo and the arc's
            // forceMoveTo = true begin at the same point, so this arc opens the contour with no
            // line leading into it.
            if (topEndCutoutRadius == null) {
                moveTo(halfStroke + width - cornerRadius, halfStroke)

                arcTo(
                    rect = Rect(
                        offset = Offset(halfStroke + width - cornerRadius * 2, halfStroke),
                        size = Size(cornerRadius * 2, cornerRadius * 2)
                    ),
                    forceMoveTo = true,
                    startAngleDegrees = 270f,
                    sweepAngleDegrees = 90f
                )
            } else {
                moveTo(halfStroke + width - topEndCutoutRadius, halfStroke)
                // This oval is centred on the inset corner (halfStroke + width, halfStroke). It
                // curves inwards from the top edge at x = halfStroke + width - r down to the right
                // edge at y = halfStroke + r.
                arcTo(
                    rect = Rect(
                        offset = Offset(
                            halfStroke + width - topEndCutoutRadius,
                            halfStroke - topEndCutoutRadius
                        ),
                        size = Size(topEndCutoutRadius * 2, topEndCutoutRadius * 2)
                    ),
                    forceMoveTo = true,
                    startAngleDegrees = 180f,
                    sweepAngleDegrees = -90f
                )
            }

            // From here on, forceMoveTo = false, so a straight line joins each arc to the previous
            // end point. These lines draw the right, bottom and left edges in turn.
            if (bottomEndCutoutRadius == null) {
                arcTo(
                    rect = Rect(
                        offset = Offset(
                            width + halfStroke - cornerRadius * 2,
                            halfStroke + height - cornerRadius * 2
                        ),
                        size = Size(cornerRadius * 2, cornerRadius * 2)
                    ),
                    forceMoveTo = false,
                    startAngleDegrees = 0f,
                    sweepAngleDegrees = 90f
                )
            } else {
                // This oval is centred on the inset bottom end corner and goes from the right edge
                // at halfStroke + height - r to the bottom edge.
                arcTo(
                    rect = Rect(
                        offset = Offset(
                            halfStroke + width - bottomEndCutoutRadius,
                            halfStroke + height - bottomEndCutoutRadius
                        ),
                        size = Size(bottomEndCutoutRadius * 2, bottomEndCutoutRadius * 2)
                    ),
                    forceMoveTo = false,
                    startAngleDegrees = 270f,
                    sweepAngleDegrees = -90f
                )
            }

            // Sweeps from the bottom edge at x = halfStroke + cornerRadius to the left edge at y =
            // halfStroke + height - cornerRadius.
            if (bottomStartCutoutRadius == null) {
                arcTo(
                    rect = Rect(
                        offset = Offset(
                            halfStroke,
                            halfStroke + height - cornerRadius * 2
                        ),
                        size = Size(cornerRadius * 2, cornerRadius * 2)
                    ),
                    forceMoveTo = false,
                    startAngleDegrees = 90f,
                    sweepAngleDegrees = 90f
                )
            } else {
                // This oval is centred on the inset bottom start corner and goes from (halfStroke
                // + r, halfStroke + height) to (halfStroke, halfStroke + height - r).
                arcTo(
                    rect = Rect(
                        offset = Offset(
                            halfStroke - bottomStartCutoutRadius,
                            halfStroke + height - bottomStartCutoutRadius
                        ),
                        size = Size(bottomStartCutoutRadius * 2, bottomStartCutoutRadius * 2)
                    ),
                    forceMoveTo = false,
                    startAngleDegrees = 0f,
                    sweepAngleDegrees = -90f
                )
            }

            // This is the last segment, and the path is never closed. The arc ends on the top edge
            // at halfStroke + cornerRadius, or at halfStroke + r for a cutout, and nothing joins
            // it back to the start. The top edge therefore stays blank, while both top corner arcs
            // are still stroked.
            if (topStartCutoutRadius == null) {
                arcTo(
                    rect = Rect(
                        offset = Offset(halfStroke, halfStroke),
                        size = Size(cornerRadius * 2, cornerRadius * 2)
                    ),
                    forceMoveTo = false,
                    startAngleDegrees = 180f,
                    sweepAngleDegrees = 90f
                )
            } else {
                arcTo(
                    rect = Rect(
                        offset = Offset(
                            halfStroke - topStartCutoutRadius,
                            halfStroke - topStartCutoutRadius
                        ),
                        size = Size(topStartCutoutRadius * 2, topStartCutoutRadius * 2)
                    ),
                    forceMoveTo = false,
                    startAngleDegrees = 90f,
                    sweepAngleDegrees = -90f
                )
            }
        }

        // The stroke is centred on the path, which is why the path was inset by halfStroke.
        // Because it is drawn behind, content placed in this element covers the border.
        onDrawBehind {
            drawPath(outlinePath, borderColor, style = Stroke(width = strokeWidthPx))
        }
    }
