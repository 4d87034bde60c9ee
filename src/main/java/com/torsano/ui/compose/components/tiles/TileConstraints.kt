/*
 * Constrains a tile element to its parent's top, start and end, with its bottom and height chosen
 * by flags.
 */
package com.torsano.ui.compose.components.tiles

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.torsano.ui.compose.components.lists.row.VisibleTiles

internal class TileConstraints(
    private val live: Boolean,
    private val titleRef: ConstrainedLayoutReference,
    private val spacing: Dp,
    private val visibleTiles: VisibleTiles
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        // When live, the bottom stops at the title's top; otherwise it stops at the parent's
        // bottom, with spacing as the margin either way.
        constrainAs.bottom.linkTo(if (live) titleRef.top else constrainAs.parent.bottom, margin = spacing)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // Height stretches between the anchors only when visibleTiles is disabled.
        if (!visibleTiles.isEnabled) {
            constrainAs.height = Dimension.fillToConstraints
        }
    }
}
