/*
 * Renders a player's path to the final as a vertical list of round tiles in Jetpack Compose, in
 * two forms: one with scores and one without. Each public list composable loops over its items and
 * hands each one to a private tile composable. The tile picks its body from the item's
 * PathItemType. Complete and UpComing tiles pass taps out through a callback. TBD tiles flip their
 * own remembered expanded flag, which lifts the fixed collapsed height and shows extra content
 * below. Each tile merges its semantics into one button whose spoken text comes from
 * buildAccessibilityDescription and getRoundFullForm.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ibm.events.android.wimbledon.designsystem.components.button.TertiaryButton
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
import com.ibm.events.android.wimbledon.designsystem.extentions.drawBottomDividerNullHeight
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.negative2PercentLetterSpacing

// Main button data class
data class AccordionButtonData(
    val text: String,
    val onClick: () -> Unit,
    val icon: ImageVector? = null
)
/**
 * Data Classes
 */

data class SetScores(
    val playerOnewinningScore: String,
    val playerOneLostScore: String,
    val playerTwoWinningScore: String,
    val playerTwoLostScore: String
)


/**
 * Shows one scored tile per item, in list order. onItemClick receives the tapped item's matchId,
 * or an empty string when matchId is null. initiallyExpanded only has an effect on TBD items.
 * Every tile gets isCompact = false, so Complete tiles are drawn without their extra horizontal
 * padding.
 */
@Composable
fun ExpandableAccordionPathToFinalList(
    items: List<AccordionPathToFinalItemData> = emptyList(),
    modifier: Modifier = Modifier,
    theme: AccordionPathToFinalTileTheme = AccordionPathToFinalTileTheme.Default,
    initiallyExpanded: Boolean = false,
    onItemClick: ((matchId: String) -> Unit)? = null
) {
    // Index of the currently expanded item, or null
    var expandedIndex by remember { mutableStateOf<Int?>(null) }

    /**
     * Items are laid out in a plain Column rather than a lazy list, so every tile is composed at
     * once; keep the item list short.
     */
    Column(modifier = modifier.fillMaxWidth()) {

        // Each tile keeps its own expanded state, so opening one tile does not close the others.
        // The index passed in the lambda only feeds the expandedIndex bookkeeping.
        items.forEachIndexed { idx, item ->
            AccordionPathToFinalListItem(
                data = item,
                initiallyExpanded = initiallyExpanded,
                theme = theme,
                isCompact = false,
                // when this item toggles, update expandedIndex
                onExpandedChange = { isExpanded ->
                    expandedIndex = when {
                        isExpanded -> idx          // current becomes open item
                        expandedIndex == idx -> null // current closed, nothing open
                        else -> expandedIndex      // some other item stays open
                    }
                },
                onMatchClick = {
                    onItemClick?.invoke(it)
                }

            )
        }

    }
}




/**
 * Accordion list item
 */
@Composable
private fun AccordionPathToFinalListItem(
    modifier: Modifier = Modifier,
    data: AccordionPathToFinalItemData,
    initiallyExpanded: Boolean = false,
    theme: AccordionPathToFinalTileTheme = AccordionPathToFinalTileTheme.Default,
    isCompact: Boolean = false,
    onExpandedChange: ((Boolean) -> Unit)? = null,
    onMatchClick: ((matchId: String) -> Unit)? = null
) {
    // Only TBD rows can start expanded
    val isTbd = data.pathItemType == PathItemType.TBD
    // The flag is keyed on roundText and the TBD check. If the item at this position gets a new
    // round label or changes type, the flag is rebuilt from its starting value and any earlier
    // toggle is lost.
    var isExpanded by remember(
        data.roundText,
        isTbd
    ) {
        // A Complete or UpComing tile always starts collapsed, even when initiallyExpanded is
        // true, because only the TBD branch below can toggle the flag.
        if (isTbd)
            mutableStateOf(initiallyExpanded)
        else
            mutableStateOf(false)
    }

    // Only the Active theme changes the background. Default, Loading and any other theme use the
    // standard layer colour.
    val cardBgColor =
        when (theme) {
            AccordionPathToFinalTileTheme.Active -> AppColorTokens.Layer.active01
            else -> AppColorTokens.Layer.layer01
        }

    // While collapsed, the card is pinned to the size63 height. Once expanded, it wraps its
    // content, and animateContentSize animates the height change between the two. Each card also
    // draws a divider along its bottom edge.
    Card(
        modifier = if (isExpanded) {
            modifier.fillMaxWidth().animateContentSize()
        } else {
            modifier
                .fillMaxWidth().height(SizeTokens.size63)
                .animateContentSize()
        }.drawBottomDividerNullHeight(),
        shape = RoundedCornerShape(SizeTokens.size0),
        colors = CardDefaults.cardColors(containerColor = cardBgColor)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Builds the tap target for the header row. clearAndSetSemantics replaces the
            // children's semantics, so a screen reader hears one button with the built description
            // instead of each child text separately.
            val clickableModifier: Modifier = when (data.pathItemType) {

                // A finished or upcoming match opens details: touch and the accessibility action
                // both call onMatchClick with the matchId, or with "" when it is null. These tiles
                // never expand.
                PathItemType.Complete, PathItemType.UpComing ->
                    Modifier.clearAndSetSemantics {
                        contentDescription =
                            buildAccessibilityDescription(
                                data,
                                false
                            )
                        role = Role.Button
                        // The accessibility action repeats the clickable lambda, so screen-reader
                        // users get the same result as touch users. Returning true reports the
                        // action as handled.
                        onClick(label = "Activate", action = {
                            onMatchClick?.invoke(data.matchId.orEmpty())
                            true
                        })
                    }.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // indication = null above turns off the ripple; the tap itself still
                        // fires.
                        onMatchClick?.invoke(data.matchId.orEmpty())
                    }

                // For TBD rows, a tap toggles the local expanded flag and then reports the new
                // value. The description and the stateDescription are read on each recomposition,
                // so they follow the flag.
                PathItemType.TBD ->
                    Modifier.clearAndSetSemantics {
                        contentDescription =
                            buildAccessibilityDescription(
                                data,
                                isExpanded
                            )
                        role = Role.Button
                        // Screen readers announce this state text next to the description, for
                        // example "Collapsed" before the first tap and "Expanded" after it.
                        stateDescription = if (isExpanded) "Expanded" else "Collapsed"
                        // The flag must be flipped before onExpandedChange is called, so the
                        // callback receives the new value rather than the old one.
                        onClick(label = "Activate", action = {
                            isExpanded = !isExpanded
                            onExpandedChange?.invoke(isExpanded)
                            true
                        })
                    }.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // This is the same toggle as the accessibility action above. Keep the two
                        // in step when changing either one.
                        isExpanded = !isExpanded
                        onExpandedChange?.invoke(isExpanded)
                    }

            }

            // The clickable modifier sits on the header Box only, so taps on the revealed content
            // below do not toggle the tile.
            Box(modifier = Modifier.fillMaxWidth().then(clickableModifier), contentAlignment = Alignment.TopStart) {
                // The body passes isExpanded only to the TBD layout, and isCompact to all three
                // layouts.
                when (data.pathItemType) {
                    PathItemType.Complete -> Complete(data, theme, isCompact)
                    PathItemType.UpComing -> Upcoming(data, theme ,isCompact)
                    PathItemType.TBD -> TBDType(data, isExpanded, theme, isCompact)
                }
            }

            // The extra content shows only for a TBD tile that is expanded. AnimatedVisibility
            // animates it in and out, and animateContentSize on the card grows the card to fit.
            AnimatedVisibility(
                visible = isTbd && isExpanded) {
                Column {
                    Spacer(modifier = Modifier.height(SizeTokens.size16))
                    // The button's label is the item's opponents text, set 16 below the header and
                    // indented from the start edge.
                    TertiaryButton(
                        text = data.opponents,
                        onClick = {},
                        modifier = Modifier.padding(start = SizeTokens.size16),
                    )
                }
            }
        }
    }
}

// Lays out a completed tile's round label, first player, scores and trailing icon or loader.
@Composable
private fun Complete(
    item: AccordionPathToFinalItemData,
    theme: AccordionPathToFinalTileTheme,
    withTopPadding: Boolean
) {
    // Despite its name, withTopPadding adds horizontal padding of spacing05 when true. When false,
    // the row gets no horizontal padding here.
    val topPaddingModifier =
        if (withTopPadding) Modifier.padding(horizontal = SpacingTokens.spacing05) else Modifier

    // ConstraintLayout lets the name column stretch between the round label and whichever trailing
    // element is drawn.
    ConstraintLayout(
        modifier = Modifier
            .then(topPaddingModifier)
            .wrapContentHeight()
            .padding(vertical = SpacingTokens.spacing04)
            .fillMaxWidth()
    ) {
        // All four refs are created, but the if/else further down composes either the loader or
        // the arrow, never both, in this layout.
        val (roundRef, nameRef, arrowRef, loaderRef) = createRefs()
        Text(
            modifier = Modifier
                .width(SizeTokens.size24)
                .constrainAs(roundRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
            text = item.roundText,
            style = TypographyTokens.Heading.Medium.heading12.copy(letterSpacing = negative2PercentLetterSpacing()),
            color = AppColorTokens.TextColor.primary,
        )
        // Only the first entry in players is shown. With an empty list, the name and score column
        // is left out, and only the round label and the trailing element remain.
        item.players.firstOrNull()?.let { player ->
            Column(
                modifier = Modifier.constrainAs(nameRef) {
                    // The column fills the horizontal space between the round label and the
                    // trailing arrow, or the loader while loading.
                    start.linkTo(roundRef.end)
                    // The end anchor must match the trailing element that is actually composed. In
                    // the Loading theme that is the loader; in every other theme it is the arrow.
                    // With fillToConstraints, the column takes exactly the width between the two
                    // anchors.
                    end.linkTo(if (theme == AccordionPathToFinalTileTheme.Loading) loaderRef.start else arrowRef.start)
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // For a singles entry, secondary is null, so primary is passed twice and doubles
                // is false. For a doubles entry, both players are shown and doubles is true.
                PlayerDetails(
                    primary = player.primary,
                    secondary = player.secondary ?: player.primary,
                    config = PlayerDisplayConfig(
                        playerSize = PlayerSize.SMALL,
                        doubles = player.secondary != null,
                        nameAlignment = NameAlignment.Inline,
                        theme = PlayerDetailTheme.Standard
                    )
                )
                Spacer(modifier = Modifier.height(SizeTokens.size5))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Scores are joined into one line, so ["6-4", "7-5"] shows as "6-4, 7-5". Text
                    // that does not fit ends with an ellipsis instead of wrapping onto a second
                    // line.
                    Text(
                        text = item.scores.joinToString(", "),
                        style = TypographyTokens.Heading.Medium.heading12.copy(
                            letterSpacing = negative2PercentLetterSpacing()
                        ),
                        color = AppColorTokens.TextColor.primary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    // A loss shows a red closed icon followed by a grey "DEF." tag. A win shows
                    // only a check-mark icon in the interactive colour.
                    if (!item.isWin) {
                        Icon(
                            painter = painterResource(IconsLibrary.closedFilled),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = SizeTokens.size3, bottom = SizeTokens.size2),
                            tint = AppColorTokens.Support.error
                        )
                        Tag(
                            modifier = Modifier.padding(start = SizeTokens.size4),
                            tagLabel = "DEF.",
                            tagVariant = TagVariant.SMALL,
                            tagPaddingValues = PaddingValues(horizontal = SizeTokens.size6),
                            backgroundShape = ShapeTokens.roundedLarge,
                            colors = TagColors.Custom(
                                customBackgroundColor = AppColorTokens.TagBrand.greyBackground,
                                customContentColor = AppColorTokens.TagBrand.greyColor
                            )
                        )
                    } else {
                        Icon(
                            painter = painterResource(IconsLibrary.checkMarkFilled),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = SizeTokens.size3, bottom = SizeTokens.size2),
                            tint = AppColorTokens.Icon.interactive1
                        )
                    }
                }
            }
        }
        // In the Loading theme, a small progress loader replaces the right arrow. Both are centred
        // vertically against the parent's top and bottom.
        if (theme == AccordionPathToFinalTileTheme.Loading)
            ProgressLoader(
                modifier = Modifier
                    .constrainAs(loaderRef) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                type = LoaderType.SMALL
            )
        else Icon(
            painter = painterResource(IconsLibrary.arrowRight),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(arrowRef) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .offset(y = -SizeTokens.size1)
                .size(SizeTokens.size20),
            tint = AppColorTokens.Icon.interactive1
        )
    }
}

/**
 * This is the scoreless version of the tile. It differs from AccordionPathToFinalListItem in three
 * ways: taps report roundText through onSelect instead of a matchId, TBD toggling depends on
 * onExpandChange being non-null, and the expanded area lists every entry in players. isLastItem
 * turns on horizontal padding in all three bodies.
 */
@Composable
private fun AccordionPathToFinalListItemNoScore(
    modifier: Modifier = Modifier,
    data: AccordionPathToFinalItemData,
    tbdExpanded: Boolean = false,
    theme: AccordionPathToFinalTileTheme = AccordionPathToFinalTileTheme.Default,
    isLastItem: Boolean = false,
    onExpandChange: ((Boolean) -> Unit)? = null,
    onSelect: ((String) -> Unit)? = null,
) {
    // Only a TBD tile can start expanded, and only when tbdExpanded is true. The remembered state
    // is keyed on roundText and the type, as in the scored tile.
    val isTbd = data.pathItemType == PathItemType.TBD

    // Only TBD rows start expanded, and only when asked to
    val expanded = remember(data.roundText, isTbd) { mutableStateOf(isTbd && tbdExpanded) }

    // This colour rule is the same as in the scored tile: Active uses active01, and every other
    // theme uses layer01.
    val bg = when (theme) {
        AccordionPathToFinalTileTheme.Active -> AppColorTokens.Layer.active01
        else -> AppColorTokens.Layer.layer01
    }


    // The fixed size63 height is added only while collapsed. Modifier order matters here: the
    // height goes before animateContentSize so that the change to wrap-content is animated.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .then(if (!expanded.value) Modifier.height(SizeTokens.size63) else Modifier)
            .animateContentSize()
            .drawBottomDividerNullHeight(),
        shape =  RoundedCornerShape(SizeTokens.size0),
        colors = CardDefaults.cardColors(containerColor = bg),
    ) {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        when (data.pathItemType) {
                            // For Complete and UpComing, the accessibility click action is
                            // registered only when onSelect is non-null, so with a null onSelect a
                            // screen reader gets no action for the tile. The touch handler stays
                            // attached either way and does nothing.
                            PathItemType.Complete,
                            PathItemType.UpComing -> {
                                val interaction = remember { MutableInteractionSource() }
                                Modifier
                                    .clearAndSetSemantics {
                                        onSelect?.let {
                                            this.onClick(
                                                label = "Show tournament details",
                                                action = {
                                                    it(data.roundText)
                                                    true
                                                }
                                            )
                                        }
                                    }
                                    .clickable(
                                        interactionSource = interaction,
                                        indication = null,
                                        onClick = {
                                        if (onSelect != null) {
                                            // The round text, not a match id, is what gets passed
                                            // out. For example, a tap on a "QF" tile calls
                                            // onSelect("QF").
                                            onSelect(data.roundText)
                                        }
                                        },
                                    )
                            }
                            // TBD tiles toggle only when onExpandChange is non-null. With null,
                            // both touch and the accessibility action do nothing, and the tile
                            // stays in its starting state.
                            PathItemType.TBD -> {
                                val interaction = remember { MutableInteractionSource() }
                                Modifier
                                    .clearAndSetSemantics {
                                        onClick(
                                            label = "Show tournament details",
                                            action = {
                                                if (onExpandChange != null) {
                                                    // The flag is flipped first, so onExpandChange
                                                    // receives the new state. The accessibility action
                                                    // returns true even when no callback exists.
                                                    expanded.value = !expanded.value
                                                    onExpandChange(expanded.value)
                                                }
                                                true
                                            },
                                        )
                                    }
                                    .clickable(
                                        interactionSource = interaction,
                                        indication = null,
                                        onClick = { if (onExpandChange != null) {
                                            expanded.value = !expanded.value
                                            onExpandChange(expanded.value)
                                        } },
                            ) } },
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // Each body receives isLastItem as its padding flag. Only the TBD body also
                // receives the current expanded state.
                when (data.pathItemType) {
                    PathItemType.Complete -> {
                        CompleteNoScore(
                            item = data,
                            theme = theme,
                            addHorizontalPadding = isLastItem,
                        )
                    }
                    PathItemType.UpComing -> {
                        Upcoming(
                            item = data,
                            theme = theme,
                            addHorizontalPadding = isLastItem,
                        )
                    }
                    PathItemType.TBD -> {
                        TBDType(
                            item = data,
                            expanded = expanded.value,
                            theme = theme,
                            hasPadding = isLastItem
                        )
                    }
                }
            }

            // The expanded area lists every entry in players, not just the first one. Each entry
            // has 4 above it and, between entries, 8 more, so the last entry is followed only by
            // the column's bottom padding.
            AnimatedVisibility(
                visible = isTbd && expanded.value,
            ) {
                    Column(
                        modifier = Modifier.fillMaxWidth()
                            .padding(start = SizeTokens.size32, end = SizeTokens.size16, bottom = SizeTokens.size16),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Bottom detail
                        data.players.forEachIndexed { index, player ->
                            Spacer(Modifier.height(SizeTokens.size4))

                            // As in Complete, a missing secondary falls back to primary, and
                            // doubles is set only when a second player exists.
                            val primaryPlayer = player.primary
                            val secondaryPlayer = player.secondary ?: player.primary
                            val hasTwoPlayers = player.secondary != null

                            PlayerDetails(
                                primary = primaryPlayer,
                                secondary = secondaryPlayer,
                                config = PlayerDisplayConfig(
                                    playerSize = PlayerSize.SMALL,
                                    doubles = hasTwoPlayers,
                                    nameAlignment = NameAlignment.Inline,
                                    theme = PlayerDetailTheme.Standard,
                                )
                            )

                            // lastIndex is size − 1. For a three-entry list, the 8 gap follows
                            // indices 0 and 1 only.
                            if (index != data.players.lastIndex) {
                                Spacer(Modifier.height(SizeTokens.size8))
                            }
                        }
                    }
            }
        }
    }
}

@Composable
private fun ColumnScope.animatedItem(data: AccordionPathToFinalItemData, scope: AnimatedVisibilityScope) {
    Column(
        Modifier.fillMaxWidth()
            .padding(start = SizeTokens.size32, end = SizeTokens.size16, bottom = SizeTokens.size16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Bottom detail
        data.players.forEachIndexed { index, player ->
            Spacer(Modifier.height(SizeTokens.size4))

            val primaryPlayer = player.primary
            val secondaryPlayer = player.secondary ?: player.primary
            val hasTwoPlayers = player.secondary != null

            PlayerDetails(
                primary = primaryPlayer,
                secondary = secondaryPlayer,
                config = PlayerDisplayConfig(
                    playerSize = PlayerSize.SMALL,
                    doubles = hasTwoPlayers,
                    nameAlignment = NameAlignment.Inline,
                    theme = PlayerDetailTheme.Standard,
                )
            )

            if (index != data.players.lastIndex) {
                Spacer(Modifier.height(SizeTokens.size8))
            }
        }
    }
}

/**
 * Shows scoreless tiles in list order, inside an optional rounded border. onShareClick receives
 * the tapped Complete or UpComing tile's roundText. expandInitially opens TBD tiles at first
 * composition.
 */
@Composable
fun ExpandableAccordionPathToFinalListNoScore(
    accordionItems: List<AccordionPathToFinalItemData>,
    modifier: Modifier = Modifier,
    tileTheme: AccordionPathToFinalTileTheme = AccordionPathToFinalTileTheme.Default,
    bordered: Boolean = false,
    expandInitially: Boolean = false,
    onShareClick: ((String) -> Unit)? = null
) {
    // When bordered, the clip uses the same roundedMedium shape as the border, so the square tile
    // backgrounds do not paint past the rounded corners.
    val listModifier = if (bordered) {
        modifier.fillMaxWidth()
            .border(SizeTokens.size1, AppColorTokens.Border.strong, ShapeTokens.roundedMedium)
            .clip(ShapeTokens.roundedMedium)
    } else {
        modifier.fillMaxWidth()
    }
    Column(
        modifier = listModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The arguments are positional: bordered lands in isLastItem, so every tile gets
        // horizontal padding exactly when the list is bordered. onExpandChange is given a no-op
        // lambda rather than null, which is what lets TBD tiles toggle.
        accordionItems.forEach { data ->
            AccordionPathToFinalListItemNoScore(
                Modifier.fillMaxWidth(), data, expandInitially, tileTheme, bordered,
                onExpandChange = {}, onSelect = onShareClick
            )
        }
    }
    // This Spacer is emitted after the Column into the caller's layout, so callers get spacing09
    // of extra space below the list. That space is not covered by the border.
    Spacer(Modifier.height(SpacingTokens.spacing09))
}

/**
 * Maps round abbreviations to their full display names for accessibility.
 */
private fun getRoundFullForm(roundText: String): String {
    // Only three labels are mapped: "Fin" becomes "Final", "SF" becomes "Semi-final" and "QF"
    // becomes "Quarter-final". Any other label is upper-cased, so "r4" becomes "R4". The match is
    // case-sensitive, so "sf" becomes "SF", not "Semi-final".
    return when (roundText) {
        "Fin" -> "Final"
        "SF" -> "Semi-final"
        "QF" -> "Quarter-final"
        else -> roundText.uppercase()
    }
}

/**
 * Builds the text a screen reader speaks for a tile. It starts with the full round name and adds
 * clauses by type. The isExpanded argument is not read here; the TBD tile's expanded state is
 * announced through stateDescription instead.
 */
private fun buildAccessibilityDescription(
    item: AccordionPathToFinalItemData,
    isExpanded: Boolean
): String {
    // For example, a Complete "QF" win against first name X, last name Y, with scores ["6-4",
    // "6-3"], gives "Quarter-final, Defeated X Y, Score: 6-4, 6-3".
    return buildString {
        // Round name
        append(getRoundFullForm(item.roundText))

        when (item.pathItemType) {
            PathItemType.Complete -> {
                val player = item.players.firstOrNull()
                if (player != null) {
                    // A null lastName is skipped, so only the first name is read. For a doubles
                    // entry, the second player is added after " and ".
                    val opponentName = buildString {
                        append(player.primary.firstName)
                        player.primary.lastName?.run {
                            append(" $this")
                        }
                        if (player.secondary != null) {
                            append(" and ")
                            append(player.secondary.firstName)
                            player.secondary.lastName?.run {
                                append(" $this")
                            }
                        }
                    }
                    // "Favorite player" is added only when the primary player's favourite flag is
                    // on and a favourite image is set. The secondary player is never checked.
                    val showFavorite = player.primary.isFavouriteVisible && player.primary.favouriteImage != null
                    if (item.isWin) {
                        append(", Defeated $opponentName")
                    } else {
                        append(", Loss versus $opponentName")
                    }
                    if (showFavorite) {
                        append(", Favorite player")
                    }
                    // Scores
                    if (item.scores.isNotEmpty()) {
                        // An empty score list leaves out the whole "Score:" clause rather than
                        // reading an empty score.
                        append(", Score: ${item.scores.joinToString(", ")}")
                    }
                }
            }

            PathItemType.UpComing -> {
                // An upcoming match reads its opponents text after "Upcoming match", followed by
                // the same favourite check as a Complete tile.
                append(", Upcoming match, ${item.opponents}")
                val player = item.players.firstOrNull()
                if (player != null && player.primary.isFavouriteVisible && player.primary.favouriteImage != null) {
                    append(", Favorite player")
                }
            }

            PathItemType.TBD -> {
                // A TBD tile adds only its opponents text, so "SF" reads as "Semi-final, "
                // followed by that text.
                append(", ${item.opponents}")
            }
        }
    }
}
