/*
 * Holds modal visibility, load progress, WebView display and an optional pending JavaScript alert.
 */
package com.torsano.ui.compose.components.link

internal data class LinkModalUiState(
    val isVisible: Boolean,
    val progress: Int,
    val showWebView: Boolean,
    val jsAlertState: JsAlertState?
)
