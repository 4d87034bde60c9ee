/*
 * Holds the tickets configuration (view URL, entry and sales terms, courts and categories), which
 * Gson builds from JSON through the companion's parse method.
 */
package com.ibm.events.android.wimbledon.tickets.util

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import timber.log.Timber

internal data class TicketsConfig(
    val viewUrl: String?,
    val entryTerms: String?,
    val salesTerms: String?,
    val courts: List<TicketCourtsItem?>?,
    val categories: List<TicketCategoriesItem?>?,
) {
    companion object {
        /**
         * Parses the tickets configuration JSON; returns null if it is malformed.
         */
        fun parse(json: String?): TicketsConfig? = try {
            // Gson sets fields by reflection, so any key absent from the JSON leaves that field
            // null.
            Gson().fromJson(json, TicketsConfig::class.java)
        } catch (e: JsonSyntaxException) {
            // Only syntax errors are caught here; any other exception thrown by Gson reaches the
            // caller.
            Timber.e(e)

            null
        }
    }
}
