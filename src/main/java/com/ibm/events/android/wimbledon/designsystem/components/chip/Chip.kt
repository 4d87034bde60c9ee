/*
 * Draws a pill-shaped clickable chip, plus a preview that lays out Small and Medium chips in each
 * state. Chip works out its text, icon, background and badge colours from the enabled and selected
 * flags, and its minimum width from the variant subtype. It passes them to a Material3 Card whose
 * Row holds an optional leading icon, the text, an optional trailing icon and an optional badge.
 * Focus is kept in remembered state set by onFocusChanged, and it only drives a 2dp focus border.
 * Accessibility semantics are replaced as a whole, so a screen reader meets one button described
 * by the chip's text.
 */
package com.ibm.events.android.wimbledon.designsystem.components.chip

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Badge
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.unit.dp

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShadowTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Renders one chip. Size, padding, icons, badge, elevation and both colour pairs come from
 * chipVariant, while enabled and selected pick among them. When selectable is false, the selected
 * flag still changes colours but is not reported to accessibility services. action runs on a Card
 * click, and through the accessibility click only while enabled.
 */
@Composable
fun Chip(
    modifier: Modifier = Modifier,
    text: String,
    chipVariant: ChipVariant,
    enabled: Boolean = true,
    selected: Boolean = false,
    selectable: Boolean = true,
    action: () -> Unit,
) {
    // Held across recompositions and changed only by the onFocusChanged callback below. Nothing
    // else resets it, so it follows the real focus state of the node.
    var focused by remember { mutableStateOf(false) }

    val interactionSource = remember { MutableInteractionSource() }
    // A disabled chip that still holds focus gets no border, because the border is gated on this
    // value and not on focused alone.
    val isFocused = focused && enabled

    // Content color for the text
    val contentTint = when {
        (selected && enabled) -> chipVariant.selectedContentTint
        // The text and icon branches differ only in the disabled token. Enabled chips use the same
        // variant tint for text and icons.
        !enabled -> AppColorTokens.TextColor.disabled
        else -> chipVariant.defaultContentTint
    }

    // Content color for the icons
    val iconTint = when {
        (selected && enabled) -> chipVariant.selectedContentTint
        !enabled -> AppColorTokens.Icon.disabled
        else -> chipVariant.defaultContentTint
    }

    // Background based on state
    val backgroundColor = when {
        // A chip that is selected but disabled falls through to the unselected background. It
        // looks the same as any other disabled chip apart from its content tint and badge.
        selected && enabled -> chipVariant.selectedBackgroundColor
        else -> chipVariant.backgroundColor
    }

    // Badge color based on selection
    val badgeColor = when {
        // Unlike the other colours, this ignores enabled. A disabled chip with selected = true
        // still gets the selected tint on its badge, while its text uses the disabled colour.
        selected -> chipVariant.selectedContentTint
        else -> AppColorTokens.Icon.interactive1
    }

    // The when has no else branch, so Small, Medium and Large must cover every ChipVariant for
    // this to compile. Adding a subtype means adding its minimum width here.
    val minWidth = when (chipVariant) {
        is ChipVariant.Small -> SizeTokens.size56
        is ChipVariant.Medium -> SizeTokens.size68
        is ChipVariant.Large -> SizeTokens.size74
    }

    // The same focus colour is used for every variant. Only the variant-independent isFocused
    // decides whether it is drawn.
    val focusColor = AppColorTokens.Focus.default

    // A null border lets the Card draw no outline at all, so an unfocused chip has no border
    // whatever its variant.
    val borderStroke = if (isFocused) {
        BorderStroke(width = 2.dp, color = focusColor)
    } else null

    // This runs on every focus gain, including keyboard or D-pad traversal, and only tracks focus
    // for the border. The action fires on a click.
    val interactiveModifier = modifier
        .wrapContentSize()
        .onFocusChanged { state ->
            focused = state.isFocused
        }
        .clearAndSetSemantics {
            // clearAndSetSemantics drops the semantics of everything inside, including the Text
            // and the Card's own click semantics. Each property the chip exposes must therefore be
            // set in this block.
            role = Role.Button
            // Leaving selected unset, rather than setting it to false, keeps a non-selectable chip
            // from being announced as a selectable item.
            if (selectable) this.selected = selected
            // The visible Text is cleared from the semantics tree, so this description is the only
            // place its string reaches a screen reader.
            contentDescription = text
            if (!enabled) disabled()
            // The accessibility click returns enabled as its handled result. On a disabled chip it
            // reports false and does not call action, which matches the Card blocking touch
            // clicks.
            onClick(label = "Activate", action = { if (enabled) action(); enabled })
        }
        .indication(interactionSource, null)

    // Passing enabled to the Card stops touch clicks when disabled. Setting disabledContainerColor
    // to the same backgroundColor keeps the Card from swapping in its own disabled container
    // colour. The three elevation values are equal, so a press or a disabled state never changes
    // the shadow. It is either the shadow token or zero, chosen by the variant.
    Card(
        onClick = action,
        modifier = interactiveModifier,
        enabled = enabled,
        shape = ShapeTokens.roundedFull,
        colors = CardDefaults.cardColors(
            containerColor = backgroundColor,
            disabledContainerColor = backgroundColor,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = if (chipVariant.showElevation) ShadowTokens.elevation else SizeTokens.size0,
            pressedElevation = if (chipVariant.showElevation) ShadowTokens.elevation else SizeTokens.size0,
            disabledElevation = if (chipVariant.showElevation) ShadowTokens.elevation else SizeTokens.size0,
        ),
        border = borderStroke
    ) {
        // The height is fixed by the variant whatever the text size. defaultMinSize comes before
        // padding in the chain, so the minimum width includes the horizontal padding on both
        // sides. A short label still gets the full variant width, and a long label widens the row
        // past it.
        Row(
            Modifier
                .height(chipVariant.chipHeight)
                .defaultMinSize(minWidth = minWidth)
                .wrapContentWidth()
                .padding(horizontal = chipVariant.horizontalPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Leading icon if present
            chipVariant.chipLeadingIcon?.let { icon ->
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier.size(SizeTokens.size16),
                    tint = iconTint
                )
                // The gap exists only together with a leading icon. Without one, the text starts
                // right at the padding edge.
                Spacer(Modifier.width(SpacingTokens.spacing02))
            }

            // Text
            Text(
                text = text,
                color = contentTint,
                style = TypographyTokens.Heading.Medium.heading12
            )

            // Trailing icon if present
            chipVariant.chipTrailingIcon?.let { icon ->
                Spacer(Modifier.width(SpacingTokens.spacing03))
                // The trailing icon is drawn at size20, larger than the size16 leading icon. Both
                // take iconTint and have no description, since the semantics block already
                // describes the whole chip.
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier.size(SizeTokens.size20),
                    tint = iconTint
                )
            }

            // Optional badge
            if (chipVariant.showBadge) {
                // Whenever showBadge is true, a size4 Badge is drawn as the last item of the row,
                // after any trailing icon and its own spacer.
                Spacer(Modifier.width(SpacingTokens.spacing03))
                when {
                    else -> Badge(
                        modifier = Modifier
                            .size(SizeTokens.size4),
                        containerColor = badgeColor
                    )
                }
            }
        }
    }
}

/**
 * Previews only the Small and Medium variants. It shows each in default, selected and disabled
 * states, with and without icons, badge and elevation, plus a pair with custom colours. Every
 * action is an empty lambda.
 */
@StandardPreviews
@Composable
private fun ChipPreview() {
    // A local alias for the SpacingTokens object, used for the column gaps and the padding.
    val spacingTokens = SpacingTokens

    // Vertical scrolling lets all the rows stay reachable when they are taller than the preview
    // surface.
    Column(
        verticalArrangement = Arrangement.spacedBy(spacingTokens.spacing05),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(
                start = spacingTokens.spacing05,
                top = spacingTokens.spacing05,
            )
            .verticalScroll(rememberScrollState())
    ) {

        // --- Small Chips ---
        Text("Small Chips")
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacingTokens.spacing03),
            verticalAlignment = Alignment.Top
        ) {
            // The baseline Small chip has no icons, badge or elevation. It shows the default
            // content tint on the variant background.
            Chip(text = "Small", chipVariant = ChipVariant.Small()) {}
            Chip(
                text = "Selected",
                chipVariant = ChipVariant.Small(),
                selected = true
            ) {}
            // With enabled = false the text takes the disabled text colour and the background
            // stays the unselected one. Neither clicks nor the accessibility action reach the
            // empty lambda.
            Chip(
                text = "Disabled",
                chipVariant = ChipVariant.Small(),
                enabled = false
            ) {}
        }

        // Small chip with icon
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // A leading icon adds a size16 icon and a small spacer before the text. The icon takes
            // the same tint as the text in each state.
            Chip(
                text = "Icon",
                chipVariant = ChipVariant.Small(leadingIcon = IconsLibrary.tennis)
            ) {}
            Chip(
                text = "Icon Selected",
                chipVariant = ChipVariant.Small(leadingIcon = IconsLibrary.tennis),
                selected = true
            ) {}
            // Here the icon uses the disabled icon token, while the text beside it uses the
            // disabled text token.
            Chip(
                text = "Icon Disabled",
                chipVariant = ChipVariant.Small(leadingIcon = IconsLibrary.tennis),
                enabled = false
            ) {}
        }
        // Small chip with trailing icons
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The trailing icon sits after the text with a wider spacer than the leading one.
            Chip(
                text = "Trailing Icon",
                chipVariant = ChipVariant.Small(trailingIcon = IconsLibrary.chevronDown)
            ) {}
            Chip(
                text = "Trailing Selected",
                chipVariant = ChipVariant.Small(trailingIcon = IconsLibrary.chevronDown),
                selected = true
            ) {}
        }

        // Small chip with badges
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Unselected, the badge uses the interactive icon token instead of the variant's
            // content tint.
            Chip(
                text = "Badge",
                chipVariant = ChipVariant.Small(isShowBadge = true)
            ) {}
            // Once selected, the badge switches to the variant's selected content tint, matching
            // the text.
            Chip(
                text = "Badge Selected",
                chipVariant = ChipVariant.Small(isShowBadge = true),
                selected = true
            ) {}
        }
        // Small chip with elevation
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The shadow stays constant through press and selection, because all three Card
            // elevations receive the same value.
            Chip(
                text = "Elevation",
                chipVariant = ChipVariant.Small(isShowElevation = true)
            ) {}
            Chip(
                text = "Elevation Selected",
                chipVariant = ChipVariant.Small(isShowElevation = true),
                selected = true
            ) {}
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Turning on every option shows the full left-to-right order: leading icon, text,
            // trailing icon, then badge.
            Chip(
                text = "All Small",
                chipVariant = ChipVariant.Small(
                    leadingIcon = IconsLibrary.tennis,
                    trailingIcon = IconsLibrary.chevronDown,
                    isShowElevation = true,
                    isShowBadge = true,
                )
            ) {}
            Chip(
                text = "All Selected",
                chipVariant = ChipVariant.Small(
                    leadingIcon = IconsLibrary.tennis,
                    trailingIcon = IconsLibrary.chevronDown,
                    isShowElevation = true,
                    isShowBadge = true,
                ),
                selected = true
            ) {}
        }

        // This adds 16dp on top of the column's own spacedBy gap before the Medium section.
        Spacer(modifier = Modifier.height(16.dp))

        // --- Medium Chips ---
        Text("Medium Chips")
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Medium uses its own minimum width token and the variant's own height and padding.
            // Its colour rules are the same as Small's.
            Chip(text = "Medium", chipVariant = ChipVariant.Medium()) {}
            Chip(
                text = "Selected",
                chipVariant = ChipVariant.Medium(),
                selected = true
            ) {}
            // Disabled Medium chip. It follows the same colour and click rules as the disabled
            // Small chip.
            Chip(
                text = "Disabled",
                chipVariant = ChipVariant.Medium(),
                enabled = false
            ) {}
        }

        // Medium chip with icon
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            Chip(
                text = "Icon",
                chipVariant = ChipVariant.Medium(leadingIcon = IconsLibrary.tennis)
            ) {}
            Chip(
                text = "Icon Selected",
                chipVariant = ChipVariant.Medium(leadingIcon = IconsLibrary.tennis),
                selected = true
            ) {}
            Chip(
                text = "Icon Disabled",
                chipVariant = ChipVariant.Medium(leadingIcon = IconsLibrary.tennis),
                enabled = false
            ) {}
        }
        // Medium chip with trailing icons
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            Chip(
                text = "Trailing Icon",
                chipVariant = ChipVariant.Medium(trailingIcon = IconsLibrary.chevronDown)
            ) {}
            Chip(
                text = "Trailing Selected",
                chipVariant = ChipVariant.Medium(trailingIcon = IconsLibrary.chevronDown),
                selected = true
            ) {}
        }

        // Medium chip with badges
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            Chip(
                text = "Badge",
                chipVariant = ChipVariant.Medium(isShowBadge = true)
            ) {}
            Chip(
                text = "Badge Selected",
                chipVariant = ChipVariant.Medium(isShowBadge = true),
                selected = true
            ) {}
        }
        // Medium chip with elevation
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            Chip(
                text = "Elevation",
                chipVariant = ChipVariant.Medium(isShowElevation = true)
            ) {}
            Chip(
                text = "Elevation Selected",
                chipVariant = ChipVariant.Medium(isShowElevation = true),
                selected = true
            ) {}
        }

        // Medium counterpart of the all-options row, used to compare spacing and icon sizes with
        // Small.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            Chip(
                text = "All Medium",
                chipVariant = ChipVariant.Medium(
                    leadingIcon = IconsLibrary.tennis,
                    trailingIcon = IconsLibrary.chevronDown,
                    isShowElevation = true,
                    isShowBadge = true,
                )
            ) {}
            Chip(
                text = "All Selected",
                chipVariant = ChipVariant.Medium(
                    leadingIcon = IconsLibrary.tennis,
                    trailingIcon = IconsLibrary.chevronDown,
                    isShowElevation = true,
                    isShowBadge = true,
                ),
                selected = true
            ) {}
        }

        // These variants are built with their own default and selected content and background
        // colours. Chip reads them through the same properties it uses for the built-in variants.
        Text("Custom Chip Colors")
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Unselected, this shows the custom default content colour on the custom default
            // background, and the badge in the interactive icon token.
            Chip(
                text = "Custom Small",
                chipVariant = ChipVariant.Small(
                    isShowBadge = true,
                    defaultContentColor = AppColorTokens.TextColor.brand01,
                    selectedContentColor = AppColorTokens.Icon.onColour,
                    defaultBgColor = AppColorTokens.Layer.highlight,
                    selectedBgColor = AppColorTokens.Button.primary
                ),
                selected = false,
            ) {
            }
            // Selected and enabled, text, icons and badge all take the selected content colour, on
            // the selected background.
            Chip(
                text = "Custom Small Selected",
                chipVariant = ChipVariant.Small(
                    isShowBadge = true,
                    defaultContentColor = AppColorTokens.TextColor.brand01,
                    selectedContentColor = AppColorTokens.Icon.onColour,
                    defaultBgColor = AppColorTokens.Layer.highlight,
                    selectedBgColor = AppColorTokens.Button.primary
                ),
                selected = true
            ) {
            }
        }
    }
}
