/*
 * Composes one player's avatar followed by the names inside a constraint layout scope, with both
 * placements delegated to constraint-block objects built from the config. Content marks the
 * tracker and composition source, resets the scope and creates two references. It constrains the
 * avatar first and then the names relative to it, and shifts the names by an offset derived from
 * position, size and doubles. The SideEffect stores the first constraint set in both the start and
 * end states and sends later ones to the channel.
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
 * Content of the constraint layout used by PlayerDetailsMinType: the avatar followed by the
 * names, offset horizontally by position, size and doubles.
 */
internal class PlayerDetailsMinTypeConstraintLayout(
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
        contentTracker.value = Unit
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        scope.reset()
        val (avatar, names) = scope.createRefs()
        // The avatar reference is constrained first because the names' constraint block receives
        // it.
        PlayerAvatarDisplay(
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = avatar,
                    constrainBlock = PlayerDetailsMinTypePositionConstraint(config)
                )
            },
            primary = primary,
            secondary = secondary,
            config = config,
        )

        // Inline placement needs both Inline alignment and an image; for example, Inline alignment
        // with hasImage false gives false here.
        val inlineNames = config.nameAlignment == NameAlignment.Inline && config.hasImage
        PlayerNamesDisplayConfig(
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = names,
                    constrainBlock = PlayerDetailsMinTypeNamesConstraint(inlineNames, config, avatar)
                )
            }.offset(
                x = getHorizontalOffsetForNames(
                    playerPosition = config.playerPosition,
                    playerSize = config.playerSize,
                    doubles = config.doubles,
                ),
                y = SizeTokens.size0,
            ),
            primary = primary,
            secondary = secondary,
            config = config,
        )
        SideEffect {
            // First pass stores the initial set; later passes hand the new set to the channel.
            val constraintSet = RawConstraintSet(scope.containerObject.clone())
            // This follows the same protocol as the max-type layout: once both states are set,
            // each new set is sent with the non-suspending trySend.
            if (startConstraints.value != null && endConstraints.value != null) {
                channel.trySend(constraintSet)
            } else {
                startConstraints.value = constraintSet
                endConstraints.value = startConstraints.value
            }
        }
    }
}
