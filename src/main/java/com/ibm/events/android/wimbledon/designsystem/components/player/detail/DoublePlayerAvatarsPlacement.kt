/*
 * Wraps the constraint measurer's layout step as a placement lambda. Invoking it with a
 * PlacementScope passes the stored measurables and their measured placeables to
 * Measurer2.performLayout.
 */
package com.ibm.events.android.wimbledon.designsystem.components.player.detail

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class DoublePlayerAvatarsPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
