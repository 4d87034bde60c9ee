/*
 * Builds a constraint block that places an element between the info barrier and the favorite
 * horizontally, and between the parent top and the title top vertically.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/***
 * Ensure that the item is constrained between the info barrier and the favorite, above the title
 */
private class CatchupItemFavoriteConstraint(
    private val favorite: ConstrainedLayoutReference,
    private val title: ConstrainedLayoutReference,
    private val infoBarrier: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // Arguments run start, top, end, bottom, so the 20.dp margin separates the element from
        // the parent top and the 10.dp margin from the favorite.
        constrainAs.linkTo(
            infoBarrier,
            constrainAs.parent.top,
            favorite.start,
            title.top,
            topMargin = 20.dp,
            endMargin = 10.dp
        )
        // Stretches the width across that whole span instead of wrapping the content.
        constrainAs.width = Dimension.fillToConstraints
    }
}
