/*
 * Ticket kinds; TicketUiState falls back to REGULAR when no type is given.
 */
package com.ibm.events.android.wimbledon.tickets.model

enum class TicketType {
    UGP,
    QUALS,
    REGULAR
}
