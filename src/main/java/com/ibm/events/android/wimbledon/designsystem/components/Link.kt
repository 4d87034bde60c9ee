/*
 * Renders a text link as a Compose row with an optional leading icon and an optional trailing
 * arrow; the variant picks the text style and whether the link stretches to full width.
 * Accessibility replaces all child semantics with one spoken description and, only when the link
 * is both enabled and clickable, an "Activate" action. One interaction source is shared by the
 * clickable modifier and the focus border, so the border can only appear when clickable is true
 * and that clickable holds focus. A preview composable shows several configurations.
 */
package com.ibm.events.android.wimbledon.designsystem.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.TextStyle

import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Link
 * Displays a text link with an optional leading icon and trailing arrow.
 *
 * @param modifier - The modifier that can be passed in from the parent to this link element.
 * @param text - The text element to display in the link.
 * @param enabled - whether the link is clickable.
 * @param showArrow - whether to show the right arrow icon.
 * @param icon - optional drawable resource shown before the text.
 * @param variant - the size and type of link being shown.
 * @param color - sets the color of the link.
 * @param detail - optional extra text added to the content description.
 * @param clickable - whether the link accepts click or not.
 * @param onLinkClick - The onClick callback lambda to trigger some action.
 */

@Composable
fun Link(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    showArrow: Boolean = true,
    @DrawableRes icon: Int? = null,
    variant: LinkVariant = LinkVariant.SMALL,
    color: Color = AppColorTokens.TextColor.disabled,
    detail: String? = null,
    clickable: Boolean = true,
    onLinkClick: () -> Unit,
) {
    // The when is an expression over the enum, so it must cover every LinkVariant; both large
    // variants share one style and differ only in width handling below.
    val linkStyle: TextStyle = when (variant) {
        LinkVariant.LARGE, LinkVariant.LARGE_FILL_WIDTH -> TypographyTokens.Heading.Medium.heading11SentenceCase
        LinkVariant.MEDIUM -> TypographyTokens.Heading.Medium.heading12
        LinkVariant.SMALL -> TypographyTokens.Heading.Medium.heading13
    }
    // when (true) takes the first branch whose condition is true, so text "View all" with detail
    // "scores" gives "View all scores, " followed by the link string resource, and a null detail
    // drops the middle word.
    val contentDescriptionString =
        when (true) {
            (detail != null) -> "$text $detail, ${stringResource(R.string.link_content_description)}"
            else -> "$text, ${stringResource(R.string.link_content_description)}"
        }
    // Remembering the source keeps the same instance across recompositions, so the focus state
    // collected from it is not reset.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Order matters: width comes first, the border is added only while focused, and
    // clearAndSetSemantics then hides the Text and icons from accessibility services so only the
    // combined description is read.
    val baseModifier = modifier
        .then(if (variant == LinkVariant.LARGE_FILL_WIDTH) Modifier.fillMaxWidth() else Modifier)
        .then(if (isFocused) Modifier.border(SizeTokens.size2, AppColorTokens.Focus.default, ShapeTokens.roundedSmall) else Modifier)
        .clearAndSetSemantics {
            contentDescription = contentDescriptionString
            // When the link is disabled or not clickable, no click action is exposed to
            // accessibility services; returning true reports the action as handled.
            if (enabled && clickable) {
                onClick(label = "Activate") {
                    onLinkClick()
                    true
                }
            }
        }
    // Indication is null, so there is no ripple and the focus border is the only visual feedback;
    // without the clickable branch nothing emits focus interactions into the source.
    val rememberedModifier = if (clickable) {
        baseModifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = { onLinkClick() },
        )
    } else {
        baseModifier
    }

    // focusGroup groups the row's children for focus traversal, and the icons opt out of focus
    // individually.
    Row(
        modifier = rememberedModifier.focusGroup(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing02),
    ) {
        // In the fill-width variant the inner row takes all leftover space via weight, which
        // pushes the arrow to the far end; other variants wrap their content.
        Row(
            modifier = if (variant == LinkVariant.LARGE_FILL_WIDTH) {
                Modifier.weight(1f)
            } else {
                Modifier.wrapContentSize()
            },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing02),
        ) {
            // The icon is decorative, with no description, and is tinted with the same color as
            // the text.
            icon?.let { iconId ->
                Icon(
                    painter = painterResource(id = iconId),
                    contentDescription = null,
                    modifier = Modifier.focusProperties { canFocus = false },
                    tint = color,
                )
            }
            Text(
                text = text,
                color = color,
                style = linkStyle,
            )
        }
        // The arrow has a fixed size20 size, cannot take focus, and shares the link color.
        if (showArrow) {
            Icon(
                painter = painterResource(id = IconsLibrary.arrowRight),
                contentDescription = null,
                modifier = Modifier.size(SizeTokens.size20).focusProperties { canFocus = false },
                tint = color,
            )
        }
    }
}

/**
 * Preview renders four links stacked and centered, covering the large, medium and small variants.
 */
@StandardPreviews
@Composable
private fun LinkPreviews() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing06),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Link(
            text = "Link",
            enabled = true,
            variant = LinkVariant.LARGE,
            color = AppColorTokens.Link.primaryHover,
            onLinkClick = {},
        )
        // Disabled case: enabled false leaves the clickable modifier in place but inactive, and
        // the semantics get no click action.
        Link(
            text = "Link",
            enabled = false,
            variant = LinkVariant.MEDIUM,
            color = AppColorTokens.TextColor.disabled,
            onLinkClick = {},
        )

        // Shows the leading icon path with a drawable from this module's resources.
        Link(
            text = "Stream live",
            enabled = true,
            icon = R.drawable.ic_tennis_white,
            variant = LinkVariant.MEDIUM,
            color = AppColorTokens.Link.primaryHover,
            onLinkClick = {},
        )

        Link(
            text = "View all",
            enabled = true,
            variant = LinkVariant.SMALL,
            color = AppColorTokens.Link.primaryHover,
            onLinkClick = {},
        )
    }
}
