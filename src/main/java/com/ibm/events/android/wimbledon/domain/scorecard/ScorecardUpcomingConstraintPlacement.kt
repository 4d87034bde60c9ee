/*
 * Builds the placement lambda for a constraint layout, which hands the placement scope,
 * measurables and placeable map to the measurer's performLayout to place each child.
 */
package com.ibm.events.android.wimbledon.domain.scorecard

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

@Suppress("LambdaParameterNaming")
internal fun ScorecardUpcomingConstraintPlacement(measurer: Measurer2, measurables: List<Measurable>, placeableMap: MutableMap<Measurable, Placeable>, ) = fun Placeable.PlacementScope.(): Unit {
    measurer.performLayout(this, measurables, placeableMap)
}
