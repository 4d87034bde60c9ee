package com.torsano.ui.compose.components.lists.grid.noscroll

/**
 * The positions, relative to the leading edge, for the items in the main and cross axis.
 *
 * @property mainAxisPositions The positions of the rows along the main axis.
 * @property crossAxisPositions The positions of the columns along the cross axis.
 * @property mainAxisLayoutSize The layout size along the main axis, potentially coerced.
 * @property crossAxisLayoutSize The layout size along the cross axis, potentially coerced.
 */
class GridArrangeResult(
	val mainAxisPositions: IntArray,
	val crossAxisPositions: IntArray,
	val mainAxisLayoutSize: Int,
	val crossAxisLayoutSize: Int,
)
