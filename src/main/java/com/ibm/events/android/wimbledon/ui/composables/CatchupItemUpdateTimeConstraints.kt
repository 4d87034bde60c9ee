/*
 * Constraint block, usable as a ConstrainScope lambda, that spans an element across its parent and
 * fits it below an update time element.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Stretches an element across the parent and places it below the update time.
 */
internal class CatchupItemUpdateTimeConstraints(
    private val updateTime: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.linkTo(start = constraintScope.parent.start, end = constraintScope.parent.end)
        // The opposing top and bottom links center the element vertically between the update time,
        // plus a 10 dp gap, and the parent bottom.
        constraintScope.linkTo(top = updateTime.bottom, bottom = constraintScope.parent.bottom, topMargin = 10.dp)
        constraintScope.width = Dimension.fillToConstraints
    }
}
