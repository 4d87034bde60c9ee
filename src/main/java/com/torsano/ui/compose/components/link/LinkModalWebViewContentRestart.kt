/*
 * Holds the modifier, enabled flag, colors, flags and WebView and forwards them to
 * LinkModalWebViewContent on invoke, so the web content can be passed as a composable () -> Unit.
 */
package com.torsano.ui.compose.components.link

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class LinkModalWebViewContentRestart(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val colors: LinkModalColors,
    private val flags: Int,
    private val webView: WebView
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LinkModalWebViewContent(
            modifier = modifier,
            enabled = enabled,
            colors = colors,
            flags = flags,
            webView = webView
        )
    }
}
