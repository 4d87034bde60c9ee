/*
 * Forwards WebView page events to the four callbacks passed in. Each page start, navigation
 * request and page finish first reports whether back navigation is possible; start and finish then
 * also fire their own callback. Errors are reported only for main-frame requests, so a failed
 * image or script doesn't trigger the error callback.
 */
package com.ibm.events.android.wimbledon.webview

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

open class CustomWebViewClient(
  val onStarted: () -> Unit,
  val onFinished: () -> Unit,
  val onMainFrameError: (String?) -> Unit,
  val onCanGoBackChanged: (Boolean) -> Unit,
) : WebViewClient() {

  override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    onCanGoBackChanged(view?.canGoBack() ?: false)
    onStarted()
  }

  override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
    onCanGoBackChanged(view?.canGoBack() ?: false)
    // Returning false lets the WebView load the URL itself; this override only refreshes the back
    // state.
    return false
  }

  override fun onPageFinished(view: WebView?, url: String?) {
    onCanGoBackChanged(view?.canGoBack() ?: false)
    onFinished()
  }

  override fun onReceivedHttpError(
    view: WebView?,
    request: WebResourceRequest?,
    errorResponse: WebResourceResponse?,
  ) {
    if (request?.isForMainFrame == true) {
      onMainFrameError(errorResponse?.reasonPhrase)
    }
  }

  override fun onReceivedError(
    view: WebView?,
    request: WebResourceRequest?,
    error: WebResourceError?,
  ) {
    if (request != null) {
      if (request.isForMainFrame == true) {
        onMainFrameError(error?.description?.toString())
      }
    }
  }
}
