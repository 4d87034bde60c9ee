/*
 * Fills the inspector entry for the debounced clickable with its name, enabled flag, interval,
 * role and click action, for debug layout inspection.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.Role
import com.torsano.ui.util.ClickState

internal class DebounceInspectorInfo(
    private val enabled: Boolean,
    private val role: Role,
    private val clickState: ClickState
) : (InspectorInfo) -> Unit {
    override fun invoke(inspectorInfo: InspectorInfo) {
        inspectorInfo.name = "debounceClickable"

        inspectorInfo.properties["enabled"] = enabled
        // This reports the 300 ms threshold that is hard-coded separately in DebouncedClick, so
        // changing one means changing the other to keep them in sync.
        inspectorInfo.properties["debounceInterval"] = 300L // Debounce interval
        inspectorInfo.properties["role"] = role
        inspectorInfo.properties["onClick"] = clickState.action
    }
}
