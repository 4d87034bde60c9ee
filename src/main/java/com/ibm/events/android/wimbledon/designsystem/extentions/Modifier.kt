/*
 * Compose Modifier extensions for the design system: clicks with no visual indication, edge lines
 * drawn during the draw phase, a one-time size report in dp, an animated skeleton shimmer, a
 * layout that reports a shorter height, a focus ring and a fixed 16:9 ratio. Dp values are turned
 * into pixels through a Density before drawing or layout. Several extensions use composed, so
 * remembered values and animations are created separately for each element. shimmerLoading gets
 * its brush from rememberShimmerBrush, and onSizeChanged rounds through roundToDp.
 */
package com.ibm.events.android.wimbledon.designsystem.extentions

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens

import kotlin.math.roundToInt

/**
 * The default interaction source is remembered at the call site. indication = null removes the
 * press feedback but keeps the click, the enabled flag and the accessibility semantics of
 * clickable.
 */
@Composable
fun Modifier.noRippleClickable(
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    onClick: () -> Unit
) = composed {
    clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        onClick = onClick
    )
}

@Composable
fun Modifier.bottomBorder(
    borderSize: Dp,
    borderColour: Color
) = composed {
    // Density is read once during composition. Converting here gives the pixel stroke that
    // drawBehind needs.
    val strokeWidth = LocalDensity.current.run { borderSize.toPx() }
    Modifier.drawBehind {
        val width = size.width
        // The stroke is centred on this y, so it covers the last strokeWidth pixels: a 100px
        // height with a 4px stroke gives y = 98 and paints 96 to 100.
        val height = size.height - strokeWidth / 2
        drawLine(
            color = borderColour,
            start = Offset(x = 0f, y = height),
            end = Offset(x = width, y = height),
            strokeWidth = strokeWidth
        )
    }
}

@Composable
fun Modifier.topBorder(borderSize: Dp, borderColour: Color) = composed {
    val strokeWidth = LocalDensity.current.run { borderSize.toPx() }
    Modifier.drawBehind {
        val width = size.width
        // Centring at half the stroke puts the whole line inside the top edge, from 0 to
        // strokeWidth.
        val height = strokeWidth / 2
        drawLine(
            color = borderColour,
            start = Offset(x = 0f, y = height),
            end = Offset(x = width, y = height),
            strokeWidth = strokeWidth
        )
    }
}

@Composable
fun Modifier.onSizeChanged(
    onSizeAvailable: (DpSize) -> Unit
): Modifier {
    val density = LocalDensity.current
    // The remembered flag survives recomposition and later layout passes, so a later change of
    // size is never reported.
    val sizeChangedFlag = remember { mutableStateOf(false) }
    return this then Modifier.onGloballyPositioned { layoutCoordinates ->
        // Only the first positioned size is reported
        if (!sizeChangedFlag.value) {
            sizeChangedFlag.value = true
            onSizeAvailable.invoke(
                DpSize(
                    width = with(density) { layoutCoordinates.size.width.toDp() }.roundToDp(),
                    height = with(density) { layoutCoordinates.size.height.toDp() }.roundToDp()
                )
            )
        }
    }
}

/**
 * Kotlin's roundToInt rounds ties upward, so 100.19dp becomes 100dp and 100.5dp becomes 101dp.
 */
private fun Dp.roundToDp(): Dp = Dp(value.roundToInt().toFloat())

fun Modifier.drawBottomDividerNullHeight(
    color: Color = AppColorTokens.Border.strong,
    strokeWidth: Dp = SizeTokens.size1
) = composed {
    // The density is captured during composition and used later inside the draw lambda.
    val localDensity = LocalDensity.current
    this then Modifier.drawWithContent {
        // The content is drawn first, so the divider paints over it rather than behind it.
        drawContent()
        val strokeWidthPx = localDensity.run { strokeWidth.toPx() }
        val lineY = size.height - strokeWidthPx / 2f
        // Keep the divider inside the content bounds
        clipRect(
            left = 0f,
            top = 0f,
            right = size.width,
            bottom = size.height,
            clipOp = ClipOp.Intersect
        ) {
            drawLine(
                color = color,
                start = Offset(
                    x = 0f,
                    y = lineY
                ),
                end = Offset(
                    x = size.width,
                    y = lineY
                ),
                strokeWidth = strokeWidthPx,
            )
        }
    }
}

/**
 * With the defaults, the highlight crosses 4800px in 600ms and then rests for 1200ms, which gives
 * a cycle of 1800ms.
 */
fun Modifier.shimmerLoading(
    enabled: Boolean = true,
    targetValue: Float = 1200f,
    animationDuration: Int = 600,
    shimmerDelay: Int = 1200,
    shimmerColor: Color = AppColorTokens.Miscellaneous.skeletonElement,
    backgroundColor: Color = AppColorTokens.Miscellaneous.skeletonBackground,
) = composed {
    // Inside composed the receiver is the empty Modifier, so a disabled shimmer adds nothing to
    // the chain.
    if (!enabled) this
    else {
        val shimmerBrush = rememberShimmerBrush(
            targetValue,
            animationDuration,
            shimmerDelay,
            shimmerColor,
            backgroundColor
        )
        then(Modifier.background(shimmerBrush))
    }
}

@Composable
private fun rememberShimmerBrush(
    targetValue: Float,
    animationDuration: Int,
    shimmerDelay: Int,
    shimmerColor: Color,
    backgroundColor: Color

): Brush {
    val transition = rememberInfiniteTransition("shimmer_transition")
    val translateAnim by transition.animateFloat(
        initialValue = -2 * targetValue,
        targetValue = 2 * targetValue,
        animationSpec = infiniteRepeatable(
            keyframes {
                durationMillis = animationDuration + shimmerDelay

                (-2 * targetValue) at 0 using LinearEasing
                (2 * targetValue) at animationDuration using LinearEasing

                // The last keyframe holds the value at the far end during the delay, which keeps
                // the band off-screen until Restart jumps it back to -2 * targetValue.
                2 * targetValue at (animationDuration + shimmerDelay)
            },
            repeatMode = RepeatMode.Restart
        ),
        label = "translate_anim"
    )

    // The gradient spans 2 * targetValue pixels centred on translateAnim, with the shimmer colour
    // peaking in the middle. Beyond start and end, Clamp tiling repeats backgroundColor, so only
    // the moving band stands out.
    return Brush.linearGradient(
        colorStops = arrayOf(
            0.2f to backgroundColor,
            0.5f to shimmerColor,
            0.8f to backgroundColor,
        ),
        start = Offset(translateAnim - targetValue, 0f),
        end = Offset(translateAnim + targetValue, 0f)
    )
}

@Composable
fun Modifier.trimBottom(
    trimSizeReq: Dp = SizeTokens.size1,
    density: Density
): Modifier {
    // The child is measured with the incoming constraints and placed at the top. Only the reported
    // height shrinks, so the bottom strip extends past this element's bounds.
    return this then Modifier.layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)

        // Trim out the size
        val trimSize = with(density) { trimSizeReq.toPx() }.toInt()
        // The result is floored at 0 so that a trim larger than the child cannot produce a
        // negative height.
        val trimmedHeight = maxOf(0, placeable.height - trimSize)

        // Layout the trimmed height
        layout(placeable.width, trimmedHeight) {
            placeable.place(0, 0)
        }
    }
}

@Composable
fun Modifier.focusableBorder(
    borderWidth: Dp = SizeTokens.size3,
    focusRingColor: Color = Color(0xFF006633),
    innerBorderRadius: Dp = SizeTokens.size0,
    focusPadding: Dp = SizeTokens.size2,
    interactionSource: MutableInteractionSource? = null
) = composed {
    // Focus is only seen when this source is the one given to the focusable element. A source
    // remembered here receives no focus interactions from this modifier.
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val isFocused by source.collectIsFocusedAsState()
    // Padding is applied before the border, so the ring is drawn focusPadding inside the outer
    // bounds. The content also shrinks by that padding while focused.
    then(
        if (isFocused) Modifier.padding(focusPadding) else Modifier
    ).then(
        if (isFocused) {
            Modifier.border(
                width = borderWidth,
                color = focusRingColor,
                shape = RoundedCornerShape(innerBorderRadius)
            )
        } else Modifier
    )
}

/**
 * aspectRatio takes width over height, so a width of 360dp gives a height of 202.5dp.
 */
fun Modifier.aspectRatio16x9() = this then Modifier.aspectRatio(16f / 9f)
