package com.ibm.events.android.wimbledon.designsystem.components.player.detail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * ConstraintLayout anchor that positions a single-player slot's flag relative to
 * its avatar: aligned to the avatar's bottom edge, and to the avatar's start or
 * end edge depending on [config]'s [PlayerDisplayConfig.playerPosition].
 */
internal class SinglePlayerAvatarPositionLink(
    private val avatarRef: ConstrainedLayoutReference,
    private val config: PlayerDisplayConfig,
) : (ConstrainScope) -> Unit {
    /**
     * Links the flag's bottom edge to the avatar's bottom edge, and its start
     * (for [PlayerPosition.Left]) or end (for [PlayerPosition.Right]) edge to
     * the avatar's matching edge.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // The bottom edge is linked for both positions, so the flag always sits level with the
            // avatar's bottom.
            bottom.linkTo(avatarRef.bottom)
            // Each position links one horizontal edge. The when covers every PlayerPosition value,
            // so adding a value requires a branch here.
            when (config.playerPosition) {
                PlayerPosition.Left -> {
                    start.linkTo(avatarRef.start)
                }
                PlayerPosition.Right -> {
                    end.linkTo(avatarRef.end)
                }
            }
        }
    }
}
