/*
 * Ticket category with a code, a label, and nullable complimentary and price-hiding flags.
 */
package com.ibm.events.android.wimbledon.model

data class TicketCategoriesItem(
    val code: String?,
    val label: String?,
    val complimentary: Boolean?,
    val hide_price: Boolean?
)
