// Measurer2 and ConstraintSetForInlineDsl are ConstraintLayout's @PublishedApi internals.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ibm.events.android.wimbledon.pal.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

/**
 * Measures and places the children by delegating to the Measurer2 solver with the inline
 * constraint set.
 */
internal class ProfileTileMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Filled by performMeasure and read back by performLayout; a fresh map on each pass keeps
        // placeables from an earlier pass out of the layout.
        val measurablePlaceables = mutableMapOf<Measurable, Placeable>()
        // Read so that content changes trigger a new measure pass.
        contentTracker.value
        // The solver measures the children against the incoming constraints and layout direction
        // and returns the tile's overall size.
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            measurablePlaceables,
            optimizationLevel,
        )
        // Read so that remeasure requests trigger a new measure pass.
        remeasureRequesterState.value
        // The reported size is exactly the solver's result, and placement is deferred to the
        // placement phase.
        return layout(
            width = size.width,
            height = size.height,
        ) {
            with(measurer) {
                performLayout(measurables, measurablePlaceables)
            }
        }
    }
}
