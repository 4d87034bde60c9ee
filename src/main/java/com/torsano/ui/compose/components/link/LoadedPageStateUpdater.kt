/*
 * Wraps the page-state refresh as a (WebView?, String?) -> Unit callback. It captures the loading,
 * title, URL and back-navigation states plus the modal's WebView, so one client event can update
 * them all in a single call.
 */
package com.torsano.ui.compose.components.link

import android.webkit.WebView
import androidx.compose.runtime.MutableState

internal class LoadedPageStateUpdater(
    private val loadingState: MutableState<Boolean>,
    private val titleState: MutableState<String>,
    private val webView: WebView,
    private val urlState: MutableState<String?>,
    private val canGoBackState: MutableState<Boolean>,
) : (WebView?, String?) -> Unit {
    /**
     * view is the WebView named by the event and webView is the captured one. Both are passed
     * through, and updatePageState decides how to use each.
     */
    override fun invoke(view: WebView?, url: String?) {
        updatePageState(
            loadingState = loadingState,
            titleState = titleState,
            webView = webView,
            urlState = urlState,
            canGoBackState = canGoBackState,
            view = view,
            url = url,
        )
    }
}
