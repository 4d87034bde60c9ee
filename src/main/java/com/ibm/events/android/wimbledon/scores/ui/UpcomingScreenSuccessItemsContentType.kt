/*
 * Wraps a per-match content-type function so it can be looked up by list position over a fixed
 * list; an index past the end throws.
 */
package com.ibm.events.android.wimbledon.scores.ui

import com.ibm.events.android.wimbledon.fragment.MatchFragment

class UpcomingScreenSuccessItemsContentType(
    private val contentType: ((item: MatchFragment) -> Any?),
    private val items: List<MatchFragment>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        val item = items[index]
        return contentType(item)
    }
}
