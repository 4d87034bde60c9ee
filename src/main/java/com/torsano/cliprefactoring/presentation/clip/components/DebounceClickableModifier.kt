/*
 * Builds a clickable modifier without ripple indication whose clicks pass through a 300 ms
 * debounce. The last-click time and interaction source are remembered per composition, so the
 * debounce window survives recomposition.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.torsano.ui.util.ClickState

internal class DebounceClickableModifier(
    private val enabled: Boolean,
    private val role: Role,
    private val clickState: ClickState
) {

    @Composable
    fun debounceClickable(): Modifier {
        // Starts at 0, so the first click always passes the 300 ms check in DebouncedClick.
        val lastClickTime = remember { mutableLongStateOf(0L) }
        val interactionSource = remember { MutableInteractionSource() }

        // A new DebouncedClick is created on each recomposition, but all of them share the
        // remembered lastClickTime, so the window is not reset.
        return Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClickLabel = null,
            role = role,
            onClick = DebouncedClick(
                lastClickTime = lastClickTime,
                clickState = clickState
            )
        )
    }
}
