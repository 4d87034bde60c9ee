/*
 * Checks that replaceScheme swaps only the scheme of a VideoLiveItem.StreamUrl's url, in place,
 * and leaves its host and path as given.
 */
package com.ibm.events.android.core.video

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoLiveItemTest {
    @Test
    fun replaceSchemeRewritesTheStreamUrl() {
        val stream = VideoLiveItem.StreamUrl("cdn1", "http://live.example/ch1/index.m3u8")
        stream.replaceScheme("httplive")
        assertEquals("httplive://live.example/ch1/index.m3u8", stream.url)
    }
}
