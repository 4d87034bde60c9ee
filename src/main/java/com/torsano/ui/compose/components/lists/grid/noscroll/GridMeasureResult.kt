package com.torsano.ui.compose.components.lists.grid.noscroll

/**
 * @property constraints The original constraints passed from the parent.
 * @property mainAxisCount The number of rows in the grid.
 * @property crossAxisCount The number of columns in the grid.
 * @property mainAxisLayoutSize The container layout size along the main axis.
 * @property crossAxisLayoutSize The container layout size along the cross axis.
 */
data class GridMeasureResult(
	val constraints: OrientationIndependentConstraints,
	val mainAxisCount: Int,
	val crossAxisCount: Int,
	val mainAxisLayoutSize: Int,
	val crossAxisLayoutSize: Int,
)
