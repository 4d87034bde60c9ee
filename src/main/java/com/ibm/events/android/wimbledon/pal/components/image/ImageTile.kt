/*
 * Draws a tappable 16:9 image card with a link label along its bottom edge, stacking the image, an
 * optional pressed overlay and a dark gradient in one box. One MutableInteractionSource is shared
 * by the outer clickable and the pressed-state read, so a press both triggers onClick and shows
 * the overlay. A local focus flag, written by onFocusChanged and read when the modifier chain is
 * built, toggles the focus border. Accessibility and keyboard focus are placed on the tile alone:
 * its semantics replace those of its children, and the inner link cannot take focus.
 */
package com.ibm.events.android.wimbledon.pal.components.image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil3.transform.RoundedCornersTransformation
import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.Link
import com.ibm.events.android.wimbledon.designsystem.components.LinkVariant
import com.ibm.events.android.wimbledon.designsystem.components.image.WimAsyncImage
import com.ibm.events.android.wimbledon.designsystem.extentions.aspectRatio16x9
import com.ibm.events.android.wimbledon.designsystem.extentions.dpToPx
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.BaseColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.RadiusTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens

/**
 * Image tile combining card and Image
 */
@Composable
fun ImageTile(
    modifier: Modifier = Modifier,
    backgroundImage: Any,
    scale: ContentScale = ContentScale.Crop,
    imageContentDesc: String,
    linkText: String,
    @DrawableRes iconRes: Int? = null,
    onClick: () -> Unit,
) {
    // Remembered so the same source survives recomposition; clickable reports presses into it and
    // collectIsPressedAsState reads them back.
    val interactionSource = remember { MutableInteractionSource() }
    // True only while a press is in progress, so the active overlay below appears on press-down
    // and disappears on release or cancel.
    val isPressed by interactionSource.collectIsPressedAsState()

    // Written only by onFocusChanged further down the chain; changing it recomposes the tile and
    // adds or removes the border.
    var isFocused by remember { mutableStateOf(false) }
    
    // Padding comes before border, so the focus outline is drawn around the inset card area rather
    // than the outer padded bounds; onFocusChanged sits ahead of clickable and focusGroup so it
    // observes the focus state of the node those create.
    val finalModifier = modifier
        .fillMaxWidth()
        .padding(
            start = SpacingTokens.spacing05,
            top = 0.dp,
            end = SpacingTokens.spacing05,
            bottom = SpacingTokens.spacing06
        )
        .then(
            if (isFocused) {
                // Uses the same medium radius as the image corners and scrims, so the outline
                // follows their rounded shape.
                Modifier.border(
                    width = SizeTokens.size2,
                    color = AppColorTokens.Focus.default,
                    shape = RoundedCornerShape(RadiusTokens.medium)
                )
            } else {
                // An empty Modifier leaves the chain unchanged while the tile is unfocused.
                Modifier
            }
        )
        .onFocusChanged { focusState ->
            isFocused = focusState.isFocused
        }
        .clearAndSetSemantics {
            // clearAndSetSemantics discards the descendants' semantics, including the image's
            // imageContentDesc, so screen readers announce only linkText for the whole tile.
            contentDescription = linkText
            // Sets the spoken label for the click action; returning true reports that the action
            // was handled.
            onClick(label = "Activate") {
                onClick()
                true
            }
        }
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
        )
        .focusGroup()

    // Transformation for rounded corners to ensure the image itself has rounded corners
    val transformation = RoundedCornersTransformation(dpToPx(RadiusTokens.medium))

    // Children are drawn in order, so the pressed overlay lies over the image and the gradient
    // lies over both.
    Box(
        modifier = finalModifier,
        contentAlignment = Alignment.Center,
    ) {
        // backgroundImage is typed Any and passed through unchanged; the preview below supplies a
        // drawable resource id.
        WimAsyncImage(
            // Apply 16:9 ratio to the Image which is the content of the Box
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio16x9(),
            imageUrl = backgroundImage,
            contentDescription = imageContentDesc,
            contentScale = scale,
            transformation = transformation
        )

        // Scrim for pressed state
        if (isPressed) {
            // Matches the image's width, 16:9 ratio and corner radius so the overlay covers
            // exactly the picture.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio16x9()
                    .background(
                        color = AppColorTokens.Background.active,
                        shape = RoundedCornerShape(RadiusTokens.medium)
                    )
            )
        }

        // Scrim for link readability
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio16x9()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            BaseColorTokens.black.copy(alpha = 0f),
                            BaseColorTokens.black.copy(alpha = 0f),
                            BaseColorTokens.black.copy(alpha = 0.85f)
                        ),
                    ),
                    shape = RoundedCornerShape(RadiusTokens.medium),
                ),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // Three colours in a vertical gradient are spaced evenly, at the top, middle and
            // bottom. With the first two transparent, the darkening starts halfway down and
            // reaches 85% black at the bottom edge, where BottomCenter places this fixed-height
            // row.
            Column(
                modifier = Modifier
                    .padding(
                        start = SpacingTokens.spacing05,
                        top = 0.dp,
                        end = SpacingTokens.spacing05,
                        bottom = SpacingTokens.spacing03
                    )
                    // Fixed height for the link container
                    .fillMaxWidth()
                    .height(SizeTokens.size40),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // The tile itself carries the semantics and focus, so the link is hidden from both
                Link(
                    modifier = Modifier.semantics(mergeDescendants = false) {
                        hideFromAccessibility()
                    }.focusProperties {
                        // With the link unfocusable, keyboard focus lands on the tile's clickable,
                        // so each tile is a single focus stop and the border shows on it.
                        canFocus = false
                    },
                    text = linkText,
                    icon = iconRes,
                    variant = LinkVariant.LARGE_FILL_WIDTH,
                    color = AppColorTokens.TextColor.onColor,
                    onLinkClick = onClick
                )
            }
        }
    }
}

@StandardPreviews
@Composable
private fun ImageTilePreview() {
    WimbledonTheme {
        // Uses only the required arguments, so scale falls back to Crop and no icon is drawn
        // beside the link text.
        ImageTile(
            backgroundImage = R.drawable.album1,
            imageContentDesc = "A player hitting a serve on a grass court",
            linkText = "Live strawberries",
            onClick = {}
        )
    }
}
