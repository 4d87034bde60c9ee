package com.ibm.events.android.wimbledon.ui.composables

import com.ibm.events.android.wimbledon.util.CatchupCard
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.CatchupViewItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects swipe events from catchup column carousel so that the card of a newly
 * selected page can be passed to the swipe callback.
 */
private class CatchupColumnPageSwipeCollector(
    private val currentIndex: Ref.IntRef,
    private val onPageSwipe: (CatchupCard?) -> Unit,
    private val viewItem: CatchupViewItem
) : FlowCollector<Int> {
    /**
     * Only a change of page reaches the callback; repeated emissions of the same index are
     * dropped.
     */
    override suspend fun emit(value: Int) {
        if (value != currentIndex.element) {
            // getOrNull gives null when the cards list is null or the index is out of range, so
            // the callback must accept null.
            onPageSwipe(viewItem.data.cards?.getOrNull(value))
            // The index is stored after the callback, so if the callback throws, the same page is
            // reported again on its next emission.
            currentIndex.element = value
        }
    }
}
