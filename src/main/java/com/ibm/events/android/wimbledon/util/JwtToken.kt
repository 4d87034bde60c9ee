package com.ibm.events.android.wimbledon.util

import org.joda.time.DateTime
import org.joda.time.Seconds
import org.joda.time.format.DateTimeFormat

/**
 * Stores a JWT token together with its issue timestamp.
 */
data class JwtToken(
  val token: String,
  val timeStamp: String
) {
  // Token validity in seconds (20 minutes)
  private val defaultValidity: Int = 1200

  val isExpired: Boolean
    get() {
      // The pattern expects millis and a colon offset, as in "2020-01-01T10:00:00.000+01:00". A
      // mismatch throws IllegalArgumentException, which is not caught here.
      val date =
        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZ").parseDateTime(timeStamp)
      val seconds = Seconds.secondsBetween(date, DateTime.now()).seconds
      val fmt = DateTimeFormat.forPattern("MM/dd/yyyy HH:mm:ss")
      // The token expires once 1200 or more seconds have passed, so at 1199 it is still valid. A
      // timestamp in the future gives a negative count and stays valid.
      return seconds >= defaultValidity
    }
}
