/*
 * Renders a tappable video card: a 16:9 thumbnail with rounded corners, an optional exclusive tag
 * in its top-start corner, a video indicator button in its bottom-start corner, an optional
 * caption and fixed spacing at the bottom. The whole card and the indicator button both invoke the
 * same onVideoClick callback, so callers supply one handler for either tap. Sizes, colours and
 * typography all come from the design-system tokens.
 */
package com.ibm.events.android.wimbledon.pal.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

import coil3.transform.RoundedCornersTransformation

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.button.MediaIndicatorButton
import com.ibm.events.android.wimbledon.designsystem.components.button.MediaType
import com.ibm.events.android.wimbledon.designsystem.components.image.WimAsyncImage
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagColors
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagVariant
import com.ibm.events.android.wimbledon.designsystem.components.tag.ExclusiveTag
import com.ibm.events.android.wimbledon.designsystem.extentions.dpToPx
import com.ibm.events.android.wimbledon.designsystem.extentions.aspectRatio16x9
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.RadiusTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Only thumbnailUrl and onVideoClick are required. With the defaults the card shows no caption and
 * no tag, and the thumbnail corners use RadiusTokens.medium.
 */
@Composable
fun EmbeddedVideo(
    modifier: Modifier = Modifier,
    thumbnailUrl: String,
    contentDescription: String? = null,
    caption: String? = null,
    isExclusive: Boolean = false,
    cornerRadius: Dp = RadiusTokens.medium,
    onVideoClick: () -> Unit
) {
    // Modifier order matters here. Horizontal padding comes before fillMaxWidth, so the card fills
    // the width left after the spacing05 inset. Clickable comes last, so the click area covers the
    // background shape and all children.
    Column(
        modifier = modifier
            .padding(horizontal = SpacingTokens.spacing05)
            .fillMaxWidth()
            .background(
                color = AppColorTokens.Background.transparent,
                shape = ShapeTokens.roundedMedium
            )
            .clickable(
                onClick = onVideoClick
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A Box stacks its children in declaration order, so the tag and button declared after the
        // image are drawn over the thumbnail.
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Coil's RoundedCornersTransformation takes its radius in pixels, so the Dp corner
            // radius is passed through dpToPx first.
            WimAsyncImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio16x9(),
                imageUrl = thumbnailUrl,
                contentDescription = contentDescription,
                transformation = RoundedCornersTransformation(dpToPx(cornerRadius))
            )
            // When this is false, no tag is drawn and the thumbnail's top-start corner stays
            // clear.
            if (isExclusive) {
                ExclusiveTag(
                    modifier = Modifier
                        .padding(
                            start = SpacingTokens.spacing05,
                            top = SpacingTokens.spacing05
                        )
                        .align(Alignment.TopStart),
                    tagVariant = TagVariant.MEDIUM,
                    colors = TagColors.Custom(
                        customBackgroundColor = AppColorTokens.Miscellaneous.overlayMedium,
                        customContentColor = AppColorTokens.TextColor.onColor
                    )
                )
            }
            // The button is always shown, pinned to the bottom-start corner. Its onClick reuses
            // onVideoClick, so tapping it has the same effect as tapping the card.
            MediaIndicatorButton(
                modifier = Modifier
                    .padding(
                        start = SpacingTokens.spacing05,
                        bottom = SpacingTokens.spacing05
                    )
                    .align(Alignment.BottomStart),
                mediaType = MediaType.VIDEO,
                onClick = onVideoClick
            )
        }
        // A null caption skips the text entirely, while an empty string still produces a padded
        // Text.
        caption?.let {
            Text(
                modifier = Modifier
                    .padding(
                        top = SpacingTokens.spacing03
                    )
                    .fillMaxWidth().semantics(mergeDescendants = false) {
                        // Sets the caption itself as this node's accessibility description,
                        // without merging child semantics.
                        this.contentDescription = it
                    },
                color = AppColorTokens.TextColor.secondary,
                style = TypographyTokens.Label.Regular.label02,
                text = it,
            )
        }
        // The spacer is added whether or not a caption exists, so every card ends with spacing09
        // below it.
        Spacer(
            modifier = Modifier.height(SpacingTokens.spacing09)
        )
    }
}

@StandardPreviews
@Composable
private fun EmbeddedVideoPreview() {
    // Leaves isExclusive at false, so the preview shows no exclusive tag.
    EmbeddedVideo(
        thumbnailUrl = "https://images.example/articles/wimbledon/image-2.jpg",
        caption = "Caption",
        contentDescription = "Image description",
        onVideoClick = {}
    )
}
