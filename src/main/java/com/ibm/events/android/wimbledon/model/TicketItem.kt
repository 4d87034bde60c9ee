/*
 * Parcelable ticket record that keeps its fields as raw strings and works out derived values each
 * time they are read, without storing them. The timestamp getters and isActive all go through
 * getDateTime, which parses to a UTC DateTime or gives null on bad input. barcode hands the three
 * security fields to TixngoDecryptor on every read. isActive checks whether a server-corrected
 * current time falls strictly between activation and expiry.
 */
package com.ibm.events.android.wimbledon.model

import android.os.Parcelable
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.util.TixngoDecryptor
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Seconds
import org.joda.time.format.DateTimeFormat

@Parcelize
class TicketItem(
        val eventName: String?,
        val displayDay: String?,
        val dayNumber: String?,
        val activationTime: String?,  // ISO 8601 string
        val startTime: String?, // ISO 8601 string
        val expireTime: String?, // ISO 8601 string
        val court: String?,
        val stand: String?,
        val gangway: String?,
        val row: String?,
        val seat: String?,
        val price: String?,
        val type: String?,
        val typeLabel: String?,
        val typeColorBar: String?,
        val typeColorTxt: String?,
        val typeColorBg: String?,
        val typeMessage: String?,
        val ticketholder: String?,
        val security: TicketSecurity?,  // Data for decrypting the secure barcode
        val ticketId: String?,
        val testTicket: Boolean?,
        val header: String?,
        val salesTerms: String?,
        val entryTerms: String?
) : Parcelable {

    /**
     * Excluded from the parcel, so it is set again whenever an instance is rebuilt from one.
     */
    @IgnoredOnParcel
    private val TAG = TicketItem::class.java.simpleName

    /**
     * Returns DateTime instance parsed using "yyyy-MM-dd'T'HH:mm:ssZ" date format,
     * or null if the timestamp could not be parsed.
     */
    private fun getDateTime(timestamp: String?): DateTime? {

        var result: DateTime? = null
        try {
            // Z reads a numeric offset, and withZone turns the result into UTC whatever that
            // offset is: 2023-07-03T10:00:00+0100 parses to 09:00 UTC.
            val formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(DateTimeZone.forID("UTC"))
            result = formatter.parseDateTime(timestamp)
        } catch (e: UnsupportedOperationException) {
            Utils.log(TAG, "[getActivationTime] " + e.localizedMessage)
        } catch (e: IllegalArgumentException) {
            Utils.log(TAG, "[getActivationTime] " + e.localizedMessage)
        }

        return result
    }

    val barcode: String?
        get() = TixngoDecryptor.decryptData(security?.encryptedBarcode, security?.pin, security?.salt)

    val eventDate: DateTime?
        get() = getDateTime(startTime)

    val expirationDate: DateTime?
        get() = getDateTime(expireTime)

    fun getActivationTime(): DateTime? = getDateTime(activationTime)

    fun isActive(serverEpoch: Pair<Long?, DateTime?>?): Boolean {

        // Without the device time at which the server time was read, the elapsed offset can't be
        // worked out, so the ticket is treated as inactive.
        if (serverEpoch == null || serverEpoch.second == null) {
            return false
        }

        val activationDate = getActivationTime()
        val expirationDate = expirationDate

        // Seconds that have passed on the device since serverEpoch.second was taken; for example,
        // a reading taken 30 s ago gives 30.
        val offsetSeconds = Seconds.secondsBetween(serverEpoch.second, DateTime.now()).seconds

        // Use the server's clock advanced by the time elapsed on the device since it was read,
        // so a wrong device clock doesn't affect the result. Without a server time the ticket isn't active.
        val dateToCheck = if (serverEpoch.first != null) {
            // first is in seconds since the epoch, so it is scaled to milliseconds; for example,
            // 1000000 with an offset of 30 gives 1000030 s in UTC.
            DateTime(1000 * serverEpoch.first!!, DateTimeZone.forID("UTC")).plusSeconds(offsetSeconds)
        } else {
            null
        }

        // Both bounds are strict, so a time exactly at activation or at expiry counts as inactive.
        val isActive = dateToCheck != null && dateToCheck.isAfter(activationDate) && dateToCheck.isBefore(expirationDate)

        Utils.log(TAG, "[isActive] $isActive")

        return isActive
    }
}
