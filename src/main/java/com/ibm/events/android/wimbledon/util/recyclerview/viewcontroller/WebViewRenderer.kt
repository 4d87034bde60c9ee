/*
 * Renders a list item whose content is a web page. createViewHolder inflates the configured layout
 * into a WebViewHolder, and bindViewHolder loads the item's URL into that holder's WebView and
 * installs a client on it. The page is shown with JavaScript enabled, a transparent background and
 * no scrollbars. Any link navigation inside the page is cancelled, recorded as an analytics action
 * and handed to the listener as an external-browser link. If the listener is null, taps are only
 * tracked.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.core.util.recyclerview.ModularViewRenderer
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.model.UrlLink
import com.ibm.events.android.wimbledon.util.recyclerview.model.WebviewItem

/**
 * type is passed unchanged to ModularViewRenderer, and layout is the resource inflated for each
 * new holder. listener is a var, so the host can replace or clear it after construction.
 */
class WebViewRenderer(
    type: Int,
    private val layout: Int,
    var listener: WebViewRendererListener?
) : ModularViewRenderer<WebviewItem, WebViewHolder>(type) {

    private val TAG = WebViewRenderer::class.java.simpleName

    @SuppressLint("SetJavaScriptEnabled")
    private fun displayClock(url: String?, holder: WebViewHolder?) {
        if (holder?.webView != null && url != null) {
            val webSettings = holder.webView?.settings
            // Together with useWideViewPort, this zooms the page out so that its wide viewport
            // fits the view's width.
            webSettings?.loadWithOverviewMode = true
            webSettings?.useWideViewPort = true
            webSettings?.javaScriptEnabled = true

            holder.webView?.loadUrl(url)
            holder.webView?.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.transparent
                )
            )
            holder.webView?.isHorizontalScrollBarEnabled = false
            holder.webView?.isVerticalScrollBarEnabled = false
        }
    }

    override fun bindViewHolder(model: WebviewItem, holder: WebViewHolder, position: Int) {
        displayClock(model.url, holder)

        // A new client is set on every bind, so its callbacks always use the holder from the
        // latest bind.
        holder.webView?.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Only main-frame failures blank the page. A failing sub-resource such as an image
                // leaves the loaded page in place.
                super.onReceivedError(view, request, error)
                // A failed page load is swapped for a blank page instead of the WebView's error page.
                if (request?.isForMainFrame == true) {
                    view?.loadUrl("about:blank")
                }
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                try {
                    // An analytics failure is logged and swallowed, so the link is still forwarded
                    // to the listener.
                    AnalyticsWrapper.trackAction(
                        holder.itemView.context.getString(R.string.metrics_rolex)
                    )
                } catch (e: Exception) {
                    Utils.log(TAG, e)
                }

                listener?.openLink(UrlLink.BROWSER_EXTERNAL.key, url)
                return true
            }


            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                try {
                    AnalyticsWrapper.trackAction(
                        holder.itemView.context.getString(R.string.metrics_rolex)
                    )
                } catch (e: Exception) {
                    Utils.log(TAG, e)
                }

                // If the request or its URL is null, null is forwarded to the listener.
                listener?.openLink(UrlLink.BROWSER_EXTERNAL.key, request?.url?.toString())
                return true
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup?): WebViewHolder {
        val view = LayoutInflater
            .from(parent?.context)
            .inflate(layout, parent, false)

        return WebViewHolder(view)
    }

    /**
     * Implemented by the host to open a URL. This renderer always passes
     * UrlLink.BROWSER_EXTERNAL.key as the type.
     */
    interface WebViewRendererListener {
        fun openLink(type: String?, url: String?)
    }
}
