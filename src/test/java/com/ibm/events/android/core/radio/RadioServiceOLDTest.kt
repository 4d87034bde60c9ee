/*
 * Takes RadioServiceOLD through create, bind and unbind, then reports a stream error, and uses
 * Robolectric's shadow to check that the service has left the foreground.
 */
package com.ibm.events.android.core.radio

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RadioServiceOLDTest {
    @Test
    fun aStreamErrorAfterTheLastUnbindLeavesTheServiceOutOfTheForeground() {
        val service = Robolectric.buildService(RadioServiceOLD::class.java).create().bind().unbind().get()
        // The error is reported with no player object.
        service.onError(null, 1, 0)
        assertTrue(shadowOf(service).isForegroundStopped)
    }
}
