/*
 * Runs after composition to turn the scope's current container into a RawConstraintSet. On the
 * first run it seeds the shared start and end states. On later runs it offers the set to the
 * channel instead, so the two states keep their first value here.
 */
package com.ibm.events.android.wimbledon.designsystem.components.player.detail

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class DoublePlayerAvatarsSideEffect(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    override fun invoke() {
        with(scope) {
            val newSet = RawConstraintSet(containerObject.clone())
            // The first set initialises both states; later sets are sent through the channel.
            if (start.value != null && end.value != null) {
                // trySend does not suspend; if the channel cannot accept the set now, it is not
                // delivered and the failed result is ignored.
                channel.trySend(newSet)
            } else {
                start.value = newSet
                // After this, start and end hold the same set, so the later branch is taken on the
                // next run.
                end.value = start.value
            }
        }
    }
}
