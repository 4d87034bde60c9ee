/*
 * Constraint lambda that aligns a stat label with the value reference's start edge and places it
 * spacing02 below the value's bottom, with a width that wraps its content.
 */
package com.ibm.events.android.wimbledon.designsystem.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens

internal class StatLabelConstraints(
    private val valueRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(valueRef.start)
        // In a stat stack, the title sits at the parent's top, the value sits spacing03 below the
        // title and this label sits spacing02 below the value.
        constrainAs.top.linkTo(valueRef.bottom, margin = SpacingTokens.spacing02)
        constrainAs.width = Dimension.wrapContent
    }
}
