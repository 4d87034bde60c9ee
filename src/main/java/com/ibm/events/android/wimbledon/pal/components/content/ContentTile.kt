/*
 * Renders a media content tile in one of four layouts, chosen by ContentTileType. The public
 * ContentTile switches on the type and passes its arguments on to a private layout composable.
 * Each layout tracks focus through its own MutableInteractionSource to draw a border, makes the
 * whole tile clickable, and replaces its children's semantics with one spoken label. That label is
 * built from the exclusive flag, tag, media type, title, posted time and length. Every layout
 * combines ContentImage (a rounded async image with optional exclusive tag and media indicator
 * overlays) with ContentTileDetails (tag, title, and a time and length row), whose visible text is
 * hidden from accessibility.
 */
package com.ibm.events.android.wimbledon.pal.components.content

import androidx.compose.foundation.border
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import coil3.transform.RoundedCornersTransformation

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.SpaceHorizontal
import com.ibm.events.android.wimbledon.designsystem.components.SpaceVertical
import com.ibm.events.android.wimbledon.designsystem.components.button.IndicatorSize
import com.ibm.events.android.wimbledon.designsystem.components.button.MediaIndicatorButton
import com.ibm.events.android.wimbledon.designsystem.components.button.MediaType
import com.ibm.events.android.wimbledon.designsystem.components.image.WimAsyncImage
import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTag
import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTagStyle
import com.ibm.events.android.wimbledon.designsystem.components.tag.ExclusiveTag
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagColors
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagVariant
import com.ibm.events.android.wimbledon.designsystem.components.text.DotSeparatorText
import com.ibm.events.android.wimbledon.designsystem.extentions.dpToPx
import com.ibm.events.android.wimbledon.designsystem.extentions.noRippleClickable
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.RadiusTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.pal.extention.formatLengthForAccessibility

/**
 * ContentTile composable function that displays a content tile based on the given tileType.
 *
 * @param modifier Modifier for the content tile.
 * @param tileType Type of the content tile (SMALL, MEDIUM, LARGE, MAX).
 * @param imageUrl URL of the image to display.
 * @param contentTagName Name of the tag.
 * @param contentTagStyle Style of the tag.
 * @param title Title of the content tile.
 * @param titleColor Color of the title.
 * @param timePosted Time when the content was posted.
 * @param length Length of the content.
 * @param mediaType Type of media indicator.
 * @param exclusive Flag indicating if the content is exclusive.
 */

@Composable
fun ContentTile(
    modifier: Modifier = Modifier,
    tileType: ContentTileType,
    imageUrl: String? = null,
    contentTagName: String,
    contentTagStyle: ContentTagStyle,
    title: String,
    titleColor: Color = AppColorTokens.TextColor.primary,
    secondaryColor: Color = AppColorTokens.TextColor.secondary,
    timePosted: String,
    length: String,
    mediaType: MediaType? = null,
    exclusive: Boolean = false,
    showTag: Boolean = true,
    onImageClick: () -> Unit = {},
    onItemClick: () -> Unit,
) {

    // Each branch passes the same values on, with contentTagName and contentTagStyle renamed to
    // tagName and tagStyle; only the SMALL branch passes showTag, so the other layouts always use
    // ContentImage's default of true.
    when (tileType) {
        // SMALL is a horizontal row of fixed height, with the image on the left and the details
        // filling the remaining width.
        ContentTileType.SMALL -> ContentTileSmall(
            modifier = modifier,
            imageUrl = imageUrl,
            tagName = contentTagName,
            tagStyle = contentTagStyle,
            title = title,
            titleColor = titleColor,
            secondaryColor = secondaryColor,
            timePosted = timePosted,
            length = length,
            mediaType = mediaType,
            exclusive = exclusive,
            showTag = showTag,
            onImageClick = onImageClick,
            onItemClick = onItemClick
        )

        // MEDIUM is a fixed-width vertical column with the image above the details; its image
        // height is size135.
        ContentTileType.MEDIUM -> ContentTileMedium(
            modifier = modifier,
            imageUrl = imageUrl,
            tagName = contentTagName,
            tagStyle = contentTagStyle,
            title = title,
            titleColor = titleColor,
            secondaryColor = secondaryColor,
            timePosted = timePosted,
            length = length,
            mediaType = mediaType,
            exclusive = exclusive,
            onImageClick = onImageClick,
            onItemClick = onItemClick
        )

        // LARGE uses the same column width as MEDIUM but a taller image (size180).
        ContentTileType.LARGE -> ContentTileLarge(
            modifier = modifier,
            imageUrl = imageUrl,
            tagName = contentTagName,
            tagStyle = contentTagStyle,
            title = title,
            titleColor = titleColor,
            secondaryColor = secondaryColor,
            timePosted = timePosted,
            length = length,
            mediaType = mediaType,
            exclusive = exclusive,
            onImageClick = onImageClick,
            onItemClick = onItemClick
        )

        // MAX uses a wider column (size276), a much taller image (size368), a larger title style
        // and a taller minimum title area.
        ContentTileType.MAX -> ContentTileMax(
            modifier = modifier,
            imageUrl = imageUrl,
            tagName = contentTagName,
            tagStyle = contentTagStyle,
            title = title,
            titleColor = titleColor,
            secondaryColor = secondaryColor,
            timePosted = timePosted,
            length = length,
            mediaType = mediaType,
            exclusive = exclusive,
            onImageClick = onImageClick,
            onItemClick = onItemClick
        )
    }
}

/**
 * Preview that stacks one tile of each type so the four layouts can be compared side by side.
 */
@StandardPreviews
@Composable
private fun ContentTilePreview() {
    // Column that lays the preview tiles out with spacing06 between them and aligns them to the
    // start edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(SpacingTokens.spacing05)
            .scrollable(rememberScrollState(), Orientation.Vertical),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing06),
        horizontalAlignment = Alignment.Start
    ) {
        // SMALL sample with showTag false; because exclusive is also false here, no exclusive tag
        // appears on the image either way.
        ContentTile(
            tileType = ContentTileType.SMALL,
            imageUrl = "https://images.example/library/640x400/preview_16x9.jpg",
            contentTagName = "MATCH HIGHLIGHTS",
            contentTagStyle = ContentTagStyle.DEFAULT,
            title = "S. Williams vs T. Korpatch",
            timePosted = "3h",
            length = "3:03",
            onImageClick = {},
            onItemClick = {},
            showTag = false
        )

        // The remaining samples set exclusive to true and each uses a different ContentTagStyle,
        // so the exclusive overlay and the tag colours show on every larger layout.
        ContentTile(
            tileType = ContentTileType.MEDIUM,
            imageUrl = "https://images.example/library/640x400/preview_16x9.jpg",
            contentTagName = "MATCH HIGHLIGHTS",
            contentTagStyle = ContentTagStyle.PURPLE,
            title = "S. Williams vs T. Korpatch",
            timePosted = "3h",
            length = "3:03",
            exclusive = true,
            onImageClick = {},
            onItemClick = {}
        )
        ContentTile(
            tileType = ContentTileType.LARGE,
            imageUrl = "https://images.example/library/640x400/preview_16x9.jpg",
            contentTagName = "MATCH HIGHLIGHTS",
            contentTagStyle = ContentTagStyle.GOLD,
            title = "S. Williams vs T. Korpatch",
            timePosted = "3h",
            length = "3:03",
            exclusive = true,
            onImageClick = {},
            onItemClick = {}
        )
        ContentTile(
            tileType = ContentTileType.MAX,
            imageUrl = "https://images.example/library/640x400/preview_16x9.jpg",
            contentTagName = "MATCH HIGHLIGHTS",
            contentTagStyle = ContentTagStyle.GREEN,
            title = "S. Williams vs T. Korpatch",
            timePosted = "3h",
            length = "3:03",
            exclusive = true,
            onImageClick = {},
            onItemClick = {}
        )
    }
}

/**
 * Horizontal tile layout, and the only one that forwards showTag to ContentImage, which lets
 * callers hide the exclusive overlay tag while still announcing "Exclusive." in the spoken label.
 */
@Composable
private fun ContentTileSmall(
    modifier: Modifier,
    imageUrl: String?,
    tagName: String,
    tagStyle: ContentTagStyle,
    title: String,
    titleColor: Color,
    secondaryColor: Color,
    timePosted: String,
    length: String,
    mediaType: MediaType?,
    exclusive: Boolean,
    showTag: Boolean = true,
    onImageClick: () -> Unit,
    onItemClick: () -> Unit,
) {
    // A single source is remembered for the life of this composable and handed to
    // noRippleClickable, so focus interactions emitted on it are the ones read back here.
    val interactionSource = remember { MutableInteractionSource() }
    // Delegated state, so the tile recomposes and toggles its border whenever focus enters or
    // leaves it.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // The label is rebuilt only when one of the six inputs changes; for example, exclusive true,
    // tag "MATCH HIGHLIGHTS", no media type, title "S. Williams vs T. Korpatch", time "3h" and
    // length "3:03" give "Exclusive. MATCH HIGHLIGHTS. S. Williams vs T. Korpatch. Posted 3h. "
    // followed by the formatted length.
    val accessibilityLabel = remember(exclusive, tagName, mediaType, title, timePosted, length) {
        buildString {
            // Exclusivity is spoken first, so it is heard before the tag and the title.
            if (exclusive) append("Exclusive. ")
            append("$tagName. ")
            // A null media type adds nothing, so no empty sentence is spoken.
            if (mediaType != null) append("${mediaType.name}. ")
            append("$title. ")
            append("Posted $timePosted. ")
            // The raw length string is passed through formatLengthForAccessibility, and no period
            // is appended after it.
            append(length.formatLengthForAccessibility())
        }
    }

    // The caller's modifier comes first, so outer padding or placement applies before this
    // layout's fixed width and height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(SizeTokens.size80)
            .then(
                if (isFocused) Modifier
                    .border(SizeTokens.size4, AppColorTokens.Focus.default, ShapeTokens.roundedMedium)
                else Modifier
            )
            .noRippleClickable(
                interactionSource = interactionSource,
                onClick = onItemClick
            )
            .clearAndSetSemantics {
                // clearAndSetSemantics discards the semantics of every child, so a screen reader
                // treats the tile as one node that reads only accessibilityLabel.
                isTraversalGroup = true
                contentDescription = accessibilityLabel
                // The semantic click action is labelled "Activate" and runs the same onItemClick
                // as a touch; returning true reports the action as handled.
                onClick(label = "Activate") {
                    onItemClick()
                    true
                }
            }
            .focusGroup(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        // The image fills the row height at a fixed width of size107, with the small corner radius
        // and SMALL tag variant; its media indicator triggers onImageClick, not onItemClick.
        ContentImage(
            modifier = Modifier
                .fillMaxHeight()
                .width(SizeTokens.size107),
            cornerRadius = RadiusTokens.small,
            overlayPadding = SpacingTokens.spacing02,
            imageUrl = imageUrl,
            contentDescription = title,
            mediaType = mediaType,
            tagVariant = TagVariant.SMALL,
            showTag = showTag,
            exclusive = exclusive,
            onImageClick = onImageClick,
        )

        // Horizontal gap between the image and the text column.
        SpaceHorizontal(width = SpacingTokens.spacing03)

        // weight(1f) gives the details all width left after the image and the spacer, so long
        // titles and meta text truncate instead of pushing the row wider.
        ContentTileDetails(
            modifier = Modifier.weight(1f),
            tagText = tagName,
            tagStyle = tagStyle,
            title = title,
            minHeight = SizeTokens.size19,
            titleStyle = TypographyTokens.Heading.Medium.heading11SentenceCase,
            titleColor = titleColor,
            secondaryColor = secondaryColor,
            timePosted = timePosted,
            length = length,
        )
    }
}


/**
 * Vertical tile layout with the medium image height; it follows the same focus, click and
 * semantics pattern as the small tile.
 */
@Composable
private fun ContentTileMedium(
    modifier: Modifier,
    imageUrl: String?,
    tagName: String,
    tagStyle: ContentTagStyle,
    title: String,
    titleColor: Color,
    secondaryColor: Color,
    timePosted: String,
    length: String,
    mediaType: MediaType?,
    exclusive: Boolean,
    onImageClick: () -> Unit,
    onItemClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // The spoken label follows the same sentence order as in the small tile and is memoised on the
    // same six inputs.
    val accessibilityLabel = remember(exclusive, tagName, mediaType, title, timePosted, length) {
        buildString {
            if (exclusive) append("Exclusive. ")
            append("$tagName. ")
            if (mediaType != null) append("${mediaType.name}. ")
            append("$title. ")
            append("Posted $timePosted. ")
            append(length.formatLengthForAccessibility())
        }
    }

    // Width is fixed and height wraps its content, so the total height depends on whether a tag is
    // shown and whether the title wraps to two lines.
    Column(
        modifier = modifier
            .width(SizeTokens.size240)
            .wrapContentHeight()
            .then(
                if (isFocused) Modifier
                    .border(SizeTokens.size4, AppColorTokens.Focus.default, ShapeTokens.roundedMedium)
                else Modifier
            )
            .noRippleClickable(
                interactionSource = interactionSource,
                onClick = onItemClick
            )
            .clearAndSetSemantics {
                isTraversalGroup = true
                contentDescription = accessibilityLabel
                onClick(label = "Activate") {
                    onItemClick()
                    true
                }
            }
            .focusGroup(),
    ) {

        // The image spans the full column width at size135 and uses the medium radius and the
        // MEDIUM tag variant.
        ContentImage(
            modifier = Modifier
                .fillMaxWidth()
                .height(SizeTokens.size135),
            cornerRadius = RadiusTokens.medium,
            overlayPadding = SpacingTokens.spacing03,
            imageUrl = imageUrl,
            contentDescription = title,
            mediaType = mediaType,
            tagVariant = TagVariant.MEDIUM,
            exclusive = exclusive,
            onImageClick = onImageClick,
        )


        // Vertical gap between the image and the details.
        SpaceVertical(height = SpacingTokens.spacing05)

        // No weight is given here, so the details take the column width and size their height to
        // their content.
        ContentTileDetails(
            tagText = tagName,
            tagStyle = tagStyle,
            title = title,
            minHeight = SizeTokens.size19,
            titleStyle = TypographyTokens.Heading.Medium.heading11SentenceCase,
            titleColor = titleColor,
            secondaryColor = secondaryColor,
            timePosted = timePosted,
            length = length,
        )
    }
}

/**
 * Vertical tile layout that matches the medium tile except for its taller image.
 */
@Composable
private fun ContentTileLarge(
    modifier: Modifier,
    imageUrl: String?,
    tagName: String,
    tagStyle: ContentTagStyle,
    title: String,
    titleColor: Color,
    secondaryColor: Color,
    timePosted: String,
    length: String,
    mediaType: MediaType?,
    exclusive: Boolean,
    onImageClick: () -> Unit,
    onItemClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Builds the same spoken label as the other layouts, so screen reader output does not depend
    // on the tile size.
    val accessibilityLabel = remember(exclusive, tagName, mediaType, title, timePosted, length) {
        buildString {
            if (exclusive) append("Exclusive. ")
            append("$tagName. ")
            if (mediaType != null) append("${mediaType.name}. ")
            append("$title. ")
            append("Posted $timePosted. ")
            append(length.formatLengthForAccessibility())
        }
    }

    Column(
        modifier = modifier
            .width(SizeTokens.size240)
            .wrapContentHeight()
            .then(
                if (isFocused) Modifier
                    .border(SizeTokens.size4, AppColorTokens.Focus.default, ShapeTokens.roundedMedium)
                else Modifier
            )
            .noRippleClickable(
                interactionSource = interactionSource,
                onClick = onItemClick
            )
            .clearAndSetSemantics {
                isTraversalGroup = true
                contentDescription = accessibilityLabel
                onClick(label = "Activate") {
                    onItemClick()
                    true
                }
            }
            .focusGroup(),
    ) {

        // The image height is size180; all other image settings are the same as in the medium
        // tile.
        ContentImage(
            modifier = Modifier
                .fillMaxWidth()
                .height(SizeTokens.size180),
            cornerRadius = RadiusTokens.medium,
            overlayPadding = SpacingTokens.spacing03,
            imageUrl = imageUrl,
            contentDescription = title,
            mediaType = mediaType,
            tagVariant = TagVariant.MEDIUM,
            exclusive = exclusive,
            onImageClick = onImageClick,
        )


        SpaceVertical(height = SpacingTokens.spacing05)

        ContentTileDetails(
            tagText = tagName,
            tagStyle = tagStyle,
            title = title,
            minHeight = SizeTokens.size19,
            titleStyle = TypographyTokens.Heading.Medium.heading11SentenceCase,
            titleColor = titleColor,
            secondaryColor = secondaryColor,
            timePosted = timePosted,
            length = length,
        )
    }
}

/**
 * Largest vertical tile layout, with a wider column, a taller image and a bigger title.
 */
@Composable
private fun ContentTileMax(
    modifier: Modifier,
    imageUrl: String?,
    tagName: String,
    tagStyle: ContentTagStyle,
    title: String,
    titleColor: Color,
    secondaryColor: Color,
    timePosted: String,
    length: String,
    mediaType: MediaType?,
    exclusive: Boolean,
    onImageClick: () -> Unit,
    onItemClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Builds the same spoken label as the other layouts.
    val accessibilityLabel = remember(exclusive, tagName, mediaType, title, timePosted, length) {
        buildString {
            if (exclusive) append("Exclusive. ")
            append("$tagName. ")
            if (mediaType != null) append("${mediaType.name}. ")
            append("$title. ")
            append("Posted $timePosted. ")
            append(length.formatLengthForAccessibility())
        }
    }

    // The column is size276 wide, compared with size240 for the medium and large tiles.
    Column(
        modifier = modifier
            .width(SizeTokens.size276)
            .wrapContentHeight()
            .then(
                if (isFocused) Modifier
                    .border(SizeTokens.size4, AppColorTokens.Focus.default, ShapeTokens.roundedMedium)
                else Modifier
            )
            .noRippleClickable(
                interactionSource = interactionSource,
                onClick = onItemClick
            )
            .clearAndSetSemantics {
                isTraversalGroup = true
                contentDescription = accessibilityLabel
                onClick(label = "Activate") {
                    onItemClick()
                    true
                }
            }
            .focusGroup(),
    ) {

        // The image height of size368 makes this layout's image the tallest of the four.
        ContentImage(
            modifier = Modifier
                .fillMaxWidth()
                .height(SizeTokens.size368),
            cornerRadius = RadiusTokens.medium,
            overlayPadding = SpacingTokens.spacing03,
            imageUrl = imageUrl,
            contentDescription = title,
            mediaType = mediaType,
            tagVariant = TagVariant.MEDIUM,
            exclusive = exclusive,
            onImageClick = onImageClick,
        )


        SpaceVertical(height = SpacingTokens.spacing05)

        // A larger minimum title height (size24) and the heading09 style replace the size19 and
        // heading11SentenceCase used by the other layouts.
        ContentTileDetails(
            tagText = tagName,
            tagStyle = tagStyle,
            title = title,
            minHeight = SizeTokens.size24,
            titleStyle = TypographyTokens.Heading.Medium.heading09,
            titleColor = titleColor,
            secondaryColor = secondaryColor,
            timePosted = timePosted,
            length = length,
        )
    }
}

/**
 * Text column under or beside the image: an optional tag, a title of up to two lines, and a row
 * with posted time and length; each text element is hidden from accessibility because the parent
 * tile speaks the combined label.
 */
@Composable
private fun ContentTileDetails(
    modifier: Modifier = Modifier,
    tagText: String,
    tagStyle: ContentTagStyle,
    title: String,
    minHeight: Dp,
    titleStyle: TextStyle,
    titleColor: Color,
    secondaryColor: Color,
    timePosted: String,
    length: String,
) {

    // The vertical padding of spacing01 adds a small inset above the tag or title and below the
    // meta row.
    Column(
        modifier = modifier
            .padding(vertical = SpacingTokens.spacing01)

    ) {
        // An empty tag name skips both the tag and the size6 spacer after it, so the title moves
        // up to the top of the column.
        if (tagText.isNotEmpty()) {
            ContentTag(
                modifier = Modifier.semantics {
                    // The tag text is already part of the parent's spoken label, so it is hidden
                    // here.
                    hideFromAccessibility()
                },
                text = tagText,
                tagStyle = tagStyle,
            )
            // Gap between the tag and the title, present only when a tag is shown.
            SpaceVertical(height = SizeTokens.size6)
        }

        // The minimum height keeps the title area at least minHeight tall even for short titles,
        // and the content is centred vertically within it.
        Box(
            modifier = Modifier.heightIn(min = minHeight),
            contentAlignment = Alignment.Center
        ) {
            // The title is cut to two lines with an ellipsis, so a long title cannot grow the tile
            // past two lines of text.
            Text(
                modifier = Modifier.semantics {
                    hideFromAccessibility()
                },
                text = title,
                style = titleStyle,
                color = titleColor,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }

        // Fixed gap between the title area and the meta row.
        SpaceVertical(height = SizeTokens.size6)

        // The meta row is at least size14 tall and spans the full width, with its items centred
        // vertically so the dot lines up with the text.
        Row(
            modifier = Modifier
                .heightIn(min = SizeTokens.size14)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Posted time in the secondary colour, kept to a single line.
            Text(text = timePosted,
                modifier = Modifier.semantics {
                    hideFromAccessibility()
                },
                color = secondaryColor,
                style = TypographyTokens.Label.Regular.label02,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            // Dot separator with spacing03 on each side, placed between the time and the length.
            DotSeparatorText(
                modifier = Modifier.padding(horizontal = SpacingTokens.spacing03),
                color = secondaryColor
            )

            // The length is shown here as the raw string, while the spoken label uses its
            // formatted form.
            Text(
                modifier = Modifier.semantics {
                    hideFromAccessibility()
                },
                text = length,
                color = secondaryColor,
                style = TypographyTokens.Label.Regular.label02,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

        }
    }
}

/**
 * Draws the tile image with rounded corners and, when needed, an overlay holding an exclusive tag
 * at top start and a media indicator at bottom start; tagVariant sets the tag's size per layout.
 */
@Composable
private fun ContentImage(
    modifier: Modifier = Modifier,
    cornerRadius: Dp,
    overlayPadding: Dp,
    imageUrl: String?,
    contentDescription: String?,
    mediaType: MediaType?,
    tagVariant: TagVariant,
    showTag: Boolean = true,
    exclusive: Boolean,
    onImageClick: () -> Unit,
) {
    Box(modifier = modifier) {
        // A null URL is passed on as an empty string; the corner radius is converted from dp to
        // pixels because Coil's RoundedCornersTransformation works on the bitmap in pixels.
        WimAsyncImage(
            modifier = Modifier.fillMaxSize(),
            imageUrl = imageUrl ?: "",
            contentDescription = contentDescription,
            transformation = RoundedCornersTransformation(dpToPx(cornerRadius)),
        )

        // The overlay Box is composed only when it may hold something; it is inset by
        // overlayPadding so the overlays sit away from the rounded edges.
        if (mediaType != null || exclusive) {
            Box(modifier = Modifier.fillMaxSize().padding(overlayPadding)) {
                // The exclusive tag needs both exclusive and showTag; when exclusive is true,
                // showTag is false and mediaType is null, the overlay box is still composed but
                // stays empty.
                if (exclusive && showTag) {
                    // The custom colours draw the tag on a medium overlay background with
                    // on-colour text, so it stays readable over any image.
                    ExclusiveTag(
                        modifier = Modifier.align(Alignment.TopStart),
                        tagVariant = tagVariant,
                        colors = TagColors.Custom(
                            customBackgroundColor = AppColorTokens.Miscellaneous.overlayMedium,
                            customContentColor = AppColorTokens.TextColor.onColor
                        ),
                    )
                }
                if (mediaType != null) {
                    // The indicator is hidden from accessibility and cannot take focus, so
                    // keyboard and screen reader focus stays on the tile as one unit, while a
                    // touch on it still calls onImageClick.
                    MediaIndicatorButton(
                        modifier = Modifier.align(Alignment.BottomStart).semantics {
                            hideFromAccessibility()
                        }.focusProperties {
                            canFocus = false
                        },
                        mediaType = mediaType,
                        size = IndicatorSize.SMALL,
                        onClick = { onImageClick() }
                    )
                }
            }
        }
    }
}
