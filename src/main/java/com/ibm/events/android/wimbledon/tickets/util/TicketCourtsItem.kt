package com.ibm.events.android.wimbledon.tickets.util

/**
 * Data model for ticket court definitions.
 */
internal data class TicketCourtsItem(
    val code: String?,
    val courtName: String?,
    val prestige: Int?,
)
