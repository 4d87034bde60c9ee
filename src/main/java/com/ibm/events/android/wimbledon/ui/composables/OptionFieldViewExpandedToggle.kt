/*
 * Flips the shared expanded flag. It first tells the field of an open request when the menu was
 * closed, or of a dismiss request when it was open.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.runtime.MutableState

internal class OptionFieldViewExpandedToggle(
    private val field: UiField<String>,
    private val expanded: MutableState<Boolean>,
) : (Boolean) -> Unit {

    /**
     * The Boolean argument is ignored; the new state is the negation of the current one.
     */
    override fun invoke(it: Boolean) {
        if (!expanded.value) {
            field.onDropDownOpenedRequest.invoke()
        } else {
            field.onDropDownDismissRequest.invoke()
        }
        expanded.value = !expanded.value
    }

}
