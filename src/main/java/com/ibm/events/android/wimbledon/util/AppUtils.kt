package com.ibm.events.android.wimbledon.util

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.JsonParseException

object AppUtils {

    /** "Tablet" on screens at least 600dp wide at their narrowest, else "Phone". */
    @JvmStatic
    fun getScreenType(context: Context): String =
        if (context.resources.configuration.smallestScreenWidthDp >= 600) "Tablet" else "Phone"

    /** The JSON text indented for the log; text that is not JSON comes back as it is. */
    @JvmStatic
    fun getPrettyJSONString(json: String?): String? {
        if (json.isNullOrBlank()) return json
        return try {
            GsonBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(json))
        } catch (e: JsonParseException) {
            json
        }
    }
}
