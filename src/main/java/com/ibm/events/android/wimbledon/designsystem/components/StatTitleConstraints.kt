/*
 * Stateless singleton constraint lambda that pins a stat title to the parent's top-start corner
 * with no margin and a width that wraps its content.
 */
package com.ibm.events.android.wimbledon.designsystem.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object StatTitleConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.width = Dimension.wrapContent
    }
}
