/*
 * Holds rating prompt settings read from JSON; each field is nullable because the JSON may omit
 * it.
 */
package com.ibm.events.android.wimbledon.ratings

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class AppRatingsConfig(
    val appLaunchCountBeforePrompt: Int?,
    val timePassedDaysBeforePrompt: Int?,
    val ratingsPerYear: Int?,
) {
    companion object {
        /**
         * Returns null when the JSON is malformed; only JsonSyntaxException is caught.
         */
        fun parse(json: String?): AppRatingsConfig? {
            return try {
                Gson().fromJson(json, AppRatingsConfig::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
        }
    }

}
