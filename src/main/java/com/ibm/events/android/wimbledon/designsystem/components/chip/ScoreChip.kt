/*
 * Draws tappable score-filter chips in Compose: one chip, plus two groups that lay out many chips.
 * ScoreChip picks its text and fill colours from its selected and enabled flags, builds a spoken
 * description, and passes label drawing to ChipLabel. ScoreDateChipGroup shows date chips in a
 * scrolling row, and ScoreRoundChipGroup fits round chips into a two-row horizontal grid whose
 * columns share the available width. Neither group keeps selection state: the caller passes the
 * selected index in and gets the tapped index back through the callback, so a chip only shows as
 * selected once the caller updates that index.
 */
package com.ibm.events.android.wimbledon.designsystem.components.chip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.chip.ScoreChipType.DateChip
import com.ibm.events.android.wimbledon.designsystem.components.chip.ScoreChipType.RoundChip
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Draws a chip from a ScoreChipType and reports taps through onClick only while enabled is true.
 * Its size, text and optional second line all come from the type.
 */
@Suppress("MagicNumber")
@Composable
fun ScoreChip(
    modifier: Modifier = Modifier,
    type: ScoreChipType,
    selected: Boolean,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The disabled check comes first, so a chip that is both selected and disabled still gets the
    // disabled text colour.
    val fontColor = when {
        !enabled -> AppColorTokens.TextColor.disabled
        selected -> AppColorTokens.TextColor.onColor
        else -> AppColorTokens.TextColor.secondary
    }

    val subTextColor = when {
        !enabled -> AppColorTokens.TextColor.disabled
        selected -> AppColorTokens.TextColor.inverseSecondary01Light
        else -> AppColorTokens.TextColor.secondaryDark
    }

    // The fill depends only on selected. A disabled chip keeps its normal fill, and only its text
    // colours show that it is disabled.
    val backgroundColor = if (selected) AppColorTokens.Button.primary else AppColorTokens.Button.secondary

    val onBackgroundColor = if (selected) AppColorTokens.TextColor.onColor else AppColorTokens.TextColor.secondary

    // For a type whose primaryText is "A" and secondaryText is "B", this gives "A, B, chip". With
    // no secondary text it gives "A, chip".
    val description = buildString {
        append(type.primaryText)
        type.secondaryText?.let {
            append(", ")
            append(it)
        }
        append(", chip")
    }

    // Screen readers hear the selection as a separate state, so it is not added to the description
    // text.
    val semantics = if (selected) "selected" else "not selected"

    // The caller's modifier is applied before defaultMinSize, so a fixed size set by the caller,
    // as in the round grid, wins. The type's minimum size only raises minimums that the incoming
    // constraints leave at zero.
    Surface(
        modifier =
            modifier
                .semantics(mergeDescendants = false) {
                    contentDescription = description
                    stateDescription = semantics
                }
                .defaultMinSize(minWidth = type.chipWidth, minHeight = type.chipHeight)
                .clickable(enabled = enabled, onClick = onClick),
        shape = ShapeTokens.roundedSmall,
        color = backgroundColor,
        contentColor = onBackgroundColor
    ) {
        // Both labels set their own colours, so the Surface content colour only reaches content
        // that does not set a colour.
        ChipLabel(type, fontColor, subTextColor)
    }
}

/**
 * Stacks the primary text over the optional secondary text, both centred. Neither line wraps and
 * each is limited to one line, so a long label is cut off rather than making the chip taller.
 */
@Composable
private fun ChipLabel(
    type: ScoreChipType,
    fontColor: Color,
    subTextColor: Color
) {
    Column(
        modifier = Modifier.wrapContentSize().padding(horizontal = SpacingTokens.spacing03),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = type.primaryText,
            color = fontColor,
            style = TypographyTokens.Heading.Medium.heading12,
            textAlign = TextAlign.Center,
            softWrap = false,
            maxLines = 1
        )

        // The spacer is added only when there is a second line, so a single-line chip centres its
        // one label with no extra gap.
        type.secondaryText?.let {
            Spacer(Modifier.height(SpacingTokens.spacing02))
            Text(text = it, color = subTextColor, style = TypographyTokens.Tag.tag03, textAlign = TextAlign.Center, overflow = TextOverflow.Clip, softWrap = false, maxLines = 1)
        }
    }
}

/**
 * Shows date chips in the unselected, selected and disabled states, and round chips enabled and
 * disabled, in one column.
 */
@StandardPreviews
@Composable
private fun ScoreChipPreview() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(
            modifier = Modifier.height(SpacingTokens.spacing06),
        )
        ScoreChip(
            type = DateChip(
                dayNumber = "Day 5",
                dateLabel = "2 JUL"
            ),
            selected = false,
            enabled = true,
            onClick = { /* Preview does nothing */ }
        )

        ScoreChip(
            type = DateChip(
                dayNumber = "Day 10",
                dateLabel = "10 JUL"
            ),
            selected = true,
            enabled = true,
            onClick = { /* Preview does nothing */ }
        )

        ScoreChip(
            type = DateChip(
                dayNumber = "Day 10",
                dateLabel = "10 JUL"
            ),
            selected = false,
            enabled = false,
            onClick = { /* Preview does nothing */ }
        )

        ScoreChip(
            type = RoundChip(
                roundNumber = "3R"
            ),
            selected = false,
            enabled = true,
            onClick = { /* Preview does nothing */ }
        )

        ScoreChip(
            type = RoundChip(
                roundNumber = "5R"
            ),
            selected = false,
            enabled = false,
            onClick = { /* Preview does nothing */ }
        )
    }
}

/**
 * Shows one DateChip per entry in days, in a lazily composed scrolling row. The caller owns the
 * scroll state and the selected index.
 */
@Suppress("MagicNumber")
@Composable
fun ScoreDateChipGroup(
    modifier: Modifier = Modifier,
    days: List<ScoreChipDateItem>,
    selectedDay: Int,
    onDaySelected: (Int) -> Unit,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues()
) {
    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing02)
    ) {
        // Items are keyed by position, so the index given to onDaySelected is the position in
        // days. A selectedDay outside the list leaves every chip unselected.
        items(days.size) { index ->
            val item = days[index]
            val type = DateChip(
                dayNumber = item.dayNumber,
                dateLabel = item.dateLabel
            )
            ScoreChip(
                type = type,
                selected = (index == selectedDay),
                enabled = item.isEnabled,
                onClick = { onDaySelected(index) }
            )
        }
    }
}

/**
 * Lays round labels into a two-row grid. Items before splitIndex fill one row each, two to a
 * column, and each later item fills a whole column. Every chip gets the same width, so all columns
 * fit the measured width without scrolling.
 */
@Suppress("MagicNumber")
@Composable
fun ScoreRoundChipGroup(
    modifier: Modifier = Modifier,
    rounds: List<String>,
    splitIndex: Int,
    selectedIndex: Int = 4,
    onRoundSelected: (Int) -> Unit
) {
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        // Division binds before subtraction. With 9 rounds and splitIndex 4 this gives 9 - 2 = 7,
        // which matches 2 stacked columns plus 5 full-height ones. With an odd split, 9 rounds and
        // splitIndex 3 give 9 - 1 = 8: two columns for the first three items, since the third item
        // has no partner below it, plus 6 full-height ones.
        val columnCount = rounds.size - splitIndex / 2
        // The gaps between columns. The side padding comes from the caller's modifier.
        val totalSpacing = SpacingTokens.spacing02 * (columnCount - 1)
        // The width left after the gaps is shared evenly. Seven columns use six gaps of spacing02.
        val itemWidth = (maxWidth - totalSpacing) / columnCount
        LazyHorizontalGrid(
            rows = GridCells.Fixed(2),
            modifier = Modifier
                .height(SizeTokens.size64)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing02),
            verticalArrangement = Arrangement.spacedBy(SizeTokens.size1)
        ) {
            // In a horizontal grid the span counts rows. A span-2 item that follows a lone span-1
            // item starts a new column and leaves the lower cell of the previous column empty.
            items(
                count = rounds.size,
                span = {
                    // items from index (splitIndex) on span both rows
                    GridItemSpan(if (it < splitIndex) 1 else 2)
                }
            ) { index ->
                val type = RoundChip(
                    roundNumber = rounds[index],
                    height = SizeTokens.size46,
                    width = SizeTokens.size31,
                )
                // fillMaxHeight takes a single cell for span-1 items and both rows plus the gap
                // for span-2 items. The fixed width keeps every column equally wide.
                ScoreChip(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(itemWidth),
                    type = type,
                    selected = (index == selectedIndex),
                    onClick = { onRoundSelected(index) }
                )
            }
        }
    }
}

/**
 * With splitIndex 1, "1R" sits alone in the top row of the first column. The other eight chips
 * each fill a column, which gives 9 columns, and "3R" at index 4 is shown as selected.
 */
@Composable
@Preview
private fun ScoreRoundChipGroupPreview() {
    val rounds = listOf("1R", "2R", "1R", "2R", "3R", "4R", "QF", "SF", "F")
    ScoreRoundChipGroup(
        modifier = Modifier.padding(horizontal = SpacingTokens.spacing05),
        rounds = rounds,
        splitIndex = 1,
        selectedIndex = 4,
        onRoundSelected = {}
    )
}

/**
 * With splitIndex 2, "1R" and "2R" share the first column, which gives 4 columns for 5 rounds, and
 * the last "3R" is selected.
 */
@Composable
@Preview
private fun ScoreRoundChipGroupPreview2() {
    val rounds = listOf("1R", "2R", "1R", "2R", "3R")
    ScoreRoundChipGroup(
        modifier = Modifier.padding(horizontal = SpacingTokens.spacing05),
        rounds = rounds,
        splitIndex = 2,
        selectedIndex = 4,
        onRoundSelected = {}
    )
}
