/*
 * Builds the constraint block that places a name element relative to a player avatar in a
 * constraint layout. The outer lambda captures the inline flag, display config and avatar
 * reference, and returns an inner block that applies the links to a ConstrainScope. Inline
 * placement sits the element beside the avatar, vertically centred. Otherwise the element goes
 * below the avatar and aligns to the parent edge on the player's side.
 */
package com.ibm.events.android.wimbledon.designsystem.components.player.detail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens

internal val PlayerDetailsMinTypeAvatarConstraint =
    { inlineWithImage: Boolean, config: PlayerDisplayConfig, avatarRef: ConstrainedLayoutReference ->
        { constrainAs: ConstrainScope ->
            if (inlineWithImage) {
                // On the Left the element follows the avatar's end edge with size5. On the Right
                // it precedes the avatar's start edge with size7.
                when (config.playerPosition) {
                    PlayerPosition.Left -> {
                        constrainAs.start.linkTo(
                            anchor = avatarRef.end,
                            margin = SizeTokens.size5
                        )
                        constrainAs.centerVerticallyTo(other = avatarRef)
                    }

                    PlayerPosition.Right -> {
                        constrainAs.end.linkTo(
                            anchor = avatarRef.start,
                            margin = SizeTokens.size7
                        )
                        constrainAs.centerVerticallyTo(other = avatarRef)
                    }
                }
            } else {
                // The gap below the avatar comes from the config's position, size and doubles
                // flag.
                val baseMargin = getVerticalMarginForNames(
                    playerPosition = config.playerPosition,
                    playerSize = config.playerSize,
                    doubles = config.doubles
                )
                constrainAs.top.linkTo(
                    anchor = avatarRef.bottom,
                    margin = baseMargin
                )

                // Only one horizontal edge is linked, so the element hugs the parent side that
                // matches the player position.
                when (config.playerPosition) {
                    PlayerPosition.Left -> {
                        constrainAs.start.linkTo(anchor = constrainAs.parent.start)
                    }

                    PlayerPosition.Right -> {
                        constrainAs.end.linkTo(anchor = constrainAs.parent.end)
                    }
                }
            }
        }
    }
