/*
 * Animates a ScrollState to a target vertical offset over 180 ms, suspending the caller until the
 * animation ends.
 */
package com.ibm.events.android.wimbledon.draws

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState

suspend fun verticalScrollJob(verticalScroll: ScrollState, targetScrollY: Int) {
    verticalScroll.animateScrollTo(
        targetScrollY,
        animationSpec = tween(durationMillis = 180, delayMillis = 0)
    )
}
