/*
 * Defers placement to a Measurer2: when invoked as a placement block, it passes the stored
 * measurables and their placeable map to performLayout within the given scope.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

private class ConstraintPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable?>,
    private val placeableMap: MutableMap<Measurable?, Placeable?>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
