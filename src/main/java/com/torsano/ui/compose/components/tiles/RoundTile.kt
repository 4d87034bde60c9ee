/*
 * Draws a circular tile for a list row. It shows a square photo clipped to a circle over a
 * gradient placeholder, with an optional indicator ring coloured by theme and by the unread, live,
 * seen and special flags. An optional chip overlaps the bottom of the photo, and a two-line title
 * or placeholder bars sit below. The main tile composable works out its flags, colours and text
 * styles first, then lays out image, chip and title with ConstraintLayout inside
 * PlatformAwareContainer. Its image reload counter is shared with the error callback, so a failed
 * load rebuilds the keyed subtree.
 */
package com.torsano.ui.compose.components.tiles

import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import coil.request.ImageRequest
import com.torsano.R
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.common.bounceClick
import com.torsano.ui.common.conditional
import com.torsano.ui.common.imageModel
import com.torsano.ui.compose.components.lists.row.VisibleTiles
import com.torsano.ui.compose.getFontFamily
import com.torsano.ui.compose.getGravityToTitleAlignment
import com.torsano.ui.platform.PlatformAwareContainer
import com.torsano.ui.util.ContextChecks

/**
 * Fallback size used by titleHeight when a line height or font size is unspecified; it goes
 * through the current density, so it follows the font scale.
 */
private val defaultFontSize = 14.sp

/**
 * Circle filled with the gradient. The padding sits outside the clip, so size insets the circle on
 * every side, and aspectRatio keeps it square. The tile passes 0.dp, so it fills the image box
 * under the photo.
 */
@Composable
fun RoundPlaceholderTile(
    size: Dp,
    gradient: Brush,
) {
    Box(
        modifier = Modifier
            .padding(size)
            .clip(CircleShape)
            .aspectRatio(1.0f)
            .background(gradient)
            .focusable(false),
    )
}

@Composable
fun StorytellerRoundTile(
    modifier: Modifier = Modifier,
    profileImage: String,
    title: String,
    unread: Boolean,
    live: Boolean,
    seen: Boolean,
    special: Boolean,
    chipText: String? = null,
    hideIndicators: Boolean,
    dark: Boolean,
    theme: UiTheme.Theme,
    showTitle: Boolean,
    visibleTiles: VisibleTiles,
    showChip: Boolean = true,
    showRing: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Changing this key rebuilds the tile content, which reloads the image
    val imageReloadKey = remember(profileImage) { mutableIntStateOf(0) }
    val circularTile = theme.tiles.circularTile
    // With hideIndicators true all three flags are false. special turns on both the unread and the
    // live flag, so special=true with unread=false and live=false still shows unread and live
    // indicators.
    val ShowUnreadIndicators = !hideIndicators && (unread || special)
    val ShowSeenIndicators = !hideIndicators && seen
    val ShowLiveIndicators = !hideIndicators && (live || special)
    val showThemeChip = theme.tiles.chip.showChip
    val context = LocalContext.current
    // Only drives the focus border; it is written by onFocusChanged, which is attached only when
    // the device is not a television.
    var isFocused by remember { mutableStateOf(false) }

    // The unread width applies when the unread indicator shows, else the read width. The read
    // width is also chosen when indicators are hidden, though no ring is drawn then.
    val borderWidth = with(circularTile) {
        if (ShowUnreadIndicators) unreadIndicatorBorderWidth else readIndicatorBorderWidth
    }.dp

    //indicatorBackgroundColor
    val indicatorBackgroundColor = with(theme.tiles) {
        // Precedence: live or seen together with unread takes the live-chip unread colour and
        // gradient, live or seen alone takes the live-chip read colour, unread alone takes the
        // unread indicator colour and gradient, else the read colour. Example: seen=true,
        // unread=false hits the second branch; special=true hits the first.
        when {
            (ShowLiveIndicators || ShowSeenIndicators) && ShowUnreadIndicators -> RoundTileBackground(
                Color(circularTile.liveChip.unreadBackgroundColor),
                circularTile.liveChip.unreadBackgroundGradient,
            )
            ShowLiveIndicators || ShowSeenIndicators -> RoundTileBackground(
                Color(circularTile.liveChip.readBackgroundColor),
                null,
            )
            ShowUnreadIndicators -> RoundTileBackground(
                Color(circularTile.unreadIndicatorColor),
                circularTile.unreadIndicatorGradient,
            )
            else -> RoundTileBackground(
                Color(circularTile.readIndicatorColor),
                null,
            )
        }
    }

    //indicatorBorderColor
    val indicatorBorderColor = with(theme.tiles) {
        // Same precedence as the background; a null result leaves the ring without its 1dp border
        // line.
        when {
            (ShowLiveIndicators || ShowSeenIndicators) && ShowUnreadIndicators -> circularTile.liveChip.unreadBorderColor
            ShowLiveIndicators || ShowSeenIndicators -> circularTile.liveChip.readBorderColor
            ShowUnreadIndicators -> circularTile.unreadIndicatorBorderColor
            else -> circularTile.readIndicatorBorderColor
        }
    }

    // 5dp gap between the image bottom and the title, and 2dp between the ring and the photo.
    val titlePadding = 5.dp
    val ringPadding = 2.dp

    // Seen counts as unread for the title colour. With hideIndicators both flags are false, so
    // readTextColor is used.
    val titleColor = Color(
        with(circularTile) {
            when {
                ShowUnreadIndicators || ShowSeenIndicators -> this.title.unreadTextColor
                else -> this.title.readTextColor
            }
        },
    )
    val titleLineHeight = theme.tiles.title.lineHeight.sp
    val titleFontSize = theme.tiles.title.fontSize.sp
    // Follows the raw unread parameter rather than the indicator flags.
    val chipTextColor = Color(
        with(circularTile) {
            when {
                unread -> liveChip.unreadTextColor
                else -> liveChip.readTextColor
            }
        },
    )
    val titleTextAlign = theme.tiles.title.textAlignment.getGravityToTitleAlignment()

    // In inspection mode (previews) no font family is looked up and the default family applies;
    // the chip style below calls getFontFamily in every mode.
    val titleFontFamily = if (LocalInspectionMode.current) {
        null
    } else {
        getFontFamily(
            theme.font,
            ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.BOLD,
        )
    }

    val titleTextStyle = TextStyle(
        color = titleColor,
        fontSize = titleFontSize,
        fontWeight = FontWeight.Bold,
        fontFamily = titleFontFamily,
        lineHeight = titleLineHeight,
    )

    val chipTextStyle = TextStyle(
        color = chipTextColor,
        fontSize = 11.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = getFontFamily(
            theme.font,
            ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.MEDIUM,
        ),
        lineHeight = 14.sp,
    )

    // The title placeholder bars use a horizontal gradient and the image placeholder a vertical
    // one, each chosen by dark.
    val placeholderBackground = Brush.horizontalGradient(
        if (dark) {
            placeholderTitleDarkGradient
        } else {
            placeholderTitleLightGradient
        },
    )

    val placeholderColor = Brush.verticalGradient(
        if (dark) {
            placeholderImageDarkGradient
        } else {
            placeholderImageLightGradient
        },
    )

    // Handed to the error retry handler; a scope from rememberCoroutineScope is cancelled when
    // this composable leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    // Recomputed only when one of its five keys changes. The label is set on the image box, and
    // the title text clears its own semantics, so it is not read twice.
    val a11yLabel = remember(title, unread, seen, live, showTitle) {
        calculateContentDescription(title, unread, seen, live, showTitle)
    }

    // Same theme alignment value as titleTextAlign, mapped by gravityToHorizontalAlignment to
    // place the placeholder bars.
    val titleHorizontalArrangement = theme.tiles.title.textAlignment.gravityToHorizontalAlignment

    val isClickable = !hideIndicators

    // With visibleTiles disabled the tile cannot take focus. Off a television, the chain adds the
    // focus listener, a 2dp circular focus border in the unread indicator colour, and bounceClick
    // with isClickable and onClick. On a television none of these come from this chain.
    PlatformAwareContainer(
        modifier
            .conditional(!visibleTiles.isEnabled) {
                focusProperties { canFocus = false }
            }
            .conditional(!ContextChecks.isTelevision(context)) {
                onFocusChanged { isFocused = it.isFocused }
                    .conditional(isFocused) {
                        border(
                            width = 2.dp,
                            color = Color(theme.tiles.circularTile.unreadIndicatorColor),
                            shape = CircleShape,
                        )
                    }
                    .bounceClick(isClickable, profileImage, onClick)
            },
        showRing,
        CircleShape,
        false,
    ) {
        // Incrementing imageReloadKey on an image error rebuilds this whole subtree, so AsyncImage
        // makes a new request. A failure is retried at most twice, each 3 s later, and the counter
        // goes back to 0 whenever profileImage changes.
        key(imageReloadKey.intValue) {
            // With visibleTiles enabled the layout uses the fill-height modifier. Otherwise it
            // uses the fill-size one and clearAndSetSemantics, which also drops the image box's
            // content description below. The layout itself never takes focus.
            ConstraintLayout(
                modifier = Modifier
                    .conditional(visibleTiles.isEnabled, StorytellerRoundTileFillHeight)
                    .conditional(!visibleTiles.isEnabled, StorytellerRoundTileFillSize)
                    .conditional(!visibleTiles.isEnabled) {
                        clearAndSetSemantics { }
                    }
                    .focusable(false),
            ) {
                val (imageRef, titleRef, chipRef) = createRefs()

                // Width follows the parent, and aspectRatio(1f) makes the box a square of that
                // width. Order matters: the fill is clipped to a circle and inset by borderWidth,
                // the optional 1dp border line is drawn on that inset edge, then 2dp more padding
                // follows. With borderWidth 3dp the photo starts 5dp in from the outer edge.
                Box(
                    modifier = Modifier
                        .constrainAs(imageRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        }
                        .aspectRatio(1f)
                        .conditional(!hideIndicators) {
                            borderCircleBackground(borderWidth, indicatorBackgroundColor)
                                .indicatorBorderColor(indicatorBorderColor)
                        }
                        .padding(ringPadding)
                        .semantics { contentDescription = a11yLabel },
                ) {
                    // Placeholder first and AsyncImage on top in the same Box, so the gradient
                    // circle shows wherever no photo is painted, such as while loading or after an
                    // error.
                    RoundPlaceholderTile(
                        size = 0.dp,
                        gradient = placeholderColor,
                    )
                    // Crop scales the photo to cover the whole box and the circle clip trims the
                    // corners. contentDescription is null because the enclosing box carries the
                    // label.
                    AsyncImage(
                        model = ImageRequest.Builder(context)
                            .data(profileImage)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop,
                        onError = StorytellerRoundTileErrorRetry(coroutineScope, imageReloadKey),
                    )
                }

                // Needs the caller flag, the theme flag and a live or seen indicator, so the chip
                // never shows when hideIndicators is true. Linking both top and bottom to the
                // image's bottom centres the chip on that edge, half over the photo.
                if (showChip && showThemeChip && (ShowLiveIndicators || ShowSeenIndicators)) {
                    // live is given the unread indicator state, so the unread image and colours
                    // are chosen whenever the unread indicator shows.
                    LiveChip(
                        modifier = Modifier.constrainAs(chipRef) {
                            top.linkTo(imageRef.bottom)
                            bottom.linkTo(imageRef.bottom)
                            centerHorizontallyTo(parent)
                        },
                        live = ShowUnreadIndicators,
                        textStyle = chipTextStyle,
                        theme = theme,
                        text = chipText,
                    )
                }

                // Title sits 5dp below the image and spans the layout width. A blank title (empty
                // or only whitespace) draws two placeholder bars instead of text.
                if (showTitle) {
                    val titleModifier = Modifier.constrainAs(titleRef) {
                        top.linkTo(imageRef.bottom, margin = titlePadding)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                    if (title.isBlank()) {
                        TitlePlaceholder(
                            modifier = titleModifier,
                            lineHeight = titleLineHeight,
                            fontSize = titleFontSize,
                            brush = placeholderBackground,
                            horizontalAlignment = titleHorizontalArrangement,
                        )
                    } else {
                        Title(
                            modifier = titleModifier,
                            text = title,
                            textAlign = titleTextAlign,
                            style = titleTextStyle,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Two rounded bars stand in for a two-line title, at 80% and 50% of the width. The top padding
 * comes after titleHeight, inside the same height, so an 18dp height paints bars 13dp and 15dp
 * tall.
 */
@Composable
private fun TitlePlaceholder(
    modifier: Modifier = Modifier,
    lineHeight: TextUnit,
    fontSize: TextUnit,
    brush: Brush,
    horizontalAlignment: Alignment.Horizontal,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = horizontalAlignment,
    ) {
        val density = LocalDensity.current
        Box(
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .titleHeight(lineHeight, fontSize) { density }
                .padding(top = 5.dp)
                .background(brush, CircleShape)
                .clip(CircleShape)
                .focusable(false),
        )
        Box(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .titleHeight(lineHeight, fontSize) { density }
                .padding(top = 3.dp)
                .background(brush, CircleShape)
                .focusable(false),
        )
    }
}

/**
 * Two lines are always reserved (minLines and maxLines both 2), so tiles keep equal height, and
 * longer text ends in an ellipsis. Semantics are cleared because the image box carries the
 * combined label. In previews the colour falls back to onSurface.
 */
@Composable
private fun Title(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign,
    style: TextStyle,
) {
    Column(modifier = modifier) {
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .clearAndSetSemantics { }
                .focusable(false),
            color = if (LocalInspectionMode.current) {
                MaterialTheme.colorScheme.onSurface
            } else {
                style.color
            },
            textAlign = textAlign,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = 2,
            style = style,
        )
    }
}

/**
 * live with an unreadImage shows that image, and not live with a readImage shows that one. Any
 * other case draws RoundTileChip, so live=true with only readImage set still gets the drawn chip.
 * ContentScale.None draws the image at its own size.
 */
@Composable
internal fun LiveChip(
    modifier: Modifier = Modifier,
    live: Boolean,
    textStyle: TextStyle,
    theme: UiTheme.Theme,
    text: String? = null,
) {
    val liveChip = theme.tiles.circularTile.liveChip
    if (liveChip.unreadImage != null && live) {
        AsyncImage(
            model = imageModel(liveChip.unreadImage),
            contentDescription = "Story is Live",
            modifier = modifier,
            contentScale = ContentScale.None,
        )
    } else if (liveChip.readImage != null && !live) {
        AsyncImage(
            model = imageModel(liveChip.readImage),
            contentDescription = "Story is Live and Read",
            modifier = modifier,
            contentScale = ContentScale.None,
        )
    } else {
        RoundTileChip(
            theme = theme,
            live = live,
            textStyle = textStyle,
            modifier = modifier,
            text = text,
        )
    }
}

/**
 * Clips to a circle, fills it with the colour or gradient, then insets the content by width, so
 * the fill shows only as a band of that width once the content covers the middle.
 */
private fun Modifier.borderCircleBackground(
    width: Dp,
    background: RoundTileBackground,
): Modifier = composed {
    clip(CircleShape)
        .background(background.background)
        .padding(width)
}

/**
 * A null colour leaves the modifier unchanged; otherwise a 1dp circular border is drawn at the
 * current bounds.
 */
private fun Modifier.indicatorBorderColor(color: Int?): Modifier =
    conditional(color != null) {
        color?.let { border(width = 1.dp, color = Color(it), shape = CircleShape) } ?: this
    }

// Height of a placeholder title line: the larger of both text sizes, 14sp where one is unspecified
@Stable
private fun Modifier.titleHeight(
    lineHeight: TextUnit,
    fontSize: TextUnit,
    density: () -> Density,
): Modifier {
    // Example: at font scale 1, lineHeight 20.sp and fontSize Unspecified give max(20dp, 14dp) =
    // 20dp.
    val fontScaling = density()
    val lineHeightDp = with(fontScaling) {
        if (lineHeight == TextUnit.Unspecified) defaultFontSize.toDp() else lineHeight.toDp()
    }
    val fontSizeDp = with(fontScaling) {
        if (fontSize == TextUnit.Unspecified) defaultFontSize.toDp() else fontSize.toDp()
    }
    return this.then(
        height(maxOf(lineHeightDp, fontSizeDp)),
    )
}

@Composable
internal fun RoundTileChip(
    theme: UiTheme.Theme,
    live: Boolean,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    text: String? = null,
) {
    // Null or blank text falls back to the live indicator string resource.
    val defaultChipText = stringResource(R.string.storyteller_indicator_live)
    val chipText = text?.takeIf { it.isNotBlank() } ?: defaultChipText

    // A 3dp outline in the list background colour and an optional 1dp border in the live or read
    // border colour share the outer bounds. The background is then filled 1dp further in.
    Box(
        modifier = modifier
            .wrapContentSize(
                align = Alignment.Center
            )
            .border(
                width = 3.dp,
                color = Color(theme.lists.backgroundColor),
                shape = CircleShape,
            )
            .roundTileChipColoredBorder(theme, live)
            .padding(1.dp)
            .liveChipBackground(theme, live)
            .clearAndSetSemantics { },
        contentAlignment = Alignment.Center,
    ) {
        // The padding sets the chip size around the label: 9dp on each side horizontally and 3.5dp
        // vertically.
        Text(
            modifier = modifier
                .padding(
                    horizontal = 9.dp,
                    vertical = 3.5f.dp
                )
                .clearAndSetSemantics { },
            text = chipText,
            textAlign = TextAlign.Center,
            style = textStyle,
        )
    }
}

/**
 * live selects unreadBorderColor, else readBorderColor, and a null colour adds no border. The
 * labelled this is the Modifier, since a plain this inside with would be the chip theme.
 */
private fun Modifier.roundTileChipColoredBorder(
    theme: UiTheme.Theme,
    live: Boolean,
): Modifier = with(theme.tiles.circularTile.liveChip) {
    val chipBorderColor = if (live) unreadBorderColor else readBorderColor
    this@roundTileChipColoredBorder.conditional(chipBorderColor != null) {
        chipBorderColor?.let { border(width = 1.dp, color = Color(it), shape = CircleShape) } ?: this
    }
}

/**
 * live fills the circle with unreadBackgroundColor, else with readBackgroundColor.
 */
private fun Modifier.liveChipBackground(
    theme: UiTheme.Theme,
    live: Boolean,
): Modifier = composed {
    val liveChip = theme.tiles.circularTile.liveChip
    background(
        color = Color(if (live) liveChip.unreadBackgroundColor else liveChip.readBackgroundColor),
        shape = CircleShape,
    )
}

/**
 * Clears the TOP bits of a Gravity value, then needs an exact START or END. START|TOP gives
 * Alignment.Start, while Gravity.LEFT or any other value is centred.
 */
val Int.gravityToHorizontalAlignment: Alignment.Horizontal
    get() = when (this and Gravity.TOP.inv()) {
        Gravity.START -> {
            Alignment.Start
        }

        Gravity.END -> {
            Alignment.End
        }

        else -> {
            Alignment.CenterHorizontally
        }
    }

/**
 * Success-state content lambda that draws the loaded image through SubcomposeAsyncImageContent.
 */
private val RoundTileLambda1: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit =
    { SubcomposeAsyncImageContent() }
