/*
 * Wraps a Measurer2 layout pass as a placement lambda: invoking it with a PlacementScope hands the
 * stored measurables and their measured placeables to performLayout.
 */
package com.ibm.events.android.wimbledon.tickets.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) =
        measurer.performLayout(scope, measurables, placeableMap)
}
