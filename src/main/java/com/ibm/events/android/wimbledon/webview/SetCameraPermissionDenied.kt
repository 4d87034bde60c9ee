package com.ibm.events.android.wimbledon.webview

import com.ibm.events.android.wimbledon.webview.datastore.WebViewPreferences

/**
 * Persist that camera permission was not granted.
 *
 * @param webViewPreferences Optional WebViewPreferences to persist the denial (can be null)
 * @param origin The origin of the page that asked for the camera
 */
private suspend fun setCameraPermissionDenied(
    webViewPreferences: WebViewPreferences?,
    origin: String
) {
    webViewPreferences?.setCameraPermissionGranted(false, origin)
}
