/*
 * Constraint lambda that aligns a stat value with the parent's start edge and places it spacing03
 * below the title reference's bottom, with a width that wraps its content.
 */
package com.ibm.events.android.wimbledon.designsystem.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens

internal class StatValueConstraints(
    private val titleRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        // The value is tied to the title's bottom rather than to the parent, so a taller title
        // pushes the value and everything linked to the value further down.
        constrainAs.top.linkTo(titleRef.bottom, margin = SpacingTokens.spacing03)
        constrainAs.width = Dimension.wrapContent
    }
}
