/*
 * Common supertype of the message classes, each exposing an optional type string.
 */
package com.ibm.events.android.wimbledon.webview.js

interface JSMessage {

    val type: String?

}
