/*
 * Pins an element to the parent's bottom and gives it the horizontal span of a referenced element.
 */
package com.torsano.ui.compose.components.tiles

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TitleModifierConstraints(
    private val ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Clearing first drops constraints set earlier in this scope.
        constrainAs.clearConstraints()
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(ref.start)
        constrainAs.end.linkTo(ref.end)
        // Width fills the space between the reference's start and end.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.verticalChainWeight = 1f
    }
}
