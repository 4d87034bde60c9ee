package com.torsano.ui.util

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf

/** An action a remote or keyboard can reach, with whether it holds the focus now. */
class FocusableAction(val action: () -> Unit, isFocused: Boolean) {
    val isFocused: MutableState<Boolean> = mutableStateOf(isFocused)
}

/** The focusable actions a screen shows, in the order they were registered. */
class FocusNavigator {
    val actions = mutableListOf<FocusableAction>()

    fun register(vararg actions: FocusableAction) {
        this.actions.addAll(actions)
    }

    fun unregister(vararg actions: FocusableAction) {
        this.actions.removeAll(actions.toSet())
    }
}

val LocalFocusNavigator = staticCompositionLocalOf { FocusNavigator() }
