/*
 * Holds one display group's day, court and tickets. Its event, activation and expiration
 * timestamps stay private as raw strings, and three getters expose them only as UTC Joda times
 * through one shared parser.
 */
package com.ibm.events.android.wimbledon.model

import com.ibm.events.android.core.util.Utils
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

class TicketDisplayGroup(
    val id: Long,
    val day: String?,
    val displayDate: String?,
    private val eventDate: String?,
    private val activationTime: String?,
    private val expirationDate: String?,
    val court: TicketCourtsItem?,
    val tickets: List<TicketItem>?
) {
    private val TAG = TicketDisplayGroup::class.java.simpleName

    // Parses a UTC timestamp; returns null when it cannot be parsed.
    private fun getDateTime(dateTime: String?): DateTime? {

        return try {
            // Any offset in the text is applied and the result is moved to UTC, so a value ending
            // "T10:00:00+0100" parses as 09:00 UTC.
            return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ")
                .withZone(DateTimeZone.forID("UTC"))
                .parseDateTime(dateTime)
        } catch (uoe: UnsupportedOperationException) {
            // Both caught error types are logged and turned into null, so callers must handle a
            // missing time.
            Utils.log(TAG, "[getActivationTime] " + uoe.localizedMessage)
            null
        } catch (iae: IllegalArgumentException) {
            Utils.log(TAG, "[getActivationTime] " + iae.localizedMessage)
            null
        }
    }

    fun getActivationTime(): DateTime? = getDateTime(activationTime)

    fun getEventDate(): DateTime? = getDateTime(eventDate)

    fun getExpirationDate(): DateTime? = getDateTime(expirationDate)
}
