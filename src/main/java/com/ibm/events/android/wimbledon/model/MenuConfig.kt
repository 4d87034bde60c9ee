/*
 * Parses a JSON string of boolean switches, one per menu feature, into a MenuConfig through Gson,
 * yielding null when the JSON is malformed.
 */
package com.ibm.events.android.wimbledon.model

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class MenuConfig(
        val azGuideEnabled: Boolean,
        val matchInsightsEnabled: Boolean,
        val powerRankingsEnabled: Boolean,
        val liveChannelsEnabled: Boolean,
        val wimbledonShopEnabled: Boolean,
        val mywHomePreferencesEnabled: Boolean
) {
    companion object {
        /**
         * Only JsonSyntaxException is caught, so other Gson failures reach the caller.
         */
        fun parse(string: String?): MenuConfig? {
            return try {
                Gson().fromJson(string, MenuConfig::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
        }
    }
}
