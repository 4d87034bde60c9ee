/*
 * Factory for the avatar's constraint snapshot: given the scope, the start and end states and the
 * channel, it returns a callback that clones the container into a RawConstraintSet.
 */
package com.ibm.events.android.wimbledon.designsystem.components.player.detail

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal val SinglePlayerAvatarConstraintSnapshot =
    { scope: ConstraintLayoutScope,
      start: MutableState<RawConstraintSet?>,
      end: MutableState<RawConstraintSet?>,
      channel: Channel<RawConstraintSet> ->
        {
            val raw = RawConstraintSet(clObject = scope.containerObject.clone())

            // Non-null states mean seeding has already happened, so the set goes to the channel
            // through trySend, which does not suspend.
            if (start.value != null && end.value != null) {
                channel.trySend(element = raw)
            } else {
                start.value = raw
                end.value = start.value
            }
        }
    }
