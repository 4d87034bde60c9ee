/*
 * Serves as the DisposableEffect cleanup for the modal's WebView. When the effect leaves
 * composition, it finishes a dismissal still in progress and answers and clears any pending
 * file-chooser or JS dialog. It then detaches the WebView's clients and destroys the view.
 */
package com.torsano.ui.compose.components.link

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class LinkModalWebViewDisposer(
    private val webView: WebView,
    private val phaseState: MutableState<LinkModalPhase>,
    private val onCompleteState: State<(() -> Unit)?>,
    private val fileChooserState: MutableState<ValueCallback<Array<Uri>>?>,
    private val alertState: MutableState<JsAlertState?>,
) : DisposableEffectResult {
    override fun dispose() {
        // If the composable is disposed while the phase is still Dismissing, completion is done
        // here so it still happens.
        if (phaseState.value == LinkModalPhase.Dismissing) {
            completeDismiss(phaseState = phaseState, onCompleteState = onCompleteState)
        }
        // Release pending file chooser and JS dialog callbacks before tearing down the WebView
        fileChooserState.value?.onReceiveValue(null)
        fileChooserState.value = null
        alertState.value?.result?.cancel()
        alertState.value = null
        // The chrome client is removed and the view client is reset to a default instance, so no
        // page callbacks reach the modal's state during teardown.
        webView.webChromeClient = null
        webView.webViewClient = WebViewClient()
        webView.stopLoading()
        // destroy() comes last, and the WebView must not be used after this call.
        webView.destroy()
    }
}
