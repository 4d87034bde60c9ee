/*
 * Placement step for a constraint layout: it holds a measurer, the measured children and their
 * placeables, and when invoked hands all three to the measurer to position within the given scope.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

private class TbdTypeConstraintPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Any, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
