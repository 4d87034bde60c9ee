/*
 * Produces a constraint block that pins an element to the parent's top, and to the parent's start
 * or end edge according to the configured player position.
 */
package com.ibm.events.android.wimbledon.designsystem.components.player.detail

import androidx.constraintlayout.compose.ConstrainScope

internal val PlayerDetailsMinTypePositionConstraint = { config: PlayerDisplayConfig ->
    { constrainAs: ConstrainScope ->
        when (config.playerPosition) {
            PlayerPosition.Left -> {
                constrainAs.start.linkTo(anchor = constrainAs.parent.start)
            }

            PlayerPosition.Right -> {
                constrainAs.end.linkTo(anchor = constrainAs.parent.end)
            }
        }

        constrainAs.top.linkTo(anchor = constrainAs.parent.top)
    }
}
