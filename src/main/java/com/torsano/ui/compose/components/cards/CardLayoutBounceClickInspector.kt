/*
 * Fills Compose inspector info for the bounce-click modifier with its name, enabled flag and click
 * handler.
 */
package com.torsano.ui.compose.components.cards

import androidx.compose.ui.platform.InspectorInfo
import unnamed.SharedHelpers

internal class CardLayoutBounceClickInspector(
    private val enabled: Boolean,
    private val onClick: (CardUiModel) -> Unit,
    private val model: CardUiModel,
) : (InspectorInfo) -> Unit {
    override fun invoke(info: InspectorInfo) {
        info.name = "bounceClick"
        val properties = info.properties
        // The onClick entry is written into the map this helper returns.
        val sequence = SharedHelpers.setBooleanProperty(enabled, properties, "enabled", info)
        sequence["onClick"] = onClick
    }
}
