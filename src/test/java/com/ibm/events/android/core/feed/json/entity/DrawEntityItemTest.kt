/*
 * Turns a draw detail response into the cached entity stored under "MS" and back again, checking
 * that the event name and total rounds survive the conversion.
 */
package com.ibm.events.android.core.feed.json.entity

import com.ibm.events.android.core.http.response.DrawsDetailResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class DrawEntityItemTest {
    @Test
    fun aCachedDrawKeepsItsTotalRounds() {
        val response = DrawsDetailResponse().apply {
            eventName = "Gentlemen's Singles"
            totalRounds = 7
        }
        val cached = DrawEntityItem.fromDrawDetailResponse(response, "MS").toDrawDetailResponse()
        assertEquals("Gentlemen's Singles", cached.eventName)
        assertEquals(7, cached.totalRounds)
    }
}
