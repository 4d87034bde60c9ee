/*
 * Supplies inspector details for the debounced click. It names the modifier debounceClickable and
 * records enabled as true, a 1000 ms interval, the role and the click state's action.
 */
package com.torsano.ui.pager.components.playerActions

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.Role

import com.torsano.ui.util.ClickState

internal class DebounceInspectorInfoCopy(private val role: Role, private val action: ClickState) :
    (InspectorInfo) -> Unit {
    override fun invoke(info: InspectorInfo) {
        info.name = "debounceClickable"
        info.properties["enabled"] = true
        info.properties["debounceInterval"] = 1000L
        info.properties["role"] = role
        info.properties["onClick"] = action.action
    }
}
