/*
 * Constraint block linking a reference's end to the parent's end and centring it vertically inside
 * the parent.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.constraintlayout.compose.ConstrainScope

private object CompleteEndCentered5 : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        end.linkTo(parent.end)
        centerVerticallyTo(parent)
    }
}
