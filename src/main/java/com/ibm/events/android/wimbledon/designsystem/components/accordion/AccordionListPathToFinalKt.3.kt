/*
 * Renders one row of a path-to-final accordion list and picks its layout from the item's path item
 * type: a completed match with set scores, a completed match without scores, an upcoming match, or
 * a slot still to be decided. AccordionPathToFinalListItem is the entry point. It turns the
 * incoming theme and the highlighted index into a tile theme, wraps the row in a card with a
 * single click handler, and hands that theme to Complete, CompleteNoScore or Upcoming. Those lay
 * out the player details, the scores or a marker, and the round text. In the Loading theme they
 * show a placeholder and a small progress loader. getResultText builds a spoken result phrase from
 * a nullable outcome.
 */
@file:JvmName("AccordionListPathToFinalKt")

package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ToolingUtilsKt
import com.ibm.events.android.wimbledon.designsystem.R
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
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.negative2PercentLetterSpacing
import kotlin.math.abs

/**
 * Lays out a completed match row: the first player entry's details, then score cells from one side
 * of each score pair, a fixed gap, a weighted spacer, and the round text pushed to the end.
 * data.scores must hold at least two entries, because indexes 0 and 1 are read directly and a
 * shorter list throws IndexOutOfBoundsException. The tiebreak lists may be short, since getOrNull
 * turns missing entries into null. The isWin flag chooses the side and the colour. For example,
 * scores[0] of 6 and 3 shows "6" in the primary colour for a win and "3" in the disabled colour
 * for a loss.
 */
@Composable
internal fun Complete(
    data: AccordionPathToFinalItemData,
    theme: AccordionPathToFinalTileTheme,
    isAnythingOnPending: Boolean,
    roundWidth: Int,
) {
    // One flag drives both choices in every score cell: which player's value is shown, and whether
    // the text uses the primary or the disabled colour.
    val isWin = data.isWin()

    // Extract match scores
    val setScore1 = data.scores[0].playerOneScore
    // These direct reads assume scores holds at least two entries; there is no bounds check.
    val setScore2 = data.scores[0].playerTwoScore
    val setScore3 = data.scores[1].playerOneScore
    val setScore4 = data.scores[1].playerTwoScore
    // A missing tiebreak entry gives null, and the matching superscript Text is then left out
    // instead of throwing.
    val tieBreakScore1 = data.tieBreakScores.getOrNull(0)
    val tieBreakScore2 = data.tieBreakScores.getOrNull(1)
    // The match tiebreak values are only read from the first score entry.
    val matchScore1 = data.scores[0].matchTiebreakPlayerOneScore
    val matchScore2 = data.scores[0].matchTiebreakPlayerTwoScore

    // The extra horizontal padding is applied only when some item is pending. CompleteNoScore and
    // Upcoming use the same condition, so every row kind shifts by the same amount.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = SpacingTokens.spacing04)
            .then(
                if (isAnythingOnPending)
                    Modifier.padding(horizontal = SpacingTokens.spacing05)
                else
                    Modifier
            )
            .semantics(mergeDescendants = false) {
                ToolingUtilsKt.setDesignInfoProvider(
                    this,
                    object : InspectionCompanion<View> {
                        override fun inspectionConfig(FontWeight: InspectionCompanion.Configuration) {
                            FontWeight.tag(
                                "padding.10",
                                if (isAnythingOnPending) SpacingTokens.spacing05 else 0.dp
                            )
                        }
                    }
                )
            }
    ) {
        //Player Details
        Box {
            // Render winner details when available
            data.players.firstOrNull()?.let { winnerData ->
                PlayerDetails(
                    modifier = Modifier.wrapContentWidth(),
                    playerOne = winnerData.primary,
                    playerTwo = winnerData.secondary ?: winnerData.primary,
                    config = PlayerDisplayConfig(
                        name = NameDisplayConfig(
                            playerSize = PlayerSize.SMALL,
                            nameAlignment = NameAlignment.Inline,
                            showHButton = winnerData.secondary != null,
                            showFavouriteBadge = theme == AccordionPathToFinalTileTheme.Normal
                        )
                    )
                )
            }

            // matchParentSize does not change the Box's measured size, so this placeholder covers
            // the player details while their width stays reserved. A loading row therefore keeps
            // the layout of a loaded one.
            if (theme == AccordionPathToFinalTileTheme.Loading) {
                Spacer(
                    modifier = Modifier
                        .matchParentSize()
                        .background(AppColorTokens.Background.placeholder)
                )
            }
        }

        Spacer(modifier = Modifier.width(SizeTokens.size02))

        // Display set scores for the winner or opponent
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(SizeTokens.size01)
            ) {
            // First set score
            Row(
                modifier = Modifier.width(SizeTokens.size38),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceAround
            ) {
                // Example: scores[0] holding 6 for player one and 4 for player two renders "6"
                // when isWin is true and "4" when it is false.
                Text(
                    text = if (isWin) "$setScore1" else "$setScore2",
                    color = if (isWin) AppColorTokens.TextColor.primary
                    else AppColorTokens.TextColor.disable,
                    style = TypographyTokens.Body.Medium.body01
                )

                // Superscript tiebreak score for first set
                if (tieBreakScore1 != null) {
                    // The tiebreak uses the smaller detail style and sits beside the set score
                    // inside the same fixed-width cell. It is left out when tieBreakScores has no
                    // entry at index 0.
                    Text(
                        text = "$tieBreakScore1",
                        color = if (isWin) AppColorTokens.TextColor.primary
                        else AppColorTokens.TextColor.disable,
                        style = TypographyTokens.Detail.Small.detail
                    )
                }
            }
            // Second set score
            Row(
                modifier = Modifier.width(SizeTokens.size20),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This cell reads from the second score entry and places its own tiebreak
                // superscript beside the value.
                Text(
                    text = if (isWin) "$setScore3" else "$setScore4",
                    color = if (isWin) AppColorTokens.TextColor.primary
                    else AppColorTokens.TextColor.disable,
                    style = TypographyTokens.Body.Medium.body01
                )


                // Superscript tiebreak score for second set
                if (tieBreakScore2 != null) {
                    Text(
                        text = "$tieBreakScore2",
                        color = if (isWin) AppColorTokens.TextColor.primary
                        else AppColorTokens.TextColor.disable,
                        style = TypographyTokens.Detail.Small.detail
                    )
                }
            }
            // Third set score
            Row(
                modifier = Modifier.width(SizeTokens.size20),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = if (isWin) "$setScore3" else "$setScore4",
                    color = if (isWin) AppColorTokens.TextColor.primary
                    else AppColorTokens.TextColor.disable,
                    style = TypographyTokens.Body.Medium.body01
                )
            }
            // Display match tiebreak score if required
            if ((matchScore1 > 0 || matchScore2 > 0) && (abs(matchScore1 - matchScore2) >= 1)) {
                // This cell appears only when at least one match tiebreak value is positive and
                // the two values differ by one or more. For example, 10 and 8 shows the cell,
                // while 0 and 0 or 7 and 7 hide it.
                Row(
                    modifier = Modifier.width(SizeTokens.size20),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The winner's view shows player one's match tiebreak value and the loser's
                    // view shows player two's, following the same isWin rule as the set cells.
                    Text(
                        text = if (isWin) "$matchScore1" else "$matchScore2",
                        color = if (isWin) AppColorTokens.TextColor.primary
                        else AppColorTokens.TextColor.disable,
                        style = TypographyTokens.Body.Medium.body01
                    )
                }
            }
        }
        // The weighted spacer takes all remaining width, so the round text box always sits at the
        // row end however wide the player details and scores are.
        Spacer(modifier = Modifier.weight(1f))
        // A fixed-size box keeps the round text in the same place on every row. CenterEnd plus
        // TextAlign.End right-align even short round labels.
        Box(
            modifier = Modifier.width(SizeTokens.size24).height(SizeTokens.size18),
            contentAlignment = Alignment.CenterEnd
        ) {
            // Display round text
            Text(
                text = data.roundText,
                color = AppColorTokens.TextColor.primary,
                style = TypographyTokens.Heading.Medium.heading12.merge(
                    TextStyle(letterSpacing = negative2PercentLetterSpacing())
                ),
                modifier = Modifier,
                textAlign = TextAlign.End
            )
            // The ConstraintLayout fills the same box as the round text, so the loader is centred
            // over the label. It overlays the label rather than replacing it.
            ConstraintLayout(modifier = Modifier.matchParentSize()) {
            val (roundTextRef) = createRefs()
            if (theme == AccordionPathToFinalTileTheme.Loading) {
                // Loader animation
                ProgressLoader(
                    modifier = Modifier
                        .constrainAs(roundTextRef) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    type = LoaderType.SMALL
                )
            }
            }
        }

    }
}

/**
 * Lays out a completed match without scores: the first player entry's details, a centred "Def."
 * marker, and the round text at the end. Unlike Complete, it reads data.players[0] directly, so an
 * empty players list throws instead of leaving the details out. Two equally weighted spacers share
 * the leftover width evenly, which puts the marker midway between the player details and the round
 * box. isWin only changes the marker's colour.
 */
@Composable
internal fun CompleteNoScore(data: AccordionPathToFinalItemData, theme: AccordionPathToFinalTileTheme, isAnythingOnPending: Boolean, roundWidth: Int) {
    // This style is the receiver of merge, so a letter spacing defined in body01 takes precedence
    // over this 0.1 em value.
    val negative2PercentPlusLetterSpacing: TextUnit = 0.1.em
    val isWin = data.isWin()
    // The padding here matches Complete: a top gap always, plus horizontal padding only while
    // something is pending. The spacedBy gap also applies around the weighted spacers.
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(top = SpacingTokens.spacing04)
        .then(
            if (isAnythingOnPending) Modifier
                .padding(horizontal = SpacingTokens.spacing05)
            else Modifier
        )
        .semantics(mergeDescendants = false) {
            ToolingUtilsKt.setDesignInfoProvider(
                this,
                object : InspectionCompanion<View> {
                    override fun inspectionConfig(FontWeight: InspectionCompanion.Configuration) {
                        FontWeight.tag(
                            "padding.10",
                            if (isAnythingOnPending) SpacingTokens.spacing05 else 0.dp
                        )
                    }
                }
            )
        },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)) {

        // --- Player Details ---
        PlayerDetails(
            modifier = Modifier.wrapContentWidth(),
            playerOne = data.players[0].primary,
            playerTwo = data.players[0].secondary ?: data.players[0].primary,
            config = PlayerDisplayConfig(
                name = NameDisplayConfig(
                    playerSize = PlayerSize.SMALL,
                    nameAlignment = NameAlignment.Standard,
                    showHButton = data.players[0].secondary != null,
                    showFavouriteBadge = theme == AccordionPathToFinalTileTheme.Normal
                )
            )
        )

        // The two spacers have equal weight, so the marker is centred in the leftover space, not
        // in the whole row.
        Spacer(Modifier.weight(1f))

        // Center text - will be centered due to weight above
        Text(
            text = "Def.",
            style = TextStyle(letterSpacing = negative2PercentPlusLetterSpacing).merge(TypographyTokens.Body.Medium.body01),
            color = if (isWin) AppColorTokens.TextColor.primary
            else AppColorTokens.TextColor.disable,
        )

        Spacer(Modifier.weight(1f))

        // This box has the same fixed size and end alignment as in Complete, so round labels line
        // up across both completed row kinds.
        Box(modifier = Modifier
            .width(SizeTokens.size24)
            .height(SizeTokens.size18),
            contentAlignment = Alignment.CenterEnd) {
            // Display round text
            Text(
                text = data.roundText,
                color = AppColorTokens.TextColor.primary,
                style = TypographyTokens.Heading.Medium.heading12.merge(
                    TextStyle(letterSpacing = negative2PercentLetterSpacing())
                ),
                modifier = Modifier,
                textAlign = TextAlign.End
            )
            // As in Complete, the loader is centred over the round label and only appears in the
            // Loading theme.
            ConstraintLayout(modifier = Modifier.matchParentSize()) {
            val (roundTextRef) = createRefs()
            if (theme == AccordionPathToFinalTileTheme.Loading) {
                // Loader animation
                ProgressLoader(
                    modifier = Modifier
                        .constrainAs(roundTextRef) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    type = LoaderType.SMALL
                )
            }
            }

        }
    }
}

/**
 * Lays out an upcoming match with ConstraintLayout: the round text is pinned to the start, a
 * forward arrow is pinned to the end, and the player details are linked between them. In the
 * Loading theme the arrow is not drawn. The player details then stretch to the parent end, and a
 * loader centred on the whole row takes the arrow's place. When data.players is empty, the player
 * details are simply left out and the row shows only the round text and the trailing element.
 */
@Composable
private fun Upcoming(
    data: AccordionPathToFinalItemData,
    theme: AccordionPathToFinalTileTheme,
    isAnythingOnPending: Boolean
) {
    // The pending padding is applied before fillMaxWidth, so the constraint area itself is inset.
    // Every constrained child, including the centred loader, moves with it.
    ConstraintLayout(
        modifier = Modifier
            .then(
                if (isAnythingOnPending) Modifier
                    .padding(horizontal = SpacingTokens.spacing05)
                else Modifier
            )
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = SpacingTokens.spacing04, bottom = SizeTokens.size11)
    ) {
        // Only one of loaderRef and clickIconRef is ever constrained in a given composition,
        // depending on the theme.
        val (roundTextRef, playerDetailsRef, clickIconRef, loaderRef) = createRefs()

        // A fixed width for the round text gives the player details the same start edge on every
        // upcoming row, whatever the label length.
        Text(
            text = data.roundText,
            modifier = Modifier
                .width(SizeTokens.size24)
                .constrainAs(roundTextRef) {
                    centerVerticallyTo(parent)
                    start.linkTo(parent.start)
                },
            color = AppColorTokens.TextColor.primary,
            style = TypographyTokens.Heading.Medium.heading12.copy(
                letterSpacing = negative2PercentLetterSpacing()
            ),
        )
        // Player Details - Center section
        data.players.firstOrNull()?.let { players ->
            PlayerDetails(
                modifier = Modifier.constrainAs(playerDetailsRef) {
                    // Linking both horizontal ends centres the player details in the space between
                    // the round text and the arrow slot, or the row end while loading.
                    top.linkTo(parent.top)
                    start.linkTo(roundTextRef.end)
                    end.linkTo(if (theme == AccordionPathToFinalTileTheme.Loading) parent.end else clickIconRef.start)
                    bottom.linkTo(parent.bottom)
                },
                playerOne = players.primary,
                playerTwo = players.secondary ?: players.primary,
                config = PlayerDisplayConfig(
                    playerSize = PlayerSize.SMALL,
                    showHButton = players.secondary != null,
                    nameAlignment = NameAlignment.Inline,
                    theme = PlayerDetailTheme.Standard
                )
            )
        }

        // Trailing section - Right side
        // Display loader for loading state, forward arrow icon otherwise
        if (theme == AccordionPathToFinalTileTheme.Loading) {
            // The loader is linked to all four parent edges, so it is centred in the whole row,
            // not in the trailing slot. It also takes the same vertical offset as the arrow.
            ProgressLoader(
                modifier = Modifier
                    .constrainAs(loaderRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .offset(y = SizeTokens.minus2),
                type = LoaderType.SMALL
            )
        } else {
            // The arrow exists only outside the Loading theme. It is the element that the player
            // details' end is linked to in that case.
            Icon(
                painter = painterResource(IconsLibrary.arrowRight),
                // decorative icon
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(clickIconRef) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .size(SizeTokens.size20)
                    .offset(y = SizeTokens.minus2),
                tint = AppColorTokens.Icon.interactive1
            )
        }

    }
}

// -------------------------------------------------------------------------
// Internal composable — Match List Item
// -------------------------------------------------------------------------
@Composable
internal fun AccordionPathToFinalListItem(
    data: AccordionPathToFinalItemData,
    theme: AccordionPathToFinalTileTheme,
    isLastCompletedItem: Boolean,
    isAnythingOnPending: Boolean,
    index: Int,
    highlightedIndex: Int?,
    onItemClick: ((AccordionPathToFinalItemData) -> Unit)?,
    roundWidth: Int,
    modifier: Modifier,
) {
    val pathItemType = data.pathItemType
    // Determine if the item is currently selected
    val isSelected = highlightedIndex == index
    // Create lambda to handle click actions
    val onItemClickLambda: (AccordionPathToFinalItemData) -> Unit = onItemClick ?: {
        // No action if the click handler is not provided
    }
    // clearAndSetSemantics drops the semantics of every descendant. Screen readers get one node
    // for the whole item, with the description and click action built here.
    Column(
        modifier = Modifier.clearAndSetSemantics {
            // Build a reason why this item is semantically important
            val semanticReason = buildString {
                // TBD items are always announced as selected, whatever their index or
                // highlightedIndex.
                if (isSelected || data.pathItemType == PathItemType.TBD) {
                    append("Selected")
                    append(", ")
                }

                // This marks the item just above the highlighted one. For example,
                // highlightedIndex 3 adds the phrase to index 2. For highlightedIndex 0 the target
                // is -1, so no item gets it.
                if (highlightedIndex != null && index == highlightedIndex - 1) {
                    append("Will be selected when the tile is collapsed")
                    append(", ")
                }
                // The first item gets "Round name" with no trailing separator. Other items end
                // with ", " after an earlier phrase.
                if (index == 0) {
                    append("Round name")
                }
            }

            // Merge everything into one description
            contentDescription = buildString {
                // Example: index 0 that is also selected gives "Selected, Round name, " followed
                // by the generated description. An item with no phrases gets the generated
                // description alone.
                if (semanticReason.isNotEmpty()) {
                    append(semanticReason)
                    append(", ")
                }
                append(buildAccessibilityDescription(data, isSelected))
            }

            // Make the click action meaningful
            onClick(
                label = "Select this round",
                action = {
                    onItemClickLambda(data)
                    true
                }
            )
        }
    ) {
        // Padding for selected state to indicate focus
        val paddingModifier = if (isSelected) {
            // A selected item is inset at both horizontal ends, so its card is slightly narrower
            // than the cards of unselected items.
            Modifier.padding(
                start = SpacingTokens.spacing01,
                end = SpacingTokens.spacing01
            )
        } else {
            Modifier
        }

        // Lambda to handle item click
        val onItemClick: () -> Unit = {
            onItemClickLambda(data)
        }

        // Determine tile data theme based on loading state or selection
        val tileTheme = if (theme == AccordionPathToFinalTileTheme.Loading) {
            // Only a Loading input is passed through. Any other input becomes Highlighted when
            // selected and Collapsed otherwise. For example, a Normal theme with highlightedIndex
            // equal to index gives Highlighted.
            AccordionPathToFinalTileTheme.Loading
        } else if (isSelected) {
            AccordionPathToFinalTileTheme.Highlighted
        } else {
            AccordionPathToFinalTileTheme.Collapsed
        }
        Box(modifier = Modifier.then(paddingModifier))
        {
            // Card wrapper for the list item
            Card(
                shape = RoundedCornerShape(
                    SizeTokens.size00
                ),
                elevation = CardDefaults.cardElevation(defaultElevation = SizeTokens.size00),
                colors = CardDefaults.cardColors(containerColor = AppColorTokens.Background.surface1),
                modifier = Modifier.fillMaxWidth()
            ) {
                // The tap target covers the whole card content and calls the same handler as the
                // accessibility onClick action, so touch and screen-reader activation behave the
                // same.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onItemClick)
                ) {
                    when (data.pathItemType) {
                        // Complete match list item view
                        PathItemType.Complete -> {
                            Column {
                                Row(modifier = Modifier.fillMaxWidth()) {
                                    // The tile theme's background is drawn behind the row content.
                                    // It is what visually separates highlighted, collapsed and
                                    // loading tiles.
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .background(tileTheme.getBackgroundColor())
                                    ) {
                                        Complete(
                                            data = data,
                                            theme = tileTheme,
                                            isAnythingOnPending = isAnythingOnPending,
                                            roundWidth = roundWidth
                                        )
                                        // Corner masks: index 0 gets the start mask at the
                                        // top-start, and the last completed item gets the end mask
                                        // at the top-end. When index 0 is also the last completed
                                        // item, only the start mask is drawn. The mask is shifted
                                        // up by size02 so it overlaps the edge above.
                                        if (index == 0 || isLastCompletedItem) {
                                            Image(
                                                painter = painterResource(if (index == 0) R.drawable.first_corner_mask_start else R.drawable.first_corner_mask_end),
                                                modifier = Modifier
                                                    .height(SizeTokens.size09)
                                                    .align(
                                                        if (index == 0) Alignment.TopStart else Alignment.TopEnd
                                                    )
                                                    .offset(y = -SizeTokens.size02),
                                                contentDescription = null
                                            )
                                        }

                                    }
                                }
                            }
                        }

                        // Completed without match list item
                        PathItemType.CompletedWithoutScore -> {
                            Column {
                                Row(modifier = Modifier.fillMaxWidth()) {
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .background(tileTheme.getBackgroundColor())
                                    ) {
                                        // Gets the same derived tile theme and pending flag as the
                                        // Complete branch, so both completed variants share
                                        // padding and loading behaviour.
                                        CompleteNoScore(
                                            data = data,
                                            theme = tileTheme,
                                            isAnythingOnPending = isAnythingOnPending,
                                            roundWidth = roundWidth
                                        )
                                        // These are the same corner mask rules as the Complete
                                        // branch: start mask for index 0, end mask for the last
                                        // completed item.
                                        if (index == 0 || isLastCompletedItem) {
                                            Image(
                                                painter = painterResource(if (index == 0) R.drawable.first_corner_mask_start else R.drawable.first_corner_mask_end),
                                                modifier = Modifier
                                                    .height(SizeTokens.size09)
                                                    .align(
                                                        if (index == 0) Alignment.TopStart else Alignment.TopEnd
                                                    )
                                                    .offset(y = -SizeTokens.size02),
                                                contentDescription = null
                                            )
                                        }

                                    }
                                }
                            }
                        }

                        // Upcoming match list item
                        PathItemType.UpComing -> {
                            // The full round name is used only to build this branch's description
                            // text.
                            val roundName = getRoundFullForm(data.roundText)
                            Column {
                                // Semantics to describe item for accessibility
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .semantics {
                                            contentDescription =
                                                "Upcoming match, $roundName,  ${data.opponents}"
                                        }) {
                                    // Apply selected tile background if item is selected
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .background(tileTheme.getBackgroundColor())
                                    ) {
                                        // Upcoming takes no roundWidth. Its round text width comes
                                        // from a fixed size token instead.
                                        Upcoming(
                                            data = data,
                                            theme = tileTheme,
                                            isAnythingOnPending = isAnythingOnPending
                                        )
                                        // The mask rules match the completed branches, so an
                                        // upcoming item that is first or flagged as last completed
                                        // gets the same corners.
                                        if (index == 0 || isLastCompletedItem) {
                                            Image(
                                                painter = painterResource(if (index == 0) R.drawable.first_corner_mask_start else R.drawable.first_corner_mask_end),
                                                modifier = Modifier
                                                    .height(SizeTokens.size09)
                                                    .align(
                                                        if (index == 0) Alignment.TopStart else Alignment.TopEnd
                                                    )
                                                    .offset(y = -SizeTokens.size02),
                                                contentDescription = null
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        // TBD match list item
                        PathItemType.TBD -> {
                            // Retrieve round name
                            val roundName = getRoundFullForm(data.roundText)

                            // Prepare loss column name and merge with data loser names
                            ToBeDetermined(
                                modifier = Modifier
                                    .semantics {
                                        //Content Description
                                        contentDescription =
                                            "$roundName match will be determined when $${data.opponents}"
                                    }
                                    .background(tileTheme.getBackgroundColor())
                                    .fillMaxWidth(),
                                playerNames = data.opponents,
                                isLastCompletedItem = isLastCompletedItem,
                                index = index,
                            )
                        }
                    }
                }

            }
        }


    }
}

/**
 * Builds a spoken result phrase. null is checked first, so the later branches see a non-null
 * result. isDefeated only changes wins. For example, (true, "A", false, true) gives "Defeated A",
 * and (false, "A", true, true) gives "Loss versus A, Favorite player".
 */
fun getResultText(
    result: Boolean?, // can be null for upcoming
    opponentName: String,
    showFavorite: Boolean,
    isDefeated: Boolean = false,
): String {
    return buildString {

        // Branch order matters: the combined win-and-defeated case must come before the plain win
        // case, or every win would read "Win versus".
        when {
            // Upcoming match
            result == null -> append("Upcoming match versus $opponentName")

            // Win described as a defeat of the opponent
            result && isDefeated -> append("Defeated $opponentName")

            // Normal win
            result -> append("Win versus $opponentName")

            // Loss
            else -> append("Loss versus $opponentName")
        }

        // The favourite suffix is added after every outcome, including upcoming matches.
        if (showFavorite) append(", Favorite player")
    }
}
