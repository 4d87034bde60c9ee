/*
 * Parses a JSON string into weather and shop settings through Gson.
 */
package com.ibm.events.android.wimbledon.model

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

data class GeneralConfig(val weather: WeatherConfig, val shop: ShopConfig) {
    data class WeatherConfig(val refresh: Int, val url: String?)
    data class ShopConfig(val url: String?)

    companion object {
        fun parseConfig(string: String?): GeneralConfig? {
            return try {
                Gson().fromJson(string, GeneralConfig::class.java)
            } catch (e: JsonSyntaxException) {
                // Malformed JSON becomes null; a null input also gives null from Gson, and other
                // exceptions propagate.
                null
            }
        }
    }
}
