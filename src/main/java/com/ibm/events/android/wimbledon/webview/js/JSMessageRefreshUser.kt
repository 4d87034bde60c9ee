/*
 * Serializable refresh_user message carrying an optional string-to-string map; type defaults to
 * null, not TYPE.
 */
package com.ibm.events.android.wimbledon.webview.js

import kotlinx.serialization.Serializable

@Serializable
class JSMessageRefreshUser(
    override val type : String? = null,
    val data : Map<String,String>? = null
) : JSMessage {
    companion object {
        const val TYPE = "refresh_user"
    }
}
