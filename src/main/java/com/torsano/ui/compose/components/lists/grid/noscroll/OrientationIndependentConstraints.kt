package com.torsano.ui.compose.components.lists.grid.noscroll

import androidx.compose.ui.unit.Constraints

/**
 * A vertical grid's constraints by axis: the main axis is the height (the rows), the cross axis
 * the width (the columns).
 */
data class OrientationIndependentConstraints(
    val mainAxisMinSize: Int,
    val mainAxisMaxSize: Int,
    val crossAxisMinSize: Int,
    val crossAxisMaxSize: Int,
) {
    constructor(constraints: Constraints) :
        this(constraints.minHeight, constraints.maxHeight, constraints.minWidth, constraints.maxWidth)

    fun toConstraints(): Constraints =
        Constraints(minWidth = crossAxisMinSize, maxWidth = crossAxisMaxSize, minHeight = mainAxisMinSize, maxHeight = mainAxisMaxSize)
}
