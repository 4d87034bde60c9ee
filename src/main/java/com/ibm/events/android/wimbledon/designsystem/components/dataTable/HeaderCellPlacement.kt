/*
 * Placement step for a ConstraintLayout: when given a placement scope, it hands the measurables
 * and their already-measured placeables to measurer, which positions them.
 */
package com.ibm.events.android.wimbledon.designsystem.components.dataTable

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class HeaderCellPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
