/*
 * Turns a per-match contentType function into one taking a list index.
 */
package com.ibm.events.android.wimbledon.scores.ui

import com.ibm.events.android.wimbledon.fragment.MatchFragment

private class ItemContentTypeAt(
    private val contentType: (MatchFragment) -> Any?,
    private val items: List<MatchFragment>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside items throws IndexOutOfBoundsException.
        return contentType(items[index])
    }
}
