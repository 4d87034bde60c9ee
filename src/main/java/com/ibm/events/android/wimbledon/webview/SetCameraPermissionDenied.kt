package com.ibm.events.android.wimbledon.webview

import com.ibm.events.android.wimbledon.webview.datastore.WebViewPreferences

/**
 * Persist that camera permission was not granted.
 *
 * @param webViewPreferences Optional WebViewPreferences to persist the denial (can be null)
 */
private suspend fun setCameraPermissionDenied(
    webViewPreferences: WebViewPreferences?
) {
    webViewPreferences?.setCameraPermissionGranted(false)
}
