/*
 * Placement step for a constraint layout: when run in a placement scope, it hands the measurables
 * and their measured placeables to the measurer, which positions them.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

private class CompleteNoScorePlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable?>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(
            placementScope = scope,
            measurables = measurables,
            placeableMap = placeableMap
        )
    }
}
