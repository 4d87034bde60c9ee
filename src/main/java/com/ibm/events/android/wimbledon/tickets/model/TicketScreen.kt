/*
 * Tickets screen choices: web view, or a timeout screen with or without cache.
 */
package com.ibm.events.android.wimbledon.tickets.model

enum class TicketScreen {
    WEBVIEW,
    TIMEOUT_CACHE,
    TIMEOUT_NO_CACHE
}
