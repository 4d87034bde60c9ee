/*
 * Draws one line of text in a box sized to the glyphs' ink bounds plus padding, not to the font's
 * full line height. A remembered Paint is set up by one effect. A second effect measures the text
 * with that Paint and stores both a pixel size and a MetricsRelative, whose offsets are measured
 * from the top of the ink. The Box takes its size from the stored size, which is 1x1 px until
 * measurement finishes. The draw lambda skips drawing until the metrics state is set, then places
 * the ink at the padding offset.
 */
package com.ibm.events.android.wimbledon.designsystem.components.text

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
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

@Composable
public fun CapHeightText(
  modifier: Modifier = Modifier,
  text: String,
  textStyle: TextStyle,
  textColor: Color,
  baseFont: Int = R.font.gotham_medium,
  paddingDp: Dp = SizeTokens.size0,
  onMetrics: ((MetricsRelative) -> Unit)? = null,
  context: Context = LocalContext.current,
) {
  // A single Paint is kept across recompositions and changed in place by both effects and by
  // drawTextBehind.
  val paint: Paint = remember { Paint(Paint.ANTI_ALIAS_FLAG) }
  val textSizePx: Float = spToPx(textStyle.fontSize)
  val paddingPx: Float = dpToPx(paddingDp)

  // The text is not a key, because the typeface, size and spacing do not depend on it.
  LaunchedEffect(textSizePx, textStyle, textColor, baseFont) {
    paint.apply {
      isAntiAlias = true
      this.textSize = textSizePx
      color = textColor.toArgb()
      textAlign = Paint.Align.LEFT

      // Typeface.create applies a style to the loaded base font. Only weights of Bold (700) or
      // heavier pick BOLD, so SemiBold (600) draws with the normal style.
      val baseTypeFace = ResourcesCompat.getFont(context, baseFont)
      val weight: FontWeight = textStyle.fontWeight ?: FontWeight.Normal
      val italic: Boolean = textStyle.fontStyle == FontStyle.Italic

      typeface =
        when {
          weight >= FontWeight.Bold && italic -> Typeface.create(baseTypeFace, Typeface.BOLD_ITALIC)
          weight >= FontWeight.Bold -> Typeface.create(baseTypeFace, Typeface.BOLD)
          italic -> Typeface.create(baseTypeFace, Typeface.ITALIC)
          else -> Typeface.create(baseTypeFace, Typeface.NORMAL)
        }

      // Only em-based letter spacing maps directly onto Paint.letterSpacing
      val letterSpacingEm: TextUnit = textStyle.letterSpacing
      // Spacing given in sp, or left unspecified, falls back to 0.
      if (letterSpacingEm != TextUnit.Unspecified && letterSpacingEm.type == TextUnitType.Em) {
        letterSpacing = letterSpacingEm.value
      } else {
        letterSpacing = 0f
      }
    }
  }

  // Whenever a key changes, the size resets to 1x1 until the measuring effect writes the new
  // value.
  val measuredSizeState: MutableState<IntSize> = remember(text, textSizePx, textStyle, paddingDp) {
    mutableStateOf(value = IntSize(width = 1, height = 1))
  }

  val metricsRelState: MutableState<MetricsRelative?> = remember {
    mutableStateOf(value = null)
  }

  // Example: with bounds top -20 and bottom 5, textHeight is 25; with 4 px padding, heightPx is
  // ceil(25 + 8) = 33.
  LaunchedEffect(text, textSizePx, textStyle, paddingDp, baseFont) {
    val bounds = Rect()
    paint.getTextBounds(text, 0, text.length, bounds)
    val textWidth = bounds.right - bounds.left
    val textHeight = bounds.bottom - bounds.top

    val widthPx = ceil(textWidth + (paddingPx * 2)).toInt().coerceAtLeast(0)
    val heightPx = ceil(textHeight + (paddingPx * 2)).toInt().coerceAtLeast(0)

    measuredSizeState.value = IntSize(widthPx, heightPx)

    val fontMetrics = paint.fontMetrics
    // Offsets are relative to the ink top. With bounds.top -20, the baseline is 20 px below the
    // ink top.
    val metricsRel = MetricsRelative(
      top = fontMetrics.top - bounds.top,
      ascent = fontMetrics.ascent - bounds.top,
      baseline = -bounds.top.toFloat(),
      descent = fontMetrics.descent - bounds.top,
      bottom = fontMetrics.bottom - bounds.top,
      measuredWidth = paint.measureText(text),
      glyphWidth = textWidth,
      glyphHeight = textHeight
    )

    metricsRelState.value = metricsRel
    // The callback runs on every rerun of this effect, not only the first.
    onMetrics?.invoke(metricsRel)
  }

  // The lambda reads metricsRelState when it draws, so new metrics redraw the text without
  // rebuilding the lambda.
  val drawLambda = remember<DrawScope.() -> Unit>(paint, textColor, text, paddingPx) {
    {
      drawTextBehind(
        paint = paint,
        color = textColor,
        metricsRelState = metricsRelState,
        text = text,
        paddingPx = paddingPx,
        scope = this,
      )
    }
  }

  // Reading the state here recomposes the Box once measurement replaces the 1x1 placeholder.
  val size = measuredSizeState.value

  Box(
    modifier = modifier
      .drawBehind(drawLambda)
      .width(pxToDp(size.width))
      .height(pxToDp(size.height)),
    contentAlignment = Alignment.TopStart
  ) {
    // No direct child needed
  }
}

private fun drawTextBehind(
  paint: Paint,
  color: Color,
  metricsRelState: MutableState<MetricsRelative?>,
  text: String,
  paddingPx: Float,
  scope: DrawScope,
) {
  // The colour is reapplied on each draw, because textColor is not a key of the configuring
  // effect.
  paint.apply {
    this.color = color.toArgb()
  }

  val metricsRel = metricsRelState.value
  if (metricsRel != null) {
    val bounds = Rect()
    paint.getTextBounds(text, 0, text.length, bounds)

    // Example: with padding 4, bounds.left 2 and bounds.top -20, the text draws at x 2 and
    // baseline 24, which puts the ink's top-left at (4, 4).
    val drawX = paddingPx - bounds.left
    val drawY = paddingPx - bounds.top

    scope.drawContext.canvas.nativeCanvas.drawText(text, drawX, drawY, paint)
  }
}
