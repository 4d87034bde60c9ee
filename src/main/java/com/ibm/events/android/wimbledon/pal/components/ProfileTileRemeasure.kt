/*
 * Invalidation callback that forces ProfileTileMeasurePolicy to measure again and marks the
 * constraint set as dirty.
 */
package com.ibm.events.android.wimbledon.pal.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ProfileTileRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {

    override fun invoke() {
        // Toggling guarantees a changed value on every call.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
