/*
 * Holds ticket screen state; selectedIndex defaults to 0, the first ticket state.
 */
package com.ibm.events.android.wimbledon.tickets.model

data class TicketsUiState(
    val ticketUiStates: List<TicketUiState>,
    val ticketsHelpUrl: String? = null,
    val selectedIndex: Int = 0
)
