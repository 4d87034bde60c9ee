/*
 * Replaces the shared JS alert state, and null clears it.
 */
package com.torsano.ui.compose.components.link

import androidx.compose.runtime.MutableState

internal class JsAlertStateSetter(
    private val state: MutableState<JsAlertState?>,
) : (JsAlertState?) -> Unit {
    override fun invoke(state: JsAlertState?) {
        // The parameter shadows the field, so this.state is needed to reach the MutableState.
        this.state.value = state
    }
}
