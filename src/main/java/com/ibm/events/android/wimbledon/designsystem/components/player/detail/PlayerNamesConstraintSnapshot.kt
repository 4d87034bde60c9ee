/*
 * Side-effect callback that copies the layout scope's container into a new RawConstraintSet and
 * routes it. The first snapshot seeds the start and end states, and later snapshots go to the
 * channel.
 */
package com.ibm.events.android.wimbledon.designsystem.components.player.detail

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class PlayerNamesConstraintSnapshot(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    override fun invoke() {
        val container = scope.containerObject
        val newSet = RawConstraintSet(clObject = container.clone())
        // Once both states are seeded, later constraint sets are pushed through the channel
        if (start.value != null && end.value != null) {
            channel.trySend(newSet)
        } else {
            // Start and end receive the same set, so on the first pass there is no difference
            // between them.
            start.value = newSet
            end.value = start.value
        }
    }
}
