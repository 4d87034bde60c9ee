package com.ibm.events.android.wimbledon.util

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ibm.events.android.core.util.Utils

/**
 * Base class to represent a JS message coming from the web view. By default the [type] property will
 * represent the type of the message as defined in [JSBaseMessage.Type].
 */
open class JSBaseMessage(
    val type: String? = null
) {
    companion object {
        val TAG = JSBaseMessage::class.java.simpleName

        /**
         * Creates a [JSBaseMessage] from the given [json] [String], or returns null if it can't be parsed.
         */
        @JvmStatic
        fun fromJson(
            json: String?
        ) : JSBaseMessage? {
            return try {
                // Gson returns null for null input, so a null json yields null without an
                // exception.
                Gson().fromJson(json, JSBaseMessage::class.java)
            } catch (e: JsonSyntaxException) {
                // Only malformed JSON is caught; it is logged and mapped to null.
                Utils.log(TAG, e)
                null
            }
        }
    }

    /**
     * Enum class representing the type of the [JSBaseMessage].
     */
    enum class Type(val key: String) {
        /**
         * type stays a plain String, so values not listed here still parse; key holds the string
         * form of each listed type.
         */
        METRICS("metrics"),
        TICKETS_DATA("tickets_data"),
        TICKETS_VIEW("tickets_view"),
        INFO_MODAL("info_modal"),
        CATCHUP("catchup"),
        MAP("map")
    }
}
