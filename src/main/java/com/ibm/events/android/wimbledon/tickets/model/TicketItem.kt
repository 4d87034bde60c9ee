package com.ibm.events.android.wimbledon.tickets.model

import android.os.Parcelable

import com.ibm.events.android.wimbledon.tickets.util.TixngoDecryptor

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

import timber.log.Timber

@Serializable
@Parcelize
data class TicketItem(
    val eventName: String? = null,
    val displayDay: String? = null,
    val dayNumber: String? = null,
    val activationTime: String? = null,
    val startTime: String? = null,
    val expireTime: String? = null,
    val court: String? = null,
    val stand: String? = null,
    val gangway: String? = null,
    val row: String? = null,
    val seat: String? = null,
    val price: String? = null,
    val type: String? = null,
    val typeLabel: String? = null,
    val typeColorBar: String? = null,
    val typeColorTxt: String? = null,
    val typeColorBg: String? = null,
    val typeMessage: String? = null,
    val ticketholder: String? = null,
    val security: TicketSecurity? = null,
    val ticketId: String? = null,
    val testTicket: Boolean? = null,
    val header: String? = null,
    val salesTerms: String? = null,
    val entryTerms: String? = null
) : Parcelable {
    /**
     * Parses a timestamp with a numeric offset, e.g. "2023-07-03T11:00:00+0100", into a UTC-zoned
     * DateTime; the three caught exception types are logged and give null instead.
     */
    private fun getDateTime(timestamp: String?): DateTime? {
        return try {
            val formatIn = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(DateTimeZone.forID("UTC"))
            formatIn.parseDateTime(timestamp)
        } catch (e: UnsupportedOperationException) {
            Timber.d("[getActivationTime] ${e.localizedMessage}")
            null
        } catch (e: IllegalArgumentException) {
            Timber.d("[getActivationTime] ${e.localizedMessage}")
            null
        } catch (e: NullPointerException) {
            Timber.d("[getActivationTime] ${e.localizedMessage}")
            null
        }
    }

    /**
     * Recomputed from the string on every read, not cached; the two getters below behave the same
     * way.
     */
    val eventDate: DateTime?
        get() = getDateTime(startTime)

    val expirationDate: DateTime?
        get() = getDateTime(expireTime)

    val activationDate: DateTime?
        get() = getDateTime(activationTime)

    /**
     * Estimates the current server time from a server snapshot plus locally elapsed time, then
     * checks that it lies strictly between activation and expiration, with both ends excluded.
     */
    fun isActive(remoteTimestampInSec: Long, localTimestampInMs: Long): Boolean {
        val d1OnApiLevel = activationDate
        val d2OnApiLevel = expirationDate

        // Milliseconds elapsed locally since the server timestamp was taken.
        val secondsOutOfSync = DateTime.now().millis - localTimestampInMs
        // Example: a server snapshot of 1000 s plus 5000 ms elapsed gives 1,005,000 ms since the
        // epoch, in UTC.
        val now = DateTime((remoteTimestampInSec * 1000L) + secondsOutOfSync, DateTimeZone.forID("UTC"))

        // In Joda, a null argument to isAfter or isBefore means the current system time, so an
        // unparseable date is compared with device time.
        val result = (now.isAfter(d1OnApiLevel) && now.isBefore(d2OnApiLevel))
        Timber.d("[isActive] $result")
        return result
    }

    /**
     * Same strict window check, using a server time the caller supplies.
     */
    fun isActive(serverDateTime: DateTime): Boolean {
        val startDateTime = activationDate
        val stopDateTime = expirationDate
        val result = (serverDateTime.isAfter(startDateTime) && serverDateTime.isBefore(stopDateTime))
        Timber.d("[isActive] $result")
        return result
    }

    /**
     * Decrypted again on every read from the security block's encrypted barcode, pin and salt;
     * with no security block, all three arguments are null.
     */
    val barcode: String?
        get() = TixngoDecryptor.decryptData(security?.encryptedBarcode, security?.pin, security?.salt)
}
