package com.ibm.events.android.wimbledon.webview

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.semanticsRoot
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** A managed web page whose load never completes times out after its time-out, once per load; with retry it loads again. */
@RunWith(RobolectricTestRunner::class)
class WebPageTimeoutTest {
    @Test
    fun anUnfinishedPageTimesOutAndDropsItsSpinnerOrRetries() {
        for (retry in listOf(false, true)) {
            // While the spinner turns, frames wait for the clock (else each frame asks for the next at once).
            ShadowChoreographer.setPaused(true)
            var timeouts = 0
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent {
                ManagedWebView(
                    url = "http://127.0.0.1:47199/shop",
                    events = object : WebLoadEvents { override fun onTimeout() { timeouts++ } },
                    timeout = 1_000,
                    retryOnTimeout = retry,
                    model = ManagedWebViewViewModel(JSManager(emptyMap()), mock(AnalyticsManager::class.java)),
                )
            }
            pumpUntil { true }
            assertEquals(0 to true, timeouts to activity.spinnerShown())
            pumpUntil { timeouts == 1 }
            // Without retry no new load starts, so no second time-out comes; with retry the reload times out too.
            pumpUntil(if (retry) 30_000 else 2_500) { timeouts == 2 }
            assertEquals(if (retry) 2 else 1, timeouts)
            if (!retry) {
                // The spinner is gone, so frames may run freely again.
                ShadowChoreographer.setPaused(false)
                pumpUntil { !activity.spinnerShown() }
                assertFalse(activity.spinnerShown())
            }
        }
    }

    /** Runs the main looper a little at a time until [done] or [millis] have passed. */
    private fun pumpUntil(millis: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        } while (!done() && System.currentTimeMillis() < end)
    }

    private fun ComponentActivity.spinnerShown(): Boolean {
        fun SemanticsNode.any(): Boolean = SemanticsProperties.ProgressBarRangeInfo in config || children.any { it.any() }
        return semanticsRoot().any()
    }
}
