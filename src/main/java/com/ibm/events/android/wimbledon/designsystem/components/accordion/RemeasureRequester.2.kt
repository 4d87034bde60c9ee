package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

// Flips the remeasure state and marks the constraint set as dirty.
class RemeasureRequester(
        private val remeasureRequesterState: MutableState<Boolean>,
        private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        // Flipping guarantees a changed value, so readers of the state are always invalidated.
        remeasureRequesterState.value = !remeasureRequesterState.value
        // Marks the set as changed, so the next measure does not reuse its old constraints.
        constraintSet.setKnownDirty(true)
    }
}
