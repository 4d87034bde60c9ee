package com.ibm.events.android.wimbledon.designsystem.components.chart

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.constraintlayout.compose.ConstraintLayout
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

/**
 * Used as the default arc and label roll duration, in milliseconds.
 */
const val ANIMATION_DELAY = 800

/**
 * Circular progress chart showing a 0–100 percentage as a ring with a growing arc,
 * a caret at the arc's edge, and a centre two-digit label.
 *
 * ## Caret rendering
 * - Shape: triangle `M 0,4 L 6,0.5359 L 6,7.4641` drawn inside an 8×8 viewBox,
 *   scaled to [CircularProgressSize.caretSize].
 * - Position: near the arc's outer edge — radius + stroke half-width, shifted slightly inwards.
 * - Fill: the highlight colour (the ring colour).
 * - Visibility modes:
 *   - [CaretMode.Left]: single caret at 180° once the arc covers that angle.
 *   - [CaretMode.Right]: single mirrored caret at 0° once the arc covers that angle;
 *     the arc sweeps counter-clockwise in this mode.
 *
 * ## Centre label
 * Shows two digits. For a final value of at most 2 the digits are animated
 * step-by-step (one digit per step); otherwise the label animates to two below the
 * target and then rolls the final two digits.
 *
 * ## Text rendering
 * The two digits and `"%"` are two separate [Text] composables laid out via
 * [ConstraintLayout]:
 * - `"%"` is constrained to start immediately after the digits, with its
 *   **baseline** aligned to the digits' **baseline**.
 * - Both texts sit inside one `wrapContentSize` layout centred in the chart.
 *
 * @param progress             Value in 0.0..1.0 (clamped when animating).
 * @param modifier             Applied to the container (position + padding).
 * @param size                 Geometry and text sizes.
 * @param background           Colour of the background track ring.
 * @param highlight            Colour of the progress arc, the caret and the label.
 * @param startAngle           Arc start angle in degrees (0 = 3-o'clock, 90 = 6-o'clock).
 * @param caretMode            Caret position and sweep direction.
 * @param theme                Theme variant for the chart (Default or Inverse).
 * @param initialDelayMillis   Initial delay before starting the animations.
 * @param animationDurationMillis Duration for the ring animation and the label's roll
 * towards the target.
 */
@Composable
fun RoundChart(
    progress: Float,
    modifier: Modifier = Modifier,
    size: CircularProgressSize = CircularProgressSize.Medium,
    background: Color = AppColorTokens.Data.background,
    highlight: Color = AppColorTokens.Data.highlight,
    startAngle: Float = 90f,
    caretMode: CaretMode = CaretMode.Left,
    theme: RoundChartTheme = RoundChartTheme.Default,
    initialDelayMillis: Long = 600L,
    animationDurationMillis: Int = ANIMATION_DELAY
) {
    // Drives the ring arc.
    val animatable = remember { Animatable(0f) }
    LaunchedEffect(progress, animationDurationMillis, initialDelayMillis) {
        if (initialDelayMillis > 0) delay(initialDelayMillis)
        animatable.animateTo(
            targetValue = progress.coerceIn(0f, 1f),
            animationSpec = tween(animationDurationMillis, easing = EaseInOut)
        )
    }
    // Ring fill read by the Canvas.
    val progressNowState = rememberUpdatedState(animatable.value)

    val density = LocalDensity.current
    val strokePx = with(density) { size.strokeWidth.toPx() }
    val caretPx = with(density) { size.caretSize.toPx() }
    val digitTextStyle = size.digitTextStyle
    val percentTextStyle = size.percentTextStyle

    // The Inverse theme uses fixed tokens and ignores the highlight and background arguments.
    val highlightColor = when (theme) {
        RoundChartTheme.Default -> highlight
        RoundChartTheme.Inverse -> AppColorTokens.Data.highlightInverse
    }
    val backgroundColor = when (theme) {
        RoundChartTheme.Default -> background
        RoundChartTheme.Inverse -> AppColorTokens.Data.backgroundInverse
    }
    // Centre label - target value (0..100 as Float for rolling animation).
    val centrePctFloat = remember { Animatable(0f) }
    LaunchedEffect(progress, animationDurationMillis, initialDelayMillis) {
        if (initialDelayMillis > 0) delay(initialDelayMillis)
        // Rounds to whole percent, e.g. 0.654 gives 65. Input outside 0..1 is clamped first.
        val finalDigits = (progress.coerceIn(0f, 1f) * 100f).roundToInt().coerceIn(0, 100)
        // Zero jumps straight to 00 with no animation, but only after the initial delay.
        if (finalDigits == 0) {
            centrePctFloat.snapTo(0f)
            return@LaunchedEffect
        }
        if (finalDigits <= 2) {
            val stepDurationTotalMs = animationDurationMillis.coerceAtLeast(300)

            // Splits the total over the steps, e.g. 800 ms over 2 digits gives 400 ms each. The
            // floor of 80 ms keeps a very short duration from producing near-instant steps.
            val stepDurationMs = (stepDurationTotalMs.toFloat() / finalDigits).toInt()
                .coerceAtLeast(80)

            centrePctFloat.snapTo(0f)
            for (digit in 1..finalDigits) {
                centrePctFloat.animateTo(
                    targetValue = digit.toFloat(),
                    animationSpec = tween(
                        durationMillis = stepDurationMs,
                        easing = EaseInOut
                    )
                )
            }
            return@LaunchedEffect
        }

        // Only reached for finalDigits >= 3. For 65 the label rolls to 63 over the full duration,
        // then steps to 64 and 65 at 220 ms each.
        val settleStartDigits = (finalDigits - 2).coerceAtLeast(0)
        val rollSettleDurationMs = animationDurationMillis.coerceAtLeast(300)

        if (centrePctFloat.value < settleStartDigits.toFloat()) {
            centrePctFloat.animateTo(
                targetValue = settleStartDigits.toFloat(),
                animationSpec = tween(
                    durationMillis = rollSettleDurationMs,
                    easing = EaseInOut
                )
            )
        } else {
            // The label is already at or above the settle point, for example when progress drops
            // from 0.9 to 0.5. It jumps down to 48 and then rolls up the last two digits.
            centrePctFloat.snapTo(settleStartDigits.toFloat())
        }

        // `+` binds tighter than `..`, so this range runs from settleStartDigits + 1 to
        // finalDigits. For 65 that is 64, then 65.
        for (digit in settleStartDigits + 1..finalDigits) {
            centrePctFloat.animateTo(
                targetValue = digit.toFloat(),
                animationSpec = tween(
                    durationMillis = 220,
                    easing = EaseInOut
                )
            )
            // Pauses after every step, including the last, so 65 takes about 800 + 2 × (220 + 60)
            // ms.
            delay(60)
        }
    }

    Box(
        modifier = modifier
            .size(size.circleSize),
        contentAlignment = Alignment.Center
    ) {
        //  Arc + caret
        Canvas(modifier = Modifier.fillMaxSize()) {
            // Sizes come from circleSize rather than the Canvas size, so the geometry follows the
            // size token.
            val canvasWidthPx = with(density) { size.circleSize.toPx() }
            val canvasHeightPx = with(density) { size.circleSize.toPx() }
            val cx = canvasWidthPx / 2f
            val cy = canvasHeightPx / 2f
            val center = Offset(cx, cy)
            // Subtracting the stroke keeps the whole stroke inside the box. For example, a 100 px
            // box with an 8 px stroke gives radius 46 and an outer edge at 50.
            val radius = (min(canvasWidthPx, canvasHeightPx) - strokePx) / 2f
            val arcRect = Rect(cx - radius, cy - radius, cx + radius, cy + radius)
            val arcTopLeft = Offset(arcRect.left, arcRect.top)
            val arcSize = Size(arcRect.width, arcRect.height)


            // background track
            drawArc(
                color = backgroundColor,
                startAngle = 0f,
                sweepAngle = 360f,
                useCenter = false,
                topLeft = arcTopLeft,
                size = arcSize,
                style = Stroke(width = strokePx, cap = StrokeCap.Round)
            )

            // progress arc
            val arcAnimProgress = if (caretMode == CaretMode.Right) {
                -progressNowState.value
            } else {
                progressNowState.value
            }
            val sweepAngle = 360f * arcAnimProgress
            drawArc(
                color = highlightColor,
                startAngle = startAngle,
                sweepAngle = sweepAngle,
                useCenter = false,
                topLeft = arcTopLeft,
                size = arcSize,
                style = Stroke(width = strokePx, cap = StrokeCap.Round)
            )

            when (caretMode) {
                CaretMode.Right -> {
                    val rightZeroAngle = 0.0
                    val progressTipOnRightAxis = coversAngleClockwise(
                        startAngle = startAngle.toDouble(),
                        sweepAngle = sweepAngle.toDouble(),
                        targetAngle = rightZeroAngle
                    )
                    if (progressTipOnRightAxis) {
                        drawSvgCaretAtAngle(
                            angleDegrees = rightZeroAngle,
                            center = center,
                            radius = radius,
                            caretPx = caretPx,
                            strokePx = strokePx,
                            progressColor = highlightColor,
                            mirrorHorizontally = true
                        )
                    }
                }
                CaretMode.Left -> {
                    val localLeftZeroAngle = 180.0
                    if (coversAngleClockwise(
                            startAngle = startAngle.toDouble(),
                            sweepAngle = sweepAngle.toDouble(),
                            targetAngle = localLeftZeroAngle
                        )
                    ) {
                        drawSvgCaretAtAngle(
                            angleDegrees = localLeftZeroAngle,
                            center = center,
                            radius = radius,
                            caretPx = caretPx,
                            strokePx = strokePx,
                            progressColor = highlightColor
                        )
                    }
                }
            }
        }

        // Rounding the animated float means the label only ever shows whole numbers while rolling.
        val centrePct = centrePctFloat.value
            .roundToInt()
            .coerceIn(0, 100)
        ConstraintLayout(
            modifier = Modifier.wrapContentSize()
        ) {
            val (digitsRef, pctRef) = createRefs()

            // Values below 10 are zero-padded to "05"; 100 shows three digits.
            Text(
                text = "%02d".format(centrePct),
                modifier = Modifier.constrainAs(digitsRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                style = digitTextStyle.copy(color = highlightColor),
            )

            Text(
                text = "%",
                modifier = Modifier.constrainAs(pctRef) {
                    // Align the baselines so the % character hugs the digits tightly
                    baseline.linkTo(digitsRef.baseline)
                    // Snap % exactly to the right edge of the 00 box
                    start.linkTo(digitsRef.end)
                },
                style = percentTextStyle.copy(color = highlightColor),
            )
        }
    }
}

/**
 * Returns true when a sweep from [startAngle] by [sweepAngle]
 * covers [targetAngle]. Positive sweeps run clockwise, negative ones counter-clockwise.
 *
 * Angles use the same convention as [DrawScope.drawArc]:
 * - 0°   = 3 o'clock (right)
 * - 90°  = 6 o'clock (bottom)
 * - 180° = 9 o'clock (left)
 *
 * All angles are normalized to [0, 360) internally.
 */
private fun coversAngleClockwise(
    startAngle: Double,
    sweepAngle: Double,
    targetAngle: Double
): Boolean {
    val sweep = when {
        sweepAngle >= 360.0 -> 360.0
        sweepAngle <= -360.0 -> -360.0
        else -> sweepAngle
    }
    // A zero sweep covers nothing, so no caret is drawn before the arc starts growing.
    if (sweep == 0.0) return false
    // After the clamp, a sweep of 360 or more in either direction is a full ring and covers every
    // angle.
    if (abs(sweep) >= 360.0) return true

    // Kotlin's % keeps the dividend's sign, so -30 % 360 is -30; adding 360 and taking % again
    // gives 330.
    fun normalize(angle: Double): Double = ((angle % 360.0) + 360.0) % 360.0

    val normalizedStart = normalize(startAngle)
    val normalizedTarget = normalize(targetAngle)

    return if (sweep > 0.0) {
        // Clockwise positive sweep: [start, start + sweep]
        val end = normalize(normalizedStart + sweep)
        // Example: start 90 and sweep 234 (65%) give end 324, so 180 lies inside and the Left
        // caret is drawn.
        if (normalizedStart <= end) {
            normalizedStart <= normalizedTarget && normalizedTarget <= end
        } else {
            // Arc crosses 0/360 boundary.
            normalizedTarget >= normalizedStart || normalizedTarget <= end
        }
    } else {
        // Counter-clockwise negative sweep: [start + sweep, start]
        val start = normalize(normalizedStart + sweep + 360.0)
        // For that example 216 > 90, so the arc crosses 0°. Target 0 passes via 0 <= 90, which is
        // why Right mode shows its caret at 65%.
        if (start <= normalizedStart) {
            start <= normalizedTarget && normalizedTarget <= normalizedStart
        } else {
            // Arc crosses 0/360 boundary.
            normalizedTarget >= start || normalizedTarget <= normalizedStart
        }
    }
}

/**
 * Draws the SVG caret at [angleDegrees] on the ring.
 *
 * The identity path `M 0,4 L 6,0.5359 L 6,7.4641` (8×8 viewBox) is scaled to
 * [caretPx], optionally mirrored, and placed so the midpoint of its back edge
 * sits near the arc's outer edge.
 */
private fun DrawScope.drawSvgCaretAtAngle(
    angleDegrees: Double,
    center: Offset,
    radius: Float,
    caretPx: Float,
    strokePx: Float,
    progressColor: Color,
    mirrorHorizontally: Boolean = false
) {
    val caretPoints = listOf(
        Offset(0f, 4f),
        Offset(6f, 0.5359f),
        Offset(6f, 7.4641f)
    )
    // 8px SVG viewBox mapped to compose pixels used for caret size.
    val scale = caretPx / max(SVG_CARET_WIDTH, 8f)
    var caretOutline = caretPoints.map { point ->
        Offset(point.x * scale, point.y * scale)
    }
    if (mirrorHorizontally) {
        // Mirrors within the 6-unit caret width, not the 8-unit viewBox, so the point moves from x
        // = 0 to x = 6 × scale and the back edge to x = 0.
        val width = SVG_CARET_WIDTH * scale
        caretOutline = caretOutline.map { point -> Offset(width - point.x, point.y) }
    }

    // Indices 1 and 2 are the back-edge corners (x = 6 before mirroring), so their midpoint is (6,
    // 4) × scale, or (0, 4) × scale when mirrored.
    val localTip = caretOutline[2]
    val tipA = caretOutline[1]
    val caretCenterOffset = Offset(
        x = (localTip.x + tipA.x) / 2f,
        y = (localTip.y + tipA.y) / 2f
    )
    val angleRad = Math.toRadians(angleDegrees)
    // Distance from centre to the back-edge midpoint: the ring's outer edge (radius + half
    // stroke), pulled inwards by 2% of the stroke plus 12% of the caret size.
    val outerRadialOffset = (strokePx / 2f) + radius - (SVG_CARET_OUTER_OVERHANG_SCALE * strokePx + CARET_OUTER_SHIFT_SCALE * caretPx)
    val radialDirection = Offset(cos(angleRad).toFloat(), sin(angleRad).toFloat())
    val arcAlignedCenter = center + radialDirection * outerRadialOffset
    // Translation that places the midpoint of the back edge on the point along the radius, so the
    // pointed end lies along the arc rather than straddling it.
    val tip = arcAlignedCenter - caretCenterOffset
    val caretAtOuterArc = caretOutline.map { point -> tip + point }

    val path = Path().apply {
        moveTo(caretAtOuterArc[0].x, caretAtOuterArc[0].y)
        lineTo(caretAtOuterArc[1].x, caretAtOuterArc[1].y)
        lineTo(caretAtOuterArc[2].x, caretAtOuterArc[2].y)
        close()
    }
    drawPath(path, color = progressColor)
}

private const val CARET_OUTER_SHIFT_SCALE = 0.12f
// Caret geometry (path `M 0,4 L 6,0.5359 L 6,7.4641` in an 8x8 viewBox).
private const val SVG_CARET_WIDTH = 6f
// Inward shift of the caret relative to the stroke width.
private const val SVG_CARET_OUTER_OVERHANG_SCALE = 0.02f

@StandardPreviews
@Composable
fun RoundChartPreview() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        RoundChart(
            progress = 0.65f,
            size = CircularProgressSize.Medium,
            caretMode = CaretMode.Left,
            theme = RoundChartTheme.Default,
            initialDelayMillis = 150,
            animationDurationMillis = ANIMATION_DELAY
        )
    }
}
