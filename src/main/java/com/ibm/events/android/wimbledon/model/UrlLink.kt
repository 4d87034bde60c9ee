package com.ibm.events.android.wimbledon.model

/**
 * The list of urlLink enum values
 */
enum class UrlLink(val key: String) {
    /**
     * Each key holds the camel-case string form of its value.
     */
    WEBVIEW("webview"),
    BROWSER_EXTERNAL("browserExternal"),
    BROWSER_INTERNAL("browserInternal")
}
