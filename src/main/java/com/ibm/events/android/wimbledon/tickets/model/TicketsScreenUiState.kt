package com.ibm.events.android.wimbledon.tickets.model

import com.ibm.events.android.core.dataservices.network.util.NetworkObserver
import com.ibm.events.android.core.dataservices.network.util.Resource

/**
 * UI state for the tickets screen.
 */
data class TicketsScreenUiState(
    /** Load outcome so far; drives which content is shown */
    val outcome: LoadOutcome,
    /** Network status reported by [NetworkObserver] */
    val networkStatus: NetworkObserver.Status = NetworkObserver.Status.Available,
    /** Whether the connection speed test passed */
    val speedTestPassed: Boolean? = null,
    /** The signed tickets URL resource */
    val signedUrl: Resource<String> = Resource.loading(),
    /** Whether cached content is available */
    val hasCache: Boolean = false,
    /** Details overlay state, see [TicketsOverlay] */
    val ticketsOverlay: TicketsOverlay = TicketsOverlay(),
    /** WebView timeout in milliseconds */
    val webviewTimeoutMs: Long,
    /** Whether the user is logged in */
    val isUserLoggedIn: Boolean = false,
    /** Whether a pull-to-refresh is in progress */
    val isRefreshing: Boolean = false,
    /** Sticky flag that keeps the timeout screen once shown */
    var timeoutLock: Boolean = false,
) {
    /**
     * Derived: timeout when the outcome is a timeout or error, or the network is unavailable
     * before loading completed, or the speed test has not passed.
     */
    val showTimeoutScreen: Boolean =
        outcome == LoadOutcome.TIMEOUT ||
                outcome == LoadOutcome.ERROR ||
                (networkStatus != NetworkObserver.Status.Available
                        && outcome != LoadOutcome.COMPLETED) ||
                speedTestPassed != true

    /**
     * Once the signed URL is no longer loading and a timeout is due or already locked,
     * shows TIMEOUT_CACHE/TIMEOUT_NO_CACHE and sets timeoutLock; otherwise WEBVIEW.
     */
    val displayScreen: TicketScreen =
        if (!signedUrl.isLoading() &&
            (showTimeoutScreen || timeoutLock)
        ) {
            // This mutates the instance during init, so copies made from it keep the timeout
            // screen after outcome, network and speed test recover. A null speedTestPassed counts
            // as not passed.
            timeoutLock = true // one-shot sticky
            // Cache only picks which timeout variant is shown; it never prevents the timeout.
            if (hasCache) TicketScreen.TIMEOUT_CACHE else TicketScreen.TIMEOUT_NO_CACHE
        } else {
            // While the signed URL is still loading the WebView is kept, even if a timeout is due.
            TicketScreen.WEBVIEW
        }
}
