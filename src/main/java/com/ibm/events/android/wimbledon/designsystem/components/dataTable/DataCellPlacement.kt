/*
 * Placement step for the cell layout: it passes the placement scope, the children and their
 * measured placeables to the measurer, which positions them.
 */
package com.ibm.events.android.wimbledon.designsystem.components.dataTable

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class DataCellPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    /**
     * The measurer computed the constraints earlier; placement only applies them.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(
            scope,
            measurables,
            placeableMap,
        )
    }
}
