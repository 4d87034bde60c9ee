/*
 * Gson deserializer that turns a JSON value into a list of longs. It accepts an array, a numeric
 * string, a number, or an object holding a primitive "value". An empty string, an empty object or
 * any other shape yields an empty list.
 */
package com.ibm.events.android.domain.ciam.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import java.lang.reflect.Type

@Parcelize
class ParseLongEnhanced : JsonDeserializer<List<Long>>, Parcelable {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<Long> {
        return when {
            json.isJsonArray -> {
                // Each element must be a primitive that converts to long, so [1,"2"] gives [1, 2].
                json.asJsonArray.map { it.asLong }
            }
            // A non-empty string such as "42" becomes [42], while a non-numeric string makes
            // toLong throw NumberFormatException.
            json.isJsonPrimitive && json.asJsonPrimitive.isString -> if (null != json.asString && "" != "" + json.asString) {
                listOf(json.asString.toLong())
            } else {
                emptyList()
            }
            json.isJsonPrimitive && json.asJsonPrimitive.isNumber -> listOf(json.asLong)
            json.isJsonObject -> {
                if (json.asJsonObject.size() == 0) {
                    emptyList()
                } else if (null != json.asJsonObject.get("value") && json.asJsonObject.get("value").isJsonPrimitive) {
                    listOf(json.asJsonObject.get("value").asLong)
                } else {
                    emptyList()
                }
            }
            else -> emptyList()
        }
    }
}
