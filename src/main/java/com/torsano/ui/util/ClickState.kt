package com.torsano.ui.util

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A click target of the player that key (D-pad) navigation can reach as well as touch: the action
 * a click runs, whether the target has focus and whether it takes clicks now. Targets register
 * with the [ListenerRegistry] that [LocalEvents] provides while they are shown.
 */
class ClickState(
    val action: () -> Unit,
    animationFlag: Boolean,
) {
    /** Starts at the flag passed in; focus changes reach it through [hasFocus]. */
    val focused: MutableState<Boolean> = mutableStateOf(animationFlag)

    var hasFocus: Boolean
        get() = focused.value
        set(value) {
            focused.value = value
        }

    val enabledState: MutableState<Boolean> = mutableStateOf(true)

    /** Runs the action unless the target is disabled. */
    fun onClick() {
        if (enabledState.value) action()
    }
}
