/*
 * Renders an article hero in one of two layouts chosen by a style value, and plays a one-time
 * enter animation the first time the hero is composed. Each layout keeps a remembered boolean that
 * starts false and is set to true inside a LaunchedEffect keyed on Unit. That flip drives an 800
 * ms FastOutSlowIn transition of opacity, plus a 40 dp slide of the text applied through
 * graphicsLayer. The default layout stacks the tag, headline and meta row above a 16:9 image with
 * an overlaid share button. The max layout fills a height derived from the screen with the image,
 * a fixed black gradient and bottom-anchored text.
 */
package com.ibm.events.android.wimbledon.pal.components.content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import com.ibm.events.android.wimbledon.designsystem.components.SpaceVertical
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButton
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonState
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonTheme
import com.ibm.events.android.wimbledon.designsystem.components.image.WimAsyncImage
import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTag
import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTagStyle
import com.ibm.events.android.wimbledon.designsystem.components.text.DotSeparatorText
import com.ibm.events.android.wimbledon.designsystem.extentions.aspectRatio16x9
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Duration in milliseconds shared by every enter tween below, so the image and text transitions
 * finish together in both layouts.
 */
private const val HeroEnterDuration = 800
/**
 * One easing curve for both layouts; changing it changes the image fade and the text slide
 * together.
 */
private val HeroEasing = FastOutSlowInEasing

/**
 * Article page hero with enter animation:
 *
 * 1. Hero image fades in (0.8s, FastOutSlowInEasing)
 * 2. Text content slides into place (offset + opacity from shared target alpha)
 *
 * @param style [ContentHeroStyle] — layout variant. Defaults to [ContentHeroStyle.DEFAULT].
 */
@Composable
fun ContentHero(
    modifier: Modifier = Modifier,
    style: ContentHeroStyle = ContentHeroStyle.DEFAULT,
    category: String? = null,
    categoryStyle: ContentTagStyle,
    headline: String,
    imageUrl: String,
    imageContentDesc: String,
    timePosted: String,
    length: String,
    onBackPressed: () -> Unit,
    onShareClicked: () -> Unit,
) {
    // Each branch forwards the same arguments by name, so a new hero parameter must be threaded
    // through both calls and both private layouts.
    when (style) {
        ContentHeroStyle.DEFAULT -> ContentHeroDefault(
            modifier = modifier,
            category = category,
            categoryStyle = categoryStyle,
            headline = headline,
            imageUrl = imageUrl,
            imageContentDesc = imageContentDesc,
            timePosted = timePosted,
            length = length,
            onBackPressed = onBackPressed,
            onShareClicked = onShareClicked,
        )

        ContentHeroStyle.MAX -> ContentHeroMax(
            modifier = modifier,
            category = category,
            categoryStyle = categoryStyle,
            headline = headline,
            imageUrl = imageUrl,
            timePosted = timePosted,
            length = length,
            onBackPressed = onBackPressed,
            onShareClicked = onShareClicked,
            imageContentDesc = imageContentDesc,
        )
    }
}

/**
 * Default layout: a single progress value from 0 to 1 drives both the text block and the image, so
 * they animate in step.
 */
@Composable
private fun ContentHeroDefault(
    modifier: Modifier = Modifier,
    category: String?,
    categoryStyle: ContentTagStyle,
    headline: String,
    imageUrl: String,
    imageContentDesc: String,
    timePosted: String,
    length: String,
    onBackPressed: () -> Unit,
    onShareClicked: () -> Unit,
) {
    /* --------------------------------------------------------------------
     * 1. Internal animation state
     * -------------------------------------------------------------------- */
    var animateHero by remember { mutableStateOf(false) }

    // Because the flag starts false, the first frame draws with progress 0 and the flip here
    // starts the tween. Starting it as true would skip the animation. The flag is held with
    // remember, so the animation replays whenever the hero leaves and re-enters composition.
    LaunchedEffect(Unit) {
        animateHero = true
    }

    // Read through a delegate, so reading progress inside the graphicsLayer lambdas happens at
    // draw-layer time rather than during composition of this function.
    val progress by animateFloatAsState(
        targetValue = if (animateHero) 1f else 0f,
        animationSpec = tween(
            durationMillis = HeroEnterDuration,
            easing = HeroEasing,
        ),
        label = "HeroProgress",
    )

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding is applied before fillMaxWidth, so the text block spans the full width minus
        // spacing05 on each side.
        Column(
            modifier = Modifier
                .padding(start = SpacingTokens.spacing05, end = SpacingTokens.spacing05)
                .fillMaxWidth()
                .graphicsLayer {
                    // Alpha follows progress directly: at progress 0.5 the text block is half
                    // opaque.
                    alpha = progress
                    // Worked example: progress 0 gives -40 dp, which is 40 dp above its slot; 0.5
                    // gives -20 dp; 1 gives 0. Negative translationY moves the block up, so it
                    // slides down into place, and layout is not affected, so neighbours never
                    // move.
                    translationY = -(1f - progress) * 40.dp.toPx()
                },
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing04),
            horizontalAlignment = Alignment.Start,
        ) {
            // A null category removes the tag entirely and spacedBy leaves no gap for it, while an
            // empty string still renders a tag.
            if (category != null) {
                ContentTag(
                    text = category,
                    tagStyle = categoryStyle,
                )
            }

            Text(
                modifier = Modifier.semantics {
                    // Marking the headline as a heading with its own text as description lets
                    // accessibility services announce it and navigate to it by heading.
                    contentDescription = headline
                    heading()
                },
                color = AppColorTokens.TextColor.primary,
                text = headline,
                style = TypographyTokens.Heading.Medium.heading07,
            )

            // The minimum height keeps the meta row at least size14 tall even when its text is
            // shorter.
            Row(
                modifier = Modifier.heightIn(min = SizeTokens.size14),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                MetaDataText(
                    text = timePosted,
                    color = AppColorTokens.TextColor.secondary,
                )
                // The dot takes its default colour here, whereas the max layout passes secondaryOn
                // explicitly.
                DotSeparatorText(
                    modifier = Modifier.padding(horizontal = SpacingTokens.spacing03),
                )
                MetaDataText(
                    text = length,
                    color = AppColorTokens.TextColor.secondary,
                )
            }
        }

        // The image box shares the same progress but sets only alpha, so the image fades without
        // sliding.
        Box(
            modifier = Modifier
                .padding(top = SpacingTokens.spacing06)
                .fillMaxWidth()
                .graphicsLayer {
                    alpha = progress
                },
            contentAlignment = Alignment.TopStart
        ) {
            WimAsyncImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio16x9(),
                imageUrl = imageUrl,
                contentDescription = imageContentDesc,
            )

            // Declared after the image inside the Box, so it draws on top, pinned to the
            // bottom-end corner with a spacing05 inset.
            UtilityButton(
                modifier = Modifier
                    .padding(SpacingTokens.spacing05)
                    .align(Alignment.BottomEnd),
                iconRes = IconsLibrary.share,
                contentDesc = "Share",
                state = UtilityButtonState.DEFAULT,
                theme = UtilityButtonTheme.OVERLAY,
                onClick = onShareClicked,
            )
        }

        // Adds spacing06 of empty space below the image before whatever follows the hero.
        Spacer(Modifier.fillMaxWidth().height(SpacingTokens.spacing06))
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun ContentHeroDefaultPreview() {
    // Wrapping in the app theme lets the token colours and typography resolve in the preview.
    WimbledonTheme {
        articleHeroPreview()
    }
}

/**
 * Full-bleed hero image with a static gradient overlay and bottom-anchored text content.
 *
 * The image fades in via AnimatedVisibility (fadeIn, FastOutSlowInEasing); the gradient
 * is always visible; the text content fades and slides into place via animateFloatAsState
 * driving alpha + translationY.
 */
@Composable
private fun ContentHeroMax(
    modifier: Modifier = Modifier,
    category: String?,
    categoryStyle: ContentTagStyle,
    headline: String,
    imageUrl: String,
    imageContentDesc: String,
    timePosted: String,
    length: String,
    onBackPressed: () -> Unit,
    onShareClicked: () -> Unit,
) {
    // One flag drives both the image's AnimatedVisibility and the text progress, so both start in
    // the same frame.
    var visible by remember { mutableStateOf(false) }

    LaunchedEffect(Unit) { visible = true }

    // Hero height = min(size860, screen height) - size88
    val screenHeight = LocalConfiguration.current.screenHeightDp
    // Recomputed only when screenHeightDp changes. On a 700 dp screen, assuming size860 is larger,
    // the hero is 700 dp minus size88. On screens taller than size860 the height is capped at
    // size860 minus size88.
    val heroHeight by remember(screenHeight) {
        val maxHeight = min(SizeTokens.size860, screenHeight.dp)
        mutableStateOf(maxHeight - SizeTokens.size88)
    }

    // Children are drawn in declaration order: image first, then the gradient over it, then the
    // text on top.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(heroHeight),
        contentAlignment = Alignment.TopStart,
    ) {
        // While visible is false the image content is not composed, so loading starts only once
        // the flag flips, then fades in over the shared duration.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(tween(HeroEnterDuration, easing = HeroEasing)),
        ) {
            WimAsyncImage(
                modifier = Modifier.fillMaxSize(),
                imageUrl = imageUrl,
                contentDescription = imageContentDesc,
            )
        }

        // matchParentSize sizes the gradient to the Box without affecting the Box's measurement.
        // It is not animated, so it shows immediately, before the image has faded in.
        StaticHeroOverlayGradient(
            modifier = Modifier.matchParentSize(),
        )

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The weighted spacer absorbs all leftover height, which pushes the bottom content to
            // the lower edge of the hero.
            Spacer(modifier = Modifier.weight(1f))

            // Uses the same tween as the image fade, so text and image reach full opacity together
            // at 800 ms.
            val textProgress by animateFloatAsState(
                targetValue = if (visible) 1f else 0f,
                animationSpec = tween(HeroEnterDuration, easing = HeroEasing),
                label = "HeroTextProgress",
            )

            HeroMaxBottomContent(
                modifier = Modifier.graphicsLayer {
                    // Same alpha and 40 dp downward slide as the default layout, applied to the
                    // whole bottom block.
                    alpha = textProgress
                    translationY = -(1f - textProgress) * 40.dp.toPx()
                },
                category = category,
                categoryStyle = categoryStyle,
                headline = headline,
                timePosted = timePosted,
                length = length,
                onShareClicked = onShareClicked,
            )
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun ContentHeroMaxPreview() {
    WimbledonTheme {
        articleHeroPreview()
    }
}

/**
 * Hero max anchored bottom content: headline, category tag, meta data and share button.
 */
@Composable
private fun HeroMaxBottomContent(
    modifier: Modifier = Modifier,
    category: String?,
    categoryStyle: ContentTagStyle,
    headline: String,
    timePosted: String,
    length: String,
    onShareClicked: () -> Unit,
) {
    // The padding is chained after the caller's modifier, so the caller's graphicsLayer fades and
    // moves the padded block as one unit.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = SpacingTokens.spacing05,
                end = SpacingTokens.spacing05,
                bottom = SpacingTokens.spacing06,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The onColor token is drawn over the darkened lower part of the gradient. Three lines
        // with ellipsis keep a long headline from crowding the fixed-height tag row inside the
        // fixed-height hero.
        Text(
            modifier = Modifier.semantics {
                contentDescription = headline
                heading()
            },
            color = AppColorTokens.TextColor.onColor,
            text = headline,
            style = TypographyTokens.Heading.Medium.heading07,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
        )
        // Fixed spacing05 gap between the headline and the tag row.
        SpaceVertical(height = SpacingTokens.spacing05)
        // ── Tag + meta data column, share button at the end ──
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(SizeTokens.size44),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight makes this column take only the width left after the share button is
            // measured, so the button keeps its size at the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // As in the default layout, a null category drops the tag and the meta row moves
                // up into its place.
                if (category != null) {
                    ContentTag(
                        text = category,
                        tagStyle = categoryStyle,
                    )
                }

                // ── Meta data row: timePosted · dot · length ──
                Row(
                    modifier = Modifier
                        .heightIn(min = SizeTokens.size14)
                        .fillMaxWidth()
                        .padding(top = SpacingTokens.spacing03),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Here the texts and the dot all use secondaryOn, so the meta row reads
                    // against the dark overlay rather than a light background.
                    MetaDataText(
                        text = timePosted,
                        color = AppColorTokens.TextColor.secondaryOn,
                    )
                    DotSeparatorText(
                        modifier = Modifier.padding(horizontal = SpacingTokens.spacing03),
                        color = AppColorTokens.TextColor.secondaryOn,
                    )
                    MetaDataText(
                        text = length,
                        color = AppColorTokens.TextColor.secondaryOn,
                    )
                }
            }

            // No modifier is passed; the row's CenterVertically alignment centres the button
            // within the size44 height.
            UtilityButton(
                iconRes = IconsLibrary.share,
                contentDesc = "Share",
                state = UtilityButtonState.DEFAULT,
                theme = UtilityButtonTheme.OVERLAY,
                onClick = onShareClicked,
            )
        }
    }
}

/** Small meta text used in hero layouts. */
@Composable
private fun MetaDataText(
    text: String,
    color: Color,
) {
    // Every meta string is cut to one line with an ellipsis, and its semantics description is set
    // to the full string.
    Text(
        modifier = Modifier.semantics {
            contentDescription = text
        },
        color = color,
        text = text,
        style = TypographyTokens.Label.Regular.label02,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * Static multi-stop vertical gradient overlay brush.
 *
 * Single Brush.verticalGradient defined with colorStops for more fine-grain
 * control over gradient coverage. Each stop defines an opacity for
 * Color.Black.
 */
@Composable
fun StaticHeroOverlayGradient(
    modifier: Modifier = Modifier,
) {
    // The stops are fractions of the box height with Black at the given alpha, and colours
    // interpolate between stops. The top is 0.9 opaque, fading through 0.6 and 0.35 to clear at
    // 0.45. It stays clear until 0.70, then darkens through 0.45 and 0.7 back to 0.9 at the
    // bottom. For example, halfway between 0.00 and 0.15 the alpha is about 0.75. The spread
    // operator passes the pair array as the vararg.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    colorStops = *arrayOf(
                        0.00f to Color.Black.copy(alpha = 0.9f), // top edge
                        0.15f to Color.Black.copy(alpha = 0.6f),
                        0.30f to Color.Black.copy(alpha = 0.35f),
                        0.45f to Color.Transparent, // clear zone top
                        0.70f to Color.Transparent, // clear zone bottom
                        0.85f to Color.Black.copy(alpha = 0.45f),
                        0.93f to Color.Black.copy(alpha = 0.7f),
                        1.00f to Color.Black.copy(alpha = 0.9f), // bottom edge
                    )
                )
            )
    )
}
