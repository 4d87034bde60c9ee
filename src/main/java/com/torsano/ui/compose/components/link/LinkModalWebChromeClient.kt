/*
 * Connects a WebView's chrome events to callbacks supplied by the hosting UI. Every progress tick
 * reports the progress and the current URL. A file upload request stores the WebView's callback in
 * host-held state, then launches a chooser intent. JavaScript alerts are wrapped in a JsAlertState
 * for the host to show. The provider/setter pair holds one pending upload callback at a time.
 */
package com.torsano.ui.compose.components.link

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.torsano.data.platform.LoggingService

internal class LinkModalWebChromeClient(
    private val progressListener: (Int) -> Unit,
    private val urlChangeListener: (WebView?, String?) -> Unit,
    private val filePathCallbackProvider: () -> ValueCallback<Array<Uri>>?,
    private val filePathCallbackSetter: (ValueCallback<Array<Uri>>?) -> Unit,
    private val fileChooserLauncher: (Intent) -> Unit,
    private val logger: LoggingService,
    private val pendingJsAlertProvider: () -> JsAlertState?,
    private val jsAlertHandler: (JsAlertState) -> Unit
) : WebChromeClient() {
    override fun onProgressChanged(
        view: WebView?,
        newProgress: Int
    ) {
        super.onProgressChanged(view, newProgress)
        progressListener(newProgress)
        // The URL is reported on every progress tick, not only when the page finishes; it is null
        // when the view is null.
        urlChangeListener(view, view?.url)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Cancel any existing file chooser request
        filePathCallbackProvider()?.onReceiveValue(null)
        // The old callback is answered with null and then cleared, so a page waiting on an earlier
        // upload is released before a new one starts.
        filePathCallbackSetter(null)

        return try {
            val intent =
                fileChooserParams?.createIntent()
                    ?: run {
                        // The page still gets a null answer so it is not left waiting; the return
                        // exits onShowFileChooser itself.
                        filePathCallback?.onReceiveValue(null)
                        return false
                    }
            // The callback is stored before the launch so that whatever handles the chooser result
            // can find it.
            filePathCallbackSetter(filePathCallback)
            fileChooserLauncher(intent)
            true
        } catch (e: ActivityNotFoundException) {
            logger.error("Failed to open file chooser", e, "Storyteller")
            // Undoes the setter call above so no stale callback stays stored.
            filePathCallback?.onReceiveValue(null)
            filePathCallbackSetter(null)
            false
        }
    }

    override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        // Without a JsResult the alert cannot be answered, so the WebView's default handling is
        // kept.
        if (result == null) return false
        // A newer alert replaces a pending one, and cancelling the old result releases the page's
        // earlier alert call.
        pendingJsAlertProvider()?.result?.cancel()
        jsAlertHandler(
            JsAlertState(
                url = url,
                message = message,
                result = result
            )
        )
        // True means the host now owns the result and must confirm or cancel it.
        return true
    }
}
