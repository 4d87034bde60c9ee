/*
 * Pins the first flag to the first avatar: their bottoms align, and the flag hugs the avatar's
 * start edge for Left or its end edge for Right.
 */
package com.ibm.events.android.wimbledon.designsystem.components.player.detail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class FirstFlagConstraints(
    private val firstAvatar: ConstrainedLayoutReference,
    private val config: PlayerDisplayConfig
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // The bottom link holds in both positions; only the horizontal edge depends on
            // playerPosition.
            bottom.linkTo(firstAvatar.bottom)
            when (config.playerPosition) {
                PlayerPosition.Left -> start.linkTo(firstAvatar.start)
                PlayerPosition.Right -> end.linkTo(firstAvatar.end)
            }
        }
    }
}
