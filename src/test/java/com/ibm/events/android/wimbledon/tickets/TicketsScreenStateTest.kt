/*
 * Checks which screen displayScreen picks from the load outcome, the signed URL, the speed test
 * result, the cache flag and the network status.
 */
package com.ibm.events.android.wimbledon.tickets

import com.ibm.events.android.core.dataservices.network.util.NetworkObserver
import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.wimbledon.tickets.model.LoadOutcome
import com.ibm.events.android.wimbledon.tickets.model.TicketScreen
import com.ibm.events.android.wimbledon.tickets.model.TicketsScreenUiState
import org.junit.Assert.assertEquals
import org.junit.Test

class TicketsScreenStateTest {
    private val loading = TicketsScreenUiState(outcome = LoadOutcome.LOADING, speedTestPassed = true, webviewTimeoutMs = 20_000)

    @Test
    fun theTicketsPageStaysUpWhileTheUrlLoadsThenATimeoutSticks() {
        // While the page is still loading, a lost network does not move the screen off the web
        // view.
        assertEquals(TicketScreen.WEBVIEW, loading.copy(networkStatus = NetworkObserver.Status.Lost).displayScreen)
        val signed = loading.copy(signedUrl = Resource.success("https://tickets.example/view"))
        assertEquals(TicketScreen.WEBVIEW, signed.displayScreen)

        val timedOut = signed.copy(outcome = LoadOutcome.TIMEOUT, hasCache = true)
        assertEquals(TicketScreen.TIMEOUT_CACHE, timedOut.displayScreen)
        // Once the outcome is TIMEOUT, a later COMPLETED outcome still shows the cached timeout
        // screen.
        assertEquals(TicketScreen.TIMEOUT_CACHE, timedOut.copy(outcome = LoadOutcome.COMPLETED).displayScreen)
        // With no speed test result and hasCache left at its default, even a loading page with a
        // signed URL shows the no-cache timeout.
        assertEquals(TicketScreen.TIMEOUT_NO_CACHE, signed.copy(speedTestPassed = null).displayScreen)
    }
}
