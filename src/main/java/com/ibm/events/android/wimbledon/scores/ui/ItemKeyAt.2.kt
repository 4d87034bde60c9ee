/*
 * Turns a per-match key function into one taking a list index.
 */
package com.ibm.events.android.wimbledon.scores.ui

import com.ibm.events.android.wimbledon.fragment.MatchFragment

private class ItemKeyAt(
    private val key: (MatchFragment) -> Any,
    private val items: List<MatchFragment>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // The index must lie within the bounds of items.
        return key(items[index])
    }
}
