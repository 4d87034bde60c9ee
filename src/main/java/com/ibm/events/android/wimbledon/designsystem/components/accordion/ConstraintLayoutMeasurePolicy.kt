/*
 * Measures and places the children through the Measurer2, using the inline DSL constraint set.
 * Reading the shared states inside measure ties measurement to them, so writes from the content or
 * the remeasure requester re-run this pass. The placeables map filled during measuring is reused
 * when placing.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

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
 * Custom constraint layout Measure policy
 **/
private class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit?>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>, constraints: Constraints
    ): MeasureResult {
        val placeables = mutableMapOf<Measurable, Placeable>()
        // This bare read subscribes measurement to the tracker that the content writes on each
        // composition.
        contentTracker.value
        val measureResult = measurer.performMeasure(
            constraints, layoutDirection, constraintSet, measurables, placeables, optimizationLevel
        )
        // This read subscribes measurement to the flag that the remeasure requester toggles.
        remeasureRequesterState.value
        // The layout size comes from the measurer's result. Placement uses the placeables
        // collected by performMeasure above.
        return layout(measureResult.width, measureResult.height) {
            measurer.performLayout(this, measurables, placeables)
        }
    }
}
