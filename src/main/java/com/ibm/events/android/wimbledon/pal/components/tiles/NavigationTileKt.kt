/*
 * Draws tappable navigation tiles and lays a list of them out as either a fixed-width two-column
 * grid or a full-width horizontal row, with an optional section header above. NavigationTileGroup
 * turns each NavigationTileData entry into a NavigationTile and reports a tap only as that entry's
 * index in tileData, so the caller looks up the tapped item itself. Each tile owns one interaction
 * source that feeds its click handling and its pressed and focused styling. Both layouts use one
 * overscroll effect built from the group's coroutine scope. For accessibility, each tile exposes a
 * single description and click action, and its inner icons and text are hidden.
 */
package com.ibm.events.android.wimbledon.pal.components.tiles

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.overscroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import com.ibm.events.android.wimbledon.animation.BumpOverscrollEffect
import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.extentions.noRippleClickable
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.pal.components.SectionHeader

/**
 * A tile has a fixed size, with the main icon at the top and the title and link arrow along the
 * bottom. Pressing swaps the background layer colour, and focus swaps the border width and colour.
 * Both states come from the interaction source below.
 */
@Composable
fun NavigationTile(
    modifier: Modifier = Modifier,
    title: String,
    @DrawableRes icon: Int,
    @DrawableRes linkIcon: Int = IconsLibrary.arrowRight,
    width: Dp = SizeTokens.size140,
    height: Dp = SizeTokens.size98,
    textColor: Color = AppColorTokens.TextColor.primary,
    iconColor: Color = AppColorTokens.Icon.interactive1,
    onClick: () -> Unit,
) {
    // Remembered so the same source survives recomposition. It is also handed to noRippleClickable
    // below, and the two states collected from it change only when interactions are emitted into
    // it.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Read during composition and joined onto the title, so the spoken label says the tile leads
    // somewhere.
    val linkIconDescription = stringResource(R.string.link_content_description)

    // Background and border come before padding, so they cover the full tile. The click handler
    // and semantics come before it too.
    Box(
        modifier = modifier
            .width(width)
            .height(height)
            .background(
                color = if (isPressed) AppColorTokens.Layer.active01 else AppColorTokens.Layer.layer01,
                shape = ShapeTokens.roundedMedium,
            )
            .border(
                width = if (isFocused) {
                    // The border is thicker while focused, so keyboard or D-pad focus can be seen
                    // without a ripple.
                    SizeTokens.size2
                } else {
                    SizeTokens.size1
                },
                color = if (isFocused) {
                    // Focus also changes the border colour, so the focused tile stands out from
                    // the plain strong border.
                    AppColorTokens.Focus.default
                } else {
                    AppColorTokens.Border.strong
                },
                shape = ShapeTokens.roundedMedium,
            )
            .noRippleClickable(
                interactionSource = interactionSource,
                onClick = onClick,
            )
            .clearAndSetSemantics {
                // clearAndSetSemantics drops every child's semantics, so the tile reads as one
                // node. For example, title "News" is read as "News, " followed by the link
                // description.
                contentDescription = "$title, $linkIconDescription"
                // Screen-reader activation runs the same onClick as a touch. Returning true
                // reports that the action was handled.
                onClick(label = "Activate") {
                    onClick()
                    true
                }
            }
            .padding(SpacingTokens.spacing04),
        contentAlignment = Alignment.TopStart,
    ) {
        // The column fills the tile inside its padding, so the weighted Spacer below has a known
        // height to fill.
        Column(modifier = Modifier.fillMaxSize()) {
            // A fixed 32-size slot holds the smaller 24-size icon centred, so the icon keeps the
            // same position whatever artwork is used.
            Box(
                modifier = Modifier
                    .size(SizeTokens.size32)
                    .align(Alignment.Start),
                contentAlignment = Alignment.Center,
            ) {
                // Hidden because the parent's cleared semantics already describe the tile. The
                // null contentDescription keeps it silent too.
                Icon(
                    modifier = Modifier
                        .size(SizeTokens.size24)
                        .semantics {
                            hideFromAccessibility()
                        },
                    painter = painterResource(icon),
                    contentDescription = null,
                    tint = iconColor,
                )
            }
            // Takes all the height left after the icon slot and the bottom row, which pushes the
            // title row to the bottom edge.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f gives the title the width left after the arrow icon and the spacing03
                // gap. Long titles wrap to two lines and then end in an ellipsis, so the arrow is
                // never pushed off.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.Bottom)
                        .semantics { hideFromAccessibility() },
                    text = title,
                    color = textColor,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = TypographyTokens.Heading.Medium.heading12,
                )
                // The link arrow is aligned to the bottom of the row, so with a two-line title it
                // sits beside the last line.
                Icon(
                    modifier = Modifier
                        .size(SizeTokens.size20)
                        .align(Alignment.Bottom)
                        .semantics {
                            hideFromAccessibility()
                        },
                    painter = painterResource(linkIcon),
                    contentDescription = null,
                    tint = iconColor,
                )
            }
        }
    }
}

/**
 * Wraps each entry in a tile and passes its list index to onTileClicked. The type picks between a
 * fixed-width, non-scrolling two-column grid and a full-width LazyRow. onLinkClicked is used only
 * when the header is shown.
 */
@Composable
fun NavigationTileGroup(
    modifier: Modifier = Modifier,
    type: NavigationTileGroupType = NavigationTileGroupType.GRID,
    sectionTitle: String? = null,
    sectionLink: String? = null,
    tileData: List<NavigationTileData>,
    onLinkClicked: () -> Unit,
    onTileClicked: (Int) -> Unit,
) {
    // Both scroll states are created whatever the type is, so switching types doesn't change the
    // order of remembered calls. Only the state for the active layout is used.
    val rowScrollState = rememberLazyListState()
    val columnScrollState = rememberLazyGridState()
    val coroutineScope = rememberCoroutineScope()
    // Rebuilt only if the coroutine scope changes. One instance is shared as both the overscroll
    // modifier and the list's overscrollEffect, so they act as one.
    val overscrollEffect = remember(coroutineScope) {
        BumpOverscrollEffect(coroutineScope)
    }

    Column(
        modifier =
            modifier.then(
                when (type) {
                    // Width is two size140 tiles, one spacing03 gap between them, and spacing05 on
                    // each side. The side spacing matches the grid's horizontal contentPadding, so
                    // both columns fit with no horizontal scroll.
                    NavigationTileGroupType.GRID ->
                        Modifier.width(
                            (SizeTokens.size140 * 2) + SpacingTokens.spacing03 + (SpacingTokens.spacing05 * 2),
                        )

                    // The carousel takes the full width and scrolls its tiles horizontally.
                    NavigationTileGroupType.CAROUSEL ->
                        Modifier.fillMaxWidth()
                },
            ),
    ) {
        // The header is shown only when both a title and a link text are given
        sectionTitle?.let {
            // SectionHeader gets focusable() here, so keyboard focus can stop on the header itself
            // as well as on the tiles.
            sectionLink?.let {
                SectionHeader(
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusable(),
                    title = sectionTitle,
                    linkText = sectionLink,
                    onLinkClick = onLinkClicked,
                )
            }
        }

        when (type) {
            NavigationTileGroupType.GRID -> {
                // Rows are (n + 1) / 2 and gaps are (n - 1) / 2, using integer division. For
                // example, 6 tiles give 3 rows and 2 gaps, 5 tiles give 3 rows and 2 gaps, and 0
                // tiles give 0 and 0, so the height is zero. The formula assumes the default
                // size98 tile height. The grid is exactly as tall as its content, so it doesn't
                // scroll vertically.
                LazyVerticalGrid(
                    // Two columns: all rows of tiles plus the gaps between them
                    modifier = Modifier
                        .fillMaxWidth()
                        .height((SizeTokens.size98 * ((tileData.size + 1) / 2)) + (SpacingTokens.spacing03 * ((tileData.size - 1) / 2)))
                        .overscroll(overscrollEffect),
                    columns = GridCells.Fixed(2),
                    state = columnScrollState,
                    verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
                    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
                    contentPadding = PaddingValues(
                        horizontal = SpacingTokens.spacing05,
                    ),
                    overscrollEffect = overscrollEffect,
                ) {
                    // The index is the position in tileData, so reordering the list changes what
                    // the callback receives.
                    itemsIndexed(
                        items = tileData,
                    ) {
                        index, item ->
                        NavigationTile(
                            title = item.title,
                            icon = item.icon,
                            linkIcon = item.linkIcon,
                            width = SizeTokens.size140,
                            onClick = { onTileClicked.invoke(index) },
                        )
                    }
                }
            }
            NavigationTileGroupType.CAROUSEL -> {
                // The start padding is on the modifier, but the end space is contentPadding. This
                // lets the last tile scroll fully clear of the right edge while the row starts
                // inset from the left.
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .overscroll(overscrollEffect)
                        .padding(
                            start = SpacingTokens.spacing05,
                        ),
                    state = rowScrollState,
                    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
                    contentPadding = PaddingValues(
                        end = SpacingTokens.spacing05,
                    ),
                    overscrollEffect = overscrollEffect,
                ) {
                    itemsIndexed(
                        items = tileData,
                    ) {
                        // Carousel tiles are wider (size180) than grid tiles. The height stays at
                        // the default.
                        index, item ->
                        NavigationTile(
                            title = item.title,
                            icon = item.icon,
                            linkIcon = item.linkIcon,
                            width = SizeTokens.size180,
                            onClick = { onTileClicked.invoke(index) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Previews a six-tile grid with no header, because the title and link are left null. The long
 * "latest news headlines" entry shows the two-line ellipsis, and the repeated entries show that
 * tiles are told apart only by index.
 */
@StandardPreviews
@Composable
private fun NavigationTilesPreview() {
    WimbledonTheme {
        val items1 = listOf(
            NavigationTileData(
                title = stringResource(R.string.watch),
                icon = IconsLibrary.play,
                linkIcon = IconsLibrary.arrowRight,
            ),
            NavigationTileData(
                title = stringResource(R.string.news),
                icon = IconsLibrary.ic_news,
                linkIcon = IconsLibrary.arrowRight,
            ),
            NavigationTileData(
                title = stringResource(R.string.photos),
                icon = IconsLibrary.imageCopy,
                linkIcon = IconsLibrary.arrowRight,
            ),
            NavigationTileData(
                title = stringResource(R.string.watch),
                icon = IconsLibrary.play,
                linkIcon = IconsLibrary.arrowRight,
            ),
            NavigationTileData(
                title = stringResource(R.string.latest_news_headlines),
                icon = IconsLibrary.ic_news,
                linkIcon = IconsLibrary.arrowRight,
            ),
            NavigationTileData(
                title = stringResource(R.string.photos),
                icon = IconsLibrary.imageCopy,
                linkIcon = IconsLibrary.arrowRight,
            ),
        )

        // The grey background sits behind the group so the tile layer colour and border can be
        // seen in the preview.
        Box(modifier = Modifier.background(AppColorTokens.Background.grey)) {
            NavigationTileGroup(
                modifier = Modifier.padding(SpacingTokens.spacing05),
                type = NavigationTileGroupType.GRID,
                tileData = items1,
                onLinkClicked = {},
                onTileClicked = {},
            )
        }
    }
}
