package com.ibm.events.android.wimbledon.model

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class AppRatingsConfig(
    val appLaunchCountBeforePrompt: Int?,
    val timePassedDaysBeforePrompt: Int?,
    val ratingsPerYear: Int?
){
    companion object {
        /**
         * Returns null for null, empty or malformed JSON. Fields missing from valid JSON come back
         * null, so callers supply defaults.
         */
        fun  parse(string: String?): AppRatingsConfig? {
            var config: AppRatingsConfig? = null
            try {
                config = Gson().fromJson(string, AppRatingsConfig::class.java)
            } catch (e: JsonSyntaxException) {
                // if config data structure can't be verified by serialiser it'll throw an exception
            }
            return config
        }
    }
}
