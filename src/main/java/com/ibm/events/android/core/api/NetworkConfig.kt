package com.ibm.events.android.core.api

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * NetworkConfig: config for controlling network timeout thresholds
 */
class NetworkConfig(
    private val testUrl: String?,

    private val testThreshold: Int = 0,

    private val ticketLoadingTimeoutInterval: Int = 0,
) {

    /** Get Network Test file URL */
    fun getTestUrl(): String? {
        return testUrl
    }

    /** Get Network Test Ping threshold */
    fun getTestThreshold(): Int {
        return testThreshold
    }

    /** Get the ticket loading timeout interval **/
    fun getTicketLoadingTimeoutInterval(): Int {
        return ticketLoadingTimeoutInterval
    }

    companion object {
        /**
         * Returns null for malformed JSON; other Gson exceptions still propagate. Gson sets fields
         * directly, so a missing key leaves 0 or null instead of running the constructor defaults.
         */
        fun parse(json: String?): NetworkConfig? {
            try {
                return Gson().fromJson(json, NetworkConfig::class.java)
            } catch (e: JsonSyntaxException) {
                // Ignore JSON Syntax Errors
                return null
            }
        }
    }
}
