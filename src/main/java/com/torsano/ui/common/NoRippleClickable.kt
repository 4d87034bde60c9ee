/*
 * Makes an element clickable with no ripple, invoking a PlayPauseToggle on each click. The click
 * lambda is remembered per action, so a new lambda is created only when the action changes.
 */
package com.torsano.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.torsano.cliprefactoring.presentation.clip.single.PlayPauseToggle

internal fun Modifier.noRippleClickable(action: PlayPauseToggle): Modifier =
    composed {
        val interactionSource = remember { MutableInteractionSource() }
        this.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = remember(action) { { action.invoke() } },
        )
    }
