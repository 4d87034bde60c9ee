package com.ibm.events.android.wimbledon.webview.js

import kotlinx.serialization.Serializable

/**
 * A page's request to show an information modal; its fields are passed as plain strings.
 */
@Serializable
class JSMessageInfoModal(
    override val type: String? = null,
    val data: Map<String, String>? = null
) : JSMessage {
    companion object {
        const val TYPE = "info_modal"
    }
}
