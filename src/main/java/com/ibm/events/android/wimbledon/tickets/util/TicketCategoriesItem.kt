package com.ibm.events.android.wimbledon.tickets.util

/**
 * Data model for ticket category definitions.
 */
internal data class TicketCategoriesItem(
    val code: String?,
    val label: String?,
    val complimentary: Boolean?,
    val hide_price: Boolean?,
)
