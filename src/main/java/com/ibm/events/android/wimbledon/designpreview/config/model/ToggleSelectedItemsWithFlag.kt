package com.ibm.events.android.wimbledon.designpreview.config.model

import androidx.compose.runtime.MutableState

class ToggleSelectedItemsWithFlag(
    private val toggleSelectedItems: MutableState<List<Int>>
) : (Int, Boolean) -> Unit {
    override fun invoke(p1: Int, p2: Boolean) {
        // Works on a copy, then assigns it, so observers of the state see a new list.
        val new = toggleSelectedItems.value.toMutableList()
        if (new.contains(p1))
            // Present indexes are removed once and absent ones are appended at the end.
            new.remove(p1)
        else
            new.add(p1)
        toggleSelectedItems.value = new
    }
}
