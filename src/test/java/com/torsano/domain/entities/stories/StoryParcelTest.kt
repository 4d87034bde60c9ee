/*
 * Checks that a Story survives a Parcel round trip, both with its optional fields left as toStory
 * gives them and with all of them set.
 */
package com.torsano.domain.entities.stories

import android.os.Parcel
import com.torsano.data.stories.PageDto
import com.torsano.data.stories.StoryDto
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoryParcelTest {
    private fun roundTrip(story: Story): Story {
        val parcel = Parcel.obtain()
        story.writeToParcel(parcel, 0)
        // Writing leaves the position at the end; rewinding to 0 lets CREATOR read from the start.
        parcel.setDataPosition(0)
        return Story.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun aStoryComesBackFromItsParcelWithItsOptionalFieldsSetOrNot() {
        val served = StoryDto("s1", "Final", categories = listOf("home"), pages = listOf(PageDto("p1", "video", "v.mp4"))).toStory(2)
        val full = served.copy(durationSeconds = 30, expiryDate = 99L, priority = 1, externalMetadata = mapOf("a" to "b"), eyebrow = "Live")
        assertEquals(served, roundTrip(served))
        assertEquals(full, roundTrip(full))
    }
}
