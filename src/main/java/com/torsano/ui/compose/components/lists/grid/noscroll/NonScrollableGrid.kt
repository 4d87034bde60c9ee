/*
 * Lays out children in a fixed, non-scrolling vertical grid whose column widths are worked out
 * from the incoming max width. The width calculator and the measure policy are both remembered, so
 * they are rebuilt only when the columns spec or an arrangement changes. The policy treats rows as
 * the main axis and columns as the cross axis. It hands measuring, arranging and placing to
 * GridMeasureHelper in that order, passing each step's result to the next.
 */
package com.torsano.ui.compose.components.lists.grid.noscroll

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.PublishedApi

//Non scrollable Grid
@Composable
fun VerticalNonScrollableGrid(
    columns: NonScrollableGridCells,
    modifier: Modifier = Modifier,
    horizontal: Arrangement.Horizontal = Arrangement.Start,
    vertical: Arrangement.Vertical = Arrangement.Top,
    content: @Composable () -> Unit
) {
    // The width lambda runs inside the measure pass, so the column count can change with the
    // available width.
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = rememberVerticalGridMeasurePolicy(
            rememberColumnCellWidthConstraints(
                columns = columns,
                horizontalArrangement = horizontal
            ),
            horizontal,
            vertical
        )
    )
}

@Composable
@PublishedApi
internal fun rememberVerticalGridMeasurePolicy(
    calculateColumnCellWidthConstraints: Density.(Constraints) -> List<Int>,
    horizontalArrangement: Arrangement.Horizontal,
    verticalArrangement: Arrangement.Vertical
): MeasurePolicy {
    return remember(
        calculateColumnCellWidthConstraints,
        horizontalArrangement,
        verticalArrangement
    ) {
        // Vertical arrangement drives the main axis and horizontal the cross axis. The vertical
        // lambda drops layoutDirection because Arrangement.Vertical.arrange takes none. The
        // horizontal lambda passes it through, so right-to-left layouts can mirror column
        // positions.
        gridMeasurePolicy(
            calculateColumnCellWidthConstraints,
            { totalSize, cellSizes, _, density, outPositions ->
                with(verticalArrangement) {
                    density.arrange(
                        totalSize,
                        cellSizes,
                        outPositions
                    )
                }
            },
            verticalArrangement.spacing,
            { totalSize, cellSizes, layoutDirection, density, outPositions ->
                with(horizontalArrangement) {
                    density.arrange(
                        totalSize,
                        cellSizes,
                        layoutDirection,
                        outPositions
                    )
                }
            },
            horizontalArrangement.spacing
        )
    }
}

/**
 * Axis-neutral policy: the number of cross-axis cells is simply the size of the list that
 * calculateCrossAxisCellConstraints returns for the current constraints.
 */
fun gridMeasurePolicy(
    calculateCrossAxisCellConstraints: Density.(Constraints) -> List<Int>,
    mainAxisArrangement: (
        mainAxisSize: Int,
        mainAxisSizes: IntArray,
        layoutDirection: LayoutDirection,
        density: Density,
        outPositions: IntArray,
    ) -> Unit,
    mainAxisSpacing: Dp,
    crossAxisArrangement: (
        crossAxisSize: Int,
        crossAxisSizes: IntArray,
        layoutDirection: LayoutDirection,
        density: Density,
        outPositions: IntArray,
    ) -> Unit,
    crossAxisSpacing: Dp,
): MeasurePolicy =
    object : MeasurePolicy {
        override fun MeasureScope.measure(
            measurables: List<Measurable>,
            constraints: Constraints
        ): MeasureResult {
            // One slot per child, handed to the helper together with the measurables.
            var placeables = arrayOfNulls<Placeable>(measurables.size)
            // Recomputed on each measure call because it depends on the constraints. For example,
            // a returned list of three widths yields a three-column grid.
            val crossAxisCellConstraints = calculateCrossAxisCellConstraints(constraints)
            val measureHelper =
                GridMeasureHelper(
                    measurables,
                    placeables,
                    crossAxisCellConstraints,
                    crossAxisCellConstraints.size,
                    mainAxisArrangement,
                    mainAxisSpacing,
                    crossAxisArrangement,
                    crossAxisSpacing,
                )

            // Order matters: arrange needs the measured sizes, and place needs both the measure
            // and arrange results.
            val measureResult = measureHelper.measure(this, constraints)
            val arrangeResult = measureHelper.arrange(this, measureResult)
            // For a vertical grid, the cross-axis size is the width and the main-axis size is the
            // height.
            return layout(
                arrangeResult.crossAxisLayoutSize,
                arrangeResult.mainAxisLayoutSize
            ) {
                measureHelper.place(
                    this,
                    measureResult,
                    arrangeResult
                )
            }
        }
    }

@Composable
@PublishedApi
internal fun rememberColumnCellWidthConstraints(
    columns: NonScrollableGridCells,
    horizontalArrangement: Arrangement.Horizontal,
): Density.(Constraints) -> List<Int> {
    // Keyed on both inputs, since either one changes the computed widths.
    return remember(columns, horizontalArrangement) {
        { constraints ->

            val horizontalSpacing = horizontalArrangement.spacing.roundToPx()
            val constraintsMaxWidth = constraints.maxWidth
            // An unbounded max width, such as inside a horizontally scrolling parent, cannot be
            // divided into columns, so measuring throws instead.
            if (constraintsMaxWidth != Constraints.Infinity) {
                with(columns) {
                    // Receives the width and spacing in pixels. The length of the returned list
                    // sets how many columns the grid has.
                    calculateCrossAxisCellSizes(
                        availableSize = constraintsMaxWidth,
                        horizontalSpacing
                    )
                }
            } else {
                throw IllegalStateException("VerticalGrid's width should be measurable, not an infinite.")
            }
        }
    }
}
