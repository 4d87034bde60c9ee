package com.ibm.events.android.wimbledon.webview

/**
 * Controls when a page load is considered complete.
 */
enum class WebViewCompletionPolicy {
    OnPageFinished,

    /**
     * Completion is not tied to page-finished and must be signalled separately.
     */
    Manual
}
