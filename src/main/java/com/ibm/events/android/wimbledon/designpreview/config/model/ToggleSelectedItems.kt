/*
 * Adds or removes an index in shared list state: toggling 3 on [1, 3] gives [1], and toggling 2 on
 * [1] gives [1, 2].
 */
package com.ibm.events.android.wimbledon.designpreview.config.model

import androidx.compose.runtime.MutableState

class ToggleSelectedItems(
    private val toggleSelectedItems: MutableState<List<Int>>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val new = toggleSelectedItems.value.toMutableList()
        if (new.contains(index))
            new.remove(index)
        else
            new.add(index)
        toggleSelectedItems.value = new
    }
}
