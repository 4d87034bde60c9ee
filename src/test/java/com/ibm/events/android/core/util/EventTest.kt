/*
 * Checks Event's one-shot reading: contentIfNotHandled returns the content once and marks it
 * handled, returns null after that, while peekContent still returns the content.
 */
package com.ibm.events.android.core.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class EventTest {
    @Test
    fun contentIsHandedOutOnceAndStaysReadable() {
        val event = Event("open match 1701")
        assertEquals("open match 1701", event.contentIfNotHandled)
        assertTrue(event.hasBeenHandled)
        assertNull(event.contentIfNotHandled)
        assertEquals("open match 1701", event.peekContent())
    }
}
