package com.torsano.ui.pager.components.playerActions

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.Role

import com.torsano.ui.util.ClickState

/**
 * Reports the same enabled flag, 1000 ms interval and role that CaptionAction applies to the
 * click.
 */
internal class DebounceInspectorInfoCopy(private val role: Role, private val action: ClickState) :
    (InspectorInfo) -> Unit {
    override fun invoke(p1: InspectorInfo) {
        p1.name = "debounceClickable"
        p1.properties["enabled"] = true
        p1.properties["debounceInterval"] = 1000L
        p1.properties["role"] = role
        p1.properties["onClick"] = action.action
    }
}
