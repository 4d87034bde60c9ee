package com.ibm.events.android.wimbledon.domain.scorecard

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * A class responsible for updating [RawConstraintSet] states with changes to the constraint layout.
 *
 * @param constraintLayoutScope The scope of the constraint layout the changes are being built for.
 * @param startState A state holding the start [RawConstraintSet].
 * @param endState A state holding the end [RawConstraintSet].
 * @param channel A channel that handles changes made to the layout in `RawConstraintSets`.
 */
class ScorecardUpcomingConstraintSetUpdater(
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val startState: MutableState<RawConstraintSet?>,
    private val endState: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        // Builds the set from a clone of the scope's container object, not from the live object.
        val rawSet = RawConstraintSet(constraintLayoutScope.containerObject.clone())

        // The first call seeds both states with one set and sends nothing; later calls go through
        // the channel.
        if (startState.value == null || endState.value == null) {
            startState.value = rawSet
            endState.value = startState.value
            return
        }

        // trySend never suspends; a full or closed channel drops this set.
        channel.trySend(rawSet)
    }
}
