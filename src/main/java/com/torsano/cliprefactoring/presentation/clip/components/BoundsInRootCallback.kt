/*
 * Turns a layout-coordinates callback into one that passes the element's bounds in root
 * coordinates to the wrapped function each time it is invoked.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

internal class BoundsInRootCallback(
    private val onBoundsChanged: (Rect) -> Unit
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        onBoundsChanged(coordinates.boundsInRoot())
    }
}
