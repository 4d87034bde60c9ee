/*
 * Renders a video-stream tile in which the thumbnail fills the box, a status tag sits top-left,
 * and a coloured title bar is pushed to the bottom by a weighted spacer. The isLive flag drives
 * the tag colours and label, the text and bar colours, whether the tile accepts clicks, and
 * whether a play/pause toggle appears. One remembered interaction source is shared with the click
 * modifier, and the focus state it reports sets the border width and colour. The tile and the
 * toggle share the same onClick, and isPlaying only changes the toggle's icon, state and spoken
 * description.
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextOverflow

import coil3.transform.RoundedCornersTransformation

import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.image.WimAsyncImage
import com.ibm.events.android.wimbledon.designsystem.components.tag.LiveTag
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagColors
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagVariant
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleButton
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleButtonState
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleButtonTheme
import com.ibm.events.android.wimbledon.designsystem.extentions.dpToPx
import com.ibm.events.android.wimbledon.designsystem.extentions.noRippleClickable
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.RadiusTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * A Composable that displays information about a video stream, including a thumbnail, title,
 * and live status indicator.
 *
 * This Composable manages its own internal interaction state (focused) to apply the
 * correct border and click handling. It also includes an internal [Column] with a weighted
 * spacer that pushes the title box below the tag to the bottom of the tile.
 *
 * @param modifier The modifier to be applied to the root container.
 * @param isLive Whether the stream is live or not. Defaults to true.
 * @param title The title of the Video.
 * @param subtitle The subtitle of the Video.
 * @param videoThumbnail URL string of the video thumbnail image.
 * @param isPlaying Whether the content is playing.
 * @param onClick Invoked when the user clicks the content
 */
@Composable
fun LiveVideoStreamTile(
    modifier: Modifier = Modifier,
    isLive: Boolean = true,
    title: String,
    subtitle: String? = null,
    videoThumbnail: String,
    isPlaying: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // Keyed on isLive, so the TagColors object is rebuilt only when the flag flips. Live tiles get
    // the brand background with highlight text, and off-air tiles fall back to TagColors.Default.
    val liveTagColor = remember(isLive) {
        if (isLive) TagColors.Custom(
            customBackgroundColor = AppColorTokens.Background.brand01,
            customContentColor = AppColorTokens.TextColor.highlight,
        ) else TagColors.Default
    }

    // This label pairs with showIndicator = isLive further down, so only the "ON AIR" tag shows
    // the indicator.
    val liveTagLabel = if(isLive) "ON AIR" else "OFF AIR"

    // Live tiles put inverse text on a dark inverse01 bar, and off-air tiles put primary and
    // secondaryDark text on the disabled-button colour, so each text colour must stay matched to
    // the bar colour chosen below.
    val liveTextTitleColor: Color =
        if (isLive) AppColorTokens.TextColor.inverse else AppColorTokens.TextColor.primary
    val liveTextSubtitleColor: Color =
        if (isLive) AppColorTokens.TextColor.inverseSecondary01 else AppColorTokens.TextColor.secondaryDark

    val liveContainerColor: Color =
        if (isLive) AppColorTokens.Background.inverse01 else AppColorTokens.Button.disabled

    // remember keeps the same source across recompositions. Without it, each recomposition would
    // hand noRippleClickable a fresh source and lose the collected focus state.
    val interactionSource =
        remember { MutableInteractionSource() }

    // When focused, the border becomes size2 in the focus colour, and otherwise it is size1 in the
    // strong border colour. For example, moving focus onto the tile widens the border by one size
    // step.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Both descriptions are resolved here because stringResource is composable and cannot be
    // called inside the non-composable semantics lambda used by the toggle.
    val playContentDescription = stringResource(R.string.toggle_button_play_content_desc)
    val pauseContentDescription = stringResource(R.string.toggle_button_pause_content_desc)

    // The height is capped at size211, and the background, border and image corners all use the
    // same medium radius so the layers line up. With enabled = isLive, off-air tiles ignore taps
    // and focus clicks, and a null onClick is swapped for a no-op lambda.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = SizeTokens.size211)
            .background(AppColorTokens.Background.grey, shape = ShapeTokens.roundedMedium)
            .border(
                width = if (isFocused) SizeTokens.size2 else SizeTokens.size1,
                color = if (isFocused) AppColorTokens.Focus.default else AppColorTokens.Border.strong,
                shape = ShapeTokens.roundedMedium
            )
            .noRippleClickable(
                interactionSource = interactionSource,
                enabled = isLive,
                onClick = onClick ?: {},
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Background Image Layer-----------------------------------------
        WimAsyncImage(
            modifier = Modifier.fillMaxSize(),
            imageUrl = videoThumbnail,
            contentDescription = "Video Thumbnail",
            transformation = RoundedCornersTransformation(dpToPx(RadiusTokens.medium)),
        )

        // --- Content Layer ---
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The Live Tag
            LiveTag(
                modifier = Modifier.padding(
                    start = SpacingTokens.spacing03,
                    top = SpacingTokens.spacing03,
                    end = SpacingTokens.spacing03,
                ),
                tagVariant = TagVariant.SMALL,
                colors = liveTagColor,
                label = liveTagLabel,
                showIndicator = isLive
            )

            // Takes the remaining height so the title box sits at the bottom of the tile.
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .weight(1f))

            // Title Box -----------------------------------------------
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = SizeTokens.size76)
                    .background(
                        color = liveContainerColor,
                        shape = ShapeTokens.bottomRoundedMedium
                    )
                    .padding(SpacingTokens.spacing05),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // weight(1f) gives the text column whatever width the toggle leaves. When the
                // toggle is absent, as on off-air tiles, the column spans the whole row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title wraps to at most two lines and ends in an ellipsis. The bar is
                    // also capped at size76 including spacing05 padding, so a two-line title plus
                    // a subtitle can be clipped by that cap.
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        color = liveTextTitleColor,
                        style = TypographyTokens.Heading.Medium.heading12
                    )
                    // A null or empty subtitle skips the whole box, so no space is reserved and
                    // the title alone is centred vertically in the row.
                    if (!subtitle.isNullOrEmpty()) {
                        // The minimum height of size18 gives a short subtitle a fixed slot, and
                        // the text inside is centred within that slot.
                        Box(
                            modifier = Modifier.fillMaxWidth()
                                .heightIn(min = SizeTokens.size18)
                            ,
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                modifier = Modifier.fillMaxWidth(),
                                text = subtitle,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                color = liveTextSubtitleColor,
                                style = TypographyTokens.Body.Regular.body04
                            )
                        }
                    }

                }

                // The toggle exists only for live streams. Off-air tiles show text alone, which
                // fits with the tile itself being disabled when isLive is false.
                if(isLive) {
                    ToggleButton(
                        modifier = Modifier.semantics {
                            role = Role.Button
                            contentDescription =
                                if (!isPlaying) playContentDescription else pauseContentDescription
                            stateDescription = ""
                        },
                        iconRes = if (isPlaying) IconsLibrary.pause_filled else IconsLibrary.play,
                        state = if (isPlaying) ToggleButtonState.TOGGLED else ToggleButtonState.DEFAULT,
                        theme = ToggleButtonTheme.INVERSE,
                        onClick = onClick ?: {}
                    )
                }
            }
        }
    }
}


/**
 * Preview of three states stacked with spacing05 gaps, all sharing the same thumbnail URL so only
 * the flags differ.
 */
@StandardPreviews
@Composable
private fun LiveVideoStreamTilePreview() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(SpacingTokens.spacing05),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
        horizontalAlignment = Alignment.Start,
    ) {
        // isLive defaults to true and isPlaying is true, which gives an "ON AIR" tag with
        // indicator and a pause_filled icon in the TOGGLED state.
        LiveVideoStreamTile(
            title = "Centre Court - Live",
            subtitle = "S. Williams vs T. Korpatch",
            videoThumbnail = "https://media.example/images/library/640x400/2_1_Day_1_Williams_S_v_Korpat_16x9.jpg",
            isPlaying = true
        )
        // This tile is live but not playing, so the toggle shows the play icon in the DEFAULT
        // state and announces the play description.
        LiveVideoStreamTile(
            title = "No. 1 Court - Live",
            subtitle = "Match in Progress",
            videoThumbnail = "https://media.example/images/library/640x400/2_1_Day_1_Williams_S_v_Korpat_16x9.jpg",
            isPlaying = false
        )
        // With isLive = false the tile shows an "OFF AIR" default-coloured tag with no indicator,
        // has no toggle, uses the disabled bar colour, and ignores clicks.
        LiveVideoStreamTile(
            isLive = false,
            title = "Court 18 - Off Air",
            subtitle = "Coverage starts at 11:00 AM",
            videoThumbnail = "https://media.example/images/library/640x400/2_1_Day_1_Williams_S_v_Korpat_16x9.jpg"
        )
    }
}
