package com.ibm.events.android.domain.ciam.util

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.Streams
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import timber.log.Timber
import java.lang.reflect.Field

/**
 * Handles types that declare at least one field without [JsonOptional]; a value of such a type
 * that fails to parse with a [JsonSyntaxException] is read as null.
 */
class AnnotatedTypeAdapterFactory : TypeAdapterFactory {
    private val TAG = "AnnotatedTypeAdapterFactory"
    var logError = true
    override fun <T : Any?> create(gson: Gson, typeToken: TypeToken<T>): TypeAdapter<T>? {
        val rawType = typeToken.rawType
        // declaredFields skips inherited fields. A type with no own fields, or only @JsonOptional
        // ones, returns null so Gson tries other factories.
        if (!rawType.declaredFields.any { isNotJsonOptional(it) }) {
            return null // this type will be skipped
        }
        // Writing uses the raw type's delegate adapter, so typeToken's generic
        // arguments are not used when writing.
        val adapter = gson.getDelegateAdapter(this, TypeToken.get(rawType)) as TypeAdapter<Any>
        return object : TypeAdapter<T>() {
            override fun read(jsonReader: JsonReader): T? {
                // The value is parsed into a tree first, so the reader moves past it even when
                // conversion then fails.
                val readTree = Streams.parse(jsonReader)
                return try {
                    // uses the next adapter registered for this type, skipping this factory
                    gson.getDelegateAdapter(this@AnnotatedTypeAdapterFactory, typeToken).fromJsonTree(readTree)
                } catch (e: JsonSyntaxException) {
                    if (logError) {
                        Timber.e(e)
                    }
                    // Only JsonSyntaxException becomes null; other exceptions propagate.
                    null
                }
            }

            override fun write(jsonWriter: JsonWriter, obj: T?) {
                adapter.write(jsonWriter, obj)
            }
        }
    }

    private fun isNotJsonOptional(field: Field): Boolean {
        val optional = field.getAnnotation(JsonOptional::class.java)
        return optional == null
    }
}
