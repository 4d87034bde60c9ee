/*
 * Constraint block for the column between avatar and toggle. It centres the column vertically in
 * the parent and stretches it from the avatar's end to the toggle's start, with spacing03 on both
 * sides.
 */
package com.ibm.events.android.wimbledon.pal.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens

internal class ProfileTileToggleConstraints(
    private val avatarRef: ConstrainedLayoutReference,
    private val toggleRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            centerVerticallyTo(parent)

            start.linkTo(avatarRef.end, SpacingTokens.spacing03)
            end.linkTo(toggleRef.start, SpacingTokens.spacing03)
            // fillToConstraints sets the width to whatever gap remains after both links and
            // margins, so wide content is bounded by the toggle and does not overlap it.
            width = Dimension.fillToConstraints
        }
    }
}
