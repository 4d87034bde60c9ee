/*
 * Captures the scope's container as a RawConstraintSet after composition. If either the start or
 * the end state is still null, the set fills both. Otherwise the set goes to the channel, and the
 * states keep the set captured first.
 */
package com.ibm.events.android.wimbledon.designsystem.components.player.detail

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class PlayerDetailsMaxTypeSideEffect(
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
                // trySend returns at once, and its result is not checked, so a set the channel
                // cannot take now is dropped.
                channel.trySend(newSet)
            } else {
                start.value = newSet
                // Copying start into end makes both states non-null together, so each later run
                // goes to the channel branch.
                end.value = start.value
            }
        }
    }
}
