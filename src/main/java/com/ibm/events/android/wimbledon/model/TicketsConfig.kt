/*
 * Tickets configuration read from JSON: terms texts, a view URL, and lists of courts and
 * categories. parse returns null and logs the error when the JSON is malformed.
 */
package com.ibm.events.android.wimbledon.model

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ibm.events.android.core.util.Utils

data class TicketsConfig(
        val viewUrl: String?,
        val entryTerms: String?,
        val salesTerms: String?,
        val courts: List<TicketCourtsItem>?,
        val categories: List<TicketCategoriesItem>?
) {
    companion object {

        fun parse(string: String?): TicketsConfig? {

            var obj: TicketsConfig? = null

            try {
                // Gson returns null for null or empty input rather than throwing, so callers get
                // null in those cases too.
                obj = Gson().fromJson(string, TicketsConfig::class.java)
            } catch (e: JsonSyntaxException) {
                Utils.log("TicketsConfig", e)
            }

            return obj
        }
    }
}
