package com.ibm.events.android.wimbledon.webview.js

import kotlinx.serialization.Serializable

/**
 * A page's request to open a link in the app; a message without url is not acted on.
 */
@Serializable
class JSMessageLink(
    override val type: String? = null,
    val url: String? = null
) : JSMessage {
    companion object {
        const val TYPE = "link"
    }
}
