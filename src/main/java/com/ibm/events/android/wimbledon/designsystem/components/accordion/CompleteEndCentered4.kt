/*
 * Constraint block that pins a reference's end to its parent's end and centres it vertically in
 * the parent.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.constraintlayout.compose.ConstrainScope

private object CompleteEndCentered4 : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        end.linkTo(parent.end)
        centerVerticallyTo(parent)
    }
}
