/*
 * Placement callback for a constraint layout: each invoke forwards the placement scope, the
 * captured measurables and their placeable map to the measurer's performLayout.
 */
package com.ibm.events.android.wimbledon.designsystem.components.player.detail

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class PlayerDetailsMinTypeLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable?>
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
