/*
 * Draws a full-width banner row whose colors, padding and content depend on which BannerType
 * subtype is passed, with each branch reading that subtype's own fields. StatusBanner first
 * derives a background color and padding from the type. It then lays out a leading group (icon,
 * live marker, text or dividers) and, when showTag is on, a trailing element pushed to the far
 * end. The first `when` is an expression with no else branch, so the compiler makes it list every
 * subtype, and adding a subtype means extending it. The private previews wrap sample banners in
 * WimbledonTheme so each style can be checked in the IDE preview pane.
 */
package com.ibm.events.android.wimbledon.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ibm.events.android.wimbledon.designsystem.components.tag.Tag
import com.ibm.events.android.wimbledon.designsystem.components.tag.LiveTag
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagColors
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagVariant
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.BaseColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.IconSizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.negative2PercentLetterSpacing

/**
 * A banner component with different styles for various use cases.
 *
 * This component supports:
 * - Default banner: Live tag, subtitle, optional tag
 * - Informative banner: information icon + message
 * - Transparent banner: date header with optional dividers and tag
 * - Match status banner: status with icon + optional tag
 * - Live OOP banner: live indicator + title + optional last-updated text
 *
 * @param type The type of banner to display with its content
 * @param modifier The modifier to apply to this layout
 * @param showLiveIndicator Whether to show the live indicator icon (only for LiveOOP type, default: true)
 * @param showTag Whether to show the tag (for Default, Transparent, MatchStatus, and LiveOOP types, default: true)
 * @param showDivider Whether to show dividers on both sides (only for Transparent type, default: false)
 */
@Composable
fun StatusBanner(
    type: BannerType,
    modifier: Modifier = Modifier,
    showLiveIndicator: Boolean = true,
    showTag: Boolean = true,
    showDivider: Boolean = false,
) {
    // The background follows the type. Transparent lets whatever sits behind the banner show
    // through, and MatchStatus uses a fixed white rather than a themed background token.
    val backgroundColor: Color =
        when (type) {
            is BannerType.Default -> AppColorTokens.Background.brand01
            is BannerType.Informative -> AppColorTokens.Background.inverse02
            is BannerType.Transparent -> Color.Transparent
            is BannerType.MatchStatus -> BaseColorTokens.white
            is BannerType.LiveOOP -> AppColorTokens.Background.brand01
        }

    // Default and LiveOOP banners use a smaller start padding (spacing01);
    // other banner types use spacing03 on all sides
    val bannerPadding =
        if (type is BannerType.Default || type is BannerType.LiveOOP) {
            PaddingValues(
                start = SpacingTokens.spacing01,
                top = SpacingTokens.spacing03,
                end = SpacingTokens.spacing03,
                bottom = SpacingTokens.spacing03,
            )
        } else {
            PaddingValues(SpacingTokens.spacing03)
        }

    // Modifier order matters here. background comes before padding, so the color fills the padded
    // area too. The caller's modifier is chained after padding, so anything it adds, such as extra
    // padding, applies inside the colored, padded box rather than around it. heightIn keeps the
    // banner at least size30 tall however short its content.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .heightIn(min = SizeTokens.size30)
                .background(backgroundColor)
                .padding(bannerPadding)
                .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // weight(1f, fill = false) has Compose measure the trailing tag first and give this group
        // only the width left over. The group then grows no wider than its content, so long text
        // cannot push the tag out of the row.
        Row(
            modifier = Modifier.weight(1f, fill = false),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            when (type) {
                is BannerType.Default -> {
                    // The tag's background is the same brand01 token as the banner background, so
                    // only its highlight-colored content stands out.
                    LiveTag(
                        tagVariant = TagVariant.SMALL,
                        colors =
                            TagColors.Custom(
                                customBackgroundColor = AppColorTokens.Background.brand01,
                                customContentColor = AppColorTokens.TextColor.highlight,
                            ),
                    )
                    // With a null subtitle, the Default banner shows just the live tag on the
                    // leading side.
                    type.subtitle?.let {
                        Text(
                            text = it,
                            color = AppColorTokens.TextColor.onColor,
                            style = TypographyTokens.Heading.Medium.heading13,
                        )
                    }
                }
                is BannerType.Informative -> {
                    // The icon is decorative (null contentDescription), so accessibility services
                    // rely on the message text that follows.
                    Icon(
                        painter = painterResource(IconsLibrary.information),
                        contentDescription = null,
                        tint = BaseColorTokens.white,
                        modifier = Modifier.size(IconSizeTokens.iconSize12),
                    )
                    Spacer(Modifier.width(SpacingTokens.spacing02))
                    Text(
                        text = type.message,
                        color = AppColorTokens.TextColor.onColor,
                        style = TypographyTokens.Heading.Medium.heading13,
                    )
                }
                is BannerType.Transparent -> {
                    // Both dividers carry weight(1f), so they split the leftover width evenly and
                    // the date sits centered between them, with a spacing03 gap on each side. When
                    // showDivider is false, the date sits at the start of the row instead.
                    if (showDivider) {
                        DividerHorizontal(
                            modifier = Modifier.weight(1f),
                            color = AppColorTokens.Border.strong,
                            thickness = 1.dp,
                        )
                        Spacer(Modifier.width(SpacingTokens.spacing03))
                    }
                    // textAlign only centers lines within the text's own bounds. Centering within
                    // the banner comes from the equal-weight dividers around it.
                    Text(
                        text = type.dayDate,
                        style =
                            TypographyTokens.Heading.Medium.heading13.copy(
                                letterSpacing = negative2PercentLetterSpacing(),
                            ),
                        color = AppColorTokens.TextColor.primary,
                        textAlign = TextAlign.Center,
                    )
                    if (showDivider) {
                        Spacer(Modifier.width(SpacingTokens.spacing03))
                        DividerHorizontal(
                            modifier = Modifier.weight(1f),
                            color = AppColorTokens.Border.strong,
                            thickness = 1.dp,
                        )
                    }
                }
                is BannerType.MatchStatus -> {
                    // Unlike Informative, the icon resource and its tint both come from the
                    // MatchStatus instance, so callers choose the visual per status.
                    Icon(
                        painter = painterResource(type.iconRes),
                        contentDescription = null,
                        tint = type.iconTint,
                        modifier = Modifier.size(IconSizeTokens.iconSize12),
                    )
                    Spacer(Modifier.width(SpacingTokens.spacing02))
                    Text(
                        text = type.status,
                        color = AppColorTokens.TextColor.primary,
                        style = TypographyTokens.Heading.Medium.heading13,
                    )
                }
                is BannerType.LiveOOP -> {
                    // The spacer is inside the same check, so turning the indicator off leaves the
                    // title flush at the start with no leftover gap.
                    if (showLiveIndicator) {
                        LiveIndicator()
                        Spacer(Modifier.width(SpacingTokens.spacing02))
                    }
                    Text(
                        text = type.title,
                        color = AppColorTokens.TextColor.highlight,
                        style = TypographyTokens.Tag.tag03,
                    )
                }
            }
        }
        // showTag gates the whole trailing side for every type. For LiveOOP this hides the
        // lastUpdated text, even though that is not a tag.
        if (showTag) {
            // Informative has no trailing content and falls to the empty else branch. The other
            // three tag branches render only when their nullable field is non-null.
            when (type) {
                is BannerType.Default -> {
                    // A null tag leaves the Default banner with only its leading group.
                    // SpaceBetween then has nothing to push to the end.
                    type.tag?.let {
                        Tag(
                            tagLabel = it,
                            tagVariant = TagVariant.SMALL,
                            colors =
                                TagColors.Custom(
                                    customBackgroundColor = AppColorTokens.Layer.highlight,
                                    customContentColor = AppColorTokens.TextColor.brand01,
                                ),
                            backgroundShape = ShapeTokens.roundedLarge,
                            tagPaddingValues = PaddingValues(horizontal = SizeTokens.size6),
                        )
                    }
                }
                is BannerType.Transparent -> {
                    // The Transparent and MatchStatus tags share the purple tag colors. Only
                    // Default uses the highlight layer with brand text.
                    type.tag?.let {
                        Tag(
                            tagLabel = it,
                            tagVariant = TagVariant.SMALL,
                            colors =
                                TagColors.Custom(
                                    customBackgroundColor = AppColorTokens.TagBrand.purpleBackground,
                                    customContentColor = AppColorTokens.TagBrand.purpleColor,
                                ),
                            backgroundShape = ShapeTokens.roundedLarge,
                            tagPaddingValues = PaddingValues(horizontal = SizeTokens.size6),
                        )
                    }
                }
                is BannerType.MatchStatus -> {
                    type.tag?.let {
                        Tag(
                            tagLabel = it,
                            tagVariant = TagVariant.SMALL,
                            colors =
                                TagColors.Custom(
                                    customBackgroundColor = AppColorTokens.TagBrand.purpleBackground,
                                    customContentColor = AppColorTokens.TagBrand.purpleColor,
                                ),
                            backgroundShape = ShapeTokens.roundedLarge,
                            tagPaddingValues = PaddingValues(horizontal = SizeTokens.size6),
                        )
                    }
                }
                is BannerType.LiveOOP -> {
                    // The start padding keeps a spacing02 gap from the title when both are long.
                    // TextAlign.End right-aligns the text within its own width if it wraps.
                    type.lastUpdated?.let {
                        Text(
                            text = it,
                            style = TypographyTokens.Heading.Medium.heading13,
                            color = AppColorTokens.TextColor.onColor,
                            textAlign = TextAlign.End,
                            modifier = Modifier.padding(start = SpacingTokens.spacing02),
                        )
                    }
                }
                else -> {}
            }
        }
    }
}

/**
 * Each preview renders inside WimbledonTheme so the token colors and typography resolve as they
 * would in the app.
 */
@Preview(name = "Default Banner", showBackground = true)
@Composable
private fun BannerDefaultPreview() {
    WimbledonTheme {
        StatusBanner(
            type = BannerType.Default(title = "LIVE", subtitle = "Centre Court", tag = "Day 1"),
        )
    }
}

@Preview(name = "Informative Banner", showBackground = true)
@Composable
private fun BannerInformativePreview() {
    WimbledonTheme {
        StatusBanner(
            type = BannerType.Informative(message = "Notifications are turned off"),
        )
    }
}

@Preview(name = "Transparent Banner", showBackground = true)
@Composable
private fun BannerTransparentPreview() {
    WimbledonTheme {
        // showDivider is set here because its default is false, and the centered-date layout only
        // appears with it on.
        StatusBanner(
            type = BannerType.Transparent(dayDate = "Monday 1 July", tag = "Today"),
            showDivider = true,
        )
    }
}

@Preview(name = "Match Status Banner", showBackground = true)
@Composable
private fun BannerMatchStatusPreview() {
    WimbledonTheme {
        // The preview reuses the information icon from IconsLibrary and tints it with the primary
        // text color, showing the caller-supplied icon path.
        StatusBanner(
            type =
                BannerType.MatchStatus(
                    status = "Match confirmed",
                    iconRes = IconsLibrary.information,
                    iconTint = AppColorTokens.TextColor.primary,
                    tag = "Singles",
                ),
        )
    }
}

@Preview(name = "Live OOP Banner", showBackground = true)
@Composable
private fun BannerLiveOOPPreview() {
    WimbledonTheme {
        // showLiveIndicator and showTag keep their default true, so this preview shows the live
        // marker, the title and the right-aligned lastUpdated text together.
        StatusBanner(
            type = BannerType.LiveOOP(title = "Order of Play", lastUpdated = "Updated just now"),
        )
    }
}
