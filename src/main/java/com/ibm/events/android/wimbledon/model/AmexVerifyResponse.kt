/*
 * Reads a verify response JSON into a message, a detail object and a list of errors.
 */
package com.ibm.events.android.wimbledon.model

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ibm.events.android.core.util.Utils
import java.util.ArrayList

data class AmexVerifyResponse(val message:String? = null,
                              val response:AmexVerifyResponseDetail? = null,
                              val errors: ArrayList<AmexVerifyError>) {

    companion object {

        fun parse(jsonString:String?): AmexVerifyResponse? {
            // Logs the raw input string before parsing, including when it is null.
            Utils.log("AmexVerifyResponse", "parse: ${jsonString}")
            var amexVerifyResponse: AmexVerifyResponse? = null
            try {
                // Gson returns null for null or empty input, and throws on malformed JSON or
                // mismatched types.
                amexVerifyResponse = Gson().fromJson(jsonString, AmexVerifyResponse::class.java)
            } catch (jsonSyntaxException: JsonSyntaxException) {
                Utils.log("AmexConfig", jsonSyntaxException)
            } catch (e: Exception) {
                Utils.log("AmexConfig e", e)
            }
            // Returns null if parsing threw; the exception is only logged.
            return amexVerifyResponse
        }
    }

}
