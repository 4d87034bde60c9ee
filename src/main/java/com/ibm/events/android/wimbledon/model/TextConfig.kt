/*
 * Holds optional home-screen score stub titles and details for before the tournament, after it and
 * when there are no matches, all read from JSON.
 */
package com.ibm.events.android.wimbledon.model

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class TextConfig(
    val homeScoresStubTitlePreTourney: String?,
    val homeScoresStubDetailPreTourney: String?,
    val homeScoresStubTitlePostTourney: String?,
    val homeScoresStubDetailPostTourney: String?,
    val homeScoresStubTitleNoMatches: String?,
    val homeScoresStubDetailNoMatches: String?
) {
    companion object {
        fun parse(string: String?): TextConfig? {
            val builder = Gson()
            return try {
                // Gson returns null for null input, and fields missing from the JSON stay null.
                builder.fromJson(string, TextConfig::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
        }
    }
}
