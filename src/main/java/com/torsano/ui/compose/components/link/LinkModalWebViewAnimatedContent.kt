/*
 * Shows the given WebView as animated-visibility content, filling all the space the animation
 * container allows.
 */
package com.torsano.ui.compose.components.link

import android.webkit.WebView
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

internal class LinkModalWebViewAnimatedContent(
    private val webView: WebView
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The factory detaches the WebView from any previous parent before AndroidView attaches
        // it, because a view can have only one parent.
        AndroidView(
            factory = LinkModalWebViewFactory(webView),
            modifier = Modifier.fillMaxSize()
        )
    }
}
