/*
 * Holds a tickets token read from JSON by its Gson field names, and decides whether it has expired
 * by comparing its expiry, read as Unix seconds, with the current time.
 */
package com.ibm.events.android.wimbledon.model

import com.google.gson.annotations.SerializedName
import com.ibm.events.android.core.util.Utils
import org.joda.time.DateTime
import org.joda.time.Seconds
import org.joda.time.format.DateTimeFormat

data class TicketsToken(
        @SerializedName("token_exp") val tokenExp: String?,
        @SerializedName("id_token") val token: String?,
        @SerializedName("epoch") val epoch: String?,
        @SerializedName("source") val source: String?) {

    fun isExpired() : Boolean {
        // Starts as expired, so a null or non-numeric tokenExp such as "abc" counts as expired.
        var expired = true
        if (tokenExp?.toLongOrNull() != null) {
            val expSec = tokenExp.toLong()

            // DateTime takes milliseconds, so 90 seconds becomes 90000.
            val dTokenExp = DateTime(expSec * 1000)
            val dNow = DateTime.now()
            val diff = Seconds.secondsBetween(dNow, dTokenExp)
            val diffSec = diff.getSeconds()

            // A token that expires in the current second (diff 0) already counts as expired.
            expired = diffSec <= 0

            // debug
            val fmt = DateTimeFormat.forPattern("MM/dd/yyyy HH:mm:ss");
            Utils.log(TicketsToken::class.java.simpleName, "tickets [isExpired] now: ${fmt.print(dNow)} expiration: ${fmt.print(dTokenExp)} diff: $diffSec")
        }
        return expired
    }
}
