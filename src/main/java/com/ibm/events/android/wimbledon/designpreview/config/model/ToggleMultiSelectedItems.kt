package com.ibm.events.android.wimbledon.designpreview.config.model

import androidx.compose.runtime.MutableState

class ToggleMultiSelectedItems(
    private val multiSelectedItems: MutableState<List<Int>>
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // Toggles on a copy, so the state is replaced rather than edited in place.
        val toggled = multiSelectedItems.value.toMutableList()
        if (toggled.contains(p1))
            // With [1, 3], index 3 gives [1] and index 2 gives [1, 3, 2].
            toggled.remove(p1)
        else
            toggled.add(p1)
        multiSelectedItems.value = toggled
    }
}
