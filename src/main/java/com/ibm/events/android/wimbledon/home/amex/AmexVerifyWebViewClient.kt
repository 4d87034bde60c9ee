/*
 * Watches WebView navigations for a URL containing //wimbledon. A matching URL goes to the success
 * or error callback and its load is blocked, while other URLs load normally. Both
 * shouldOverrideUrlLoading overloads route to one shared check.
 */
package com.ibm.events.android.wimbledon.home.amex

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import timber.log.Timber

internal class AmexVerifyWebViewClient(
    val onAmexVerifySuccess: () -> Unit,
    val onAmexVerifyError: () -> Unit
) : WebViewClient() {

    fun overrideUrlLoading(url: String?): Boolean {
        Timber.d("amexVerify [overrideUrlLoading] url: $url")
        Timber.d("amexVerify [overrideUrlLoading] ${url?.contains("status=200")}")
        // A null URL fails this test and returns false.
        return if (url?.contains("//wimbledon") == true) {
            // Only a status=200 substring counts as success, so a wimbledon URL with any other
            // status, or with none, is an error.
            if (url.contains("status=200")) {
                onAmexVerifySuccess()
            } else {
                onAmexVerifyError()
            }
            true
        } else {
            false
        }
    }

    @Deprecated(message = "Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return overrideUrlLoading(url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return overrideUrlLoading(request?.url?.toString())
    }

}
