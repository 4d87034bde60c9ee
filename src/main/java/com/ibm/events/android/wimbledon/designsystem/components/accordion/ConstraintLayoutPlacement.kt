/*
 * Runs the placement step of a constraint layout: invoking it with a placement scope passes the
 * stored measurables and the shared placeable map to the measurer's performLayout.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable?>,
) {

    operator fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) {
            placementScope.performLayout(
                measurables = measurables,
                placeableMap = placeableMap
            )
        }
    }
}
