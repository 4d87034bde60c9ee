package com.torsano.ui.util

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A player button that key (D-pad) navigation can reach: what a click runs, whether it is fully on
 * screen now and whether it holds the focus.
 */
class FocusableItem(private val callback: () -> Unit, isVisible: Boolean) {
    var isVisible: Boolean = isVisible

    val isFocused: MutableState<Boolean> = mutableStateOf(false)

    fun onClick() {
        callback()
    }
}

/** The focusable buttons the player shows, in the order they were registered. */
class PlayerEvents {
    val items = mutableListOf<FocusableItem>()

    fun register(item: FocusableItem) {
        items.add(item)
    }

    fun unregister(item: FocusableItem) {
        items.remove(item)
    }
}

val PlayerEventsLocal = staticCompositionLocalOf<PlayerEvents?> { null }
