/*
 * Measures the accordion's children through a constraint measurer and lays them out at the size it
 * returns. Reading the two shared states inside measure makes the layout rerun when the tracker is
 * written or the remeasure flag is flipped.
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

// Measures and places the content of the accordion item's ConstraintLayout.
class ConstraintLayoutMeasurePolicy(private val contentTracker: MutableState<Unit>, private val measurer: Measurer2, private val constraintSet: ConstraintSetForInlineDsl, private val optimizationLevel: Int, private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // performMeasure fills this with each measurable's placeable, and placement reuses it.
        val placeables = mutableMapOf<Measurable, Placeable>()
        // The value is discarded, because the read only subscribes this pass to content
        // recomposition.
        contentTracker.value // read
        val (layoutWidth, layoutHeight) = measurer.performMeasure(constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            optimizationLevel)
        // This read lets RemeasureRequester's flip invalidate this layout.
        remeasureRequesterState.value // read
        return layout(layoutWidth, layoutHeight) {
            placeConstraintLayout(measurer, measurables, placeables)
        }
    }
}
