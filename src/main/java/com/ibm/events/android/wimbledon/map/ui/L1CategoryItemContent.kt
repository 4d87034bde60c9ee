/*
 * Renders one row of a lazy list of L1Category entries: the item at the given index shows its
 * title and icon, and a tap passes that category's id to onCategorySelected.
 */
package com.ibm.events.android.wimbledon.map.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ibm.events.android.core.dataservices.model.L1Category

internal class L1CategoryItemContent(
    val items: List<L1Category>,
    val onCategorySelected: (String) -> Unit
) :
    @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must lie within items, or this lookup throws.
        val category = items[index]
        val iconRes = getCategoryIconResource(category.icon)

        CategoryListItem(
            category.title,
            iconRes,
            { onCategorySelected(category.id) }
        )
    }
}
