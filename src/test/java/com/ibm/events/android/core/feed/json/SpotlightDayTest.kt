/*
 * Parses a video item from JSON with Gson, puts it in a SpotlightDay, round-trips the day through
 * a Parcel, and checks that the item comes back with its type, display date and link.
 */
package com.ibm.events.android.core.feed.json

import android.os.Parcel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpotlightDayTest {
    @Test
    fun aDayComesBackFromItsParcelWithItsSpotlightVideosAndTheirLinks() {
        // Gson fills in both displayDate and the nested link object from the JSON.
        val video = Gson().fromJson(
            """{"displayDate":"2025-07-01","link":{"title":"Watch","url":"https://example.org/watch"}}""",
            SpotlightVideoItem::class.java
        )
        val day = SpotlightDay().apply { shortTitle = "Day 1"; content = arrayListOf(video) }
        val parcel = Parcel.obtain()
        day.writeToParcel(parcel, 0)
        // Rewinding to the start is required; otherwise CREATOR would begin reading at the end of
        // the written data.
        parcel.setDataPosition(0)
        val back = SpotlightDay.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        // This cast fails if the parcel brings the item back as a different type.
        val item = back.content!![0] as SpotlightVideoItem
        assertEquals("2025-07-01", item.displayDate)
        assertEquals("https://example.org/watch", item.link.url)
        assertEquals("Watch", item.link.title)
    }
}
