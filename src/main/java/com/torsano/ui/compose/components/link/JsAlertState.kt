/*
 * Pairs a JavaScript dialog's URL and message with its pending JsResult.
 */
package com.torsano.ui.compose.components.link

import android.webkit.JsResult

internal data class JsAlertState(
    val url: String?,
    val message: String?,
    val result: JsResult
)
