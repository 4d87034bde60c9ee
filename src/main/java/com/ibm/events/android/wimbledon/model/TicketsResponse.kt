/*
 * Wraps nullable ticket groups; spectatorName is a var that defaults to null, so it can be filled
 * in after construction.
 */
package com.ibm.events.android.wimbledon.model

data class TicketsResponse(val groups: List<TicketGroup>?, var spectatorName: String? = null)
