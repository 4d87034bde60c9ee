/*
 * Shows one dropdown option's label as black TitleText, inside the row scope supplied by its menu
 * item.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.ibm.events.android.wimbledon.theme.black

@Composable
internal fun RowScope.OptionFieldViewItemText(
    selectionOption: String,
) {
    TitleText(
        text = selectionOption,
        color = black
    )
}
