/*
 * Builds one full-width menu item for each option of the field. A click on an item runs an
 * OptionFieldViewSelect bound to that option, which closes the menu.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager

@Composable
internal fun ColumnScope.OptionFieldViewMenu(
    field: UiField<String>,
    focusMgr: FocusManager,
    expanded: MutableState<Boolean>,
) {
    // A null options list draws no items. Duplicate strings produce duplicate items that select
    // the same value.
    field.options?.forEach { selectionOption ->
        DropdownMenuItem(
            onClick = OptionFieldViewSelect(field, selectionOption, focusMgr, expanded),
            modifier = Modifier.fillMaxWidth(),
        ) {
            OptionFieldViewItemText(selectionOption)
        }
    }
}
