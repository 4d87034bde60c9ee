/*
 * Positions the first avatar horizontally. Left anchors its start to the parent's start. Right
 * anchors it to the second avatar's start, so the pair's placement depends on that avatar.
 */
package com.ibm.events.android.wimbledon.designsystem.components.player.detail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarSize

internal class FirstAvatarConstraints(
    private val config: PlayerDisplayConfig,
    private val secondAvatar: ConstrainedLayoutReference,
    private val avatarSize: AvatarSize
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            when (config.playerPosition) {
                PlayerPosition.Left -> start.linkTo(parent.start)
                PlayerPosition.Right -> end.linkTo(
                    secondAvatar.start,
                    margin = -overlapFor(avatarSize)
                )
            }
        }
    }
}
