package com.torsano.ui.bottomsheet

import android.annotation.SuppressLint
import android.webkit.WebView

/** The settings the SDK's in-app web pages run with: scripts and their page storage on. */
internal object StorytellerWebViewLoader {

    @SuppressLint("SetJavaScriptEnabled")
    fun configureStorytellerWebView(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
    }
}
