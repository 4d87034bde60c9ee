/*
 * Adapts a span function that also takes the item to the scope-and-index form the lazy grid calls,
 * by looking the item up in the list.
 */
package com.ibm.events.android.wimbledon.more.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** Span of the menu grid content. */
internal class NavigationGridItemSpan(
    private val span: (LazyGridItemSpanScope.(index: Int, item: Any?) -> GridItemSpan),
    private val items: List<Any?>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // The scope becomes the span's receiver; the index must be within the list's bounds.
        return with(scope) { span.invoke(this, index, items[index]) }
    }
}
