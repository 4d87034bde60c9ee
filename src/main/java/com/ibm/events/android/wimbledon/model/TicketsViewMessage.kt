/*
 * Parses a JSTicketsMessage whose data is a flat map of string keys to string values. Malformed
 * JSON is logged and gives null, and a null json string also gives null. No further processing
 * follows parsing.
 */
package com.ibm.events.android.wimbledon.model

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.util.JSTicketsMessage
import kotlinx.parcelize.Parcelize

@Parcelize
class TicketsViewMessage(
    val data: Map<String, String>? = null
) : JSTicketsMessage(), Parcelable {

    companion object {
        @JvmStatic
        fun fromJson(json: String?): TicketsViewMessage? {
            var message: TicketsViewMessage? = null
            try {
                message = Gson().fromJson(json, TicketsViewMessage::class.java)
            } catch (exception: JsonSyntaxException) {
                Utils.log(TAG, exception)
            }
            return message
        }
        private val TAG = TicketsViewMessage::class.java.simpleName
    }
}
