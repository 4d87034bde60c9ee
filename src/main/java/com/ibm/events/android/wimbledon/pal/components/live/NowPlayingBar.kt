/*
 * Renders a full-width bar for the media that is playing now: a title with an optional subtitle, a
 * play/pause toggle and a close button. The caller owns all playback state. The bar only reads
 * isPlaying and isLoading and reports taps through its three callbacks, so what it shows changes
 * only when the caller passes new values. Focus on the bar is tracked through one interaction
 * source that the bar's click handler also uses, and the bar gains a border while it has focus. A
 * private preview draws two bars stacked for design-time checks.
 */
package com.ibm.events.android.wimbledon.pal.components.live

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextOverflow

import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButton
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonColors
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonState
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonTheme
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleButton
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleButtonState
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleButtonTheme
import com.ibm.events.android.wimbledon.designsystem.extentions.noRippleClickable
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * NowPlayingBar – a reusable component that shows:
 * - the media title and an optional subtitle
 * - a play/pause toggle button
 * - a close button
 *
 * Tapping the toggle button triggers the provided onPlayToggle callback.
 *
 * @param modifier Modifier to be applied to the component
 * @param mediaTitle The title of the currently playing media
 * @param subtitle Optional secondary line shown below the title
 * @param isPlaying Whether the track is playing
 * @param isLoading Whether the toggle button shows its loading state
 * @param onPlayToggle Called when the play/pause button is tapped
 * @param onCloseClick Called when the close button is tapped
 * @param onClick Called when the bar itself is tapped
 */
@Composable
fun NowPlayingBar(
    modifier: Modifier = Modifier,
    mediaTitle: String,
    subtitle: String? = null,
    isPlaying: Boolean = false,
    isLoading: Boolean = false,
    onPlayToggle: () -> Unit,
    onCloseClick: () -> Unit,
    onClick: () -> Unit = {}
) {
    // The same source is handed to noRippleClickable below, so the focus events of that clickable
    // drive the border. remember keeps one instance across recompositions; a fresh source on each
    // pass would lose the focus state.
    val interactionSource = remember { MutableInteractionSource() }
    // This is true while the bar holds focus. Reading its value inside the modifier chain makes
    // the bar recompose and add or drop the border as focus moves.
    val interactionStates = interactionSource.collectIsFocusedAsState()

    // Both strings are resolved here because stringResource is composable and cannot be called
    // inside the non-composable semantics lambda further down.
    val contentDescriptionPlayButton = stringResource(R.string.toggle_button_play_content_desc)
    val contentDescriptionPauseButton = stringResource(R.string.toggle_button_pause_content_desc)

    // Modifier order matters here. The border comes after the background, so it is drawn over the
    // fill. The vertical padding comes after the clickable, so taps on the padded edges still
    // reach onClick. heightIn keeps the bar at least size60 tall even when the text is a single
    // short line.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .heightIn(min = SizeTokens.size60)
            .background(AppColorTokens.Background.inverse01)
            .then(
                if(interactionStates.value) Modifier.border(
                    width = SizeTokens.size2,
                    color = AppColorTokens.Focus.default,
                    shape = ShapeTokens.rectangle
                ) else Modifier,
            )
            .noRippleClickable(
                interactionSource = interactionSource,
                onClick = {
                    onClick()
                },
            )
            .padding(
                vertical = SpacingTokens.spacing03,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The text column takes weight(1f), so it gets only the width left after both buttons are
        // measured. Long titles therefore wrap or ellipsize instead of pushing the buttons off the
        // edge.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Track Title
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        horizontal = SpacingTokens.spacing05,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title and subtitle are each capped at two lines. With a subtitle, the column
                // can reach four lines, and the bar grows past its minimum height to fit.
                Text(
                    text = mediaTitle,
                    modifier = Modifier.fillMaxWidth(),
                    color = AppColorTokens.TextColor.inverse,
                    style = TypographyTokens.Heading.Medium.heading12,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                // A null subtitle adds no second Text at all, so a title-only bar is shorter.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        modifier = Modifier.fillMaxWidth(),
                        color = AppColorTokens.TextColor.inverseSecondary01,
                        style = TypographyTokens.Label.Regular.label03,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
            }

            // Play Button
            val icon = if (isPlaying) IconsLibrary.pause_filled else IconsLibrary.play_filled
            // The branch order sets precedence. Loading wins over playing, so isLoading true with
            // isPlaying true gives LOADING, not TOGGLED. DEFAULT is chosen only when both flags
            // are false. The icon above still follows isPlaying alone.
            val buttonState = when {
                isLoading -> ToggleButtonState.LOADING
                isPlaying -> ToggleButtonState.TOGGLED
                else -> ToggleButtonState.DEFAULT
            }

            // The semantics give the toggle a button role and announce the action a tap performs:
            // the pause description while playing, the play description otherwise. onPlayToggle is
            // passed straight through, so the caller must flip isPlaying for the icon, state and
            // description to change.
            ToggleButton(
                modifier = Modifier.semantics {
                    role = Role.Button
                    contentDescription = if (isPlaying) {
                        contentDescriptionPauseButton
                    } else {
                        contentDescriptionPlayButton
                    }
                    stateDescription = ""
                },
                iconRes = icon,
                state = buttonState,
                theme = ToggleButtonTheme.INVERSE,
                onClick = onPlayToggle,
            )

            // Close Button
            UtilityButton(
                modifier = Modifier
                    .padding(
                        start = SpacingTokens.spacing02,
                    ),
                iconRes = IconsLibrary.close,
                contentDesc = "Close",
                state = UtilityButtonState.DEFAULT,
                theme = UtilityButtonTheme.GHOST,
                colors = UtilityButtonColors(
                    backgroundColor = AppColorTokens.Background.transparent,
                    iconTint = AppColorTokens.Icon.inverse,
                ),
                onClick = onCloseClick,
            )
        }
    }
}

/**
 * Shows one playing bar and one paused bar, spaced by spacing05. Both leave isLoading at false and
 * onClick as a no-op.
 */
@StandardPreviews
@Composable
private fun NowPlayingBarPreview() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
        horizontalAlignment = Alignment.Start
    ) {
        // With isPlaying true and isLoading false, this bar shows the pause icon in the TOGGLED
        // state.
        NowPlayingBar(
            mediaTitle = "Wimbledon Radio - Channel 1",
            subtitle = "Live Commentary from Centre Court",
            isPlaying = true,
            onPlayToggle = {},
            onCloseClick = {},
        )

        // With isPlaying false, this bar falls through to DEFAULT and shows the play icon.
        NowPlayingBar(
            mediaTitle = "S. Williams vs T. Korpatch",
            subtitle = "Live Commentary from Centre Court",
            isPlaying = false,
            onPlayToggle = {},
            onCloseClick = {},
        )
    }
}
