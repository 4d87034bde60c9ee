package com.ibm.events.android.wimbledon.ui.composables

import com.ibm.events.android.wimbledon.util.CatchupCard
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.CatchupViewItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects swipe events from catchup grid carousel so that the card of the page can be
 * passed to the swipe callback.
 */
private class CatchupGridPageSwipeCollector(
    private val onPageSwipe: (CatchupCard?) -> Unit,
    private val viewItem: CatchupViewItem
) : FlowCollector<Int> {
    /**
     * Every emitted index is forwarded, including repeats. The card is null when the list is null
     * or the index is out of range.
     */
    override suspend fun emit(value: Int) =
        onPageSwipe(viewItem.data.cards?.getOrNull(value))
}
