/*
 * Reads a two-level JSON object into nested insertion-ordered maps of SubscriptionPreference. The
 * outer keys map to objects, and those objects' keys map to preference objects. Each preference
 * comes either from its "email" sub-object or, when it has "isSubscribed", from the object itself,
 * and entries of any other shape are dropped. Writing hands the whole map to a plain Gson.
 */
package com.ibm.events.android.domain.ciam.util

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.internal.Streams
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.ibm.events.android.domain.ciam.model.SubscriptionPreference

/**
 * Reads the subscriptions field as a map of maps of [SubscriptionPreference].
 */
class SubscriptionsTypeAdapter : TypeAdapter<Map<String, Map<String, SubscriptionPreference>>?>() {
    private val gson = Gson()

    override fun write(out: JsonWriter, value: Map<String, Map<String, SubscriptionPreference>>?) {
        value?.let {
            gson.toJson(it, Map::class.java, out)
        } ?: out.nullValue()
    }

    override fun read(input: JsonReader): Map<String, Map<String, SubscriptionPreference>>? {
        // A JSON null gives a null map, and nextNull consumes it so the reader moves on.
        if (input.peek() == JsonToken.NULL) {
            input.nextNull()
            return null
        }

        val map: MutableMap<String, Map<String, SubscriptionPreference>> = LinkedHashMap()
		input.beginObject()

		while (input.hasNext()) {
			val phone = input.nextName()
            if (input.peek() == JsonToken.BEGIN_OBJECT) {
                val subscripMap: MutableMap<String, SubscriptionPreference> = LinkedHashMap()
                input.beginObject()
                while (input.hasNext()) {
                    val subscriType = input.nextName()
                    if (input.peek() == JsonToken.BEGIN_OBJECT) {
                        // Parsing the value into a tree lets its keys be checked before mapping,
                        // and it consumes the value even when neither branch matches.
                        val jsonElement = Streams.parse(input)
                        // For example, {"news":{"email":{"isSubscribed":true}}} stores the email
                        // object under "news". When both keys are present, "email" wins.
                        if (jsonElement.isJsonObject
                            && jsonElement.asJsonObject.has("email")
                        ) {
                            // Preference nested under the "email" object
                            val jsonObject = jsonElement.asJsonObject
                            val email = jsonObject["email"]
                            if (email.isJsonObject) {
                                val subscriPrefe = gson.fromJson(email, SubscriptionPreference::class.java)
                                subscripMap[subscriType] = subscriPrefe
                            }
                        } else if (jsonElement.isJsonObject && jsonElement.asJsonObject.has("isSubscribed")) {
                            // Preference given directly
                            subscripMap[subscriType] = gson.fromJson(
                                jsonElement,
                                SubscriptionPreference::class.java
                            )
                        }
                    } else {
                        input.skipValue()
                    }
                }
                input.endObject()
                map[phone] = subscripMap
            } else {
                // A non-object outer value leaves its key out of the result. An object with no
                // usable preferences still gives an empty inner map.
                input.skipValue()
            }
        }
        input.endObject()
        return map
    }
}
