/*
 * Fills in the inspector metadata for a debounced clickable: a fixed name, the enabled flag, a
 * 1000 ms debounce interval, the role, and the click handler.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.Role
import com.torsano.ui.util.ClickState

internal class DebounceClickableInspector(
    private val role: Role,
    private val clickHandler: ClickState,
) : (InspectorInfo) -> Unit {

    override fun invoke(info: InspectorInfo) {
        info.name = "debounceClickable"
        // Always reported as true, which matches the enabled = true that DebounceClickableModifier
        // passes to clickable.
        info.properties["enabled"] = true
        info.properties["debounceInterval"] = 1000L
        info.properties["role"] = role
        // The handler is recorded as the onClick property without being run.
        info.properties["onClick"] = { clickHandler.action() }
    }
}
