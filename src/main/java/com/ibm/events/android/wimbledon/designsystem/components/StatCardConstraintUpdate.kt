/*
 * Builds a constraint set from a clone of the scope's container object and routes it when invoked.
 * While the start or end state is still null, both are set to this one set. Once both are present,
 * the set is offered to the channel without suspending, and the states are left unchanged here.
 */
package com.ibm.events.android.wimbledon.designsystem.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class StatCardConstraintUpdate(
    private val scope: ConstraintLayoutScope,
    private val startState: MutableState<RawConstraintSet?>,
    private val endState: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        if (startState.value == null || endState.value == null) {
            startState.value = constraintSet
            endState.value = startState.value
        } else {
            channel.trySend(constraintSet)
        }
    }
}
