/*
 * Draws an expandable list of tennis point-by-point sections, each a tappable header that reveals
 * its body rows. ExpandableAccordionTennisList puts every item in a LazyColumn and renders each
 * with AccordionPointsListItem. That item keeps its own expanded flag and lays out a status
 * caption, a title badge and a plus/minus icon in a ConstraintLayout. When expanded, it lists the
 * body rows through TennisListItem, which hands each row to PointByPointList. The theme picks the
 * colours and swaps parts for shimmer placeholders when Loading, and isBordered drives both the
 * list border and each item's horizontal padding.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ibm.events.android.wimbledon.animation.AnimatedPlusMinusIcon
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.list.PointByPointList
import com.ibm.events.android.wimbledon.designsystem.components.list.PointsDescriptionRowData
import com.ibm.events.android.wimbledon.designsystem.components.list.PointsDescriptionSize
import com.ibm.events.android.wimbledon.designsystem.extentions.drawBottomDividerNullHeight
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TextStyleTokens

/**
 * Renders one section header and, when open, its body rows. Collapsed, the card is held at size44
 * tall. Expanded, its height follows the content, and animateContentSize animates the change
 * between the two.
 */
@Composable
fun AccordionPointsListItem(
    modifier: Modifier = Modifier,
    item: AccordionPointsItemData,
    expanded: Boolean = false,
    theme: AccordionPointsTileTheme = AccordionPointsTileTheme.Default,
    isClickable: Boolean = false,
    onExpandChange: ((Boolean) -> Unit)? = null
) {
    // The flag is seeded from expanded only on first composition, because remember has no key, so
    // a later change to the expanded argument does not reopen or close the item.
    var expandedState by remember { mutableStateOf(expanded) }
    // The status caption appears only when a status exists and the theme is not Loading, so
    // placeholders never show stale text.
    val showPotStatus = item.status != null && theme != AccordionPointsTileTheme.Loading
    // Only the Active theme tints the card, and every other theme uses layer01.
    val potBackGroundColor = when (theme) {
        AccordionPointsTileTheme.Active -> AppColorTokens.Layer.active01
        else -> AppColorTokens.Layer.layer01
    }

    Card(
        shape = RoundedCornerShape(SizeTokens.size0),
        colors = CardDefaults.cardColors(containerColor = potBackGroundColor),
        modifier = (if (expandedState) modifier
            .fillMaxWidth()
            .animateContentSize()
        else modifier
            .fillMaxWidth()
            .height(SizeTokens.size44)
            .animateContentSize())
            .fillMaxWidth()
            .drawBottomDividerNullHeight()
    ) {
        // A click flips the local flag first and then reports the new value to onExpandChange, so
        // the caller is told but does not control the state. Indication is null, so no ripple is
        // drawn.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .semantics {
                    role = Role.Button
                    // For title "Text" and status "TIE-BREAK", this reads "Text, TIE-BREAK,
                    // Button". With a null status, the middle part drops out and it reads "Text,
                    // Button".
                    contentDescription =
                        "${item.title}${item.status?.let { ", $it" } ?: ""}, ${"Button"}"
                    stateDescription = if (expandedState) "Expanded" else "Collapsed"
                }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        expandedState = !expandedState
                        onExpandChange?.invoke(expandedState)
                    }
                )
                .let {
                    // isClickable is set from isBordered by the list, and it adds horizontal
                    // padding so the content clears the border. Without it, only vertical padding
                    // applies.
                    if (isClickable)
                        it.padding(
                            horizontal = SpacingTokens.spacing05,
                            vertical = SpacingTokens.spacing04
                        )
                    else
                        it.padding(
                            vertical = SpacingTokens.spacing04
                        )
                }
        ) {
            // The three references form one horizontal row: the caption runs from the parent start
            // to the badge, the badge ends spacing04 before the icon, and the icon sits at the
            // parent end.
            val (text, pots, expandedIconRef) = createRefs()
            if (showPotStatus) {
                AppText(
                    text = item.status.orEmpty(),
                    style = TextStyleTokens.Caption2PStyle,
                    textColor = AppColorTokens.Text.text02,
                    modifier = Modifier.padding(top = SpacingTokens.spacing02).constrainAs(text) {
                        start.linkTo(parent.start)
                        end.linkTo(pots.start)
                        // fillToConstraints makes the caption take the whole width between the
                        // parent start and the badge, so long text is bounded by the badge instead
                        // of overlapping it.
                        width = Dimension.fillToConstraints
                    }
                )
            }
            // Active and Success get their own text and fill colours. Loading and every other
            // theme share gray100 on layer02.
            AccordionBadge(
                title = item.title,
                textColor = when (theme) {
                    AccordionPointsTileTheme.Active -> AppColorTokens.CoreColors.orange60
                    AccordionPointsTileTheme.Success -> AppColorTokens.CoreColors.green60
                    AccordionPointsTileTheme.Loading -> AppColorTokens.CoreColors.gray100
                    else -> AppColorTokens.CoreColors.gray100
                },
                backgroundColor = when (theme) {
                    AccordionPointsTileTheme.Active -> AppColorTokens.CoreColors.orange70
                    AccordionPointsTileTheme.Success -> AppColorTokens.CoreColors.green70
                    AccordionPointsTileTheme.Loading -> AppColorTokens.Layer.layer02
                    else -> AppColorTokens.Layer.layer02
                },
                shape = ShapeTokens.roundedMedium,
                elevation = SpacingTokens.spacing00,
                textModifier = Modifier.padding(SpacingTokens.spacing04, SpacingTokens.spacing01),
                textStyle = TextStyleTokens.Caption1BStyle,
                modifier = Modifier.constrainAs(pots) {
                    // Equal spacing03 margins to the parent top and bottom centre the badge
                    // vertically in the header.
                    top.linkTo(parent.top, margin = SpacingTokens.spacing03)
                    bottom.linkTo(parent.bottom, margin = SpacingTokens.spacing03)
                    end.linkTo(expandedIconRef.start, margin = SpacingTokens.spacing04)
                }.then(
                    if (theme == AccordionPointsTileTheme.Loading)
                        Modifier.widthIn(0.dp, SizeTokens.size21)
                    else
                        Modifier
                ),
                isLoading = (theme == AccordionPointsTileTheme.Loading)
            )
            // Outside Loading, the plus/minus icon is centred vertically on the badge. In Loading,
            // a round shimmer dot takes its reference instead, so the badge's end link still
            // resolves.
            if (theme != AccordionPointsTileTheme.Loading) {
                Box(modifier = Modifier.constrainAs(expandedIconRef) {
                    end.linkTo(parent.end)
                    start.linkTo(pots.end)

                    top.linkTo(pots.top)
                    bottom.linkTo(pots.bottom)
                }) {
                    ExpandableIcon(expandedState)
                }
            } else {
                ShimmerBox(
                    width = SizeTokens.size5,
                    height = SizeTokens.size5,
                    cornerRadius = ShapeTokens.fullRound,
                    modifier = Modifier.constrainAs(expandedIconRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        // The shimmer is tied to the parent bottom with a size7 margin, which
                        // lifts it above the vertical centre.
                        bottom.linkTo(parent.bottom, SizeTokens.size7)
                    }
                )
            }

        }

        // Body rows are composed only while expanded, and a size7 spacer separates them from the
        // header.
        if (expandedState) {
            // Density is read here because trimBottom converts its dp amount to pixels.
            val density = LocalDensity.current
            Spacer(Modifier.height(SizeTokens.size7))
            // The body column carries the same horizontal padding as the header when bordered.
            // trimBottom then reports its height size1 shorter than measured.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = (if (isClickable)
                    Modifier.padding(horizontal = SpacingTokens.spacing05)
                else
                    Modifier)
                    .trimBottom(SizeTokens.size1, density)
            ) {
                // Rows render in list order, and an empty bodyRows leaves only the spacer under
                // the header.
                item.bodyRows.forEach { bodyRowData ->
                    TennisListItem(
                        Modifier,
                        bodyRowData.tagText,
                        bodyRowData.bodyText
                    )
                }
            }
        }

    }
}

/**
 * Lists sections in a LazyColumn and adds a spacing09 gap after it. Neither expanded nor
 * onExpandChange is passed, so every item starts collapsed. Each item's state lives in its own
 * remember, so it lasts only while that item stays composed.
 */
@Composable
fun ExpandableAccordionTennisList(
    items: List<AccordionPointsItemData>,
    modifier: Modifier = Modifier,
    theme: AccordionPointsTileTheme = AccordionPointsTileTheme.Default,
    isBordered: Boolean = false
) {
    // When bordered, the border is drawn and the content is clipped to the same roundedMedium
    // shape, so the corners line up. Otherwise the list only fills the width.
    LazyColumn(
        modifier = if (isBordered) modifier
            .fillMaxWidth()
            .border(SizeTokens.size1, AppColorTokens.Border.strong, ShapeTokens.roundedMedium)
            .clip(ShapeTokens.roundedMedium) else modifier
                .fillMaxWidth(),
    ) {
        // Items are not keyed, so each item's remembered state follows its position in the list
        // rather than its data.
        items(items) { item ->
            AccordionPointsListItem(
                item = item,
                modifier = Modifier.fillMaxWidth(),
                isClickable = isBordered,
                theme = theme
            )
        }
    }
    // The spacer is emitted next to the LazyColumn in the caller's layout, so it follows the list
    // only when the caller stacks them, as the preview's Column does.
    Spacer(Modifier.height(SpacingTokens.spacing09))
}

/**
 * Shows the same three items three times: bordered in Default, then in Loading, then in Active.
 */
@Preview(showBackground = true)
@StandardPreviews
@Composable
private fun AccordionTennisPreview() {
    val sampleRows = listOf(
        PointsRowData("0-0", "Point by point description"),
        PointsRowData("0-0", "Point by point description"),
        PointsRowData("0-0", "Point by point description")
    )
    // Every sample item has a status, so the caption line shows in every non-Loading list.
    val items = listOf(
        AccordionPointsItemData(
            title = "Text",
            bodyRows = sampleRows,
            status = "TIE-BREAK",
        ),
        AccordionPointsItemData(
            title = "Text",
            bodyRows = sampleRows,
            status = "TIE-BREAK",
        ),
        AccordionPointsItemData(
            title = "Text",
            bodyRows = sampleRows,
            status = "TIE-BREAK",
        )
    )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ExpandableAccordionTennisList(
            items,
            theme = AccordionPointsTileTheme.Default,
            isBordered = true
        )
        ExpandableAccordionTennisList(
            items,
            theme = AccordionPointsTileTheme.Loading
        )
        ExpandableAccordionTennisList(
            items,
            theme = AccordionPointsTileTheme.Active
        )
    }
}


@Composable
private fun ExpandableIcon(expanded: Boolean) {
    AnimatedPlusMinusIcon(
        expanded = expanded
    )
}

/**
 * The modifier is passed to PointByPointList as its descriptionModifier, not as a modifier for the
 * whole row. Each row uses the small size and the score font.
 */
@Composable
fun TennisListItem(
    modifier: Modifier = Modifier,
    tagText: String,
    bodyText: String
) {
    PointByPointList(
        data = PointsDescriptionRowData(tagText, bodyText),
        rowSize = PointsDescriptionSize.Small,
        includeScoreFont = true,
        descriptionModifier = modifier
    )

}

// Lays out the content with its measured height reduced by [by] (never below zero).
fun Modifier.trimBottom(by: Dp = SizeTokens.size1, density: Density): Modifier = then(Modifier.layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    // The dp amount becomes pixels and is truncated toward zero. For example, 1.dp at density 2.75
    // is 2.75px, which becomes 2, so a 100px placeable reports 98.
    val h = placeable.height - with(density) { by.toPx() }.toInt()
    // Clamping keeps the size legal when the trim exceeds the content. A 1px placeable trimmed by
    // 2px would give -1, which becomes 0.
    val height = maxOf(0, h)
    // The width is unchanged, and the placeable stays at the top-left, so the trimmed pixels
    // extend past the reported bottom edge rather than shifting the content up.
    layout(placeable.width, height) {
        placeable.place(0, 0)
    }
})
