/*
 * Draws a design-system on/off switch as a rounded track box with a circular thumb box on top,
 * instead of the Material switch composable. A Material SwitchDefaults color set supplies the
 * colors. The track color, thumb color, thumb size and thumb offset each animate over 200 ms
 * toward targets picked from the checked and enabled flags. The switch keeps no state of its own:
 * a tap calls onCheckedChange with the opposite value, and the caller must pass the new checked
 * value back for the thumb to move.
 */
package com.ibm.events.android.wimbledon.designsystem.components.toggle

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.Dp
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShadowTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens

/**
 * Width and height size the whole tap target. The thumb is centred vertically and slid
 * horizontally so that its gap to the end edge matches the gap above and below it. For example,
 * width 40dp, height 20dp and a 16dp thumb give an unchecked offset of (20-16)/2 = 2dp and a
 * checked offset of 40 - 2 - 16 = 22dp.
 */
@Composable
fun ToggleSwitch(
    modifier: Modifier = Modifier,
    width: Dp = SizeTokens.size40,
    height: Dp = SizeTokens.size20,
    checked: Boolean = false,
    enabled: Boolean = true,
    color: Color = AppColorTokens.Background.brand01,
    contentDescription: String? = null,
    onCheckedChange: (Boolean) -> Unit
) {
    // The color parameter feeds the checked track and border, so callers can retint the on state
    // while the off and disabled states stay on fixed tokens.
    val colors = SwitchDefaults.colors(
        // Checked State
        checkedThumbColor = AppColorTokens.Icon.onColour,
        checkedTrackColor = color,
        checkedBorderColor = color,
        // Unchecked State
        uncheckedThumbColor = AppColorTokens.Icon.onColour,
        uncheckedTrackColor = AppColorTokens.Miscellaneous.toggleOff,
        uncheckedBorderColor = AppColorTokens.Miscellaneous.toggleOff,
        // Disabled State
        disabledCheckedThumbColor = AppColorTokens.Icon.disabled,
        disabledCheckedTrackColor = AppColorTokens.Button.disabled,
        disabledCheckedBorderColor = AppColorTokens.Button.disabled,
        disabledUncheckedThumbColor = AppColorTokens.Icon.disabled,
        disabledUncheckedTrackColor = AppColorTokens.Button.disabled,
        disabledUncheckedBorderColor = AppColorTokens.Button.disabled
    )

    // Animate track color based on state
    val trackColor by animateColorAsState(
        targetValue = when {
            // Disabled cases are tested first so a disabled switch always shows disabled colors;
            // if the checked branch came first, a disabled checked switch would get the brand
            // track color.
            !enabled && checked -> colors.disabledCheckedTrackColor
            !enabled && !checked -> colors.disabledUncheckedTrackColor
            checked -> colors.checkedTrackColor
            else -> colors.uncheckedTrackColor
        },
        animationSpec = tween(durationMillis = 200)
    )
    // Animate thumb color based on state
    val thumbColor by animateColorAsState(
        targetValue = when {
            // Uses the same ordering as the track, so disabled thumbs take the disabled icon token
            // whatever the checked value.
            !enabled && checked -> colors.disabledCheckedThumbColor
            !enabled && !checked -> colors.disabledUncheckedThumbColor
            checked -> colors.checkedThumbColor
            else -> colors.uncheckedThumbColor
        },
        animationSpec = tween(durationMillis = 200)
    )
    // Animate thumb size based on state
    val thumbSize by animateDpAsState(
        targetValue = if (!checked) SizeTokens.size16 else SizeTokens.size16,
        animationSpec = tween(200)
    )
    // Animate thumb offset for sliding effect
    val thumbOffset by animateDpAsState(
        targetValue = if (checked) width - ((height - thumbSize) / 2) - thumbSize else ((height - thumbSize) / 2) + SizeTokens.size0,
        animationSpec = tween(200)
    )

    // Adjust alpha based on enabled state
    val alpha = if (enabled) 1f else 0.6f

    // 根据选中状态设置stateDescription
    val stateDescription = if (checked) "On" else "Off"

    // Ensure the entire toggle area is tap-able
    Box(
        modifier = modifier
            .width(width)
            .height(height)
            .alpha(alpha)
            .clip(RoundedCornerShape(height / 2))
            .semantics(mergeDescendants = false) {
                // A null description sets nothing, leaving screen readers with only the role and
                // the state text.
                contentDescription?.let { this.contentDescription = it }
                // This text is announced alongside the switch role set by toggleable below, and it
                // follows checked rather than the animated thumb position.
                this.stateDescription = stateDescription // 添加状态描述
            }
            .toggleable(
                value = checked,
                enabled = enabled,
                role = Role.Switch,
                onValueChange = onCheckedChange
            )
    ) {
        // Track
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(trackColor)
        )

        // Thumb with animated position and size
        Box(
            modifier = Modifier
                .offset(x = thumbOffset)
                .size(thumbSize)
                .align(Alignment.CenterStart)
                .then(
                    if (!checked && enabled) {
                        // Only an enabled, unchecked thumb gets a shadow. It is applied before the
                        // background so the shadow is drawn beneath the circular fill.
                        Modifier.shadow(
                            elevation = ShadowTokens.elevation,
                            shape = CircleShape,
                            ambientColor = ShadowTokens.ambientColor,
                            spotColor = ShadowTokens.spotColor
                        )
                    } else {
                        // The empty Modifier leaves the chain unchanged for checked or disabled
                        // thumbs.
                        Modifier
                    }
                )
                .background(thumbColor, CircleShape)
        )
    }
}

/**
 * Renders one switch for each combination of checked and enabled, each with the default size and
 * color. Every switch gets a no-op callback, so taps never change the previews.
 */
@StandardPreviews
@Composable
private fun ToggleSwitchPreview() {
    // Spacing between the four switches comes from a spacing token, and they are centred
    // horizontally in the full preview area.
    Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ToggleSwitch(checked = true, enabled = true, onCheckedChange = {})
            ToggleSwitch(checked = false, enabled = true, onCheckedChange = {})
            ToggleSwitch(checked = true, enabled = false, onCheckedChange = {})
            ToggleSwitch(checked = false, enabled = false, onCheckedChange = {})
        }
}
