/*
 * Renders a card for one radio stream, with an on-air or off-air tag, a title, an optional
 * description and, when live, a play/pause toggle. The container colour, tag colours, tag label
 * and text colours all come from the isLive flag. The border's colour and width change when the
 * card's remembered interaction source reports focus. The card body and the toggle both call
 * onToggle with the current isPlaying value, and the tile keeps no playback state of its own, so
 * the caller must change isPlaying and pass it back in.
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
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
import com.ibm.events.android.wimbledon.designsystem.components.tag.LiveTag
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagColors
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagVariant
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleButton
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleButtonState
import com.ibm.events.android.wimbledon.designsystem.extentions.noRippleClickable
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

///////
/// PUBLIC COMPONENT
///////
@Composable
fun LiveRadioStreamTile(
    modifier: Modifier = Modifier,
    isLive: Boolean = true,
    title: String,
    description: String? = null,
    isPlaying: Boolean = false,
    isLoading: Boolean = false,
    onToggle: (Boolean) -> Unit = {},
) {
    // A tile that is off air gets a transparent container, so only its border outlines it.
    val containerColor = if (isLive) {
        AppColorTokens.Layer.layer01
    } else {
        AppColorTokens.Background.transparent
    }

    // Keyed on isLive, so the TagColors value is rebuilt only when the live flag changes, not on
    // every recomposition.
    val liveTagColors = remember(isLive) {
        if (isLive) {
            TagColors.Custom(
                customBackgroundColor = AppColorTokens.Background.brand01,
                customContentColor = AppColorTokens.TextColor.highlight,
            )
        } else {
            TagColors.Default
        }
    }

    val titleColor = if (isLive) {
        AppColorTokens.TextColor.primary
    } else {
        AppColorTokens.TextColor.disabled
    }

    val descriptionColor = if (isLive) {
        AppColorTokens.TextColor.secondary
    } else {
        AppColorTokens.TextColor.disabled
    }

    val liveText = when {
        isLive -> "ON AIR"
        else -> "OFF AIR"
    }

    // The same source is handed to noRippleClickable below, so focus gained by the card drives
    // isFocused here. It is remembered so it survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }

    val isFocused by interactionSource.collectIsFocusedAsState()

    // A focused card gets the Focus.default colour at size2 width. An unfocused card gets
    // Border.strong at size1.
    val strokeColor = when {
        isFocused -> AppColorTokens.Focus.default
        else -> AppColorTokens.Border.strong
    }
    val strokeWidth = when {
        isFocused -> SizeTokens.size2
        else -> SizeTokens.size1
    }

    // Both strings are resolved here because stringResource is composable and cannot be called
    // inside the semantics lambda further down.
    val playAccessibilityText = stringResource(R.string.toggle_button_play_content_desc)
    val pauseAccessibilityText = stringResource(R.string.toggle_button_pause_content_desc)

    // The border and background come before the padding, so they span the whole card, and the
    // click handler is applied inside the padding. With enabled = isLive, an off-air card ignores
    // taps. A tap passes the current isPlaying value: a playing tile sends true, and a stopped
    // tile sends false.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .heightIn(max = SizeTokens.size90)
            .border(
                width = strokeWidth,
                color = strokeColor,
                shape = ShapeTokens.roundedMedium
            )
            .background(containerColor, ShapeTokens.roundedMedium)
            .padding(SpacingTokens.spacing05)
            .noRippleClickable(
                interactionSource = interactionSource,
                enabled = isLive
            ) { onToggle(isPlaying) },
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column all the width that is left after the unweighted
            // toggle button in the same row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = SpacingTokens.spacing03),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The indicator shows only for a live stream, together with the live-specific tag
                // colours chosen above.
                LiveTag(
                    tagVariant = TagVariant.SMALL,
                    label = liveText,
                    colors = liveTagColors,
                    showIndicator = isLive,
                )

                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(SpacingTokens.spacing03),
                )

                // The title is capped at two lines and ellipsized. This keeps the card within the
                // heightIn maximum set on the outer box.
                Text(
                    text = title,
                    style = TypographyTokens.Heading.Medium.heading12,
                    color = titleColor,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.fillMaxWidth(),
                )

                // A null description and an empty string both skip this block, as the second
                // preview tile shows.
                if (!description.isNullOrEmpty()) {
                    // The minimum height keeps the description area a steady size even when the
                    // text is a single short line.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = SizeTokens.size18),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = description,
                            style = TypographyTokens.Body.Regular.body04,
                            color = descriptionColor,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
            }

            // A tile that is off air shows no toggle, so it has nothing left to tap.
            if (isLive) {
                ToggleButton(
                    modifier = Modifier.semantics {
                        role = Role.Button
                        // The label names the action a tap would perform: play while stopped,
                        // pause while playing.
                        contentDescription = if (!isPlaying) {
                            playAccessibilityText
                        } else {
                            pauseAccessibilityText
                        }
                        stateDescription = ""
                    },
                    iconRes = if (isPlaying) IconsLibrary.pause_filled else IconsLibrary.play,
                    state = when {
                        // Loading takes precedence over playing. With isLoading and isPlaying both
                        // true, the state is LOADING, yet the icon is still the pause icon because
                        // iconRes checks only isPlaying.
                        isLoading -> ToggleButtonState.LOADING
                        isPlaying -> ToggleButtonState.TOGGLED
                        else -> ToggleButtonState.DEFAULT
                    },
                ) { onToggle(isPlaying) }
            }
        }
    }
}

/**
 * The preview shows three tiles: a live tile that is playing and has a description, a live tile
 * that is stopped and has an empty description, and an off-air tile with no description.
 */
@StandardPreviews
@Composable
private fun LiveRadioStreamTilePreview() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SpacingTokens.spacing05),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
        horizontalAlignment = Alignment.Start
    ) {
        LiveRadioStreamTile(
            title = "Wimbledon Radio - Channel 1",
            description = "Live Commentary from Centre Court",
            isPlaying = true,
        )

        LiveRadioStreamTile(
            title = "Wimbledon Radio - Channel 1",
            description = "",
            isPlaying = false,
        )

        LiveRadioStreamTile(
            isLive = false,
            title = "Wimbledon Radio - Channel 2",
        )
    }
}
