/*
 * Constraint layout content that draws two player names, with the secondary stacked under the
 * primary, and then snapshots the resulting constraints. Each pass resets the scope, creates two
 * references and attaches a start-anchored block and a stacked block. It then registers a side
 * effect that clones the container into the shared start and end states or sends it through the
 * channel.
 */
package com.ibm.events.android.wimbledon.designsystem.components.player.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class PlayerNamesConstraintContent(
    private val contentTracker: MutableState<Unit?>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val primary: PlayerData,
    private val config: PlayerDisplayConfig,
    private val secondary: PlayerData
) {

    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // The source is set only while it is still Unknown, so a source that is already recorded
        // is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // The scope is reset before createRefs so that each pass starts from fresh references
        // instead of adding to the ones from earlier passes.
        scope.reset()
        val (primaryRef, secondaryRef) = scope.createRefs()

        val primaryConstraint = remember { PlayerNameStartAnchor }

        PlayerNameDisplay(
            player = primary,
            config = config,
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = primaryRef,
                    constrainBlock = primaryConstraint
                )
            }
        )

        val verticalMargin = getVerticalMarginBetweenPlayers(
            playerPosition = config.playerPosition,
            playerSize = config.playerSize
        )
        // Keyed on the reference and the margin, so the stacked block is rebuilt only when one of
        // them changes.
        val secondaryConstraint = remember(primaryRef, verticalMargin) {
            PlayerNameStackedAnchor(
                primaryRef,
                verticalMargin
            )
        }

        PlayerNameDisplay(
            player = secondary,
            config = config,
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = secondaryRef,
                    constrainBlock = secondaryConstraint
                )
            }
        )

        val snapshotCallback = remember(scope, channel) {
            PlayerNamesConstraintSnapshot(
                scope = scope,
                start = start,
                end = end,
                channel = channel
            )
        }
        // SideEffect runs after the composition is applied, so the snapshot captures the
        // constraints declared above.
        SideEffect(snapshotCallback)
    }
}
