/*
 * Estimates current server time by advancing a remote timestamp by the local time elapsed since it
 * was recorded.
 */
package com.ibm.events.android.wimbledon.tickets.model

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class ServerEpoch(val remoteTimestampInSec: Long?, val localTimestampInMs: Long?) {
    fun getServerDateTime(): DateTime? {
        return if (remoteTimestampInSec != null && localTimestampInMs != null) {
            val localTimestampDeltaMs = DateTime.now().millis - localTimestampInMs
            // Seconds scale to milliseconds: remote 100 s plus a 2500 ms local delta gives 102500
            // ms, in UTC.
            DateTime(
                remoteTimestampInSec * 1000 + localTimestampDeltaMs,
                DateTimeZone.forID("UTC")
            )
        } else {
            null
        }
    }
}
