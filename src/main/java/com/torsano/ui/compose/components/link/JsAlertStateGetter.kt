/*
 * Reads the current JS alert state from Compose state, where null means no dialog is pending.
 */
package com.torsano.ui.compose.components.link

import androidx.compose.runtime.MutableState

internal class JsAlertStateGetter(
    private val state: MutableState<JsAlertState?>,
) : () -> JsAlertState? {
    override fun invoke(): JsAlertState? = state.value
}
