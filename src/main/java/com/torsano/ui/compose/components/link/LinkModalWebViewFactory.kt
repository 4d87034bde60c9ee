/*
 * Supplies AndroidView with one existing WebView instead of creating a new one from the Context.
 * It first takes the WebView out of its old parent, because adding a view that already has a
 * parent throws. It then sets a touch listener that keeps ancestors from intercepting gestures
 * while a finger is down.
 */
package com.torsano.ui.compose.components.link

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

internal class LinkModalWebViewFactory(
    private val webView: WebView
) : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        (webView.parent as? ViewGroup)?.removeView(webView)
        // Keep the parent from stealing touch events while the page is being touched
        webView.setOnTouchListener { view: View, event: MotionEvent ->
            when (event.actionMasked) {
                // On press and drag, the parent is told not to intercept, so the page keeps the
                // scroll gesture.
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_MOVE -> view.parent?.requestDisallowInterceptTouchEvent(true)
                // On lift or cancel, interception is allowed again, so the surrounding layout can
                // handle later gestures.
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> view.parent?.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false leaves the event unconsumed, so the WebView still processes it
            // itself.
            false
        }
        return webView
    }
}
