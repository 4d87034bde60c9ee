package com.torsano.ui.compose.components.lists.grid.noscroll

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Density

@Stable
interface NonScrollableGridCells {
	/**
	 * Calculates the sizes of each column in the grid based on the available width & spacing.
	 *
	 * @return A list of integers, where each integer is the width of a column.
	 */
	fun Density.calculateCrossAxisCellSizes(availableSize: Int, spacing: Int): List<Int>

	/**
	 * A [NonScrollableGridCells] strategy that creates a fixed number of columns.
	 *
	 * @param count The number of columns.
	 */
	class Fixed(private val count: Int) : NonScrollableGridCells {
		init {
			// A positive count also keeps the divisions below from dividing by zero.
			require(count > 0) { "Fixed count must be a positive value, but $count" }
		}

		override fun Density.calculateCrossAxisCellSizes(
			availableSize: Int,
			spacing: Int,
		): List<Int> {
			// Gaps sit only between columns: 100 px, 3 columns, spacing 8 leaves 84 px, 28 each.
			val totalGaps = (count - 1) * spacing
			val availableSizeForDistribution = availableSize - totalGaps
			val baseCellSize = availableSizeForDistribution / count
			val remainder = availableSizeForDistribution % count
			// The first `remainder` columns each get one extra pixel so the columns fill the distributable width
			return List(count) { i ->
				baseCellSize + (if (i < remainder) 1 else 0)
			}
		}

		// Equality depends only on count, so two Fixed instances with the same count compare
		// equal.
		override fun equals(other: Any?): Boolean {
			if (other !is Fixed) {
				return false
			}
			return count == other.count
		}

		override fun hashCode(): Int = count.hashCode()
	}
}
