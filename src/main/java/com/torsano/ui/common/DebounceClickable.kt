package com.torsano.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.semantics.Role
import com.torsano.ui.util.ClickState

/** A click without ripple that lets through at most one click a second. */
fun Modifier.debounceClickable(
    enabled: Boolean = true,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = composed {
    val lastClickTime = remember { mutableLongStateOf(0L) }
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = enabled,
        role = role,
    ) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime.longValue >= 1000L) {
            lastClickTime.longValue = now
            onClick()
        }
    }
}

/** The same for a player click target: a click runs its action. */
fun Modifier.debounceClickable(role: Role? = null, onClick: ClickState): Modifier =
    debounceClickable(enabled = true, role = role) { onClick.onClick() }

/** Reports whether this element has focus each time that changes. */
fun Modifier.onFocusStateChanged(onChange: (Boolean) -> Unit): Modifier =
    onFocusChanged { onChange(it.isFocused) }
