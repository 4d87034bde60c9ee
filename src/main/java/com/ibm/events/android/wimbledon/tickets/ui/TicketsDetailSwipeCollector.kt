package com.ibm.events.android.wimbledon.tickets.ui

import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.analytics.trackAction

import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs an analytics action when the user swipes
 * in the ticket carousel.
 */
internal class TicketsDetailSwipeCollector(
    private val analyticsManager: AnalyticsManager
) : FlowCollector<Int> {

    /**
     * The index is ignored, so every emission upstream is logged as one swipe.
     */
    override suspend fun emit(index: Int) {
        analyticsManager.trackAction("Swipe", "Ticket Carousel")
    }
}
