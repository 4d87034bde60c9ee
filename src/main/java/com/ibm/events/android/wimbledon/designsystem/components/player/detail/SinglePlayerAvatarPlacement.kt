package com.ibm.events.android.wimbledon.designsystem.components.player.detail

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * Places a single-player avatar slot's elements through its [Measurer2].
 */
internal class SinglePlayerAvatarPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Any, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    /**
     * Lays out the avatar slot's elements in [placementScope], using the
     * captured measurables and placeable map.
     */
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // All positioning is handed to the measurer, using the measurables and placeables captured
        // when this instance was built.
        measurer.performLayout(
            placementScope,
            measurables,
            placeableMap,
        )
    }
}
