/*
 * Anchors an element's bottom, start and end to a referenced element, centering it horizontally
 * over that reference.
 */
package com.torsano.ui.compose.components.tiles

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TileTitleAnchors(private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // The margin is negative, so the bottom sits 2.5 dp past the reference's bottom.
        constrainAs.bottom.linkTo(ref.bottom, margin = (-2.5f).dp)
        constrainAs.start.linkTo(ref.start)
        constrainAs.end.linkTo(ref.end)
    }
}
