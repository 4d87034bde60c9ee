/*
 * Bundles the shared loading, title, URL and back-navigation states with the modal's WebView and
 * forwards each (view, url) event to updatePageState. Its body matches LoadedPageStateUpdater, so
 * both callbacks update their states in the same way.
 */
package com.torsano.ui.compose.components.link

import android.webkit.WebView
import androidx.compose.runtime.MutableState

internal class PageStateUpdater(
    private val loadingState: MutableState<Boolean>,
    private val titleState: MutableState<String>,
    private val webView: WebView,
    private val urlState: MutableState<String?>,
    private val canGoBackState: MutableState<Boolean>,
) : (WebView?, String?) -> Unit {
    /**
     * A null view or url is passed on unchanged, and handling either is left to updatePageState.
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
