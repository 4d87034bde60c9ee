/*
 * Constrains a composable to the parent's end edge and centres it vertically within the parent,
 * for use as a constrainAs block.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.constraintlayout.compose.ConstrainScope

private object CompleteNoScoreEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            end.linkTo(parent.end)
            centerVerticallyTo(parent)
        }
    }
}
