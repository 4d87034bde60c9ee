/*
 * Serializable ticket message: an optional type plus a Data payload of server time, ticket list
 * and error text. Every field may be null.
 */
package com.ibm.events.android.wimbledon.tickets.model

import com.ibm.events.android.wimbledon.webview.js.JSMessage

import kotlinx.serialization.Serializable

@Serializable
class JSMessageTicketsData(
    override val type: String? = null,
    val data: Data? = null
) : JSMessage {

    @Serializable
    data class Data(
        val serverTime: Long?,
        val tickets: List<TicketItem>?,
        val error: String? = null
    )

    companion object {
        /**
         * Same string as the map key that binds this class's deserializer.
         */
        const val TYPE = "tickets_data"
    }
}
