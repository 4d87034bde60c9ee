/*
 * Formats analytics events as indented JSON and writes them to the Timber debug log. printAction
 * and printState build the same four-field object and differ only in the type value and log
 * prefix. printXdmPayload first runs its nested XDM map through convertToJson, so maps and lists
 * become JSONObject and JSONArray values that indent correctly.
 */
package com.ibm.events.android.wimbledon.analytics

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Pretty printer for Analytics events and data.
 */
object AnalyticsPrettyPrinter {

    /**
     * Recursively convert Java Collections / values to nested JSONObject / JSONArray data.
     * This ensures properly formatted JSON when printed to a string.
     */
    @Suppress("UNCHECKED_CAST")
    private fun convertToJson(value: Any?): Any {
        return when (value) {
            // JSONObject.NULL keeps null entries visible as null in the output.
            null -> JSONObject.NULL
            is Map<*, *> -> JSONObject().apply {
                // Keys go through toString, so a null key becomes "null" and a later duplicate key
                // overwrites the earlier one.
                for ((k, v) in value) put(k.toString(), convertToJson(v))
            }

            is List<*> -> JSONArray().apply {
                for (v in value) put(convertToJson(v))
            }

            is String, is Number, is Boolean -> value

            // Return .toString() for Objects by default instead of throwing an exception.
            else -> value.toString()
        }
    }

    @Throws(JSONException::class)
    fun printAction(
        tag: String,
        contextVariables: Map<String, String>,
        trackerCount: Int,
    ) {
        val json = JSONObject().apply {
            put("type", "Action")
            put("tag", tag)
            put("trackers", trackerCount)
            put("contextVariables", JSONObject(contextVariables))
        }
        // An indent of 2 prints each nested level two spaces deeper.
        Timber.d("Analytics Action:\n${json.toString(2)}")
    }

    @Throws(JSONException::class)
    fun printState(
        tag: String,
        contextVariables: Map<String, String>,
        trackerCount: Int,
    ) {
        val json = JSONObject().apply {
            put("type", "State")
            put("tag", tag)
            put("trackers", trackerCount)
            put("contextVariables", JSONObject(contextVariables))
        }
        Timber.d("Analytics State:\n${json.toString(2)}")
    }



    @Throws(JSONException::class)
    fun printXdmPayload(
        type: String,
        xdmData: Map<String, Any>,
        contextData: Map<String, String>,
        tag: String? = null
    ) {
        val json = JSONObject().apply {
            put("type", type)
            // When tag is null, org.json's put removes the key, so the logged object has no tag
            // field.
            put("tag", tag)
            put("data", contextData)
            put("xdm", convertToJson(xdmData))
        }

        Timber.d("[printXdmPayload] :\n${json.toString(2)}")
    }


}
