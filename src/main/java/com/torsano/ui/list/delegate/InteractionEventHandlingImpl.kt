/*
 * Dispatches interaction events to the app-wide Storyteller delegate, which is read afresh on
 * every access, so nothing is called while none is set. User-activity events are forwarded from a
 * launched coroutine, web-view configuration is forwarded at once, navigation events are throttled
 * through a shared timestamp, and any other event type is ignored.
 */
package com.torsano.ui.list.delegate

import com.torsano.Storyteller
import com.torsano.common.InteractionEvent
import com.torsano.common.NavigationEvent
import com.torsano.common.UserActivityEvent
import com.torsano.common.WebViewConfigEvent
import com.torsano.ui.list.StorytellerDelegate

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InteractionEventHandlingImpl @Inject constructor(
    private val coroutineScope: CoroutineScope
) : InteractionEventHandling {

    private var lastActionTime: Long = 0

    override fun handle(
        event: InteractionEvent
    ) {
        when (event) {
            is UserActivityEvent -> {
                val userActivityCallback: () -> Unit = {
                    storytellerDelegate?.onUserActivityOccurred(event.type, event.data)
                }
                // The delegate is looked up inside the coroutine, so the delegate set at the time
                // the coroutine runs gets the callback.
                coroutineScope.launch { userActivityCallback.invoke() }
            }
            is WebViewConfigEvent -> {
                storytellerDelegate?.configureWebView(
                    event.editor,
                    event.config,
                    event.placeholder
                )
            }
            is NavigationEvent -> {
                // A handled event returns before the timer is touched, so it does not start a new
                // throttle window.
                if (event.handled) return

                // Skip callbacks less than x from previous one.
                val currentTimeMillis = System.currentTimeMillis()
                val elapsedContentActionTime = currentTimeMillis - lastActionTime
                // Example: accepted at 1000 ms, next at 1050 ms gives 50 < 100 and is dropped
                // without updating lastActionTime. The window therefore counts from the last
                // accepted event, and the initial 0 lets the first event through.
                if (elapsedContentActionTime < DUPLICATE_HACK_TIMEOUT) return
                lastActionTime = currentTimeMillis

                storytellerDelegate?.userNavigatedToApp(event.url)
            }
            else -> {}
        }
    }

    private val storytellerDelegate: StorytellerDelegate?
        get() = Storyteller.storytellerDelegate

    companion object {
        private const val DUPLICATE_HACK_TIMEOUT = 100L
    }
}
