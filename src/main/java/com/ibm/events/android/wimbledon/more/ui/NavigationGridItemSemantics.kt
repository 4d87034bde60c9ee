/*
 * Reports a tile's row and column to accessibility services, assuming the grid has two columns and
 * fills it row by row.
 */
package com.ibm.events.android.wimbledon.more.ui

import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionItemInfo

/** Collection item info of a tile in the two-column menu grid. */
internal class NavigationGridItemSemantics(private val index: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // For example, index 5 gives row 5 / 2 = 2 and column 5 % 2 = 1; each tile spans a single
        // cell.
        semantics.collectionItemInfo = (
            CollectionItemInfo(
                rowIndex = index / 2,
                rowSpan = 1,
                columnIndex = index % 2,
                columnSpan = 1
            ))
    }
}
