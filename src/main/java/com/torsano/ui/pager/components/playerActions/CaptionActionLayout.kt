/*
 * Shows the captions button as a caption icon on a circular backdrop, and runs the action's
 * onClick on a tap or an accessibility click. One ClickState wraps that callback with a focus flag
 * and is registered with the LocalEvents listener while the button is composed. Taps pass a
 * debounce that remembers the last accepted click time. When a listener exists, the icon also
 * tracks focus and shows a border.
 */
package com.torsano.ui.pager.components.playerActions

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.torsano.R
import com.torsano.ui.common.CaptionIcon
import com.torsano.ui.common.conditional
import com.torsano.ui.common.onFocusStateChanged
import com.torsano.ui.util.ClickState
import com.torsano.ui.util.LocalEvents

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun CaptionAction(action: PlayerCaptionAction) {
    val listener = LocalEvents.current

    val hasFocus = remember { mutableStateOf(false) }
    val accessibilityString = stringResource(id = R.string.storyteller_accessibility_captionsBtn)

    // remember(Unit) builds the ClickState once, so the same instance is both registered and
    // unregistered. Its starting focus is read from hasFocus at that moment, and the focus
    // callback below writes later changes.
    val callbackState = remember(Unit) {
        ClickState({ action.onClick() }, hasFocus.value)
    }

    // Keyed on Unit, so registration runs once on entry and unregistration once on disposal. A
    // null listener skips both.
    DisposableEffect(Unit) {
        listener?.register(callbackState)
        onDispose {
            listener?.unregister(callbackState)
        }
    }

    val role = Role.Button
    val optionalModifier =
        Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .composed(
                fullyQualifiedName = "com.torsano.ui.common.debounceClickable",
                key1 = "nulltrue1000$role",
                inspectorInfo = if (isDebugInspectorInfoEnabled) {
                    DebounceInspectorInfoCopy(role, callbackState)
                } else {
                    NoInspectorInfo
                }
            ) {
                // Clicks within 1000 ms of the last accepted click are ignored
                val lastClickTime = remember { mutableLongStateOf(0L) }
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = true,
                    role = role
                ) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // Example: if the last accepted click was at 5000 ms, a tap at 5600 ms is
                    // dropped and a tap at 6000 ms is accepted. From the initial 0, the first tap
                    // passes.
                    if (currentTimeMillis - lastClickTime.longValue >= 1000L) {
                        lastClickTime.longValue = currentTimeMillis
                        callbackState.onClick()
                    }
                }
            }
            .semantics(mergeDescendants = true) {
                contentDescription = accessibilityString
                this.role = Role.Button
                // The accessibility click calls callbackState.onClick directly, without the 1000
                // ms check, and returns true to report that it was handled.
                onClick {
                    callbackState.onClick()
                    true
                }
            }

    Box(modifier = optionalModifier, contentAlignment = Alignment.TopStart) {
        CaptionIcon(
            action.icon,
            Modifier
                .aspectRatio(1f)
                .drawBehind(CircleBackgroundDraw)
                .padding(8.dp)
                .conditional(listener != null) {
                    onFocusStateChanged {
                        hasFocus.value = it
                        callbackState.hasFocus = it
                    }
                        .border(2.dp, if (callbackState.focused.value) Color.White else Color.Transparent)
                },
            contentDescription = null
        )
    }
}
