/*
 * Builds a modifier chain that tracks focus, draws a 2.dp border and adds a debounced clickable.
 * Focus changes go through FocusChangeHandler into both focusedState and clickState. The clickable
 * part is a composed modifier whose factory creates a DebounceClickableModifier, which owns the
 * remembered debounce state; DebounceInspectorInfo describes it when debug inspection is on.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.foundation.border
import androidx.compose.runtime.MutableState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import com.torsano.ui.util.ClickState

internal class FocusBorderModifier(
    private val clickState: ClickState,
    private val enabled: Boolean,
    private val focusedState: MutableState<Boolean>
) : () -> Modifier {

    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(): Modifier {

        // onFocusChanged delivers a FocusState, so the lambda reduces it to isFocused before
        // calling the Boolean handler.
        val modifier = Modifier
            .onFocusChanged(
                FocusChangeHandler(
                    clickState = clickState,
                    focusedState = focusedState
                ).let { handler -> { state: FocusState -> handler(state.isFocused) } }
            )
            .border(
                width = 2.dp,
                color = if (clickState.focused.value) {
                    // The colour is read from clickState.focused when invoke runs, so the border
                    // reflects that value at build time.
                    Color.White
                } else {
                    Color.Transparent
                }
            )

        // Inlined debounceClickable: a composed clickable that ignores clicks within 300 ms of the last one
        val role = Role.Image
        // Inspector data is only built when debug inspector info is enabled; otherwise the shared
        // NoInspectorInfo is used.
        val inspectorInfo: InspectorInfo.() -> Unit = if (isDebugInspectorInfoEnabled) {
            DebounceInspectorInfo(enabled, role, clickState)
        } else {
            NoInspectorInfo
        }
        // Composed modifiers compare equal by name and keys, so the key string combines enabled
        // and role; changing either produces a modifier that does not equal the previous one.
        return modifier.composed(
            fullyQualifiedName = "com.torsano.ui.common.debounceClickable",
            key1 = "null" + enabled + "300" + role,
            inspectorInfo = inspectorInfo
        ) {
            // The factory runs in composition for each element it is applied to, so the remember
            // calls inside belong to that element.
            DebounceClickableModifier(enabled, role, clickState).debounceClickable()
        }

    }
}
