/*
 * Contract for an object whose webviewMessage method page JavaScript can call, taking a possibly
 * null string.
 */
package com.ibm.events.android.wimbledon.webview.js

import android.webkit.JavascriptInterface

interface JSInterface {
    @JavascriptInterface
    fun webviewMessage(message:String?)
}
