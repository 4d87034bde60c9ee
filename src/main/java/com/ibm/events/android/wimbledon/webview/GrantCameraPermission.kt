package com.ibm.events.android.wimbledon.webview

import com.ibm.events.android.wimbledon.webview.datastore.WebViewPreferences

/**
 * Persist that camera permission was granted.
 *
 * @param webViewPreferences Optional WebViewPreferences to persist the grant (can be null)
 */
private suspend fun grantCameraPermission(
    webViewPreferences: WebViewPreferences?
) {
    // Persist the permission grant for future sessions
    webViewPreferences?.setCameraPermissionGranted(true)
}
