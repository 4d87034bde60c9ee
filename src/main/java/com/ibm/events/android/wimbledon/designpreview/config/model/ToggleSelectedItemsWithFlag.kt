/*
 * Toggles an index in a shared list of selected indices. The Boolean argument is ignored, so only
 * the index's current membership decides the result.
 */
package com.ibm.events.android.wimbledon.designpreview.config.model

import androidx.compose.runtime.MutableState

class ToggleSelectedItemsWithFlag(
    private val toggleSelectedItems: MutableState<List<Int>>
) : (Int, Boolean) -> Unit {
    override fun invoke(index: Int, p2: Boolean) {
        val new = toggleSelectedItems.value.toMutableList()
        if (new.contains(index))
            new.remove(index)
        else
            new.add(index)
        toggleSelectedItems.value = new
    }
}
