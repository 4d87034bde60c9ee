/*
 * Renders multi-line text through a platform StaticLayout drawn on the native canvas. The box it
 * occupies runs from the ink top of the first line to the ink bottom of the last line, not from
 * font ascent to descent. One effect configures a shared TextPaint from the style and colour. A
 * second effect builds the layout with that paint, measures the ink extents, and stores the size,
 * vertical offset and metrics in state. The draw phase then translates the canvas by the padding
 * and offset and draws the stored layout.
 */
package com.ibm.events.android.wimbledon.designsystem.components.text

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import androidx.annotation.FontRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.core.content.res.ResourcesCompat
import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.extentions.dpToPx
import com.ibm.events.android.wimbledon.designsystem.extentions.pxToDp
import com.ibm.events.android.wimbledon.designsystem.extentions.spToPx
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import kotlin.math.ceil
import kotlin.math.max

/**
Draws multi-line text whose top aligns with the ink top of the first line
and whose bottom aligns with the ink bottom of the last line.

It exposes font metrics relative to that top, plus width/height measurements,
so callers can position elements around the text.

@param modifier          Layout modifiers.
@param text              The content to render.
@param textStyle         Compose text style (font size / weight / style / letter spacing).
@param textColor         Text color.
@param maxLines          Passed to StaticLayout. Default = `Int.MAX_VALUE`.
@param padding           Extra inner padding added around the text bounds (same on all sides).
@param baseFont          Font resource to use.
@param context           Context to load fonts.
@param onMetrics         Emits measured geometry for external composition/overlap logic.
*/

@Composable
fun CapHeightMultiLineText(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle,
    textColor: Color,
    maxLines: Int = Int.MAX_VALUE,
    @FontRes baseFont: Int = R.font.gotham_medium,
    padding: Dp = SizeTokens.size0,
    onMetrics: ((MetricsRelativeCapHeightMulti) -> Unit)? = null,
    context: Context = LocalContext.current
) {
    val density = LocalDensity.current
    // The paint is created once and changed in place by both effects and by drawBehind, so it is
    // not rebuilt when the style changes.
    val paint = remember { TextPaint(Paint.ANTI_ALIAS_FLAG) }
    val textSizePx = spToPx(textStyle.fontSize)
    val paddingPx = dpToPx(padding)

    LaunchedEffect(textSizePx, textStyle, textColor, baseFont) {
        paint.isAntiAlias = true
        paint.textSize = textSizePx
        paint.color = textColor.toArgb()
        paint.textAlign = Paint.Align.LEFT

        val baseTf = ResourcesCompat.getFont(context, baseFont)
        val weight = textStyle.fontWeight ?: FontWeight.Normal
        val fontStyle = textStyle.fontStyle ?: FontStyle.Normal

        // Only weights at or above Bold (700) select a bold style, so for example SemiBold (600)
        // stays NORMAL, or ITALIC when the style is italic.
        val desiredStyle = when {
            weight >= FontWeight.Bold && fontStyle == FontStyle.Italic -> Typeface.BOLD_ITALIC
            weight >= FontWeight.Bold -> Typeface.BOLD
            fontStyle == FontStyle.Italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }

        // Applies the style chosen above to the font loaded from the resource.
        paint.typeface = Typeface.create(baseTf, desiredStyle)

        // Paint.letterSpacing is measured in ems, so only em spacing is passed through: 0.05.em
        // becomes 0.05f, and sp or unspecified spacing becomes 0.
        paint.letterSpacing = if (
            textStyle.letterSpacing != TextUnit.Unspecified &&
            textStyle.letterSpacing.type == TextUnitType.Em
        ) textStyle.letterSpacing.value else 0f
    }

    BoxWithConstraints(modifier = modifier, propagateMinConstraints = false) {
        val textParam = text
        // An unbounded width, such as inside a horizontal scroll, becomes Float.MAX_VALUE, which
        // the layout effect treats as a request for the text's natural single-line width.
        val availableWidthPx = if (constraints.hasBoundedWidth) {
            constraints.maxWidth.toFloat()
        } else Float.MAX_VALUE
        // Changing any key resets the size to 0×0, so the box collapses until the effect below
        // measures again.
        var measuredSize by remember(
            textParam,
            textSizePx,
            textStyle,
            padding,
            maxLines,
            availableWidthPx
        ) {
            mutableStateOf(IntSize(0, 0))
        }
        var metricsRel: MetricsRelativeCapHeightMulti? by remember {
            mutableStateOf(null)
        }
        var staticLayout by remember { mutableStateOf<StaticLayout?>(null) }
        var verticalOffset by remember { mutableStateOf(0f) }
        LaunchedEffect(
            textParam, textSizePx, textStyle, maxLines,
            paddingPx, availableWidthPx, baseFont
        ) {
            // Empty text clears the size and the layout, but the last metrics stay stored and
            // onMetrics is not called.
            if (textParam.isEmpty()) {
                measuredSize = IntSize(0, 0)
                staticLayout = null
                return@LaunchedEffect
            }
            // With no width limit, the natural width is rounded up: a text measuring 87.3 px gives
            // 88.
            val widthPx = if (availableWidthPx == Float.MAX_VALUE) {
                ceil(paint.measureText(textParam)).toInt()
            } else availableWidthPx.toInt()
            // The width is forced to at least 1 because StaticLayout needs a positive width. Once
            // maxLines is reached, the last visible line is cut with an ending ellipsis.
            val layout = StaticLayout.Builder
                .obtain(textParam, 0, textParam.length, paint, widthPx.coerceAtLeast(1))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0f, 1f)
                .setIncludePad(false)
                .setMaxLines(maxLines)
                .setEllipsize(TextUtils.TruncateAt.END)
                .setEllipsizedWidth(widthPx)
                .build()
            staticLayout = layout

            if (layout.lineCount == 0) return@LaunchedEffect
            var maxLineWidth = 0f
            for (i in 0 until layout.lineCount) {
                maxLineWidth = max(maxLineWidth, layout.getLineWidth(i))
            }

            // getTextBounds gives ink bounds relative to the baseline: top is negative above it,
            // and bottom is positive where glyphs descend below it.
            val firstLineText = textParam.substring(layout.getLineStart(0), layout.getLineEnd(0))
            val firstLineBounds = Rect()
            paint.getTextBounds(firstLineText, 0, firstLineText.length, firstLineBounds)
            val lastLineIndex = layout.lineCount - 1
            val lastLineText = textParam.substring(layout.getLineStart(lastLineIndex), layout.getLineEnd(lastLineIndex))
            val lastLineBounds = Rect()
            paint.getTextBounds(lastLineText, 0, lastLineText.length, lastLineBounds)

            val firstLineBaseline = layout.getLineBaseline(0).toFloat()
            val lastLineBaseline = layout.getLineBaseline(lastLineIndex).toFloat()
            // Shift the layout so the ink top of the first line sits at y = 0.
            val inkTop = firstLineBounds.top + firstLineBaseline
            verticalOffset = -inkTop
            // Example: a first baseline of 30 with a top of -22 gives inkTop 8 and an offset of
            // -8. A last baseline of 70 with a bottom of 6 then gives 70 + 6 - 8 = 68 px.
            val contentHeightPx = lastLineBaseline + lastLineBounds.bottom - inkTop

            // Padding is counted on both sides. With 4 px of padding, the height from the example
            // above becomes 76 and the width becomes maxLineWidth + 8, rounded up.
            measuredSize = IntSize(
                ceil(paddingPx * 2 + maxLineWidth).toInt().coerceAtLeast(0),
                ceil(paddingPx * 2 + contentHeightPx).toInt().coerceAtLeast(0)
            )
            val fm = paint.fontMetrics
            // Each line metric is given relative to y = 0 at the first line's ink top. With the
            // example above, the baseline is 22, and an ascent of -28 lands at -6, above the ink
            // top. Width is given as a float and as an int, and height leaves out the padding.
            val spanMulti = MetricsRelativeCapHeightMulti(
                verticalOffset + firstLineBaseline + fm.top,
                fm.ascent + verticalOffset + firstLineBaseline,
                verticalOffset + firstLineBaseline,
                verticalOffset + firstLineBaseline + fm.descent,
                verticalOffset + firstLineBaseline + fm.bottom,
                maxLineWidth,
                maxLineWidth.toInt(),
                contentHeightPx.toInt().coerceAtLeast(0)
            )
            metricsRel = spanMulti
            // Called each time a non-empty measurement finishes, from inside the effect rather
            // than during composition.
            onMetrics?.invoke(spanMulti)
        }

        Box(
            modifier = Modifier
                .drawBehind {
                    // The colour is set again at draw time because the paint is shared and may
                    // have been changed elsewhere.
                    paint.color = textColor.toArgb()
                    staticLayout?.let { layout ->
                        drawContext.canvas.nativeCanvas.save()
                        // The canvas moves right by the padding and down by the padding plus the
                        // negative offset, which lifts the layout so its first ink top sits
                        // exactly at the padding edge.
                        drawContext.canvas.nativeCanvas.translate(
                            paddingPx,
                            verticalOffset + paddingPx
                        )
                        layout.draw(drawContext.canvas.nativeCanvas)
                        drawContext.canvas.nativeCanvas.restore()
                    }
                }
                .width(pxToDp(measuredSize.width))
                .height(pxToDp(measuredSize.height))
        ) {}
    }
}
