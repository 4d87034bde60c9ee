/*
 * Checks that an error item made by TennisScoresEncryptedDownloaderTask carries a fixed
 * user-facing message rather than the text passed in.
 */
package com.ibm.events.android.core.scores

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TennisScoresEncryptedDownloaderTaskTest {
    @Test
    fun errorItemCarriesTheErrorMessage() {
        val item = TennisScoresEncryptedDownloaderTask(null, 0).newErrorItem("failed") as TennisScoreItem
        assertEquals("There was a problem loading data for the app. Please try again later.", item.errorMessage)
    }
}
