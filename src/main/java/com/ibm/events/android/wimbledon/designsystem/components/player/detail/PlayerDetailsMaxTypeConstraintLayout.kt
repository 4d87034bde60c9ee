/*
 * Composes one player's avatar and names inside a constraint layout scope, then records the
 * resulting constraint set after each composition. Content first marks the shared tracker and
 * composition source and clears the scope. It then creates two references and constrains them in
 * an order chosen by config.playerSize. For X_SMALL, SMALL and MEDIUM the avatar is pinned to the
 * top with the names below it; for every other size the names are pinned to the top with the
 * avatar below them. The SideEffect then snapshots the scope's container: the first snapshot fills
 * both the start and end states, and later ones go to the channel.
 */
package com.ibm.events.android.wimbledon.designsystem.components.player.detail

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens

import kotlinx.coroutines.channels.Channel

/**
 * Content of the constraint layout used by PlayerDetailsMaxType. Small sizes place the avatar
 * above the names, larger sizes place the names above the avatar.
 */
internal class PlayerDetailsMaxTypeConstraintLayout(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val startConstraints: MutableState<RawConstraintSet?>,
    private val endConstraints: MutableState<RawConstraintSet?>,
    private val config: PlayerDisplayConfig,
    private val primary: PlayerData,
    private val secondary: PlayerData,
) {
    @Composable
    fun Content() {
        // This state is written at the start of every composition of Content, before any
        // constraint is built.
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source that was already recorded stays as it
        // is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears what the previous pass recorded, so constraints from the last composition are not
        // carried into the references created below.
        scope.reset()
        val (avatar, names) = scope.createRefs()
        // MEDIUM takes the first branch, with the avatar above the names; any size not listed
        // falls to else, with the names above the avatar.
        when (config.playerSize) {
            PlayerSize.X_SMALL,
            PlayerSize.SMALL,
            PlayerSize.MEDIUM -> {
                PlayerAvatarDisplay(
                    modifier = with(scope) {
                        Modifier.constrainAs(avatar) {
                            // Left anchors the avatar to the parent's start edge and Right to its
                            // end edge; only one horizontal edge is linked either way.
                            when (config.playerPosition) {
                                PlayerPosition.Left -> {
                                    start.linkTo(parent.start)
                                }

                                PlayerPosition.Right -> {
                                    end.linkTo(parent.end)
                                }
                            }
                            top.linkTo(parent.top)

                        }
                    },
                    primary = primary,
                    secondary = secondary,
                    config = config,
                )
                PlayerNamesDisplayConfig(
                    modifier = with(scope) {
                        Modifier.constrainAs(names) {
                            // The names sit size6 below the avatar's bottom but are always
                            // anchored to the parent's start, whatever the player position.
                            top.linkTo(avatar.bottom, SizeTokens.size6)
                            start.linkTo(parent.start)
                        }
                    }.offset(
                        x = when (config.playerPosition) {
                            // The offset shifts the drawn names after the constraints are solved:
                            // size1 for Left and minus1 for Right, with no effect on where the
                            // avatar is placed.
                            PlayerPosition.Left -> SizeTokens.size1
                            PlayerPosition.Right -> SizeTokens.minus1
                        },
                    ),
                    primary = primary,
                    secondary = secondary,
                    config = config,
                )
            }

            else -> {
                PlayerNamesDisplayConfig(
                    modifier = with(scope) {
                        Modifier.constrainAs(names) {
                            when (config.playerPosition) {
                                PlayerPosition.Left -> {
                                    start.linkTo(parent.start)
                                }

                                PlayerPosition.Right -> {
                                    end.linkTo(parent.end)
                                }
                            }
                            top.linkTo(parent.top)
                        }
                    }.offset(
                        x = when (config.playerPosition) {
                            PlayerPosition.Left -> SizeTokens.size1
                            PlayerPosition.Right -> SizeTokens.minus1
                        },
                    ),
                    primary = primary,
                    secondary = secondary,
                    config = config,
                )
                PlayerAvatarDisplay(
                    modifier = with(scope) {
                        Modifier.constrainAs(avatar) {
                            // This mirrors the small-size branch: the avatar goes size6 below the
                            // names and is anchored to the parent's start for both positions.
                            top.linkTo(names.bottom, SizeTokens.size6)
                            start.linkTo(parent.start)
                        }
                    },
                    primary = primary,
                    secondary = secondary,
                    config = config,
                )
            }
        }
        // Runs after the composition is applied, so the clone captures the constraints just built
        // above.
        SideEffect {
            // First pass stores the initial set; later passes hand the new set to the channel.
            val constraintSet = RawConstraintSet(scope.containerObject.clone())
            // The else branch fills both states together, so after the first pass this test holds
            // and every later set goes to the channel through trySend, which does not suspend.
            if (startConstraints.value != null && endConstraints.value != null) {
                channel.trySend(constraintSet)
            } else {
                startConstraints.value = constraintSet
                // End receives the same instance as start, so the two begin equal.
                endConstraints.value = startConstraints.value
            }
        }
    }
}
