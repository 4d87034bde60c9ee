package com.ibm.events.android.wimbledon.animation

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens

/**
 * Animated icon that smoothly transitions between plus and minus states
 * Uses rotation transform for elegant morphing effect
 *
 * @param expanded Whether the accordion is expanded
 * @param modifier Modifier for the icon
 * @param size Size of the icon (default SizeTokens.size16)
 */
@Composable
fun AnimatedPlusMinusIcon(
    expanded: Boolean,
    modifier: Modifier = Modifier,
    size: Dp = SizeTokens.size16
) {
    // One shared spec keeps the rotation and both fades in step, all finishing together after
    // ACCORDION_ANIM_DURATION ms.
    val animationSpec = tween<Float>(
        durationMillis = ACCORDION_ANIM_DURATION,
        easing = FastOutSlowInEasing
    )

    // Animate rotation: 0° (collapsed/plus) to 180° (expanded/minus)
    val rotation by animateFloatAsState(
        targetValue = if (expanded) ROTATION_EXPANDED else ROTATION_COLLAPSED,
        animationSpec = animationSpec,
        label = "rotation"
    )

    // Animate fade: plus fades out, minus fades in
    val plusAlpha by animateFloatAsState(
        targetValue = if (expanded) 0f else 1f,
        animationSpec = animationSpec,
        label = "plusAlpha"
    )

    // Always the complement of plusAlpha. With the same spec and target switch, the two icons
    // cross-fade in step, including when a toggle interrupts a running animation.
    val minusAlpha by animateFloatAsState(
        targetValue = if (expanded) 1f else 0f,
        animationSpec = animationSpec,
        label = "minusAlpha"
    )

    // Both icons are stacked at the centre of one box, so the fading glyph and the appearing glyph
    // overlap exactly while turning about the same point.
    Box(
        modifier = modifier.size(size),
        contentAlignment = Alignment.Center
    ) {
        // Plus icon (visible when collapsed)
        Icon(
            painter = painterResource(IconsLibrary.addLarge),
            contentDescription = null, // Decorative
            modifier = Modifier.graphicsLayer {
                // Both icons take the same rotation, so the outgoing plus and incoming minus turn
                // together as one shape.
                rotationZ = rotation
                alpha = plusAlpha
            },
            tint = AppColorTokens.Icon.primary
        )

        // Minus icon (visible when expanded)
        Icon(
            painter = painterResource(IconsLibrary.subtractLarge),
            contentDescription = null, // Decorative
            modifier = Modifier.graphicsLayer {
                rotationZ = rotation
                alpha = minusAlpha
            },
            tint = AppColorTokens.Icon.primary
        )
    }
}

// Animation constants for AnimatedPlusMinusIcon
private const val ROTATION_COLLAPSED = 0f
/**
 * A half turn leaves both plus and minus glyphs looking unrotated, so each resting state shows its
 * icon upright.
 */
private const val ROTATION_EXPANDED = 180f
/**
 * Milliseconds, passed to tween's durationMillis.
 */
private const val ACCORDION_ANIM_DURATION = 300
