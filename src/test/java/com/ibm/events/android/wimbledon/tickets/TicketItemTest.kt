/*
 * Checks how TicketItem reads its offset time strings: the event date is the start time, and
 * isActive compares a given instant against activation and expiry.
 */
package com.ibm.events.android.wimbledon.tickets

import com.ibm.events.android.wimbledon.tickets.model.TicketItem
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TicketItemTest {
    private val ticket = TicketItem(
        activationTime = "2026-07-01T09:00:00+0100",
        startTime = "2026-07-01T11:00:00+0100",
        expireTime = "2026-07-01T23:00:00+0100",
    )

    /**
     * Instants on 1 July 2026 in UTC, so the +0100 ticket times fall an hour earlier: activation
     * 08:00, start 10:00, expiry 22:00.
     */
    private fun utc(hour: Int, minute: Int = 0) = DateTime(2026, 7, 1, hour, minute, DateTimeZone.UTC)

    @Test
    fun aTicketIsActiveOnlyBetweenActivationAndExpiryOnTheServerClock() {
        assertEquals(utc(10), ticket.eventDate)
        assertFalse(ticket.isActive(utc(7, 59)))
        // Both bounds are exclusive: exactly 08:00 and exactly 22:00 are inactive, while a minute
        // inside each bound is active.
        assertFalse(ticket.isActive(utc(8)))
        assertTrue(ticket.isActive(utc(8, 1)))
        assertTrue(ticket.isActive(utc(21, 59)))
        assertFalse(ticket.isActive(utc(22)))
    }

    @Test
    fun datesNotInTheTicketFormatReadAsNone() {
        // This start time is not in the ticket's format, so it parses to null instead of throwing,
        // and the null expiry also gives no expiration date.
        val unreadable = TicketItem(startTime = "01/07/2026 11:00", expireTime = null)
        assertNull(unreadable.eventDate)
        assertNull(unreadable.expirationDate)
        assertNull(unreadable.barcode)
    }
}
