/*
 * Ticket court entry pairing a code and court name with a nullable prestige number.
 */
package com.ibm.events.android.wimbledon.model

data class TicketCourtsItem(
    val code: String?,
    val courtName: String?,
    val prestige: Int?
)
