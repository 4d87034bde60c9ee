/*
 * Converts a JSON number, string or nested object into a ParsedLong, and never lets a read failure
 * escape. Each failure path consumes the offending value and throws, and the catch blocks log the
 * error and return null. write emits an object holding value, which matches the object branch of
 * read.
 */
package com.ibm.events.android.core.util

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ParsedLongAdapter : TypeAdapter<ParsedLong>() {

    //  Property  ----------------------------------------------------------------------------------

    private val TAG = ParsedLongAdapter::class.java.simpleName

    //  TypeAdapter  -------------------------------------------------------------------------------

    override fun read(jsonReader: JsonReader): ParsedLong? {
        try {
            val ob: ParsedLong

            when (jsonReader.peek()) {
                JsonToken.NUMBER -> {
                    // nextLong throws for values such as 2.5 or 1e30 that aren't whole longs, and
                    // skipValue moves past the number before rethrowing.
                    ob = try {
                        ParsedLong(jsonReader.nextLong())
                    } catch (e: NumberFormatException) {
                        jsonReader.skipValue()
                        throw e
                    }
                }
                JsonToken.STRING -> {
                    ob = ParsedLong(jsonReader.nextString())
                }
                JsonToken.BEGIN_OBJECT -> {
                    // A new Gson has no ParsedLongAdapter registered, so this call cannot recurse
                    // back into read.
                    ob = Gson().fromJson(jsonReader, ParsedLong::class.java)
                }
                else -> {
                    // Any other token, JSON null included, is skipped and reported as an error, so
                    // a null field yields null.
                    val token = jsonReader.peek()
                    jsonReader.skipValue()
                    throw RuntimeException("Expected long, string or object, not $token")
                }
            }

            return ob
        } catch (e: IllegalStateException) {
            Utils.log(TAG, e)
        } catch (e: NumberFormatException) {
            Utils.log(TAG, e)
        } catch (e: RuntimeException) {
            // Catches JsonSyntaxException and other runtime errors
            Utils.log(TAG, e)
        }

        return null
    }

    override fun write(jsonWriter: JsonWriter, approved: ParsedLong?) {
        jsonWriter.beginObject()
        jsonWriter.name("value").value(approved?.value)
        jsonWriter.endObject()
    }
}
