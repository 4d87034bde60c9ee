/*
 * Gson adapter that writes a ParsedBoolean as an object with one "value" field. It reads one back
 * from a boolean, string, number or object token. Null tokens and any read that fails are returned
 * as null after logging.
 */
package com.ibm.events.android.domain.ciam.util

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import timber.log.Timber

/**
 * Gson adapter for [ParsedBoolean] that reads booleans, strings, numbers and objects.
 */
class ParsedBooleanAdapter : TypeAdapter<ParsedBoolean>() {
    private val TAG = "ParsedBooleanAdapter"
    override fun write(jsonWriter: JsonWriter, approved: ParsedBoolean?) {
        jsonWriter.apply {
            beginObject()
            name("value")
            value(approved?.value)
            endObject()
        }
    }

    override fun read(jsonReader: JsonReader): ParsedBoolean? {
        return try {
            when (jsonReader.peek()) {
                JsonToken.BOOLEAN -> ParsedBoolean(jsonReader.nextBoolean())
                JsonToken.STRING -> ParsedBoolean(jsonReader.nextString())
                JsonToken.NUMBER -> try {
                    // For a number such as 1.5, nextInt throws NumberFormatException, so the value
                    // is skipped first to move the reader past it before the outer catch returns
                    // null.
                    ParsedBoolean(jsonReader.nextInt())
                } catch (e: NumberFormatException) {
                    jsonReader.skipValue()
                    throw e
                }
                JsonToken.NULL -> {
                    jsonReader.nextNull()
                    null
                }
                // An object such as {"value":true} is read by a fresh plain Gson instance, so this
                // adapter is not used for that nested read.
                JsonToken.BEGIN_OBJECT -> Gson().fromJson(jsonReader, ParsedBoolean::class.java)!!
                else -> throw RuntimeException("Expected boolean, string, int or object, not " + jsonReader.peek())
            }
        } catch (e: IllegalStateException) {
            // This exception is raised when the token does not match what the next call expects,
            // and it is logged and mapped to null like the other failures.
            Timber.e(e)
            null
        } catch (e: NumberFormatException) {
            Timber.e(e)
            null
        }
        catch (e: RuntimeException) {
            // Unexpected tokens throw in the else branch and end up here as
            // null.
            Timber.e(e)
            null
        }
    }
}
