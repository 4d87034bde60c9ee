/*
 * Renders the row at a given index as a full-width AccordionPointsListItem. One theme and one
 * contained flag are shared by every row.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ExpandableTennisListItemLambda(
    private val items: List<AccordionPointsItemData>,
    private val theme: AccordionPointsTileTheme,
    private val contained: Boolean
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must be below items.size; any other value throws IndexOutOfBoundsException.
        val item = items[index]
        AccordionPointsListItem(
            Modifier.fillMaxWidth(),
            item = item,
            theme = theme,
            contained = contained
        )
    }
}
