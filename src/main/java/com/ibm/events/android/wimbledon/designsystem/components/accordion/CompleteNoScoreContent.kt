/*
 * Composes one completed accordion tile with no score: a round label, a win or loss caption with
 * player details, and either an arrow or a loading indicator, all placed through constraint
 * references. Each composition marks the tracker state and rebuilds every constraint in the shared
 * layout scope. Once the composition is applied, it snapshots the scope's container into a
 * RawConstraintSet. The first snapshot seeds both the start and end states, and later snapshots
 * are sent on the channel.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.NameAlignment
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDetailTheme
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDetails
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDisplayConfig
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerSize
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.negative2PercentLetterSpacing

import kotlinx.coroutines.channels.Channel

/**
 * Takes the enclosing constraint layout's state objects, along with the tile's data and theme; the
 * state objects are passed in and mutated here.
 */
private class CompleteNoScoreContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val layoutScope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val startState: MutableState<RawConstraintSet?>,
    private val endState: MutableState<RawConstraintSet?>,
    private val item: AccordionPathToFinalItemData,
    private val theme: AccordionPathToFinalTileTheme
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is switched to Content; any other value already set is kept.
        if (compositionSource.value == CompositionSource.Unknown)
            compositionSource.value = CompositionSource.Content
        // Clears what the previous pass recorded in the scope, so constraints are rebuilt from
        // scratch and earlier ones do not linger in the snapshot.
        layoutScope.reset()
        val scope = layoutScope
        with(scope) {
            // All five references are created on every pass, but only some get constrained: the
            // arrow or the loader depending on theme, and the result and avatar only when a player
            // exists.
            val (round, result, playerAvatar, arrow, loader) = scope.createRefs()

            // Round text
            Text(
                text = item.roundText,
                modifier = Modifier.width(SizeTokens.size24).constrainAs(round) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
                color = AppColorTokens.TextColor.primary,
                style = TypographyTokens.Heading.Medium.heading12.copy(letterSpacing = negative2PercentLetterSpacing())
            )

            // "Defeated" or "Loss vs." text
            val playerItem = item.players.firstOrNull()
            // With an empty players list, only the round text and the arrow or loader are laid
            // out; the result and avatar references stay unused.
            if (playerItem != null) {
                Text(
                    text = if (item.isWin) "Defeated" else "Loss vs.",
                    modifier = Modifier.constrainAs(result) {
                        // The round text has the fixed width size24, so the caption always starts
                        // at the same horizontal position, size8 after it.
                        start.linkTo(round.end, margin = SizeTokens.size8)
                        top.linkTo(parent.top)
                    },
                    color = AppColorTokens.TextColor.secondary,
                    style = TypographyTokens.Label.Regular.label01
                )

                // Player details: the primary player, then the secondary one when present (else the primary again)
                PlayerDetails(
                    Modifier.constrainAs(playerAvatar) {
                        start.linkTo(result.end, margin = SizeTokens.size8)
                        // Targets the same reference that the theme branch below composes, the
                        // loader for Loading and the arrow for any other theme, so the avatar
                        // never links to an element absent from the layout.
                        end.linkTo(
                            if (theme == AccordionPathToFinalTileTheme.Loading) loader.start else arrow.start,
                            margin = SizeTokens.size8
                        )
                        top.linkTo(parent.top)
                        // Width fills the gap between result and the arrow or loader, less the 8
                        // margin on each side.
                        width = Dimension.fillToConstraints
                        height = Dimension.wrapContent
                    },
                    playerItem.primary,
                    playerItem.secondary ?: playerItem.primary,
                    PlayerDisplayConfig(
                        size = PlayerSize.SMALL,
                        hasSecondary = playerItem.secondary != null,
                        nameAlignment = NameAlignment.Inline,
                        theme = PlayerDetailTheme.Standard
                    )
                )
            }

            // Arrow or Loader on the right
            if (theme == AccordionPathToFinalTileTheme.Loading) {
                // Both right-side elements share the same end and vertical-centre constraints, so
                // the avatar's end margin behaves alike for either theme.
                ProgressLoader(
                    modifier = Modifier.constrainAs(loader) {
                        end.linkTo(parent.end)
                        centerVerticallyTo(parent)
                    },
                    type = LoaderType.SMALL
                )
            } else {
                // The minus2 offset moves only where the icon is drawn; its constraint slot and
                // measured size stay unchanged.
                Icon(
                    painter = painterResource(IconsLibrary.arrowRight),
                    contentDescription = null,
                    modifier = Modifier.constrainAs(arrow) {
                        end.linkTo(parent.end)
                        centerVerticallyTo(parent)
                    }.size(SizeTokens.size20)
                        .offset(y = SizeTokens.minus2),
                    tint = AppColorTokens.Icon.interactive1
                )
            }
        }

        // Publish the constraint set once the composition is applied
        SideEffect {
            // Cloning the container freezes this pass's constraints, so later resets and rebuilds
            // of the same scope do not alter a set already published.
            val currentState = RawConstraintSet(layoutScope.containerObject.clone())
            // Once both states are seeded, every later snapshot goes on the channel; trySend does
            // not suspend and its result is ignored, so a failed send is dropped.
            if(startState.value != null && endState.value != null)
                channel.trySend(currentState)
            else {
                // On the first pass, start and end receive the same snapshot object, so both begin
                // identical.
                startState.value = currentState
                endState.value = startState.value
            }
        }
    }
}
