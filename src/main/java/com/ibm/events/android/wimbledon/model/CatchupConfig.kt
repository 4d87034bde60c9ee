/*
 * Reads a pair of home and full URLs from JSON text.
 */
package com.ibm.events.android.wimbledon.model

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class CatchupConfig(
    var homeUrl: String?,
    var fullUrl: String?
) {

    companion object {
        fun parse(string: String?): CatchupConfig? {
            var config: CatchupConfig? = null
            // Malformed JSON or null text both end as a null result rather than an exception.
            try {
                config = Gson().fromJson(string, CatchupConfig::class.java)
            } catch (e: JsonSyntaxException) {
            }
            return config
        }
    }
}
