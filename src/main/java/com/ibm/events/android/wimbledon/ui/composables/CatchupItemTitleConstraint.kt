package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Ensure that the item is constrained between the title top and the update time bottom,
 * left of the info barrier
 */
private class CatchupItemTitleConstraint(
    private val title: ConstrainedLayoutReference,
    private val updateTime: ConstrainedLayoutReference,
    private val infoBarrier: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        // A bias of 1 favours the bottom, aligning with the update time's bottom.
        constrainAs.linkTo(
            title.top,
            updateTime.bottom,
            bias = 1f
        )
        // The 10dp end margin keeps a gap from the info barrier.
        constrainAs.linkTo(
            constrainAs.parent.start,
            infoBarrier,
            endMargin = 10.dp
        )
        // The height stretches from the title top to the update time bottom.
        constrainAs.height = Dimension.fillToConstraints
    }
}
