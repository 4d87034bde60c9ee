/*
 * Applies a chosen option: stores it as the field's value, reports it through onValueUpdate, then
 * closes the menu and force-clears focus.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

internal class OptionFieldViewSelect(
    private val field: UiField<String>,
    private val selectionOption: String,
    private val focusMgr: FocusManager,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        // The value is set before the callback runs, so onValueUpdate already finds the new value
        // on the field.
        field.value = selectionOption
        field.onValueUpdate.invoke(selectionOption)
        expanded.value = false
        focusMgr.clearFocus(true)
    }

}
