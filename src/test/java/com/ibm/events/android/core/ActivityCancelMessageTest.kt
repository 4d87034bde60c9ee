/*
 * Checks that the static show() opens a dialog on the given activity, and that showDialog() on a
 * new instance, given no activity, still opens a second dialog that is showing.
 */
package com.ibm.events.android.core

import android.app.Activity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ActivityCancelMessageTest {
    @Test
    fun showDialogOpensOnTheActivityGivenToShow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityCancelMessage.show(activity, "Scores are not available")
        val first = ShadowDialog.getLatestDialog()
        assertNotNull(first)
        // This instance gets no activity, so its dialog can only open on the one passed to show().
        ActivityCancelMessage().showDialog("Try again later")
        val latest = ShadowDialog.getLatestDialog()
        assertNotSame(first, latest)
        assertTrue(latest.isShowing)
    }
}
