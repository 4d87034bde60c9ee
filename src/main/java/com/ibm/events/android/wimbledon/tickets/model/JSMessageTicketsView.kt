/*
 * Serializable tickets-view message from JavaScript, carrying an optional ticket id.
 */
package com.ibm.events.android.wimbledon.tickets.model

import com.ibm.events.android.wimbledon.webview.js.JSMessage
import kotlinx.serialization.Serializable

@Serializable
class JSMessageTicketsView(override val type: String? = null, val data: Data? = null) : JSMessage {
    @Serializable
    data class Data(
        val ticketId: String?
    )

    companion object {
        const val TYPE = "tickets_view"
    }
}
