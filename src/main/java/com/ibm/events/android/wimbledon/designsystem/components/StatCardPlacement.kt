package com.ibm.events.android.wimbledon.designsystem.components

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * StatCard placement step: hands the placement scope, measurables and placeable map
 * to the measurer, which places the children.
 */
internal class StatCardPlacement(
  private val measurer: Measurer2,
  private val measurables: List<androidx.compose.ui.layout.Measurable>,
  private val placeableMap: Map<androidx.compose.ui.layout.Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
  override fun invoke(scope: Placeable.PlacementScope) {
    // performLayout is a Measurer2 member extension on the placement scope, so it can only be
    // called with the measurer brought in as receiver.
    with(measurer) { scope.performLayout(measurables, placeableMap) }
  }
}
