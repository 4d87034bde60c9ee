/*
 * Renders the clip instructions screen. A palette is derived from the theme's instructions colors
 * and its dark-mode flag. The screen then either floats a fixed-width card over a dimmed backdrop
 * or fills the whole screen, and in both cases slides the content up from below on first
 * composition. The content holds a header, instruction rows (three always, plus zero, one or two
 * more chosen by the clip variant) and a start button that invokes the caller's callback. On the
 * full-screen path the activity's status bar is tinted to the background and restored when the
 * effect leaves composition. Palette colors stay plain ARGB ints until they are wrapped in Color
 * where used.
 */
package com.torsano.cliprefactoring.presentation.clip

import android.app.Activity
import android.widget.ImageView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.torsano.R
import com.torsano.cliprefactoring.domain.usecase.clip.ClipVariant
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.util.ContextChecks

// Near-black (#1A1A1A based) theme colors are shown as pure black on the instructions screen.
fun instructionsPalette(
    isDark: Boolean,
    instructionsTheme: UiTheme.Theme.InstructionsTheme,
): ClipInstructionsPalette =
    if (isDark) {
        // In dark mode the near-black to black swap applies only to the background and the button
        // text; heading, body and button container pass through unchanged. The match is an exact
        // int comparison, so a background of 0xFF1A1A1A becomes 0xFF000000, while 0xFF1B1B1B is
        // kept as is.
        ClipInstructionsPalette(
            /* backgroundColor = */
                instructionsTheme.backgroundColor.let { if (it == 0xFF1A1A1A.toInt()) 0xFF000000.toInt() else it },
            /* headingColor = */ instructionsTheme.headingTextColor,
            /* bodyColor = */ instructionsTheme.subheadingTextColor,
            /* buttonContainerColor = */ instructionsTheme.button.backgroundColor,
            /* buttonTextColor = */
                instructionsTheme.button.textColor.let { if (it == 0xFF1A1A1A.toInt()) 0xFF000000.toInt() else it },
        )
    } else {
        // In light mode the swap moves to the heading, body and button container. Body text is
        // matched together with its alpha, so 0xD91A1A1A becomes 0xD9000000 and keeps its
        // translucency, while an opaque 0xFF1A1A1A body color is left alone.
        ClipInstructionsPalette(
            /* backgroundColor = */ instructionsTheme.backgroundColor,
            /* headingColor = */
                instructionsTheme.headingTextColor.let { if (it == 0xFF1A1A1A.toInt()) 0xFF000000.toInt() else it },
            /* bodyColor = */
                instructionsTheme.subheadingTextColor.let { if (it == 0xD91A1A1A.toInt()) 0xD9000000.toInt() else it },
            /* buttonContainerColor = */
                instructionsTheme.button.backgroundColor.let { if (it == 0xFF1A1A1A.toInt()) 0xFF000000.toInt() else it },
            /* buttonTextColor = */ instructionsTheme.button.textColor,
        )
    }

/**
 * Chooses the layout from the tablet check. Both branches start hidden and flip to visible in a
 * LaunchedEffect keyed on Unit, so the slide-in runs once when the screen enters composition and
 * not on every recomposition; starting visible would show the content with no animation.
 */
@Composable
fun ClipInstructionsScreen(
    theme: UiTheme.Theme,
    variant: ClipVariant,
    onStart: InstructionsStartedCallback,
) {
    val isTabletLayout = ContextChecks.isTablet(LocalContext.current)
    // The tablet card width comes from a dimension resource, so it can differ by resource
    // qualifier.
    val tabletWidth = dimensionResource(R.dimen.storyteller_onboarding_width_tablet)
    // The palette is used here only for the background. ClipInstructionsContent derives the same
    // palette again from the same theme for text and button colors.
    val palette =
        instructionsPalette(
            isDark = theme.darkMode,
            instructionsTheme = theme.instructions,
        )
    val backgroundColor = Color(palette.backgroundColor)

    if (isTabletLayout) {
        // The state is remembered inside the branch, so if the tablet result changed between
        // compositions the other branch would start from a fresh false state and animate in again.
        var visibleState by remember { mutableStateOf(false) }

        LaunchedEffect(Unit) {
            visibleState = true
        }

        // Full-screen scrim of black at 52% alpha, with the card centered on it.
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.52f)),
            contentAlignment = Alignment.Center,
        ) {
            // Enter and exit both use an offset of the content's full height, so the card starts
            // one full height below its final place and slides up over 200 ms.
            AnimatedVisibility(
                visible = visibleState,
                enter = slideInVertically(animationSpec = tween(durationMillis = 200)) { fullHeight -> fullHeight },
                exit = slideOutVertically(animationSpec = tween(durationMillis = 200)) { fullHeight -> fullHeight },
            ) {
                // The card's background is set on this fixed-width Box, and a bare Modifier is
                // passed in, so the content sizes itself inside the card.
                Box(
                    modifier = Modifier.width(tabletWidth).background(backgroundColor),
                ) {
                    ClipInstructionsContent(
                        modifier = Modifier,
                        theme = theme,
                        variant = variant,
                        isTablet = true,
                        onStart = onStart,
                    )
                }
            }
        }
    } else {
        var visibleState by remember { mutableStateOf(false) }

        LaunchedEffect(Unit) {
            visibleState = true
        }

        // Status bar tinting happens only on this path; the tablet card leaves the status bar
        // untouched.
        ClipInstructionsStatusBarEffect(color = backgroundColor)

        AnimatedVisibility(
            visible = visibleState,
            enter = slideInVertically(animationSpec = tween(durationMillis = 200)) { fullHeight -> fullHeight },
            exit = slideOutVertically(animationSpec = tween(durationMillis = 200)) { fullHeight -> fullHeight },
        ) {
            // Here the content itself fills the screen and carries the background, whereas on the
            // tablet path the wrapping Box does.
            ClipInstructionsContent(
                modifier = Modifier.fillMaxSize().background(backgroundColor),
                theme = theme,
                variant = variant,
                isTablet = false,
                onStart = onStart,
            )
        }
    }
}

/**
 * Sets the activity window's status bar color while in composition and restores the color read on
 * entry when disposed. The effect is keyed on color and activity, so a new color first disposes
 * the old effect (restoring the earlier value) and then reads and applies again. When the context
 * is not an Activity it does nothing.
 */
@Composable
fun ClipInstructionsStatusBarEffect(color: Color) {
    val activity = LocalContext.current as? Activity ?: return
    DisposableEffect(color, activity) {
        val window = activity.window
        val previousColor = window.statusBarColor
        window.statusBarColor = color.toArgb()
        onDispose { window.statusBarColor = previousColor }
    }
}

/**
 * Builds the scrollable body shared by both layouts: a header, the instruction rows and the start
 * button, spaced by interItemSpacing and centered in a Box that takes the caller's modifier.
 */
@Composable
fun ClipInstructionsContent(
    modifier: Modifier,
    theme: UiTheme.Theme,
    variant: ClipVariant,
    isTablet: Boolean,
    onStart: InstructionsStartedCallback,
) {
    val instructions = theme.instructions
    val palette = instructionsPalette(isDark = theme.darkMode, instructionsTheme = instructions)
    val moveIcon = instructions.icons.move
    val forwardIcon = instructions.icons.forward
    val pauseIcon = instructions.icons.pause
    val backIcon = instructions.icons.back

    // Display order follows insertion: the three base rows always come first, then the variant
    // rows. For example, TAGS_AND_CATEGORY_PAGES yields five rows (move, progress, pause, tags,
    // category pages), while CLEAN yields three. The tags row reuses the forward icon and the
    // category row the back icon.
    val instructionItems =
        buildList {
            add(
                ClipInstructionItemUiModel(
                    icon = moveIcon,
                    titleRes = R.string.storyteller_clip_instructions_move_between_clips_title,
                    subtitleRes = R.string.storyteller_clip_instructions_move_between_clips_subtitle,
                ),
            )
            add(
                ClipInstructionItemUiModel(
                    icon = forwardIcon,
                    titleRes = R.string.storyteller_clip_instructions_video_progress_title,
                    subtitleRes = R.string.storyteller_clip_instructions_video_progress_subtitle,
                ),
            )
            add(
                ClipInstructionItemUiModel(
                    icon = pauseIcon,
                    titleRes = R.string.storyteller_clip_instructions_pause_title,
                    subtitleRes = R.string.storyteller_clip_instructions_pause_subtitle,
                ),
            )

            when (variant) {
                // CLEAN adds nothing; the Unit keeps the branch explicit.
                ClipVariant.CLEAN -> {
                    Unit
                }

                ClipVariant.TAGS -> {
                    add(
                        ClipInstructionItemUiModel(
                            icon = forwardIcon,
                            titleRes = R.string.storyteller_clip_instructions_use_tags_title,
                            subtitleRes = R.string.storyteller_clip_instructions_use_tags_subtitle,
                        ),
                    )
                }

                ClipVariant.CATEGORY_PAGES -> {
                    add(
                        ClipInstructionItemUiModel(
                            icon = backIcon,
                            titleRes = R.string.storyteller_clip_instructions_open_category_pages_title,
                            subtitleRes = R.string.storyteller_clip_instructions_open_category_pages_subtitle,
                        ),
                    )
                }

                ClipVariant.TAGS_AND_CATEGORY_PAGES -> {
                    add(
                        ClipInstructionItemUiModel(
                            icon = forwardIcon,
                            titleRes = R.string.storyteller_clip_instructions_use_tags_title,
                            subtitleRes = R.string.storyteller_clip_instructions_use_tags_subtitle,
                        ),
                    )
                    add(
                        ClipInstructionItemUiModel(
                            icon = backIcon,
                            titleRes = R.string.storyteller_clip_instructions_open_category_pages_title,
                            subtitleRes = R.string.storyteller_clip_instructions_open_category_pages_subtitle,
                        ),
                    )
                }
            }
        }

    val iconSize = dimensionResource(R.dimen.storyteller_onboarding_icon_size)
    val headerTitleColor = Color(palette.headingColor)
    val headerBodyColor = Color(palette.bodyColor)
    val buttonContainerColor = Color(palette.buttonContainerColor)
    val buttonAndLinkContentColor = Color(palette.buttonTextColor)

    // Tablets use tighter spacing, 32 dp instead of 40 dp, between the header, the row list and
    // the button.
    val interItemSpacing = if (isTablet) 32.dp else 40.dp
    // Tablet content is a fixed 384 dp column with no side padding; phones fill the width with 32
    // dp side padding. That padding comes after verticalScroll, so it sits inside the scrolling
    // area. Both layouts scroll vertically, so long strings can still reach the button.
    val contentModifier =
        if (isTablet) {
            Modifier
                .width(384.dp)
                .verticalScroll(rememberScrollState())
        } else {
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 32.dp)
        }

    Box(
        modifier = modifier.semantics { },
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = contentModifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(interItemSpacing),
        ) {
            // The header is capped at 256 dp wide, so the title and subtitle wrap centered and
            // narrower than the rows below.
            Column(
                modifier = Modifier.width(256.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.storyteller_clip_instructions_title),
                    color = headerTitleColor,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 34.sp,
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = stringResource(R.string.storyteller_clip_instructions_subtitle),
                    color = headerBodyColor,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 21.sp,
                )
            }

            // Rows fill the column width and are start-aligned, 24 dp apart, inside the centered
            // outer column.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                instructionItems.forEach { item ->
                    ClipInstructionRow(
                        item = item,
                        headingColor = headerTitleColor,
                        bodyColor = headerBodyColor,
                        iconSize = iconSize,
                        iconSpacing = 22.dp,
                    )
                }
            }

            // onStart is passed straight in as onClick, so InstructionsStartedCallback has to be
            // usable as a no-argument function returning Unit.
            Button(
                onClick = onStart,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                shape = RoundedCornerShape(4.dp),
                colors =
                    ButtonDefaults.buttonColors(
                        containerColor = buttonContainerColor,
                        contentColor = buttonAndLinkContentColor,
                    ),
            ) {
                Text(text = stringResource(R.string.storyteller_clip_instructions_button))
            }
        }
    }
}

/**
 * Draws one instruction as an icon box of iconSize beside a weighted text column holding the title
 * and subtitle. mergeDescendants makes the row a single accessibility node, so its title and
 * subtitle are read out together.
 */
@Composable
internal fun ClipInstructionRow(
    item: ClipInstructionItemUiModel,
    headingColor: Color,
    bodyColor: Color,
    iconSize: Dp,
    iconSpacing: Dp,
) {
    val title = stringResource(item.titleRes)

    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) { },
        horizontalArrangement = Arrangement.spacedBy(iconSpacing),
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier.size(iconSize),
            contentAlignment = Alignment.Center,
        ) {
            // The factory creates the ImageView once; update runs on recomposition and sets its
            // content description to the resolved title, so the icon's spoken label follows the
            // title string.
            AndroidView(
                factory = { context ->
                    ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
                },
                modifier = Modifier.fillMaxSize(),
                update = { imageView ->
                    imageView.contentDescription = title
                },
            )
        }

        // weight(1f) gives the text all the width left after the icon and spacing, so long titles
        // wrap instead of pushing the icon aside.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = headingColor,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 28.sp,
            )
            Text(
                text = stringResource(item.subtitleRes),
                color = bodyColor,
                fontSize = 16.sp,
                lineHeight = 21.sp,
            )
        }
    }
}
