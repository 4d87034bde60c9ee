/*
 * Checks that the feed hash store returns the caller's default for an unknown feed, keeps the
 * latest hash per feed and keeps feeds apart.
 */
package com.ibm.events.android.core

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedHashStorageHelperTest {
    @Test
    fun lastStoredHashOfAFeedIsReadBack() {
        val helper = FeedHashStorageHelper(RuntimeEnvironment.getApplication())
        assertEquals("none", helper.getFeedHash("feed_news", "none"))
        helper.setFeedHash("feed_news", "a1")
        // b2 replaces a1 under the same feed, which the first assertion below checks.
        helper.setFeedHash("feed_news", "b2")
        helper.setFeedHash("feed_video", "c3")
        assertEquals("b2", helper.getFeedHash("feed_news", "none"))
        assertEquals("c3", helper.getFeedHash("feed_video", "none"))
    }
}
