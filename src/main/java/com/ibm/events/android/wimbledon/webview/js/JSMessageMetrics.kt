/*
 * Serializable metrics message whose optional Data holds a required eventType string and an
 * optional JsonObject left as raw JSON.
 */
package com.ibm.events.android.wimbledon.webview.js

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class JSMessageMetrics(
    override val type : String? = null,
    val data : Data? = null
) : JSMessage {
    object Type {
        const val ACTION: String = "page.interaction"
        const val STATE: String = "page.view"
    }

    @Serializable
    class Data(
        val eventType: String,
        val webAndApps: JsonObject? = null
    )

    companion object {
        /**
         * type defaults to null rather than this value, so it is not filled in automatically.
         */
        const val TYPE = "metrics"
    }
}
