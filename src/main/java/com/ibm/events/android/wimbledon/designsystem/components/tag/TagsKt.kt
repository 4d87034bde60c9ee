/*
 * Builds the app's pill-shaped Compose tags. A generic Tag row takes its text style and height
 * from a TagVariant. ExclusiveTag and LiveTag are wrappers that pick the label, padding, shape and
 * a leading lock icon or live indicator, then hand off to Tag. TagColors drives every colour: its
 * background fills the clipped shape, and its content colour tints the icon, the indicator and the
 * text. Tag draws either the icon or the content slot, then the label, and a private preview
 * renders sample combinations.
 */
package com.ibm.events.android.wimbledon.designsystem.components.tag

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.LiveIndicator
import com.ibm.events.android.wimbledon.designsystem.components.text.CapHeightText
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Shared Exclusive tag that displays the locked icon at the root level followed by
 * and EXCLUSIVE text. The colours available for customization via the [TagColors]
 *
 */
@Composable
fun ExclusiveTag(
    modifier: Modifier = Modifier,
    tagVariant: TagVariant = TagVariant.MEDIUM,
    colors: TagColors = TagColors.Default,
    showLock: Boolean = true,
) {
    // The string is resolved here, during composition, because the semantics lambda below is not
    // composable and cannot call stringResource.
    val exclusiveContentDescription = stringResource(id = R.string.exclusive_tag_content_description)

    // With mergeDescendants false, the row carries the localized description on its own node,
    // while Tag still gives the label text its own "EXCLUSIVE" description.
    Tag(
        modifier = modifier.semantics(mergeDescendants = false) {
            contentDescription = exclusiveContentDescription
        },
        tagVariant = tagVariant,
        tagLabel = "EXCLUSIVE",
        tagPaddingValues = if (showLock) {
            // With the lock shown, the horizontal inset is spacing03; without it, size6. Vertical
            // padding is zero, so the height comes only from Tag's per-variant height.
            PaddingValues(horizontal = SpacingTokens.spacing03, vertical = 0.dp)
        } else {
            PaddingValues(horizontal = SizeTokens.size6, vertical = 0.dp)
        },
        backgroundShape = RoundedCornerShape(SizeTokens.size12),
        icon = if (showLock) IconsLibrary.locked else null,
        colors = colors,
    )
}

/**
 * Shared live tag that displays the LiveIndicator at the root level followed by
 * and LIVE text. The colours available for customization via the [TagColors]
 */

@Composable
fun LiveTag(
    modifier: Modifier = Modifier,
    tagVariant: TagVariant,
    colors: TagColors = TagColors.Default,
    label: String? = null,
    showIndicator: Boolean = true,
) {

    // The indicator diameter steps down with the variant (size16, size12, size8), alongside Tag's
    // heights of size20, size15 and size10 for the same variants.
    val liveIndicatorSize = when (tagVariant) {
        TagVariant.MEDIUM -> SizeTokens.size16
        TagVariant.SMALL -> SizeTokens.size12
        TagVariant.X_SMALL -> SizeTokens.size8
    }

    // X_SMALL gives only a horizontal value, so its vertical padding defaults to zero; the other
    // two variants add spacing01 top and bottom.
    val padding = when (tagVariant) {
        TagVariant.MEDIUM -> PaddingValues(horizontal = SpacingTokens.spacing03, vertical = SpacingTokens.spacing01)
        TagVariant.SMALL -> PaddingValues(horizontal = SizeTokens.size6, vertical = SpacingTokens.spacing01)
        TagVariant.X_SMALL -> PaddingValues(horizontal = SpacingTokens.spacing01)
    }

    // Passing a null icon makes Tag take its else branch and invoke content, which is how the
    // indicator gets drawn. A null label falls back to "LIVE", and with showIndicator false the
    // content draws nothing, leaving just the text.
    Tag(
        modifier = modifier,
        tagVariant = tagVariant,
        tagLabel = label ?: "LIVE",
        tagPaddingValues = padding,
        backgroundShape = ShapeTokens.roundedLarge,
        icon = null,
        content = {

            if (showIndicator) {
                // The end gap mirrors Tag's icon spacing, spacing01 for X_SMALL and spacing02
                // otherwise, and the dot takes the content colour so it matches the label.
                LiveIndicator(
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = 0.dp,
                        bottom = 0.dp,
                        end = if (tagVariant == TagVariant.X_SMALL) SpacingTokens.spacing01 else SpacingTokens.spacing02,
                    ),
                    size = liveIndicatorSize,
                    color = colors.tagContentColor,
                )
            }
        },
        colors = colors,
    )
}

/**
 * Shared tag displays a root level icon, content or blank based on the [icon] and [content] provided followed by
 * the tag text. The tag variant and colours available for customization via the [TagVariant] and [TagColors].
 */
@Composable
fun Tag(
    modifier: Modifier = Modifier,
    tagLabel: String,
    tagVariant: TagVariant,
    tagPaddingValues: PaddingValues,
    backgroundShape: Shape,
    @DrawableRes icon: Int? = null,
    content: @Composable () -> Unit = {},
    colors: TagColors = TagColors.Default,
) {
    // The typography token is chosen per variant: MEDIUM uses tag02, SMALL uses tag03 and X_SMALL
    // uses tag05.
    val textStyle = when (tagVariant) {
        TagVariant.MEDIUM -> TypographyTokens.Tag.tag02
        TagVariant.SMALL -> TypographyTokens.Tag.tag03
        TagVariant.X_SMALL -> TypographyTokens.Tag.tag05
    }

    // The height is fixed per variant, so the icon, indicator and text must fit inside it; nothing
    // grows the row vertically.
    val height = when (tagVariant) {
        TagVariant.MEDIUM -> SizeTokens.size20
        TagVariant.SMALL -> SizeTokens.size15
        TagVariant.X_SMALL -> SizeTokens.size10
    }

    // Order matters here. The caller's modifier comes first, clip precedes background so the fill
    // follows backgroundShape, and padding comes last so the insets fall inside the coloured area.
    Row(
        modifier = modifier
            .height(height)
            .clip(backgroundShape)
            .background(colors.tagBackgroundColor)
            .padding(tagPaddingValues),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // An icon takes precedence over content: a caller passing both sees only the icon, and
        // content is never invoked.
        if (icon != null) {
            // The icon is always size12 whatever the variant; only its trailing gap changes, to
            // spacing01 for X_SMALL.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null, // null for decorative icons only
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        bottom = 0.dp,
                        end = if (tagVariant == TagVariant.X_SMALL) SpacingTokens.spacing01 else SpacingTokens.spacing02,
                    )
                    .size(SizeTokens.size12),
                tint = colors.tagContentColor,
            )
        } else {
            // The default content is an empty lambda, so with no icon and no content the row holds
            // only the label.
            content.invoke()
        }

        CapHeightText(
            modifier = Modifier.semantics(mergeDescendants = false) {
                // The label text itself is also set as the content description, so screen readers
                // read exactly the displayed string.
                contentDescription = tagLabel
            },
            text = tagLabel,
            textStyle = textStyle,
            textColor = colors.tagContentColor,
        )
    }
}

/**
 * The preview stacks two colour schemes of ExclusiveTag, three LiveTag variants and one plain Tag,
 * spaced by spacing06.
 */
@StandardPreviews
@Composable
private fun TagPreviews() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing06),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ExclusiveTag(
            colors = TagColors.Custom(
                customBackgroundColor = AppColorTokens.TagBrand.greenBackground,
                customContentColor = AppColorTokens.TagBrand.greenColor,
            ),
        )
        ExclusiveTag(
            colors = TagColors.Custom(
                customBackgroundColor = AppColorTokens.SupportTag.redTagBackground,
                customContentColor = AppColorTokens.SupportTag.redTagColor,
            ),
        )

        // Only the variant is given here, so the default colours and the "LIVE" label are used.
        LiveTag(
            tagVariant = TagVariant.X_SMALL,
        )

        LiveTag(
            tagVariant = TagVariant.SMALL,
            colors = TagColors.Custom(customBackgroundColor = AppColorTokens.Background.brand01, customContentColor = AppColorTokens.TextColor.highlight),
        )
        LiveTag(
            tagVariant = TagVariant.MEDIUM,
            colors = TagColors.Custom(customBackgroundColor = AppColorTokens.Background.brand01, customContentColor = AppColorTokens.TextColor.highlight),
        )

        // Calling Tag directly with no icon or content gives a text-only tag, with zero vertical
        // padding and the roundedLarge shape.
        Tag(
            tagVariant = TagVariant.SMALL,
            tagLabel = "UPSET",
            tagPaddingValues = PaddingValues(horizontal = SizeTokens.size6, vertical = 0.dp),
            backgroundShape = ShapeTokens.roundedLarge,
            colors = TagColors.Custom(
                customBackgroundColor = AppColorTokens.SupportTag.blueTagBackground,
                customContentColor = AppColorTokens.SupportTag.blueTagColor,
            ),
        )
    }
}
