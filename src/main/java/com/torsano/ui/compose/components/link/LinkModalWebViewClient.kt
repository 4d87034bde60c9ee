/*
 * Passes WebView page events and link navigation to host callbacks. Each page start lets the
 * Storyteller delegate, if one is set, configure the view and then signals readiness. Page finish
 * is forwarded unchanged. Link clicks are sent to a helper chosen by URL scheme, and a handled
 * link triggers externalNavigationHandler.
 */
package com.torsano.ui.compose.components.link

import android.app.Activity
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torsano.Storyteller
import com.torsano.data.platform.LoggingService

internal class LinkModalWebViewClient(
    private val pageReadyCallback: () -> Unit,
    private val startUrl: String,
    private val logger: LoggingService,
    private val activity: Activity,
    private val webView: WebView,
    private val externalNavigationHandler: () -> Unit,
    private val pageFinishedListener: (WebView?, String?) -> Unit
) : WebViewClient() {
    override fun onPageFinished(
        view: WebView?,
        url: String?
    ) {
        super.onPageFinished(view, url)
        pageFinishedListener(view, url)
    }

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?
    ) {
        super.onPageStarted(view, url, favicon)
        // Let the host app's delegate configure the WebView
        if (view != null) {
            Storyteller.storytellerDelegate?.configureWebView(view, url, favicon)
            // This runs on every page start with a non-null view, not only the first one.
            pageReadyCallback()
        }
    }

    /**
     * Schemes route to helpers: intent, market, http/https (which also get startUrl), and anything
     * else. The helpers use the webView field, not the view parameter. A null request or URL
     * returns false, so the WebView loads it itself.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean =
        request?.url?.let { url ->
            val handled = when (url.scheme) {
                "intent" -> tryToOpenOtherApplication(url, webView, logger, activity)
                "market" -> tryToNavigateToMarket(url, webView, activity)
                "http", "https" -> handleHttpNavigation(
                    request,
                    url,
                    startUrl,
                    logger,
                    activity
                )
                else -> handleCustomSchemes(url, logger, activity)
            }
            if (handled) {
                externalNavigationHandler()
            }
            // True stops the WebView from loading the URL itself.
            handled
        } ?: false
}
