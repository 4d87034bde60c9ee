/*
 * Positions the second avatar horizontally, mirroring the first avatar's constraints. Left chains
 * it after the first avatar. Right anchors its end to the parent's end, with the first avatar
 * placed against it.
 */
package com.ibm.events.android.wimbledon.designsystem.components.player.detail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarSize

internal class SecondAvatarConstraints(
    private val config: PlayerDisplayConfig,
    private val firstAvatar: ConstrainedLayoutReference,
    private val avatarSize: AvatarSize
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            when (config.playerPosition) {
                PlayerPosition.Left -> start.linkTo(
                    firstAvatar.end,
                    margin = -overlapFor(avatarSize)
                )
                PlayerPosition.Right -> end.linkTo(parent.end)
            }
        }
    }
}
