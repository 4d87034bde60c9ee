/*
 * Decides whether a URI opens inside the WebView by comparing its host with one allowed host after
 * normalization.
 */
package com.torsano.ui.compose.components.link

import android.net.Uri

import java.util.Locale

object LinkNavigationPolicy {
    fun shouldHandleInsideWebView(allowedHost: String?, uri: Uri): Boolean {
        val normalizedAllowed = normalizeHost(allowedHost) ?: return false
        val normalizedCurrent = normalizeHost(uri.host) ?: return false

        return normalizedAllowed == normalizedCurrent
    }

    fun normalizeHost(host: String?): String? {
        return host?.lowercase(Locale.US)?.removePrefix("www.")
    }
}
