/*
 * Makes an element clickable with no visual indication and sends every click through
 * DebouncedClickAction, which drops repeats. Because the modifier is composed, each element
 * remembers its own last click time.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

fun Modifier.DebounceClickableSecond(
    role: Role,
    onClick: () -> Unit,
): Modifier =
    composed {
        // Starting at 0 lets the first click through, since any current time minus 0 is well over
        // 300 ms.
        val lastClickTime = remember { mutableLongStateOf(0L) }

        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = DebouncedClickAction(lastClickTime, onClick),
            role = role,
        )
    }
