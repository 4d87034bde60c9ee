/*
 * A placement block that, when invoked with a placement scope, hands the captured measurables and
 * their placeable map to Measurer2.performLayout, which places them.
 */
package com.ibm.events.android.wimbledon.designsystem.components.player.detail

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * Implements Function1 so an instance can be passed wherever a PlacementScope lambda is expected.
 */
internal class PlayerDetailsMaxTypePlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable?>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(
            placementScope,
            measurables,
            placeableMap,
        )
    }
}
