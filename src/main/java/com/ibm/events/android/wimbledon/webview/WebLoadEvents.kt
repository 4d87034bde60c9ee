package com.ibm.events.android.wimbledon.webview

/**
 * Load callbacks for a web view; every callback defaults to doing nothing.
 */
interface WebLoadEvents {
    fun onStarted() {}

    fun onCompleted() {}

    fun onTimeout() {}

    /**
     * The message may be null, so implementers must cope without it.
     */
    fun onError(message: String?) {}
}
