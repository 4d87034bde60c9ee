/*
 * Draws a single line of text on the native canvas and sizes its box to the text's actual ink
 * bounds rather than to the font's line height. A private helper measures those bounds with an
 * Android Paint inside coroutine effects and returns the measured sizes as Compose state. The
 * composable reads that state to set its width and height and to report a FirstBaseline alignment
 * line. It hands the same values to an optional callback. Until the first measurement lands, the
 * state holds zero sizes, so the box starts at 0×0 and recomposes once the real values arrive.
 */
package com.ibm.events.android.wimbledon.designsystem.components.text

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.core.content.res.ResourcesCompat
import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.extentions.textUnitToPx
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Single-line text that is vertically centered using the ACTUAL rendered text bounds (Android
 * paint bounds).  The composable exposes:
 *
 *  - [onMetrics] : the total rendered-text height and width, the first-baseline offset WITHIN that height,
 *                  and the capital-height (rendered text bounds).
 *
 * Internally it uses a layout modifier that reports a FirstBaseline alignment line, which
 * lets [androidx.compose.foundation.layout.Row] line-up siblings on their text baselines even
 * when some of them are plain Compose [androidx.compose.material3.Text] Composables.
 *
 * @param text             text to display
 * @param textStyle        compose text-style (used for size / weight / family)
 * @param textColor        text colour
 * @param padding          optional padding
 *
 * @param onMetrics        callback receiving the measured metrics.
 */
@Composable
fun CapHeightPlayerName(
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,

    /** Colour of this sub-component's text. */
    textColor: Color,
    padding: Dp = SizeTokens.size0,
    onMetrics: ((CapHeightPlayerMetrics) -> Unit)? = null,
    measureText: String? = null,
) {
    // Compute shared sizing first (so both the lambda and the Box can use it)
    val metrics = rememberCapHeightNameMetrics(
        text = text,
        textStyle = textStyle,
        textColor = textColor,
        padding = padding,
        measureText = measureText,
    )

    // Hoist the callback one frame later so it never lands inside a layout pass.
    LaunchedEffect(metrics) {
        // The metrics start at zero, so the callback first receives all-zero values and then the
        // measured ones. The effect restarts each time the metrics value stops matching its
        // previous key.
        onMetrics?.invoke(metrics)
    }
    // Extra paint helpers captured for the draw closure
    val density = LocalDensity.current
    // A new Paint is created whenever the style or colour changes, and the remember block below
    // reconfigures it under the same keys.
    val paint = remember(textStyle, textColor) { Paint(Paint.ANTI_ALIAS_FLAG) }
    val context = LocalContext.current
    // ------------------------------------------------------------------
    val textSizePx = textUnitToPx(textStyle.fontSize)
    val paddingPx = with(density) { padding.toPx() }
    // This remember block is used only for its side effect: it sets up the paint during
    // composition, and only when one of its keys changes.
    remember(paint, textSizePx, textStyle, textColor) {
        paint.isAntiAlias = true
        paint.textSize = textSizePx
        paint.color = textColor.toArgb()
        paint.textAlign = Paint.Align.LEFT

        val typeface = ResourcesCompat.getFont(context, R.font.gotham_medium)
        // Any weight of Bold (700) or heavier requests the bold style, so SemiBold (600) stays
        // normal.
        val isBold = (textStyle.fontWeight ?: FontWeight.Normal) >= FontWeight.Bold
        val isItalic = (textStyle.fontStyle ?: FontStyle.Normal) == FontStyle.Italic
        val style = when (isBold to isItalic) {
            true to true -> Typeface.BOLD_ITALIC
            true to false -> Typeface.BOLD
            false to true -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        // The style is applied to the font loaded from resources; the style's font family is not
        // used.
        paint.typeface = Typeface.create(typeface, style)

        val letterSpacing = textStyle.letterSpacing
        // Paint.letterSpacing is measured in ems, so only em-based spacing carries over. Sp
        // spacing or an unspecified value falls back to 0.
        if (letterSpacing != TextUnit.Unspecified && letterSpacing.type == TextUnitType.Em) {
            paint.letterSpacing = letterSpacing.value
        } else {
            paint.letterSpacing = 0f
        }
    }
    // ------------------------------------------------------------------
    // Alignment line is INT-valued; Dp.toPx() gives Float — round it.
    val baselineInt = with(density) { metrics.baseline.toPx() }.roundToInt()
    Box(
        modifier = modifier
            .then(
                Modifier.layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    // Clamping keeps the reported baseline within the box. Before metrics arrive
                    // the height is 0, so the line sits at 0.
                    val alignmentAbove = baselineInt.coerceIn(0, placeable.height)
                    layout(
                        width = placeable.width,
                        height = placeable.height,
                        alignmentLines = mapOf(FirstBaseline to alignmentAbove)
                    ) {
                        placeable.placeRelative(x = 0, y = 0)
                    }
                }
            )
            .drawBehind {

                // With empty text nothing is drawn, and the helper also reports zero metrics.
                if (text.isNotEmpty()) {
                    val bounds = Rect()
                    // The bounds come from measureText when it is given, so the drawn text shares
                    // its baseline with the metrics. For example, a shorter name measured against
                    // a taller sample string still lines up with it.
                    paint.getTextBounds(measureText ?: text, 0, (measureText ?: text).length, bounds)
                    // bounds.top is negative for ink above the baseline. With 4 px of padding and
                    // top -20, the text is drawn on a baseline 24 px down, matching the helper's
                    // baseline.
                    val baselineInside = paddingPx + (-bounds.top).toFloat()
                    drawContext.canvas.nativeCanvas.drawText(text, 0f, baselineInside, paint)
                }
            }
            .width(metrics.measuredWidth)
            .height(metrics.measuredHeight),
        contentAlignment = Alignment.TopStart
    ) {
        // No children allowed: text is rendered via drawBehind.
    }
}


/**
 * Previews the component inside a grey box so its tight, ink-based bounds are visible.
 */
@StandardPreviews
@Composable
fun HeaderCellDoubleLinePreview() {
    Column(
        modifier = Modifier
            .background(AppColorTokens.Layer.layer01)
            .padding(SpacingTokens.spacing05),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Anchor rectangle for the top cell (no baseline)
        Box(
            modifier = Modifier
                .background(Color.LightGray)
        ) {
            // No padding is passed, so the grey area should fit the glyph ink exactly.
            CapHeightPlayerName(
                text = "Player Performance",
                textStyle = TypographyTokens.Heading.Medium.heading12,
                textColor = Color.Yellow,

            )
        }
    }
}
/**
 * Measures the ink bounds and advance width of measureText, or of text when that is null. The
 * result is returned as state that is zero on first composition and updated after the effects run.
 */
@Composable
private fun rememberCapHeightNameMetrics(
    text: String,
    textStyle: TextStyle,
    textColor: Color,
    padding: Dp = SizeTokens.size0,
    measureText: String? = null,
): CapHeightPlayerMetrics {
    val density = LocalDensity.current
    // No keys are given, so one Paint is kept for this call site and reconfigured in place by the
    // effect below.
    val paint = remember { Paint(Paint.ANTI_ALIAS_FLAG) }
    val context = LocalContext.current

    val textSizePx = textUnitToPx(textStyle.fontSize)
    val paddingPxV = with(density) { padding.toPx() }

    // This sets up the same paint as the caller's remember block, but in a coroutine. The
    // measuring effect depends on this setup having already run.
    LaunchedEffect(textSizePx, textStyle, textColor) {
        paint.isAntiAlias = true
        paint.textSize = textSizePx
        paint.color = textColor.toArgb()
        paint.textAlign = Paint.Align.LEFT

        val typeface = ResourcesCompat.getFont(context, R.font.gotham_medium)
        val isBold = (textStyle.fontWeight ?: FontWeight.Normal) >= FontWeight.Bold
        val isItalic = (textStyle.fontStyle ?: FontStyle.Normal) == FontStyle.Italic
        val typefaceStyle = when (isBold to isItalic) {
            true to true -> Typeface.BOLD_ITALIC
            true to false -> Typeface.BOLD
            false to true -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        paint.typeface = Typeface.create(typeface, typefaceStyle)

        val letterSpacing = textStyle.letterSpacing
        if (letterSpacing != TextUnit.Unspecified && letterSpacing.type == TextUnitType.Em) {
            paint.letterSpacing = letterSpacing.value
        } else {
            paint.letterSpacing = 0f
        }
    }

    val measureForMeasurement = measureText ?: text
    // No keys are given, so the state keeps the last result across recompositions until the
    // measuring effect replaces it.
    var result by remember {
        mutableStateOf(
            CapHeightPlayerMetrics(
                measuredHeight = SizeTokens.size0,
                baseline = SizeTokens.size0,
                glyphHeight = SizeTokens.size0,
                measuredWidth = SizeTokens.size0
            )
        )
    }

    // Padding is a key, so a padding change alone also triggers a new measurement.
    LaunchedEffect(measureForMeasurement, textSizePx, textStyle, textColor, padding) {
        // An empty string gives zero height, width and baseline rather than measuring an empty
        // range.
        if (measureForMeasurement.isEmpty()) {
            result = CapHeightPlayerMetrics(
                measuredHeight = SizeTokens.size0,
                baseline = SizeTokens.size0,
                glyphHeight = SizeTokens.size0,
                measuredWidth = SizeTokens.size0
            )
        } else {
            val bounds = Rect()
            paint.getTextBounds(measureForMeasurement, 0, measureForMeasurement.length, bounds)
            // This is the full ink height, including any descenders. For example, top -20 and
            // bottom 5 give 25 px, not only the cap height.
            val capHeight = (bounds.bottom - bounds.top).toFloat()
            // The advance width is rounded up, so a width of 101.3 px becomes 102 px and the last
            // glyph is not clipped.
            val measuredWidth = ceil(paint.measureText(measureForMeasurement)).toInt()
            val baselineFromCapTop = paddingPxV + (-bounds.top).toFloat()
            // Padding is added above and below. With 4 px of padding and 20 px of ink, the height
            // is ceil(8 + 20) = 28 px, and the baseline sits at 24.
            val measuredHeight = ceil(paddingPxV * 2f + capHeight).toInt()

            // Pixel values are turned into dp with the current density, and the caller turns the
            // baseline back into pixels.
            result = with(density) {
                CapHeightPlayerMetrics(
                    measuredHeight = measuredHeight.toDp(),
                    baseline = baselineFromCapTop.toDp(),
                    glyphHeight = capHeight.toDp(),
                    measuredWidth = measuredWidth.toDp()
                )
            }
        }
    }

    // The caller reads this state, so each new result triggers a recomposition with the new sizes.
    return result
}
