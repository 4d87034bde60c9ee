/*
 * Picks and draws an input field's trailing icon from its InputFieldType, with boolean flags
 * choosing between icon variants. The password and dropdown icons swap between two drawables and
 * two content descriptions based on isPasswordVisible and isDropdownExpanded. Taps are handled
 * only by the password and date picker icons, which forward them to caller-supplied callbacks. The
 * text input icon appears only when hasError is set, and the multi-line resize bar is always
 * shown. The test tag constants give UI tests a fixed handle on each icon.
 */
package com.ibm.events.android.wimbledon.designsystem.components.inputfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens

/**
 * These strings are applied as test tags below, so tests that look icons up by tag depend on these
 * exact values.
 */
const val DATE_PICKER_ICON = "DATE_PICKER_ICON"
const val PRIVACY_ICON = "PRIVACY_ICON"
const val ERROR_ICON = "ERROR_ICON"
const val DROPDOWN_ICON = "DROPDOWN_ICON"

/**
 * Displays the trailing icon for the input field based on its type and state
 */
@Composable
fun InputFieldTrailingIcon(
    hasError: Boolean,
    isFocused: Boolean,
    isPasswordVisible: Boolean,
    isDropdownExpanded: Boolean,
    isActive: Boolean,
    type: InputFieldType = InputFieldType.TEXT_INPUT,
    onPrivacyClick: () -> Unit = {},
    onClick: () -> Unit = {},
    onTrailingTap: () -> Unit = {}
) {
    // The PASSWORD and DATE_PICKER branches react to taps; the other branches draw display-only icons.
    when (type) {
        InputFieldType.PASSWORD -> {
            // remember keeps the same interaction source across recompositions. Together with
            // indication set to null, tapping the eye icon shows no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            Box(
                modifier = Modifier
                    .testTag(PRIVACY_ICON)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { onPrivacyClick() }
                    )
                    .padding(SpacingTokens.spacing02),
                contentAlignment = Alignment.Center
            ) {
                // When the password is visible, the crossed-out eye is shown so the user can hide
                // it; otherwise the open eye offers to show it. The content description follows
                // the same flag for screen readers.
                Icon(
                    painter = if (isPasswordVisible) painterResource(IconsLibrary.viewOff) else painterResource(IconsLibrary.view),
                    contentDescription = if (isPasswordVisible) "Hide password" else "Show password",
                    modifier = Modifier.size(SizeTokens.size20),
                    tint = AppColorTokens.Icon.primary
                )
            }
        }

        // This Box has no click handler, so the chevron only reflects isDropdownExpanded and
        // reacts to nothing itself.
        InputFieldType.DROPDOWN -> {
            Box(
                modifier = Modifier
                    .testTag(DROPDOWN_ICON)
                    .padding(SpacingTokens.spacing02),
                contentAlignment = Alignment.Center
            ) {
                // Expanded shows the up chevron with "Close dropdown"; collapsed shows the down
                // chevron with "Open dropdown".
                Icon(
                    painter = if (isDropdownExpanded) painterResource(IconsLibrary.chevronUp) else painterResource(
                        IconsLibrary.chevronDown
                    ),
                    contentDescription = if (isDropdownExpanded) "Close dropdown" else "Open dropdown",
                    modifier = Modifier.size(SizeTokens.size20),
                    tint = AppColorTokens.Icon.primary
                )
            }
        }

        InputFieldType.DATE_PICKER -> {
            // Unlike the password icon, this clickable keeps the default indication, so taps show
            // feedback before onClick runs. Because padding comes after clickable, the padded area
            // is also tappable.
            Box(
                modifier = Modifier
                    .testTag(DATE_PICKER_ICON)
                    .clickable(onClick = onClick)
                    .padding(SpacingTokens.spacing02),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(IconsLibrary.calendar),
                    contentDescription = "Date picker",
                    modifier = Modifier.size(SizeTokens.size20),
                    tint = AppColorTokens.Icon.primary
                )
            }
        }

        // No Box or padding wraps this icon, so the test tag sits on the Icon itself. Without an
        // error, this branch draws nothing at all.
        InputFieldType.TEXT_INPUT -> {
            // Show error icon only when there's an error
            if (hasError) {
                Icon(
                    painter = painterResource(IconsLibrary.warning),
                    contentDescription = "Error",
                    modifier = Modifier
                        .size(SizeTokens.size20)
                        .testTag(ERROR_ICON),
                    tint = AppColorTokens.Support.error
                )
            }
        }

        // heightIn sets a minimum height of size100 with no upper limit. Together with Bottom and
        // End arrangement, this keeps the bar in the lower corner, spacing04 above the bottom
        // edge, as the field grows.
        InputFieldType.MULTI_LINE_TEXT_INPUT -> {
            // For multiline: position icon at bottom-end
            Column(
                modifier = Modifier
                    .heightIn(min = SizeTokens.size100, max = Dp.Infinity)
                    .padding(
                        bottom = SpacingTokens.spacing04
                    ),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.End
            ) {
                // The resize bar comes from this module's R drawables rather than IconsLibrary and
                // uses the secondary tint. It has no size modifier, so it draws at its intrinsic
                // size.
                Icon(
                    painter = painterResource(R.drawable.ic_rezise_bar_7px),
                    contentDescription = "Resize bar",
                    tint = AppColorTokens.Icon.secondary
                )
            }
        }
    }
}
