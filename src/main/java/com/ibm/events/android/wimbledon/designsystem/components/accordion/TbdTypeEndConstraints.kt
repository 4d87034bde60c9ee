/*
 * Constraint lambda that pins a composable to its parent's end edge and centers it vertically in
 * the parent.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.constraintlayout.compose.ConstrainScope

object TbdTypeEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end)
            centerVerticallyTo(parent)
        }
    }
}
