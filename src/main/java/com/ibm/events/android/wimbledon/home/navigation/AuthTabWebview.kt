package com.ibm.events.android.wimbledon.home.navigation

import kotlinx.serialization.Serializable

/**
 * Type-safe route token for the in-app webview destination, carrying the [url]
 * to open.
 */
@Serializable
data class AuthTabWebview(val url: String)
