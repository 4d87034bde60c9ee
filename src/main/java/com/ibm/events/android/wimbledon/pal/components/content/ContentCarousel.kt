/*
 * Renders a titled, horizontally scrolling row of content tiles built from ContentSummaryFragment
 * items, in one of two layouts chosen by the carousel type. ContentCarousel is the single entry
 * point and hands off to either CarouselMax or CarouselStandard. Each of these draws its own
 * header and link, then both delegate the tile row to CarouselContent. The caller's LazyListState
 * is passed all the way down to that row, so the scroll position is owned by the caller and can
 * survive recomposition or be observed outside. Click events are not handled here but forwarded to
 * the caller's callbacks, together with the tapped item.
 */
package com.ibm.events.android.wimbledon.pal.components.content

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.overscroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min

import com.ibm.events.android.core.utils.content.getMediaLength
import com.ibm.events.android.core.utils.toReadableArticleDate
import com.ibm.events.android.wimbledon.animation.BumpOverscrollEffect
import com.ibm.events.android.wimbledon.designsystem.components.DividerIcon
import com.ibm.events.android.wimbledon.designsystem.components.Link
import com.ibm.events.android.wimbledon.designsystem.components.LinkVariant
import com.ibm.events.android.wimbledon.designsystem.components.SpaceVertical
import com.ibm.events.android.wimbledon.designsystem.components.button.ButtonColors
import com.ibm.events.android.wimbledon.designsystem.components.button.IconConfig
import com.ibm.events.android.wimbledon.designsystem.components.button.TertiaryButton
import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTagStyle
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment
import com.ibm.events.android.wimbledon.pal.extention.getMediaType

/**
 * Horizontal carousel of [ContentTile] items with a standard layout
 * or a full-bleed maximized (MAX) layout. Tile style, aspect ratio and gaps come from [carouselType].
 *
 * @param subtitle only shown in the standard layout.
 * @param linkText null hides the link.
 */
@Composable
fun ContentCarousel(
    modifier: Modifier = Modifier,
    carouselType: ContentCarouselType,
    carouselTitle: String,
    subtitle: String? = null,
    carouselItems: List<ContentSummaryFragment>,
    linkText: String? = null,
    onLinkClicked: () -> Unit,
    onContentClicked: (ContentSummaryFragment) -> Unit,
    onContentMediaIndicatorClicked: (ContentSummaryFragment) -> Unit = { /* No-Op */ },
    state: LazyListState = rememberLazyListState(),
) {
    // MAX is the only type that takes the full-bleed path, and the early return below keeps the
    // standard layout from also being drawn. The subtitle is not passed to CarouselMax, so it is
    // dropped for this type.
    if (carouselType is ContentCarouselType.MAX) {
        CarouselMax(
            modifier = modifier,
            title = carouselTitle,
            list = carouselItems,
            linkText = linkText,
            max = carouselType,
            onLinkClicked = onLinkClicked,
            onContentClicked = onContentClicked,
            onContentMediaIndicatorClicked = onContentMediaIndicatorClicked,
            state = state,
        )
        return
    }

    CarouselStandard(
        modifier = modifier,
        title = carouselTitle,
        subtitle = subtitle,
        list = carouselItems,
        linkText = linkText,
        type = carouselType,
        onLinkClicked = onLinkClicked,
        onContentClicked = onContentClicked,
        onContentMediaIndicatorClicked = onContentMediaIndicatorClicked,
        state = state,
    )
}

/**
 * Carousel with a full-screen themed background, a centered title between dividers
 * and an optional full-width link button.
 * Colours come from [max].theme.
 */
@Composable
private fun CarouselMax(
    modifier: Modifier = Modifier,
    title: String,
    list: List<ContentSummaryFragment>,
    linkText: String? = null,
    max: ContentCarouselType.MAX,
    onLinkClicked: () -> Unit,
    onContentClicked: (ContentSummaryFragment) -> Unit,
    onContentMediaIndicatorClicked: (ContentSummaryFragment) -> Unit,
    state: LazyListState,
) {
    val theme = max.theme
    val configuration = LocalConfiguration.current
    // The minimum height is the smaller of the device's screen height and SizeTokens.size750. A
    // short screen therefore gets a section exactly one screen tall, while on a taller screen the
    // section stops growing at size750.
    val screenHeightDp = min(
        configuration.screenHeightDp.dp,
        SizeTokens.size750
    )
    // fillMaxSize together with the heightIn floor makes the themed background cover at least that
    // height. Arrangement.Center then centres the header, tiles and link vertically whenever the
    // column is taller than its content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .heightIn(min = screenHeightDp)
            .background(theme.fullScreenBg),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // SpaceVertical calls are placed explicitly between blocks, because the outer Column has
        // no spacedBy. The inner header Column uses spacedBy(spacing06) to separate its divider,
        // title and divider.
        SpaceVertical(height = SpacingTokens.spacing09)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingTokens.spacing07),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing06),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DividerIcon(
                false,
                color = theme.dividerIconTint
            )
            // The title is upper-cased before display and can use at most two centred lines. Any
            // overflow is cut off with an ellipsis rather than pushing the tiles down.
            Text(
                text = title.uppercase(),
                modifier = Modifier.fillMaxWidth(),
                color = AppColorTokens.TextColor.inverse,
                style = TypographyTokens.Heading.Bold.heading06,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center
            )
            DividerIcon(false, color = theme.dividerIconTint)
        }

        SpaceVertical(height = SpacingTokens.spacing06)

        // contentMetaDataColor is used twice here, as the tag colour through
        // ContentTagStyle.Custom and as the metadata text colour. As a result, the tags and the
        // metadata on MAX tiles always share one theme colour.
        CarouselContent(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            type = max.contentTileType,
            style = ContentTagStyle.Custom(color = theme.contentMetaDataColor),
            titleColor = theme.contentTitleColor,
            metaDataColor = theme.contentMetaDataColor,
            tileGap = max.tileGap,
            list = list,
            onContentClicked = onContentClicked,
            onContentMediaIndicatorClicked = onContentMediaIndicatorClicked,
            state = state
        )

        SpaceVertical(height = SpacingTokens.spacing06)

        // A null linkText skips the button entirely. The spacers above and below it are still
        // emitted, so the gap under the tiles becomes two spacing06 blocks.
        linkText?.let {
            // The button stretches to full width minus the spacing05 insets on each side. A
            // transparent background lets the theme's fullScreenBg show through, and focusable()
            // makes it reachable by keyboard or d-pad focus.
            TertiaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = SpacingTokens.spacing05, start = SpacingTokens.spacing05)
                    .focusable(),
                config = IconConfig(icon = IconsLibrary.arrowRight),
                text = it,
                colors = ButtonColors(
                    background = Color.Unspecified,
                    content = AppColorTokens.TextColor.inverse
                ),
                onClick = onLinkClicked,
            )
        }

        SpaceVertical(height = SpacingTokens.spacing06)
    }
}

// ---------------------------------------------------------------------------
// Standard layout
// ---------------------------------------------------------------------------

/**
 * Standard layout: a title with optional subtitle and an optional link sit above a
 * scrolling row of [ContentTile] items.
 */
@Composable
private fun CarouselStandard(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    list: List<ContentSummaryFragment>,
    linkText: String? = null,
    type: ContentCarouselType,
    onLinkClicked: () -> Unit,
    onContentClicked: (ContentSummaryFragment) -> Unit,
    onContentMediaIndicatorClicked: (ContentSummaryFragment) -> Unit,
    state: LazyListState,
) {
    // spacedBy(spacing04) is the only gap between the header row and the tile row in this layout.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing04),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header height is fixed rather than measured: size19 when subtitle is null or empty,
        // and size36 otherwise. For example, subtitle = null gives size19, while "New for you"
        // gives size36.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    height = if (subtitle.isNullOrEmpty())
                        SizeTokens.size19
                    else
                        SizeTokens.size36
                )
                .padding(start = SpacingTokens.spacing05, end = SpacingTokens.spacing05),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
        ) {
            // weight(1f) gives the text column all the width the link does not use. A long title
            // is therefore ellipsized instead of pushing the link out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics {
                            // heading() lets screen-reader users jump to this carousel with
                            // heading navigation. The contentDescription replaces the spoken text,
                            // so "Picks" is read as "Carousel: Picks".
                            heading()
                            contentDescription = "Carousel: $title"
                        },
                    color = AppColorTokens.TextColor.primary,
                    style = TypographyTokens.Heading.Medium.heading11SentenceCase,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // Only a null subtitle hides this Text. The label is read out with a "Subheading:
                // " prefix.
                subtitle?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .fillMaxWidth()
                            .semantics {
                                contentDescription = "Subheading: $it"
                            },
                        color = AppColorTokens.TextColor.secondary,
                        style = TypographyTokens.Heading.Medium.heading12,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }

            linkText?.let {
                // Align.Bottom places the link on the baseline side of the row, level with the
                // subtitle line when one is present. The title is passed along as detail.
                Link(
                    modifier = Modifier.align(Alignment.Bottom),
                    text = it,
                    variant = LinkVariant.MEDIUM,
                    color = AppColorTokens.Link.primary,
                    detail = title,
                    onLinkClick = onLinkClicked
                )
            }
        }

        // No style or colours are passed here, so the standard tiles use CarouselContent's
        // defaults: ContentTagStyle.DEFAULT, primary title text and secondary metadata text.
        CarouselContent(
            type = type.contentTileType,
            tileGap = type.tileGap,
            list = list,
            onContentClicked = onContentClicked,
            onContentMediaIndicatorClicked = onContentMediaIndicatorClicked,
            state = state
        )
    }
}

// ---------------------------------------------------------------------------
// Carousel content (LazyRow)
// ---------------------------------------------------------------------------

/**
 * Shared horizontal [LazyRow] of [ContentTile] items.
 *
 * [style] and [titleColor] / [metaDataColor] allow per-variant tile theming (see [CarouselMax]).
 */
@Composable
private fun CarouselContent(
    modifier: Modifier = Modifier,
    type: ContentTileType,
    style: ContentTagStyle = ContentTagStyle.DEFAULT,
    titleColor: Color = AppColorTokens.TextColor.primary,
    metaDataColor: Color = AppColorTokens.TextColor.secondary,
    tileGap: Dp,
    list: List<ContentSummaryFragment>,
    onContentClicked: (ContentSummaryFragment) -> Unit,
    onContentMediaIndicatorClicked: (ContentSummaryFragment) -> Unit,
    state: LazyListState,
) {
    // The bump effect needs a coroutine scope tied to this composition. remember(scope) keeps one
    // effect instance across recompositions and recreates it only if the scope itself changes.
    val scope = rememberCoroutineScope()
    val bumpEffect = remember(scope) {
        BumpOverscrollEffect(scope = scope)
    }

    // The same bumpEffect is given both to the overscroll modifier, which draws it, and to
    // LazyRow's overscrollEffect, which feeds it scroll deltas. contentPadding insets the first
    // and last tiles by spacing05 without clipping tiles as they scroll under the edge. tileGap
    // sets the space between neighbouring tiles.
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .overscroll(bumpEffect),
        state = state,
        contentPadding = PaddingValues(horizontal = SpacingTokens.spacing05),
        horizontalArrangement = Arrangement.spacedBy(tileGap),
        overscrollEffect = bumpEffect,
    ) {
        // Tiles are indexed into validItems, not into list, so every index that items() hands out
        // is in range for the filtered list.
        val validItems = list.filterNotNull()
        items(validItems.size) { index ->
            val item = validItems[index]
            // Only the first image of each item is used. If images is null or empty, or the
            // fragment or URL is missing, a null imageUrl goes to the tile. MAX uses the original
            // URL, LARGE the 4x3 large URL, MEDIUM the 16x9 medium URL, and any other tile type
            // falls back to the original URL.
            val image = when (type) {
                ContentTileType.MAX -> item.images?.getOrNull(0)?.imageFragment?.urlOriginal
                ContentTileType.LARGE -> item.images?.getOrNull(0)?.imageFragment?.url4x3large
                ContentTileType.MEDIUM -> item.images?.getOrNull(0)?.imageFragment?.url16x9medium
                else -> item.images?.getOrNull(0)?.imageFragment?.urlOriginal
            }
            
            // A missing category becomes an empty tag name. The time label is derived from
            // item.date, and the length label from item.length together with the raw content type.
            // Tapping the image calls onContentMediaIndicatorClicked, while tapping anywhere else
            // on the tile calls onContentClicked, each with this item.
            ContentTile(
                tileType = type,
                contentTagStyle = style,
                imageUrl = image,
                contentTagName = item.category?.contentCategoryFragment?.categoryName ?: "",
                title = item.title,
                titleColor = titleColor,
                secondaryColor = metaDataColor,
                timePosted = item.date.toReadableArticleDate(),
                length = getMediaLength(item.length, item.type.rawValue),
                mediaType = item.type.rawValue.getMediaType(),
                exclusive = item.exclusive,
                onImageClick = { onContentMediaIndicatorClicked(item) },
                onItemClick = { onContentClicked(item) },
            )
        }
    }
}

/**
 * With an empty item list, this preview shows only the Purple inverse background, the divided
 * upper-case title and the "View all" button.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun ContentCarouselMaxPreview() {
    ContentCarousel(
        modifier = Modifier.fillMaxSize(),
        carouselType = ContentCarouselType.MAX(
            theme = ContentCarouselTheme.Inverse.Purple,
        ),
        carouselTitle = "Editor's Pick",
        carouselItems = emptyList(),
        linkText = "View all",
        onContentClicked = {},
        onContentMediaIndicatorClicked = {},
        onLinkClicked = {}
    )
}

/**
 * Stacks three standard carousels inside a vertical scroll to compare them: LARGE with a subtitle
 * (tall header), and MEDIUM at 16:9 and 4:3 without one (short header). All three use empty item
 * lists, so only their headers and links appear.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun ContentCarouselStandardPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = SpacingTokens.spacing06)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ContentCarousel(
            modifier = Modifier.fillMaxSize(),
            carouselType = ContentCarouselType.LARGE(),
            carouselTitle = "Editor's Pick",
            subtitle = "New for you",
            linkText = "View all",
            carouselItems = emptyList(),
            onContentClicked = {},
            onContentMediaIndicatorClicked = {},
            onLinkClicked = {}
        )

        Spacer(modifier = Modifier.height(SpacingTokens.spacing06))

        ContentCarousel(
            modifier = Modifier.fillMaxSize(),
            carouselType = ContentCarouselType.MEDIUM(aspectRatio = CarouselTileAspectRatio.AR_16_9),
            carouselTitle = "New Arrivals",
            linkText = "Link",
            carouselItems = emptyList(),
            onContentClicked = {},
            onContentMediaIndicatorClicked = {},
            onLinkClicked = {}
        )

        Spacer(modifier = Modifier.height(SpacingTokens.spacing06))

        ContentCarousel(
            modifier = Modifier.fillMaxSize(),
            carouselType = ContentCarouselType.MEDIUM(aspectRatio = CarouselTileAspectRatio.AR_4_3),
            carouselTitle = "Old Products",
            linkText = "Link",
            carouselItems = emptyList(),
            onContentClicked = {},
            onContentMediaIndicatorClicked = {},
            onLinkClicked = {}
        )
    }
}
