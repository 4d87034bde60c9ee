package com.ibm.events.android.wimbledon.model

/**
 * Named group of events, with a ticket count kept as its own nullable field.
 */
data class TicketGroup(
    val id: String?,
    val name: String?,
    val numberOfTickets: Int?,
    val events: List<TicketEvent>?
)
