package com.ibm.events.android.wimbledon.webview

import android.webkit.JavascriptInterface
import android.webkit.WebView

import androidx.compose.runtime.MutableState

import com.ibm.events.android.wimbledon.webview.js.JSInterface

import timber.log.Timber

class WebMessageBridge(
    private val webView: WebView,
    private val processJSMessage: ((String?) -> Boolean)?,
    private val completionPolicy: WebViewCompletionPolicy,
    private val events: WebLoadEvents?,
    private val finishedLoad: MutableState<Boolean>,
    private val showLoading: MutableState<Boolean>
) : JSInterface {

    companion object {

        /**
         * Pass the message to processJSMessage and, if it reports completion while loading
         * is not finished yet and the completion policy is Manual, mark loading as finished.
         */
        fun handleWebviewMessage(
            processJSMessage: ((String?) -> Boolean)?,
            message: String?,
            completionPolicy: WebViewCompletionPolicy,
            events: WebLoadEvents?,
            finishedLoad: MutableState<Boolean>,
            showLoading: MutableState<Boolean>
        ) {
            val done = processJSMessage?.invoke(message) ?: false
            if (!finishedLoad.value && done && completionPolicy == WebViewCompletionPolicy.Manual) {
                finishedLoad.value = true

                // cool down the spinner
                showLoading.value = false


                // invoke the completion callback
                events?.onCompleted()
                Timber.d("[webviewMessage] completed")
            }
        }

    }

    @JavascriptInterface
    override fun webviewMessage(message: String?) {
        Timber.d("[webviewMessage] $message")
        // run the callback on the main thread
        webView.post {
            handleWebviewMessage(
                processJSMessage,
                message, completionPolicy,
                events, finishedLoad, showLoading
            )
        }
    }
}
