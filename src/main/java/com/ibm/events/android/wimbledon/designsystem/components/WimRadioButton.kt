/*
 * Draws a round, animated radio button in Compose and previews two of them working as a pair. The
 * caller owns the selected flag, and onClick only reports the tap. The enabled and selected flags
 * pick the fill and ring colors. Two 600 ms animations then fade the fill in or out and grow or
 * shrink a centered inner dot. The preview keeps one string key, so selecting either button
 * deselects the other.
 */
package com.ibm.events.android.wimbledon.designsystem.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.IconSizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens

@StandardPreviews
@Composable
private fun CustomRadioButtonPreview() {
    // Each button compares its own key against this shared value, so only the button whose key is
    // stored shows as selected.
    val state = remember { mutableStateOf("A") }
    Row(
        modifier = Modifier.padding(SpacingTokens.spacing05),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
        verticalAlignment = Alignment.Top
    ) {
        WimRadioButton(
            selected = state.value == "A",
            onClick = { state.value = "A" })
        WimRadioButton(
            selected = state.value == "B",
            onClick = { state.value = "B" })
    }
}

/**
 * Custom styled radio button.
 *
 * Uses WIM specific colors and styles.
 *
 * @param modifier [Modifier] for the toggleable.
 * @param selected whether is this element selected or not.
 * @param enabled enabled whether the component is enabled for user interaction.
 * @param size size of the radio button.
 * @param innerSize size of the radio button inner circle.
 * @param selectedColor fill color of the radio button when selected.
 * @param unselectedColor border color of the radio button when not selected.
 * @param onClick called when this radio button is clicked.
 */
@Composable
fun WimRadioButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    enabled: Boolean = true,
    size: Dp = IconSizeTokens.iconSize20,
    innerSize: Dp = IconSizeTokens.iconSize5,
    selectedColor: Color = AppColorTokens.Icon.interactive1,
    unselectedColor: Color = AppColorTokens.Icon.primary,
    onClick: () -> Unit
) {
    // Remembered so that one interaction source lasts across recompositions; with indication set
    // to null below, taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val colors = AppColorTokens.Icon
    val onColour = colors.onColour
    // Enabled and selected uses selectedColor, enabled and unselected uses unselectedColor, and
    // disabled uses the disabled token whatever the selection.
    val fillColor = if (enabled && selected) {
        selectedColor
    } else if (enabled) {
        unselectedColor
    } else {
        colors.disabled
    }
    // Follows the same rule as fillColor, except that an enabled, selected button passes
    // Color.Unspecified as its ring color.
    val strokeColor = if (enabled && selected) {
        Color.Unspecified
    } else if (enabled) {
        unselectedColor
    } else {
        colors.disabled
    }
    // The target is fillColor only while selected, so deselecting fades the fill to transparent
    // and leaves only the ring. A disabled but selected button fills with the disabled color.
    val selectedColor_animated = animateColorAsState(
        targetValue = if (selected) fillColor else Color.Transparent,
        animationSpec = tween(
            durationMillis = 600,
            easing = FastOutSlowInEasing
        )
    )
    // Gives a 0 to 1 scale for the inner dot. For example, with an innerSize of 10.dp, a value of
    // 0.5 midway through the animation gives a 5.dp dot.
    val innerBoxSize_animated = animateFloatAsState(
        targetValue = if (selected) 1f else 0f,
        animationSpec = tween(
            durationMillis = 600,
            easing = FastOutSlowInEasing
        )
    )
    // The size value sets both the touch target and the drawn circle. When enabled is false,
    // clickable is turned off, so onClick cannot fire.
    Box(
        modifier = modifier
            .size(size)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.RadioButton,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // The animated fill is drawn first and the ring on top. The ring's width of 2 is in
        // pixels, not dp, so its thickness changes with screen density.
        Canvas(modifier = Modifier.fillMaxSize()) {
            drawCircle(color = selectedColor_animated.value)
            drawCircle(
                color = strokeColor,
                style = Stroke(width = 2f)
            )
        }
        // Drawn over the canvas and centered by contentAlignment, the dot always uses onColour,
        // even when the button is disabled.
        Box(
            modifier = Modifier
                .size(size = (innerBoxSize_animated.value * innerSize.value).dp)
                .background(onColour, CircleShape)
        )
    }
}
