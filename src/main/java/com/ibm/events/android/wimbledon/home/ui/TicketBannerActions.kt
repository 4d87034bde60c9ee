package com.ibm.events.android.wimbledon.home.ui

/**
 * Tap callbacks for the ticket banner's actions.
 */
data class TicketBannerActions(
    val onMyTicketsClick: () -> Unit,
    val onTicketResaleClick: () -> Unit,
)
