/*
 * Draws a horizontal track with two player bars, one growing in from each edge, optionally
 * animated. `BarChart` clamps each value against the maximum to get a fraction between 0 and 1. It
 * feeds that fraction into an `Animatable` through a `LaunchedEffect`. It then reads the current
 * animated fractions and maps them to the left and right sides by alignment. It passes them to
 * `drawDualProgress`, which paints the track and both bars on one `Canvas`. The previews show
 * default, right-aligned, zero-value and small-size variants.
 */
package com.ibm.events.android.wimbledon.designsystem.components.chart

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Dual-progress bar chart drawn on a single track.
 *
 * [BarAlignment.Left]: the first player's bar grows from the left edge, the second player's from the right edge.
 * Otherwise the sides are swapped.
 *
 * Values are normalized via [maxValue] and clamped to the track width. If [maxValue] <= 0,
 * uses 100.
 *
 * @param modifier Applied to the track container.
 * @param firstPlayerValue First player's value.
 * @param secondPlayerValue Second player's value.
 * @param maxValue Maximum value for normalization.
 * @param config Styling + animation controls for the bar chart.
 */
@Composable
fun BarChart(
    modifier: Modifier = Modifier,
    firstPlayerValue: Float = 0f,
    secondPlayerValue: Float = 0f,
    maxValue: Float = 100f,
    config: BarChartConfig = BarChartConfig(),
) {
    // Copies each config field into a local so the rest of the function reads flat values;
    // changing any of the animation fields below restarts the effect.
    val trackColor = config.trackColor
    val firstPlayerColor = config.player1Color
    val secondPlayerColor = config.player2Color
    val barSize = config.barSize
    val barAlignment = config.barAlignment
    val animate = config.animate
    val initialDelayMillis = config.initialDelayMillis
    val animationDurationMillis = config.animationDurationMillis

    val barHeight = barSize.height
    // Half the height gives pill-shaped ends; for example, an 8.dp bar gets a 4.dp radius.
    val cornerRadius = barHeight / 2

    // A zero or negative maximum would divide by zero or flip signs, so it falls back to 100; with
    // maxValue 0 and a value of 150, the value clamps to 100 and the fraction becomes 1.
    val safeMax = if (maxValue <= 0f) 100f else maxValue
    // Negative values clamp to 0 and values above the maximum clamp to it, so each fraction lands
    // in 0..1; for example, 60 of 100 gives 0.6.
    val safeFirstPlayerValue = firstPlayerValue.coerceIn(0f, safeMax)
    val safeSecondPlayerValue = secondPlayerValue.coerceIn(0f, safeMax)
    val firstFraction = (safeFirstPlayerValue / safeMax).coerceIn(0f, 1f)
    val secondFraction = (safeSecondPlayerValue / safeMax).coerceIn(0f, 1f)

    // Remembered without keys, so both start at 0 on first composition and later changes animate
    // from whatever value is currently shown.
    val firstPlayerFraction = remember { Animatable(0f) }
    val secondPlayerFraction = remember { Animatable(0f) }

    // Any key change cancels the running block, including an unfinished animation, and restarts it
    // from the current values.
    LaunchedEffect(firstFraction, secondFraction, animate, animationDurationMillis, initialDelayMillis) {
        // The delay runs before both branches, so with animation off the bars still hold their
        // previous values (0 at first) until it ends.
        if (initialDelayMillis > 0L) {
            delay(initialDelayMillis)
        }
        if (animate) {
            // `coroutineScope` keeps the effect alive until both launched animations finish, so
            // the two bars run in parallel with the same duration and easing.
            coroutineScope {
                launch {
                    firstPlayerFraction.animateTo(
                        targetValue = firstFraction,
                        animationSpec = tween(
                            durationMillis = animationDurationMillis,
                            easing = EaseInOut
                        )
                    )
                }
                launch {
                    secondPlayerFraction.animateTo(
                        targetValue = secondFraction,
                        animationSpec = tween(
                            durationMillis = animationDurationMillis,
                            easing = EaseInOut
                        )
                    )
                }
            }
        } else {
            // Without animation, both bars jump straight to their targets.
            firstPlayerFraction.snapTo(firstFraction)
            secondPlayerFraction.snapTo(secondFraction)
        }
    }

    // Reading `.value` during composition recomposes on each animation frame, and clamping keeps
    // the drawn width inside the track.
    val currentFirstPlayerFraction = firstPlayerFraction.value.coerceIn(0f, 1f)
    val currentSecondPlayerFraction = secondPlayerFraction.value.coerceIn(0f, 1f)
    // Left alignment puts the first player on the left; right alignment swaps both the fraction
    // and the color, so each player keeps their own color on either side.
    val leftFraction = if (barAlignment == BarAlignment.Left) currentFirstPlayerFraction else currentSecondPlayerFraction
    val rightFraction = if (barAlignment == BarAlignment.Left) currentSecondPlayerFraction else currentFirstPlayerFraction
    val leftColor = if (barAlignment == BarAlignment.Left) firstPlayerColor else secondPlayerColor
    val rightColor = if (barAlignment == BarAlignment.Left) secondPlayerColor else firstPlayerColor

    val density = LocalDensity.current
    // The drawing code works in pixels, so the dp height and radius are converted with the current
    // density.
    val barHeightPx = with(density) { barHeight.toPx() }
    val cornerRadiusPx = with(density) { cornerRadius.toPx() }

    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The canvas is exactly one bar tall and fills the container width, and that width becomes
        // the track length in pixels.
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(barHeight)
        ) {
            drawDualProgress(
                leftFraction = leftFraction,
                rightFraction = rightFraction,
                trackColor = trackColor,
                leftColor = leftColor,
                rightColor = rightColor,
                heightPx = barHeightPx,
                cornerRadiusPx = cornerRadiusPx
            )
        }
    }
}

/**
 * Draws the full-width track, then the left bar from the left edge and the right bar from the right edge,
 * vertically centered.
 */
private fun DrawScope.drawDualProgress(
    leftFraction: Float,
    rightFraction: Float,
    trackColor: Color,
    leftColor: Color,
    rightColor: Color,
    heightPx: Float,
    cornerRadiusPx: Float
) {
    val width = size.width
    // If the parent lays the canvas out shorter than requested, the bar shrinks to fit; otherwise
    // the two heights match and `topLeftY` is 0.
    val barHeight = heightPx.coerceAtMost(size.height)
    val topLeftY = (size.height - barHeight) / 2f

    // The track is drawn first so both bars paint over it.
    drawRoundRect(
        color = trackColor,
        topLeft = Offset(0f, topLeftY),
        size = Size(width, barHeight),
        cornerRadius = CornerRadius(cornerRadiusPx)
    )

    // A 300px track with fraction 0.6 gives a 180px bar starting at x=0.
    val leftWidth = (width * leftFraction).coerceIn(0f, width)
    // A zero fraction draws nothing, leaving only the track visible on that side.
    if (leftWidth > 0f) {
        drawRoundRect(
            color = leftColor,
            topLeft = Offset(0f, topLeftY),
            size = Size(leftWidth, barHeight),
            cornerRadius = CornerRadius(cornerRadiusPx)
        )
    }

    // The right bar is drawn last, so where the two fractions add up to more than 1 it covers the
    // left bar in the overlap.
    val rightWidth = (width * rightFraction).coerceIn(0f, width)
    if (rightWidth > 0f) {
        // Anchored to the right edge: on a 300px track, a fraction of 0.3 gives a 90px bar
        // starting at x=210.
        drawRoundRect(
            color = rightColor,
            topLeft = Offset(width - rightWidth, topLeftY),
            size = Size(rightWidth, barHeight),
            cornerRadius = CornerRadius(cornerRadiusPx)
        )
    }
}

@StandardPreviews
@Composable
private fun BarChartPreview() {
    Column(
        modifier = Modifier.padding(SizeTokens.size24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Uses the default maximum of 100, so the fractions are 0.6 and 0.3, with the first player
        // on the left.
        BarChart(
            modifier = Modifier.padding(horizontal = SizeTokens.size28),
            firstPlayerValue = 60f,
            secondPlayerValue = 30f
        )
        Spacer(modifier = Modifier.height(SizeTokens.size24))
        // Same fractions, 6/10 and 3/10, but right-aligned, so the first player's bar grows from
        // the right edge.
        BarChart(
            modifier = Modifier.padding(horizontal = SizeTokens.size28),
            firstPlayerValue = 6f,
            secondPlayerValue = 3f,
            maxValue = 10f,
            config = BarChartConfig(barAlignment = BarAlignment.Right)
        )
        Spacer(modifier = Modifier.height(SizeTokens.size24))
        // A second value of 0 means only the first player's bar is drawn, from the right.
        BarChart(
            modifier = Modifier.padding(horizontal = SizeTokens.size28),
            firstPlayerValue = 6f,
            secondPlayerValue = 0f,
            maxValue = 10f,
            config = BarChartConfig(barAlignment = BarAlignment.Right)
        )
        Spacer(modifier = Modifier.height(SizeTokens.size24))
        // Repeats the first case at the small bar size.
        BarChart(
            modifier = Modifier.padding(horizontal = SizeTokens.size28),
            firstPlayerValue = 60f,
            secondPlayerValue = 30f,
            config = BarChartConfig(barSize = BarSize.Small)
        )
        Spacer(modifier = Modifier.height(SizeTokens.size24))
        // Small bar size, right-aligned, with fractions 0.6 and 0.3.
        BarChart(
            modifier = Modifier.padding(horizontal = SizeTokens.size28),
            firstPlayerValue = 6f,
            secondPlayerValue = 3f,
            maxValue = 10f,
            config = BarChartConfig(barSize = BarSize.Small, barAlignment = BarAlignment.Right)
        )
        Spacer(modifier = Modifier.height(SizeTokens.size24))
        // Small bar size, right-aligned, showing only the first player's bar.
        BarChart(
            modifier = Modifier.padding(horizontal = SizeTokens.size28),
            firstPlayerValue = 6f,
            secondPlayerValue = 0f,
            maxValue = 10f,
            config = BarChartConfig(barSize = BarSize.Small, barAlignment = BarAlignment.Right)
        )
    }
}
