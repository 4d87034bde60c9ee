/*
 * Toggles an index in a shared list of selected indices, removing it if present and appending it
 * otherwise.
 */
package com.ibm.events.android.wimbledon.designpreview.config.model

import androidx.compose.runtime.MutableState

class ToggleMultiSelectedItems(
    private val multiSelectedItems: MutableState<List<Int>>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // The stored list is read-only, so it is copied and then a new list is assigned.
        val toggled = multiSelectedItems.value.toMutableList()
        if (toggled.contains(index))
            toggled.remove(index)
        else
            toggled.add(index)
        multiSelectedItems.value = toggled
    }
}
