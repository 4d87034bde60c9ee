/*
 * Draws one line of text in a box fitted to the glyphs' ink bounds, so the box height is the
 * measured top-to-bottom extent of the glyphs and not the font's line height.
 * rememberTileCapMetrics sets up a platform Paint from the Compose TextStyle, measures the text in
 * a LaunchedEffect and holds the result in state as dp values, all zero until that effect has run.
 * TileCapHeightText sizes a Box from those metrics and reports them through onMetrics. A custom
 * layout exposes the ink-based baseline as FirstBaseline, and a second, separately configured
 * Paint draws the text behind the box.
 */
package com.ibm.events.android.wimbledon.designsystem.components.text

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.core.content.res.ResourcesCompat
import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.extentions.textUnitToPx
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Returns all-zero metrics on the first composition and real ones after the measuring effect
 * writes state, which triggers a recomposition of any caller reading the result.
 */
@Composable
fun rememberTileCapMetrics(
    text: String,
    style: TextStyle = TypographyTokens.Heading.Medium.heading06SentenceCase,
    horizontalPadding: Dp = SizeTokens.size0,
    // optionnel: si tu veux mesurer autre chose que ce qui s’affiche
    measureText: String? = null
): TileCapMetrics {
    val density = LocalDensity.current

    // Remembered without keys, so one Paint instance lives across recompositions and the effect
    // below mutates it in place.
    val paint = remember { android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG) }
    val context = LocalContext.current

    val textSizePx = textUnitToPx(style.fontSize)
    val paddingPx = with(density) { horizontalPadding.toPx() }
    // Reconfigures the shared paint when the text size or style changes; the measuring effect
    // reads this paint, so its numbers reflect whatever configuration has been applied.
    LaunchedEffect(textSizePx, style) {
        paint.apply {
            isAntiAlias = true
            this.textSize = textSizePx
            color = if (style.color != Color.Unspecified)
                style.color.toArgb()
            else
                AppColorTokens.TextColor.primary.toArgb()
            textAlign = android.graphics.Paint.Align.LEFT
            val fontFam = ResourcesCompat.getFont(context, R.font.gotham_medium)
            // A null fontStyle counts as Normal.
            val isItalic = (style.fontStyle ?: FontStyle.Normal) == FontStyle.Italic
            val weight = style.fontWeight ?: FontWeight.Normal
            val tfStyle = when {
                // Only weights of Bold (700) or heavier map to a bold style; SemiBold (600) falls
                // to NORMAL or ITALIC.
                weight >= FontWeight.Bold -> if (isItalic) android.graphics.Typeface.BOLD_ITALIC else android.graphics.Typeface.BOLD
                else -> if (isItalic) android.graphics.Typeface.ITALIC else android.graphics.Typeface.NORMAL
            }
            typeface = android.graphics.Typeface.create(fontFam, tfStyle)
            // Paint.letterSpacing is in ems, so only em-typed spacing is passed through; sp or
            // unspecified spacing becomes 0.
            letterSpacing = if (style.letterSpacing != TextUnit.Unspecified && style.letterSpacing.type == TextUnitType.Em) {
                style.letterSpacing.value
            } else 0f
        }
    }

    // measureText changes what is measured but not what TileCapHeightText draws, which is always
    // text.
    val textForMeasure = measureText ?: text

    val state = remember {
        mutableStateOf(TileCapMetrics(SizeTokens.size0, SizeTokens.size0, SizeTokens.size0, SizeTokens.size0))
    }

    // Re-measures when the text, size, style or padding changes; the density is not a key.
    LaunchedEffect(textForMeasure,textSizePx,style,horizontalPadding) {
        val paddingPxV = 0f
        // Empty text yields zero metrics without touching the paint.
        if (textForMeasure.isEmpty()) {
            state.value = TileCapMetrics(SizeTokens.size0, SizeTokens.size0, SizeTokens.size0, SizeTokens.size0)
        } else {
            val bounds = android.graphics.Rect()
            paint.getTextBounds(textForMeasure, 0, textForMeasure.length, bounds)

            // Ink height including descenders, e.g. top -20 and bottom 5 gives 25px.
            val capPx = (bounds.bottom - bounds.top).toFloat()
            val measuredWidthPx = paint.measureText(textForMeasure)
            // Padding on both sides plus the advance width, rounded up: 8px padding and 100.3px
            // width give ceil(116.3) = 117.
            val content = ceil(paddingPx * 2f + measuredWidthPx).toInt()
            val contentHeight = ceil(paddingPxV * 2f + capPx).toInt()
            // Baseline sits -top below the box top, so top -20 puts it 20px down, matching where
            // drawTextBehind draws.
            val baselinePx = paddingPxV + -bounds.top.toFloat()

            // ordre : hauteur mesurée, baseline, hauteur du texte, largeur mesurée
            state.value = TileCapMetrics(
                with(density) { contentHeight.toDp() },
                with(density) { baselinePx.toDp() },
                with(density) { capPx.toDp() },
                with(density) { content.toDp() }
            )
        }
    }

    return state.value
}

@Composable
fun TileCapHeightText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TypographyTokens.Heading.Medium.heading06SentenceCase,
    horizontalPadding: Dp = SizeTokens.size0,
    onMetrics: ((TileCapMetrics) -> Unit)? = null,
    measureText: String? = null
) {
    val metrics = rememberTileCapMetrics(
        text = text,
        style = style,
        horizontalPadding = horizontalPadding,
        measureText = measureText
    )
    // Fires for each new metrics value, including the initial all-zero one.
    LaunchedEffect(metrics) { onMetrics?.invoke(metrics) }


    val density = LocalDensity.current
    // A drawing paint separate from the measuring one, recreated when style or density changes.
    val paint = remember(style, density) {
        android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)
    }
    val context = LocalContext.current

    val textSizePx = textUnitToPx(style.fontSize)
    val paddingPx = with(density) { horizontalPadding.toPx() }

    // remember is used only to run this setup during composition, again whenever paint, text size
    // or style change.
    remember(paint, textSizePx, style) {
        paint.apply {
            isAntiAlias = true
            this.textSize = textSizePx
            color = if (style.color != Color.Unspecified)
                style.color.toArgb()
            else
                AppColorTokens.TextColor.primary.toArgb()
            textAlign = android.graphics.Paint.Align.LEFT

            val fontFam = ResourcesCompat.getFont(context, R.font.gotham_medium)
            val isItalic = (style.fontStyle ?: FontStyle.Normal) == FontStyle.Italic
            val weight = style.fontWeight ?: FontWeight.Normal
            val tfStyle = when {
                weight >= FontWeight.Bold ->
                    if (isItalic) android.graphics.Typeface.BOLD_ITALIC else android.graphics.Typeface.BOLD
                else ->
                    if (isItalic) android.graphics.Typeface.ITALIC else android.graphics.Typeface.NORMAL
            }
            typeface = android.graphics.Typeface.create(fontFam, tfStyle)

            letterSpacing = if (style.letterSpacing != TextUnit.Unspecified &&
                style.letterSpacing.type == TextUnitType.Em
            ) style.letterSpacing.value else 0f
        }
    }

    // Rounded to whole pixels because alignment lines are integers.
    val baselineRounded = with(density){ metrics.baseline.toPx().roundToInt() }



    // The layout modifier wraps the width and height modifiers, so it measures the already-sized
    // box; the Box has no content and all visuals come from drawBehind.
    Box(
        modifier = modifier
            .layout { m: Measurable, constraints: Constraints ->
                measureWithBaseline(baselineRounded, m, constraints)
            }
            .drawBehind {

                // The horizontal padding becomes the x offset of the text.
                drawTextBehind(
                    text,
                    paint,
                    paddingPx
                )
            }
            .width(metrics.measuredWidth)
            .height(metrics.measuredHeight)
    ) {

    }
}

/**
 * Draws text with its ink top at y = 0 of the current draw area, recomputing bounds with the given
 * paint.
 */
private fun DrawScope.drawTextBehind(
    text: String,
    paint: android.graphics.Paint,
    x: Float
) {
    if (text.isEmpty()) return
    val bounds = android.graphics.Rect()
    paint.getTextBounds(text, 0, text.length, bounds)

    // on décale la baseline de -bounds.top pour que le haut du glyphe soit à y = 0
    val yBaseline = 0f + (-bounds.top)

    // The native canvas is needed because the paint is a platform Paint, not a Compose one.
    drawIntoCanvas { canvas ->
        canvas.nativeCanvas.drawText(text, x, yBaseline, paint)
    }
}

// --------- LAYOUT pour FirstBaseline (expose la baseline demandée) ----------
private fun MeasureScope.measureWithBaseline(
    baseline: Int,
    m: Measurable,
    c: Constraints
): MeasureResult {
    // The baseline is clamped into the measured height, so while the metrics are still zero
    // (height 0) a baseline of 20 is reported as 0.
    val p = m.measure(c)
    // On positionne le child à (0,0) ; le drawBehind se chargera du "paddingHorizontal + baseline" en calculant les coords.
    val clampedBaseline = baseline.coerceIn(0, p.height)
    return layout(p.width, p.height, alignmentLines = mapOf(FirstBaseline to clampedBaseline)) {
        // Placer le child en haut-gauche; on laisse le drawBehind dessiner le texte autour de la baseline.
        p.placeRelative(0, 0)
    }
}
