package com.ibm.events.android.wimbledon.designsystem.components.player.detail

import androidx.constraintlayout.compose.ConstrainScope

/**
 * ConstraintLayout anchor that pins a single-player avatar slot's avatar flush
 * to the container start.
 */
internal object SinglePlayerAvatarStartLink : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // Only the start edge is linked, so the vertical position is not constrained here.
        constrainScope.start.linkTo(constrainScope.parent.start)
    }
}
