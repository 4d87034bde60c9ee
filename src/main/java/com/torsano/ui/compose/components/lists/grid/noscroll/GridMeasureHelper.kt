package com.torsano.ui.compose.components.lists.grid.noscroll

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * A helper class that encapsulates the logic for measuring and arranging the grid's children.
 *
 * @param measurables The list of children to be measured.
 * @param placeables An array to hold the result of the measurement.
 * @param crossAxisCellConstraintsList The list of sizes for each column.
 * @param crossAxisCount The number of columns.
 * @param mainAxisArrangement The arrangement for the main axis (rows).
 * @param mainAxisSpacing The spacing between rows.
 * @param crossAxisArrangement The arrangement for the cross axis (columns).
 * @param crossAxisSpacing The spacing between columns.
 */
class GridMeasureHelper(
	val measurables: List<Measurable>,
	val placeables: Array<Placeable?>,
	val crossAxisCellConstraintsList: List<Int>,
	val crossAxisCount: Int,
	val mainAxisArrangement: (Int, IntArray, LayoutDirection, Density, IntArray) -> Unit,
	val mainAxisSpacing: Dp,
	val crossAxisArrangement: (Int, IntArray, LayoutDirection, Density, IntArray) -> Unit,
	val crossAxisSpacing: Dp,
) {
	/**
	 * Measures all children and returns a [GridMeasureResult].
	 */
	fun measure(measureScope: MeasureScope, constraints: Constraints): GridMeasureResult {
		// Main and cross axis map to height and width through OrientationIndependentConstraints,
		// so the loop below never branches on orientation.
		val orientationIndependentConstraints = OrientationIndependentConstraints(constraints)
		val mainAxisSpacingPx = measureScope.run { mainAxisSpacing.roundToPx() }
		val crossAxisSpacingPx = measureScope.run { crossAxisSpacing.roundToPx() }
		val itemsCount = measurables.size
		// Ceiling division: 7 items in 3 columns gives 3 rows, the last holding one item.
		val rowCount = if (itemsCount % crossAxisCount == 0) {
			itemsCount / crossAxisCount
		} else {
			(itemsCount / crossAxisCount) + 1
		}
		var containerMainAxisSize = 0
		var containerCrossAxisSize = 0
		var rowMainAxisOffset = 0
		var currentItemIndex = 0
		// Measure row by row
		for (i in 0 until rowCount) {
			val maxMainAxisSize = orientationIndependentConstraints.mainAxisMaxSize
			var columnCrossAxisOffset = 0
			var rowMainAxisSize = 0
			// Measure current row
			for (j in 0 until crossAxisCount) {
				// The last row may be partial, so the inner loop stops once every item is
				// measured.
				if (currentItemIndex >= itemsCount) break
				val maxCrossAxisSize = orientationIndependentConstraints.crossAxisMaxSize.coerceAtLeast(0)
				val measurable = measurables[currentItemIndex]
				val crossAxisConstraint = crossAxisCellConstraintsList[j].coerceAtLeast(0)
				// If maxMainAxisSize is unbounded, we can't subtract the offset
				val mainAxisConstraint = when (maxMainAxisSize) {
					// An unbounded main axis stays unbounded; subtracting an offset from Infinity
					// would give a bogus finite limit.
					Constraints.Infinity -> maxMainAxisSize
					else -> (maxMainAxisSize - rowMainAxisOffset).coerceAtLeast(0)
				}
				// If a column has a zero width, the result of this coerceIn will be 0.
				val crossAxisCoercedConstraint = crossAxisConstraint.coerceIn(
					0,
					when (maxCrossAxisSize) {
						// With an unbounded cross axis the upper bound equals the value itself, so
						// coerceIn leaves the column size unchanged.
						Constraints.Infinity -> crossAxisConstraint
						else -> maxCrossAxisSize
					},
				)
				val itemConstraints = OrientationIndependentConstraints(
					0,
					mainAxisConstraint,
					// The column width is used as both the min and max constraint
					crossAxisCoercedConstraint,
					crossAxisCoercedConstraint,
				)
				// Measure the element with the row max main size constraint & column max cross size
				//  constraint.
				measurable
					.measure(itemConstraints.toConstraints())
					.also { placeable ->
						// The offset to be added for the next column.
						// If this is not the last column, we add 'crossAxisSpacing' as offset,
						// while making sure we don't overflow the max cross axis size
						val crossAxisOffset = crossAxisConstraint +
							when (currentItemIndex % crossAxisCount) {
								// Only the last column of a row gets no trailing spacing.
								crossAxisCount - 1 -> 0
								else -> crossAxisSpacingPx.coerceAtMost(
									(maxCrossAxisSize - columnCrossAxisOffset - crossAxisConstraint).coerceAtLeast(0),
								)
							}
						columnCrossAxisOffset += crossAxisOffset
						// Update current row's main axis size
						rowMainAxisSize = maxOf(rowMainAxisSize, placeable.height)
						// The container's cross size is the widest offset reached by any row.
						containerCrossAxisSize = maxOf(containerCrossAxisSize, columnCrossAxisOffset)
						placeables[currentItemIndex] = placeable
					}
				currentItemIndex++
			}
			// If this is not the last row, we add 'mainAxisSpacing' as offset, while making sure
			//  we don't overflow the max main axis size.
			rowMainAxisOffset += rowMainAxisSize + when (i) {
				rowCount - 1 -> 0
				else -> mainAxisSpacingPx
			}.coerceAtMost(
				maxMainAxisSize - rowMainAxisOffset - rowMainAxisSize,
			)
			// The main axis size grows with each row's offset, including the spacing that follows
			// it.
			containerMainAxisSize = maxOf(containerMainAxisSize, rowMainAxisOffset)
		}
		// Both sizes are clamped to the parent's min and max before they are reported.
		return GridMeasureResult(
			constraints = orientationIndependentConstraints,
			mainAxisCount = rowCount,
			crossAxisCount = crossAxisCount,
			mainAxisLayoutSize = containerMainAxisSize.coerceIn(
				orientationIndependentConstraints.mainAxisMinSize,
				orientationIndependentConstraints.mainAxisMaxSize,
			),
			crossAxisLayoutSize = containerCrossAxisSize.coerceIn(
				orientationIndependentConstraints.crossAxisMinSize,
				orientationIndependentConstraints.crossAxisMaxSize,
			),
		)
	}

	/**
	 * Arranges the children vertically & horizontally based on the given [measureResult].
	 */
	fun arrange(measureScope: MeasureScope, measureResult: GridMeasureResult): GridArrangeResult {
		val constraints = measureResult.constraints
		val rowCount = measureResult.mainAxisCount
		val columnCount = measureResult.crossAxisCount
		val containerMainAxisSize = measureResult.mainAxisLayoutSize
		val containerCrossAxisSize = measureResult.crossAxisLayoutSize
		// Allocate arrays for arrangements.
		val rowStartOffsets = IntArray(rowCount) { 0 }
		val columnStartOffsets = IntArray(columnCount) { 0 }
		// Items are stored row-major at index column + row * crossAxisCount; cells past the last
		// item count as height 0.
		val rowHeights = IntArray(rowCount) { row ->
			// Each row has dynamic height, based on the highest column in that row.
			(0 until columnCount).maxOfOrNull { column ->
				// When we're out of bounds of the items list, we return the 0 default.
				placeables.getOrNull(column + row * crossAxisCount)?.height ?: 0
			} ?: 0
		}
		// Arrange rows & columns.
		mainAxisArrangement(
			containerMainAxisSize.coerceAtLeast(rowHeights.sum())
				.coerceIn(constraints.mainAxisMinSize, constraints.mainAxisMaxSize),
			rowHeights,
			measureScope.layoutDirection,
			measureScope,
			rowStartOffsets,
		)
		// Columns are arranged by their configured sizes, not measured widths, so every row shares
		// the same column positions.
		crossAxisArrangement(
			containerCrossAxisSize.coerceAtLeast(crossAxisCellConstraintsList.sum())
				.coerceIn(constraints.crossAxisMinSize, constraints.crossAxisMaxSize),
			crossAxisCellConstraintsList.toIntArray(),
			measureScope.layoutDirection,
			measureScope,
			columnStartOffsets,
		)
		// These sizes repeat the ones passed to the arrangements, so the positions fit the
		// reported layout size.
		return GridArrangeResult(
			mainAxisPositions = rowStartOffsets,
			crossAxisPositions = columnStartOffsets,
			mainAxisLayoutSize = containerMainAxisSize.coerceAtLeast(rowHeights.sum())
				.coerceIn(constraints.mainAxisMinSize, constraints.mainAxisMaxSize),
			crossAxisLayoutSize = containerCrossAxisSize.coerceAtLeast(crossAxisCellConstraintsList.sum())
				.coerceIn(constraints.crossAxisMinSize, constraints.crossAxisMaxSize),
		)
	}

	/**
	 * Places the children on the correct location given the arranged rows & columns.
	 */
	fun place(
		placeableScope: Placeable.PlacementScope,
		measureResult: GridMeasureResult,
		arrangeResult: GridArrangeResult,
	) {
		var index = 0
		// Row-major traversal matches the order in which measure filled the placeables.
		for (row in 0 until measureResult.mainAxisCount) {
			for (column in 0 until measureResult.crossAxisCount) {
				// if index is out of bounds, skip the cell
				if (index >= placeables.size) continue
				// Relies on measure having filled every slot before place runs.
				val placeable = placeables[index]!!
				with(placeableScope) {
					placeable.place(
						x = arrangeResult.crossAxisPositions[column],
						y = arrangeResult.mainAxisPositions[row],
					)
				}
				index++
			}
		}
	}
}
