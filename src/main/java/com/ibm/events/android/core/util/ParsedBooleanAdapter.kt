/*
 * Reads a ParsedBoolean from whichever JSON form arrives (boolean, string, number or nested
 * object) and passes the value to the matching ParsedBoolean constructor. Any read error is logged
 * and turned into a null result instead of propagating. In each error case the offending value is
 * consumed first, so the enclosing document stays readable. write always emits the object form,
 * which read hands to a fresh Gson.
 */
package com.ibm.events.android.core.util

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ParsedBooleanAdapter : TypeAdapter<ParsedBoolean>() {

    //  Property  ----------------------------------------------------------------------------------

    private val TAG = ParsedBooleanAdapter::class.java.simpleName

    //  TypeAdapter  -------------------------------------------------------------------------------

    override fun read(jsonReader: JsonReader): ParsedBoolean? {
        try {
            val ob: ParsedBoolean

            when (jsonReader.peek()) {
                JsonToken.BOOLEAN -> {
                    ob = ParsedBoolean(jsonReader.nextBoolean())
                }
                JsonToken.STRING -> {
                    ob = ParsedBoolean(jsonReader.nextString())
                }
                JsonToken.NUMBER -> {
                    // nextInt rejects numbers with a fraction, such as 2.5, or outside Int range,
                    // such as 3000000000. skipValue then consumes that number before rethrowing,
                    // so the reader is left past it.
                    ob = try {
                        ParsedBoolean(jsonReader.nextInt())
                    } catch (e: NumberFormatException) {
                        jsonReader.skipValue()
                        throw e
                    }
                }
                JsonToken.BEGIN_OBJECT -> {
                    // A new Gson has no ParsedBooleanAdapter registered, so this call does not
                    // recurse back into read.
                    ob = Gson().fromJson(jsonReader, ParsedBoolean::class.java)
                }
                else -> {
                    // Any other token, including JSON null and arrays, is skipped and thrown, so a
                    // null field yields null after a logged exception.
                    val token = jsonReader.peek()
                    jsonReader.skipValue()
                    throw RuntimeException("Expected boolean, string, int or object, not $token")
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

    override fun write(jsonWriter: JsonWriter, approved: ParsedBoolean?) {
        jsonWriter.beginObject()
        jsonWriter.name("value").value(approved?.value)
        jsonWriter.endObject()
    }
}
