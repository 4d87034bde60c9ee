/*
 * Forces a new measure: flipping the shared flag changes state that the measure policy reads, and
 * marking the constraint set dirty makes it rebuild on that pass.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Layout remeasurement requester
 **/
private class RemeasureRequester(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.setKnownDirty(true)
    }
}
