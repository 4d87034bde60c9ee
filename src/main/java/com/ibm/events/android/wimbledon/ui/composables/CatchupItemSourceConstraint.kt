package com.ibm.events.android.wimbledon.ui.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Ensure that the item is constrained between the source and the parent end, above the title
 */
private class CatchupItemSourceConstraint(
    private val source: ConstrainedLayoutReference,
    private val title: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        // With no margins or bias, the item sits centred horizontally between the source end and
        // the parent end, and vertically between the parent top and the title top.
        constrainAs.linkTo(
            source.end,
            constrainAs.parent.top,
            constrainAs.parent.end,
            title.top
        )
    }
}
