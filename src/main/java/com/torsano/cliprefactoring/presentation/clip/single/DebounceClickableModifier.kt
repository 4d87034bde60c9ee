/*
 * Adds a clickable with no indication to the modifier and routes each click through
 * DebouncedClick, which is given the remembered last-click time and the click handler.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.torsano.cliprefactoring.presentation.clip.components.DebouncedClick
import com.torsano.ui.util.ClickState

@Composable
internal fun Modifier.DebounceClickableModifier(
    role: Role,
    clickHandler: ClickState,
): Modifier {
    // This is remembered so that the last click time, which starts at 0, survives recomposition
    // and is shared by every click DebouncedClick handles.
    val lastClickTimeState = remember { mutableLongStateOf(0L) }
    // Remembered so that the same interaction source is reused across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    return this.clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = true,
        onClickLabel = null,
        role = role,
        onClick = DebouncedClick(lastClickTimeState, clickHandler),
    )
}
