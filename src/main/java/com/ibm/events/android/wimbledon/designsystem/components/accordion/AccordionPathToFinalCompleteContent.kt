/*
 * Composes one completed path-to-final row inside a ConstraintLayout scope and records the
 * constraint set that results. Each invoke marks the content tracker, tags the composition source
 * and rebuilds its refs. It then lays out a round label, the first player's details with scores
 * and a win or defeat marker, and either a loader or a right arrow, depending on the theme. After
 * composition, a SideEffect clones the scope's container into a RawConstraintSet. The first set
 * seeds the shared start and end states, and later sets go to the channel, all of which the caller
 * supplies.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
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
import com.ibm.events.android.wimbledon.designsystem.components.tag.Tag
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagColors
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagVariant
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.negative2PercentLetterSpacing

import kotlinx.coroutines.channels.Channel

/**
 * Holds the caller's shared layout state together with the row data. The properties start and end
 * are MutableStates, which differ from the start and end anchors used inside the constrainAs
 * blocks below.
 */
private class AccordionPathToFinalCompleteContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val item: AccordionPathToFinalItemData,
    private val theme: AccordionPathToFinalTileTheme
) {
    @Composable
    operator fun invoke() {
        // Assigned on every invoke before anything else is composed; the value itself carries no
        // data.
        contentTracker.value = Unit

        // Only the move away from Unknown is made here; any other value the caller has already set
        // is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        with(scope) {
            // Clears the scope before createRefs below, so each recomposition builds its refs and
            // constraints afresh.
            reset()

            // Four refs are created every time, but only one of chevronRef and loaderRef gets
            // placed, as chosen by the theme check at the bottom.
            val (
                roundNumberRef,
                playerFirstDetailsRef,
                chevronRef,
                loaderRef
            ) = createRefs()

            // The round label is pinned to the top-start corner with a fixed width, so the player
            // column's start margin is measured from a fixed edge.
            Text(
                text = item.roundText,
                modifier =
                Modifier
                    .width(SizeTokens.size24)
                    .constrainAs(roundNumberRef) {
                        // Inside constrainAs, start and top are this child's anchors, not the
                        // class's start state.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    },
                color = AppColorTokens.TextColor.primary,
                style =
                TypographyTokens.Heading.Medium.heading12
                    .copy(letterSpacing = negative2PercentLetterSpacing())
            )
            // Only the first player is drawn. An empty players list skips the whole column, which
            // leaves just the round label and the trailing arrow or loader.
            item.players.firstOrNull()?.let { playerFirst ->
                Column(
                    modifier =
                    Modifier.constrainAs(playerFirstDetailsRef) {
                        start.linkTo(roundNumberRef.end, margin = SizeTokens.size8)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(chevronRef.start, margin = SizeTokens.size8)
                        // fillToConstraints makes the column span from 8 past the round label to 8
                        // before the chevron, so the ellipsis on the scores line applies within
                        // that width.
                        width = Dimension.fillToConstraints
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null secondary falls back to primary for display and also turns the
                    // eliminated icon off, so the icon shows only when secondary is non-null.
                    PlayerDetails(
                        primary = playerFirst.primary,
                        secondary = playerFirst.secondary ?: playerFirst.primary,
                        displayConfig = PlayerDisplayConfig(
                            size = PlayerSize.SMALL,
                            showEliminatedIcon = playerFirst.secondary != null,
                            alignment = NameAlignment.Inline,
                            theme = PlayerDetailTheme.Standard
                        )
                    )
                    Spacer(modifier = Modifier.height(SizeTokens.size5))
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Scores are joined in list order, so ["6-4", "7-6"] becomes "6-4, 7-6",
                        // and an empty list gives an empty string. A single line with an ellipsis
                        // keeps long results to one row.
                        Text(
                            text =
                            item.scores.joinToString(
                                separator = ", "
                            ),
                            color = AppColorTokens.TextColor.primary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style =
                            TypographyTokens.Heading.Medium.heading12
                                .copy(letterSpacing = negative2PercentLetterSpacing())
                        )
                        // A loss shows the error-tinted closed icon followed by the grey DEF. tag,
                        // while a win shows only the check mark.
                        if (!item.isWin) {
                            Icon(
                                painter = painterResource(id = IconsLibrary.closedFilled),
                                contentDescription = null,
                                modifier =
                                Modifier.padding(
                                    start = SizeTokens.size3,
                                    bottom = SizeTokens.size2
                                ),
                                tint =
                                AppColorTokens.Support.error
                            )
                            Tag(
                                modifier = Modifier.padding(start = SizeTokens.size4),
                                tagLabel = "DEF.",
                                tagVariant = TagVariant.SMALL,
                                tagPaddingValues =
                                PaddingValues(
                                    horizontal = SizeTokens.size6
                                ),
                                backgroundShape =
                                ShapeTokens.roundedLarge,
                                colors =
                                TagColors.Custom(
                                    customBackgroundColor =
                                    AppColorTokens.TagBrand
                                        .greyBackground,
                                    customContentColor =
                                    AppColorTokens.TagBrand.greyColor
                                )
                            )
                        } else {
                            Icon(
                                painter = painterResource(id = IconsLibrary.checkMarkFilled),
                                contentDescription = null,
                                modifier =
                                Modifier.padding(
                                    start = SizeTokens.size3,
                                    bottom = SizeTokens.size2
                                ),
                                tint =
                                AppColorTokens.Icon.interactive1
                            )
                        }
                    }
                }
            }
            // The Loading theme puts a small loader at loaderRef, and every other theme draws the
            // arrow at chevronRef instead.
            if (theme == AccordionPathToFinalTileTheme.Loading) {
                ProgressLoader(
                    modifier =
                    Modifier.constrainAs(
                        loaderRef,
                        accordionLoaderConstraint()
                    ),
                    type = LoaderType.SMALL
                )
            } else {
                // The offset comes after constrainAs, so the arrow is drawn size1 higher without
                // changing the constraints that other children link to.
                Icon(
                    painter = painterResource(id = IconsLibrary.arrowRight),
                    contentDescription = null,
                    modifier =
                    Modifier
                        .constrainAs(chevronRef, accordionArrowConstraint())
                        .offset(y = -SizeTokens.size1)
                        .size(SizeTokens.size20),
                    tint =
                    AppColorTokens.Icon.interactive1
                )
            }

            // The first composition seeds both states; later ones push the new constraints to the channel.
            SideEffect {
                // clone copies the container as it stands now, so the set handed on is separate
                // from the container that the next reset and recomposition rebuild.
                val newConstraint = RawConstraintSet(containerObject.clone())
                if (start.value != null && end.value != null) {
                    // trySend does not suspend, and its result is not checked here, so a set the
                    // channel cannot take at this moment is not retried.
                    channel.trySend(newConstraint)
                } else {
                    // While either state is still null, both get the same set. end is read back
                    // from start after the assignment, so both hold one instance.
                    start.value = newConstraint
                    end.value = start.value
                }
            }
        }
    }
}
