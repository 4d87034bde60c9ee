/*
 * Builds a Compose outline for a rectangle in which each of the four corners is either rounded
 * with one shared radius or cut out by a quarter circle centred on the corner point. createOutline
 * converts every radius from dp to pixels with the given density. It then traces one closed path
 * clockwise, visiting the top edge, top end, right edge, bottom end, bottom edge, bottom start,
 * left edge and top start in that order. Each corner is a single arcTo call, and the line that
 * arcTo draws from the previous point to the arc's start forms the straight edge between corners.
 * Layout direction is never read, so start is always the left side.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * A rectangle with rounded corners and cutouts on any of the corners.
 * If a cutout is null the respective corner will be rounded.
 */
class RectangleWithCutoutCorners(
    private val cornerRadiusInDp: Dp = 0.dp,
    private val topStartCutoutRadiusInDp: Dp? = null,
    private val topEndCutoutRadiusInDp: Dp? = null,
    private val bottomEndCutoutRadiusInDp: Dp? = null,
    private val bottomStartCutoutRadiusInDp: Dp? = null,
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // One radius is shared by every corner that has no cutout; for example, 8.dp at density 2
        // becomes 16px.
        val cornerRadius = with(density) { cornerRadiusInDp.toPx() }
        // A null cutout stays null through ?.toPx(), and that null is what selects the rounded
        // branch for the corner below.
        val topStartCutoutRadius = with(density) { topStartCutoutRadiusInDp?.toPx() }
        val topEndCutoutRadius = with(density) { topEndCutoutRadiusInDp?.toPx() }
        val bottomEndCutoutRadius = with(density) { bottomEndCutoutRadiusInDp?.toPx() }
        val bottomStartCutoutRadius = with(density) { bottomStartCutoutRadiusInDp?.toPx() }

        // A new path is built on every createOutline call, so the outline always matches the size
        // passed in.
        val path = Path().apply {
            reset()

            // Start drawing on the top edge, next to the top start corner
            moveTo(cornerRadius, 0f)

            // Draw the top edge until it reaches the topEndCutoutRadius or the corner
            if (topEndCutoutRadius != null) {
                // The cutout oval is centred on the corner point (size.width, 0). With r = 4px on
                // a 100px-wide shape, the arc runs from (96, 0) counterclockwise to (100, 4),
                // bulging into the shape, and forceMoveTo = false first draws the top edge up to
                // (96, 0).
                arcTo(
                    rect = Rect(
                        offset = Offset(size.width - topEndCutoutRadius, -topEndCutoutRadius),
                        size = Size(topEndCutoutRadius * 2, topEndCutoutRadius * 2)
                    ),
                    startAngleDegrees = 180f,
                    sweepAngleDegrees = -90f,
                    forceMoveTo = false
                )
            } else {
                // The rounded oval lies inside the bounds, centred at (width - cornerRadius,
                // cornerRadius), and sweeps clockwise from the top edge to the right edge.
                arcTo(
                    rect = Rect(
                        offset = Offset(size.width - cornerRadius * 2, 0f),
                        size = Size(cornerRadius * 2, cornerRadius * 2)
                    ),
                    startAngleDegrees = 270f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )
            }

            // Draw the bottom end corner
            if (bottomEndCutoutRadius != null) {
                // This oval is centred on (width, height) and goes from (width, height - r) to
                // (width - r, height); the line leading into it is the right edge.
                arcTo(
                    rect = Rect(
                        offset = Offset(
                            size.width - bottomEndCutoutRadius,
                            size.height - bottomEndCutoutRadius
                        ),
                        size = Size(bottomEndCutoutRadius * 2, bottomEndCutoutRadius * 2)
                    ),
                    startAngleDegrees = 270f,
                    sweepAngleDegrees = -90f,
                    forceMoveTo = false
                )
            } else {
                // Sweeps clockwise from the right edge at (width, height - cornerRadius) to the
                // bottom edge at (width - cornerRadius, height).
                arcTo(
                    rect = Rect(
                        offset = Offset(
                            size.width - cornerRadius * 2,
                            size.height - cornerRadius * 2
                        ),
                        size = Size(cornerRadius * 2, cornerRadius * 2)
                    ),
                    startAngleDegrees = 0f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )
            }

            // Draw the bottom edge of the rectangle until it reaches the bottom start corner or cutout
            if (bottomStartCutoutRadius != null) {
                // This oval is centred on (0, height) and goes from (r, height) to (0, height -
                // r); the line leading into it is the bottom edge.
                arcTo(
                    rect = Rect(
                        offset = Offset(
                            -bottomStartCutoutRadius,
                            size.height - bottomStartCutoutRadius
                        ),
                        size = Size(bottomStartCutoutRadius * 2, bottomStartCutoutRadius * 2)
                    ),
                    startAngleDegrees = 0f,
                    sweepAngleDegrees = -90f,
                    forceMoveTo = false
                )
            } else {
                // Sweeps from (cornerRadius, height) on the bottom edge to (0, height -
                // cornerRadius) on the left edge.
                arcTo(
                    rect = Rect(
                        offset = Offset(0f, size.height - cornerRadius * 2),
                        size = Size(cornerRadius * 2, cornerRadius * 2)
                    ),
                    startAngleDegrees = 90f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )
            }

            // Draw the top start corner
            if (topStartCutoutRadius != null) {
                // This oval is centred on the origin; with a 16px cutout it runs from (0, 16) to
                // (16, 0), and the line before it forms the left edge.
                arcTo(
                    rect = Rect(
                        offset = Offset(-topStartCutoutRadius, -topStartCutoutRadius),
                        size = Size(topStartCutoutRadius * 2, topStartCutoutRadius * 2)
                    ),
                    startAngleDegrees = 90f,
                    sweepAngleDegrees = -90f,
                    forceMoveTo = false
                )
            } else {
                // Sweeps from (0, cornerRadius) on the left edge to (cornerRadius, 0) on the top
                // edge.
                arcTo(
                    rect = Rect(
                        offset = Offset(0f, 0f),
                        size = Size(cornerRadius * 2, cornerRadius * 2)
                    ),
                    startAngleDegrees = 180f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )
            }

            // Joins the end of the top start arc to the first point, (cornerRadius, 0), along the
            // top edge, which closes the region.
            close()
        }

        // A generic outline carries an arbitrary path, so clip and background follow the cutouts
        // exactly.
        return Outline.Generic(path)
    }
}
