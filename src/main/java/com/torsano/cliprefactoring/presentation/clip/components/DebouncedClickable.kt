/*
 * Works the same way as DebounceClickableSecond: composed gives each modified element its own
 * remembered click time, so separate elements debounce independently.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

// Clickable without indication whose clicks go through a debouncing action
fun Modifier.DebouncedClickable(
    role: Role,
    onClick: () -> Unit,
): Modifier = composed {
    // With zero, the first click always passes the 300 ms check; later clicks within 300 ms of it
    // are dropped.
    val lastClickTime = remember { mutableLongStateOf(0L) }

    // A new DebouncedClickAction is built on every recomposition, but it reads and writes the
    // remembered state, so the timing carries over.
    Modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = DebouncedClickAction(lastClickTime, onClick),
        role = role,
    )
}
