/*
 * Carries the auth tab's redirect URL template and tiles web view flag from config.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

data class ConfigValues(
    val redirectUrl: String? = null,
    val tilesWebview: Boolean = false,
)
