/*
 * Stores every input of LinkModalPageContent, including the WebView instance and the dismiss and
 * retry callbacks, and passes them back on invoke, so the page can be handed around as a
 * composable () -> Unit.
 */
package com.torsano.ui.compose.components.link

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily

internal class LinkModalPageContentRestart(
    private val state: LinkModalUiState,
    private val colors: LinkModalColors,
    private val fontFamily: FontFamily?,
    private val flags: Int,
    private val title: String,
    private val url: String,
    private val webView: WebView,
    private val onDismiss: () -> Unit,
    private val onRetry: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Named arguments keep each stored value tied to its own parameter, whatever order
        // LinkModalPageContent declares them in.
        LinkModalPageContent(
            state = state,
            colors = colors,
            fontFamily = fontFamily,
            flags = flags,
            title = title,
            url = url,
            webView = webView,
            onDismiss = onDismiss,
            onRetry = onRetry
        )
    }
}
