/*
 * Holds an environment id and a count, built from JSON by the companion parse method.
 */
package com.ibm.events.android.wimbledon.model

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class StorytellerConfig(
    val envId: String?,
    val count: Int?
) {
    companion object {
        /**
         * Catches JsonSyntaxException and returns null instead, so callers must handle a missing
         * config.
         */
        fun parse(json: String?): StorytellerConfig? {
            var rc: StorytellerConfig? = null
            try {
                rc = Gson().fromJson(json, StorytellerConfig::class.java)
            } catch (e: JsonSyntaxException) {
            }
            return rc
        }
    }
}
