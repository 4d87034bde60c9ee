// Measurer2 is one of ConstraintLayout's @PublishedApi internals.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ibm.events.android.wimbledon.pal.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * Placement step of a constraint layout. It hands all measurables and the shared placeable map to
 * the Measurer2, which positions each child.
 */
internal class ProfileTileLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) {
            // performLayout is a member extension of Measurer2 on PlacementScope, so it can only
            // be called inside with(measurer).
            scope.performLayout(measurables, placeableMap)
        }
    }
}
