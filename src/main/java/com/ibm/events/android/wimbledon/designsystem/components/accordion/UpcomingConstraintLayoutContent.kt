/*
 * Composes an upcoming accordion tile into a ConstraintLayout scope: round text at the top start,
 * the first player's details beside it, and at the end either a small loader when theme is Loading
 * or an arrow icon otherwise. Each run writes contentTracker, marks compositionSource as Content
 * if it is still Unknown, resets the scope and creates fresh refs. After composition, a SideEffect
 * snapshots the scope's constraints. The first snapshot fills both start and end, and later ones
 * go to the channel.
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

@Composable
fun UpcomingConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    item: AccordionPathToFinalItemData,
    theme: AccordionPathToFinalTileTheme
) {
    contentTracker.value = Unit
    // Only an Unknown source is replaced, so a source that was already recorded stays as it is.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }

    // Resetting before createRefs makes each run build its constraints anew rather than add to
    // those of the previous run.
    scope.reset()
    // All four refs are created, but only one of iconRef and loaderRef gets a composable,
    // depending on theme.
    val (roundRef, playerRef, iconRef, loaderRef) = scope.createRefs()

    with(scope) {
        Text(
            modifier = Modifier
                .width(SizeTokens.size24)
                .constrainAs(roundRef) {
                    this.start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
            text = item.roundText,
            color = AppColorTokens.TextColor.primary,
            style = TypographyTokens.Heading.Medium.heading12.copy(
                letterSpacing = negative2PercentLetterSpacing()
            )
        )

        // Only the first player entry is shown, and an empty list shows none. With a null
        // secondary, primary is passed twice and isDoubles is false; any non-null secondary marks
        // the entry as doubles.
        item.players.firstOrNull()?.let { data ->
            PlayerDetails(
                Modifier.constrainAs(playerRef) {
                    this.start.linkTo(roundRef.end, margin = SizeTokens.size8)
                    // The end anchor must match the trailing element composed below: loaderRef for
                    // Loading and iconRef for every other theme.
                    this.end.linkTo(
                        (if (theme == AccordionPathToFinalTileTheme.Loading) loaderRef else iconRef).start,
                        margin = SizeTokens.size8
                    )
                    top.linkTo(roundRef.top)
                    // Width spans from size8 past the round text to size8 before the end icon or loader.
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                },
                data.primary,
                data.secondary ?: data.primary,
                PlayerDisplayConfig(
                    playerSize = PlayerSize.SMALL,
                    nameAlignment = NameAlignment.Inline,
                    isDoubles = data.secondary != null,
                    theme = PlayerDetailTheme.Standard
                )
            )
        }

        when (theme) {
            AccordionPathToFinalTileTheme.Loading -> {
                // The loader is centered at the parent's end, then shifted by SizeTokens.minus2 on
                // y after placement.
                ProgressLoader(
                    modifier = Modifier
                        .constrainAs(loaderRef) {
                            this.end.linkTo(parent.end)
                            centerVerticallyTo(parent)
                        }
                        .offset(y = SizeTokens.minus2),
                    type = LoaderType.SMALL
                )
            }
            else -> {
                // A null contentDescription leaves the arrow without an accessibility label.
                Icon(
                    modifier = Modifier
                        .constrainAs(iconRef) {
                            this.end.linkTo(parent.end)
                            centerVerticallyTo(parent)
                        }
                        .size(SizeTokens.size20)
                        .offset(y = SizeTokens.minus2),
                    painter = painterResource(IconsLibrary.arrowRight),
                    contentDescription = null,
                    tint = AppColorTokens.Icon.interactive1
                )
            }
        }
    }

    // The first constraint set becomes both start and end; later ones are sent to the channel.
    SideEffect {
        // The snapshot is taken from the container as filled by this run's constrainAs blocks.
        val set = RawConstraintSet(scope.containerObject.clone())
        // If either state is still null, both are overwritten with this set, including one that
        // was already set.
        if (start.value == null || end.value == null) {
            start.value = set
            end.value = start.value
        } else {
            // trySend does not suspend, and its result is ignored, so a set the channel cannot
            // take is dropped.
            channel.trySend(set)
        }
    }
}
