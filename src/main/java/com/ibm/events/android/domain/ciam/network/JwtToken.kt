/*
 * Holds a token string together with the time it was issued, and decides whether it has expired. A
 * token counts as expired once at least twenty minutes have passed since that timestamp.
 */
package com.ibm.events.android.domain.ciam.network

import org.joda.time.DateTime
import org.joda.time.Seconds
import org.joda.time.format.DateTimeFormat

data class JwtToken(
        val token: String,
        val timeStamp: String
) {
    private val defaultValidity = (60 * 20) // 20 minutes
    override fun toString(): String {
        return "JwtToken(token=$token, timeStamp=$timeStamp)"
    }

    fun isExpired(): Boolean {
        val dateTimeFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSZZ"
        val timeFormat = "MM/dd/yyyy HH:mm:ss"
        // Throws if timeStamp does not match the pattern. A timestamp of 10:00:00.000 checked at
        // 10:20:00 gives 1200 seconds, which is expired. A future timestamp gives negative
        // seconds, which is not expired.
        val jwtTimeStamp = DateTimeFormat.forPattern(dateTimeFormat).parseDateTime(timeStamp)
        val currentTimeStamp = DateTime.now()
        val seconds = Seconds.secondsBetween(jwtTimeStamp, currentTimeStamp).seconds
        DateTimeFormat.forPattern(timeFormat)
        return seconds >= defaultValidity
    }
}
