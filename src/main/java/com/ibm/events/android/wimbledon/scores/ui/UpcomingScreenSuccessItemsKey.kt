/*
 * Wraps a per-match key function so keys can be looked up by list position over the given list; an
 * index past the end throws.
 */
package com.ibm.events.android.wimbledon.scores.ui

import com.ibm.events.android.wimbledon.fragment.MatchFragment

class UpcomingScreenSuccessItemsKey(
    private val key: ((item: MatchFragment) -> Any),
    private val items: List<MatchFragment>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(item)
    }
}
