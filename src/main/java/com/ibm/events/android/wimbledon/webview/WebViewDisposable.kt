/*
 * Tears down a WebView-hosting effect: detaches the lifecycle observer first, so it receives no
 * events after teardown, then destroys the WebView.
 */
package com.ibm.events.android.wimbledon.webview

import android.webkit.WebView

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class WebViewDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val disposableEffectScope: DisposableEffectScope,
    private val webView: WebView,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        // runCatching swallows any exception from destroy, so disposal still completes.
        runCatching { webView.destroy() }
    }
}
