package com.torsano.ui.compose.components.lists.row

import androidx.compose.runtime.Stable

/**
 * Holds the optional visible tiles value of a row.
 *
 * @property visibleTiles [Float]? enabled only when greater than zero
 */
@Stable
public data class VisibleTiles
internal constructor(
    val visibleTiles: Float? = null,
) {
    // Null and non-positive values both disable; 0f gives false, 0.5f gives true.
    val isEnabled: Boolean get() = visibleTiles != null && visibleTiles > 0f
}
