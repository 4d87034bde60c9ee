package com.ibm.events.android.wimbledon.ui.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Ensure that the item is constrained between the source and the update time,
 * right of the info barrier
 */
private class CatchupItemUpdateTimeConstraint(
    private val infoBarrier: ConstraintLayoutBaseScope.VerticalAnchor,
    private val source: ConstrainedLayoutReference,
    private val updateTime: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // Horizontally the item runs from the info barrier to the parent end; vertically it sits
        // between the source bottom and the update time top.
        constrainAs.linkTo(
            infoBarrier,
            source.bottom,
            constrainAs.parent.end,
            updateTime.top
        )
        // The width fills the space from the barrier to the parent end.
        constrainAs.width = Dimension.fillToConstraints
    }
}
