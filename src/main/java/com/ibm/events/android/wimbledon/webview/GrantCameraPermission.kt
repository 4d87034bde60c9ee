package com.ibm.events.android.wimbledon.webview

import com.ibm.events.android.wimbledon.webview.datastore.WebViewPreferences

/**
 * Persist that camera permission was granted.
 *
 * @param webViewPreferences Optional WebViewPreferences to persist the grant (can be null)
 * @param origin The origin of the page that asked for the camera
 */
private suspend fun grantCameraPermission(
    webViewPreferences: WebViewPreferences?,
    origin: String
) {
    // Persist the permission grant for future sessions
    webViewPreferences?.setCameraPermissionGranted(true, origin)
}
