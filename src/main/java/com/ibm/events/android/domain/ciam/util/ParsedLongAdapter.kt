/*
 * Converts JSON into a ParsedLong from an object read by a fresh reflective Gson, a number, or a
 * numeric string, and writes one back as an object with a single value field. Any read failure is
 * logged and becomes a null result.
 */
package com.ibm.events.android.domain.ciam.util

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import timber.log.Timber

/**
 * Reads a [ParsedLong] from a JSON number, string or object.
 */
class ParsedLongAdapter : TypeAdapter<ParsedLong?>() {
    private val TAG = "ParsedLongAdapter"

    override fun read(jsonReader: JsonReader): ParsedLong? {
        try {
            when (jsonReader.peek()) {
                JsonToken.BEGIN_OBJECT -> return Gson().fromJson(jsonReader, ParsedLong::class.java)!!
                // A fractional number such as 1.5 fails nextLong, and skipping it moves the reader
                // past the bad value before the error is logged.
                JsonToken.NUMBER -> return try {
                    ParsedLong(jsonReader.nextLong())
                } catch (e: NumberFormatException) {
                    jsonReader.skipValue()
                    throw e
                }
                // A non-numeric string gives a ParsedLong holding null, not a null result.
                JsonToken.STRING -> return ParsedLong(jsonReader.nextString())
                else -> {
                    val token = jsonReader.peek()
                    jsonReader.skipValue()
                    throw RuntimeException("Expected long, string or object, not " + token)
                }
            }
        } catch (isx: IllegalStateException) {
            Timber.e(isx)
        } catch (nex: NumberFormatException) {
            Timber.e(nex)
        } catch (rex: RuntimeException) {
            Timber.e(rex)
        }

        // Reached only after one of the exceptions above has been logged.
        return null
    }

    override fun write(jsonWriter: JsonWriter, approved: ParsedLong?) {
        jsonWriter.beginObject()
        jsonWriter.name("value")
        jsonWriter.value(approved?.value)
        jsonWriter.endObject()
    }
}
