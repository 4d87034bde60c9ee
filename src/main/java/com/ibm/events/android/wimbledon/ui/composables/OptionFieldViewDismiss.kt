/*
 * Closes a dropdown: tells the field its menu was dismissed, sets the shared expanded flag to
 * false, then clears focus with force set to true.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

internal class OptionFieldViewDismiss(
    private val field: UiField<String>,
    private val focusMgr: FocusManager,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        field.onDropDownDismissRequest.invoke()
        expanded.value = false
        focusMgr.clearFocus(true)
    }

}
