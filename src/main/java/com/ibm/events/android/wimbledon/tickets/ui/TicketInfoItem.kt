/*
 * Holds one ticket information entry as a title and URL string.
 */
package com.ibm.events.android.wimbledon.tickets.ui

data class TicketInfoItem(val title: String, val url: String)
