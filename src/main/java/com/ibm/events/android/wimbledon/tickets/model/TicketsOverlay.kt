package com.ibm.events.android.wimbledon.tickets.model

/**
 * Overlay state: whether the details dialog is shown and which ticket is selected.
 */
data class TicketsOverlay(
    val showDetailsDialog: Boolean = false,
    val selectedTicketId: String? = null
)
