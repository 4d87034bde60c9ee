/*
 * Constraint block that aligns a composable's bottom and start edges with those of the given
 * avatar reference, so it sits in the avatar's bottom-start corner.
 */
package com.ibm.events.android.wimbledon.pal.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ProfileTileBelowAvatar(
    private val avatar: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            bottom.linkTo(avatar.bottom)
            start.linkTo(avatar.start)
        }
    }
}
