// RawConstraintSet and the scope's container object are ConstraintLayout's @PublishedApi internals.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ibm.events.android.wimbledon.pal.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * A plain function type, so an instance can be handed straight to SideEffect as its effect.
 */
internal class ProfileTileSideEffect(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val channel: Channel<ConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        // Snapshot of the current constraints: seeds start and end once, later ones go to the channel
        val raw = RawConstraintSet(scope.containerObject.clone())
        // Both states must be non-null for a snapshot to go to the channel; until then it only
        // seeds them.
        if (start.value != null && end.value != null) {
            // trySend never suspends; if the channel cannot take the value, the result is ignored
            // and this snapshot is dropped.
            channel.trySend(raw)
        } else {
            start.value = raw
            // Both states end up holding the same snapshot instance.
            end.value = start.value
        }
    }
}
