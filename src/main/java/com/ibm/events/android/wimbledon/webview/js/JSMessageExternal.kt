/*
 * Serializable message with optional type and url fields. Its TYPE constant is also its key in the
 * deserializer map.
 */
package com.ibm.events.android.wimbledon.webview.js

import kotlinx.serialization.Serializable

@Serializable
class JSMessageExternal(
    override val type: String? = null,
    val url: String? = null
) : JSMessage {

    companion object {

        const val TYPE = "external"

    }

}
