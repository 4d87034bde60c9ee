/*
 * Boxes a constraint layout element into the space bounded by a vertical barrier, a title, a
 * favorite icon and an action. Because it is a Function1, it can be passed wherever a
 * ConstrainScope lambda is expected.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Places an element between the info barrier and the favorite icon, below the title and above the action.
 */
internal class CatchupItemActionConstraints(
    private val infoBarrier: ConstraintLayoutBaseScope.VerticalAnchor,
    private val title: ConstrainedLayoutReference,
    private val favorite: ConstrainedLayoutReference,
    private val action: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.linkTo(
            start = infoBarrier,
            top = title.bottom,
            end = favorite.start,
            bottom = action.top,
            endMargin = 10.dp
        )
        // The width stretches from the barrier to the favorite icon's start, less the 10 dp end
        // margin, rather than wrapping its content.
        constraintScope.width = Dimension.fillToConstraints
    }

}
