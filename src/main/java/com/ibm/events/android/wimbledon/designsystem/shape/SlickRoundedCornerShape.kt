package com.ibm.events.android.wimbledon.designsystem.shape

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.sqrt

/**
 * A variant of [RoundedCornerShape] that uses a more "slick style" when the
 * diameter or any set of corners is larger than the underlying height or width
 * of the shape to which this [RoundedCornerShape] is applied.
 *
 * @param topStart the size of the top-start corner (in LTR mode)
 * @param topEnd the size of the top-end corner (in LTR mode)
 * @param bottomEnd the size of the bottom-end corner (in LTR mode)
 * @param bottomStart the size of the bottom-start corner (in LTR mode)
 */
class SlickRoundedCornerShape(
  private val topStart: CornerSize,
  private val topEnd: CornerSize,
  private val bottomEnd: CornerSize,
  private val bottomStart: CornerSize
) : Shape {
  /**
   * Fills the left half of a circle of radius: the arc runs clockwise from the bottom (90°)
   * through the left to the top, and close() joins its ends with a vertical line at x = radius.
   * This is used when the height is at most one diameter.
   */
  private fun buildSingleArcPath(path: Path, size: Size, radius: Float) {
    path.apply {
      moveTo(size.width, 0f)

      val diameter = radius * 2f
      arcTo(
        rect = Rect(0f, 0f, diameter, diameter),
        startAngleDegrees = 90f,
        sweepAngleDegrees = 180f,
        forceMoveTo = true
      )
      close()
    }
  }

  /**
   * Rounds only the left corners and leaves the right side square. The caller passes a width below
   * 2·radius and a height above it.
   */
  private fun buildSlickRoundCornerPath(path: Path, size: Size, radius: Float) {
    val width = size.width
    val height = size.height

    if (width > radius) {
      // This is a rounded rect draw
      // that is _not_ a pill
      path.addRoundRect(
        RoundRect(
          rect = size.toRect(),
          topLeft = CornerRadius(radius),
          topRight = CornerRadius(0f),
          bottomLeft = CornerRadius(radius),
          bottomRight = CornerRadius(0f)
        )
      )
      return
    }

    // A circle of radius touching the top and left edges crosses the right edge x = width at y =
    // arcTop. Its centre is perpHeight away horizontally and chord away vertically. For radius 10
    // and width 4: perpHeight 6, chord 8, arcTop 2. Because width ≤ radius here, the sqrt argument
    // is never negative.
    val perpHeight = radius - width
    val chord = sqrt((radius * radius) - (perpHeight * perpHeight))

    val arcTop = radius - chord
    val diameter = width * 2f

    // Each corner is a quarter ellipse 2·width wide and 2·chord tall, so it meets the right edge
    // exactly at arcTop or arcBottom.
    path.apply {
      arcTo(
        rect = Rect(0f, arcTop, diameter, arcTop + (2f * chord)),
        startAngleDegrees = 180f,
        sweepAngleDegrees = 90f,
        forceMoveTo = true
      )
      val arcBottom = height - arcTop
      lineTo(width, arcBottom)

      arcTo(
        rect = Rect(0f, arcBottom - (2 * chord), diameter, arcBottom),
        startAngleDegrees = 90f,
        sweepAngleDegrees = 90f,
        forceMoveTo = true
      )

      lineTo(0f, arcTop + chord)
      close()
    }
  }

  /**
   * Creates outline where the corners are applied to the rectangle according to
   * their respective sizes when [layoutDirection] is [LayoutDirection.Ltr].
   */
  private fun createRoundedOutline(
    size: Size,
    topStart: Float,
    topEnd: Float,
    bottomEnd: Float,
    bottomStart: Float,
    layoutDirection: LayoutDirection
  ): Outline {
    val width = size.width

    // A zero total keeps a plain rectangle outline.
    return if (topStart + topEnd + bottomEnd + bottomStart == 0.0f) {
      // No corner, just a simple rectangle
      val rect = size.toRect()
      Outline.Rectangle(rect)
    } else if (topStart == bottomStart && width < 2f * topStart) {
      // Pure "pill" draw
      val path = Path()
      // This branch rounds the left side whatever the layout direction, and topEnd and bottomEnd
      // have no effect. A height above one diameter leaves room for a straight section; otherwise
      // a half circle is drawn.
      if (size.height > 2 * topStart) {
        buildSlickRoundCornerPath(
          path = path,
          size = size,
          radius = topStart
        )
      } else {
        buildSingleArcPath(path, size, topStart)
      }
      Outline.Generic(path)
    } else {
      // Just a regular rounded corner draw
      val rect = size.toRect()
      // In RTL the start is the right side, so start and end corners swap.
      val isLayoutDirectionLtr = layoutDirection == LayoutDirection.Ltr
      val topLeft = if (isLayoutDirectionLtr) topStart else topEnd
      val topRight = if (isLayoutDirectionLtr) topEnd else topStart
      val bottomRight = if (isLayoutDirectionLtr) bottomEnd else bottomStart
      val bottomLeft = if (isLayoutDirectionLtr) bottomStart else bottomEnd

      val roundRect = RoundRect(
        rect = rect,
        topLeft = CornerRadius(topLeft),
        topRight = CornerRadius(topRight),
        bottomRight = CornerRadius(bottomRight),
        bottomLeft = CornerRadius(bottomLeft)
      )

      Outline.Rounded(roundRect)
    }
  }

  /**
   * Corner sizes resolve against this size, so percent corners follow the shape's bounds.
   */
  override fun createOutline(
    size: Size,
    layoutDirection: LayoutDirection,
    density: Density
  ): Outline =
    createRoundedOutline(
      size = size,
      topStart = topStart.toPx(size, density),
      topEnd = topEnd.toPx(size, density),
      bottomEnd = bottomEnd.toPx(size, density),
      bottomStart = bottomStart.toPx(size, density),
      layoutDirection = layoutDirection
    )
}

/**
 * Creates a [SlickRoundedCornerShape] with all corners sized as [corner].
 */
fun SlickRoundedCornerShape(corner: CornerSize) =
  SlickRoundedCornerShape(corner, corner, corner, corner)

/**
 * Creates a [SlickRoundedCornerShape] with all corners sized as [size] dp.
 */
fun SlickRoundedCornerShape(size: Dp) = SlickRoundedCornerShape(CornerSize(size))

/**
 * Creates a [SlickRoundedCornerShape] with all corners sized as [topStart], [topEnd],
 * [bottomEnd] and [bottomStart] dp respectively.
 */
fun SlickRoundedCornerShape(
  topStart: Dp = 0.dp,
  topEnd: Dp = 0.dp,
  bottomEnd: Dp = 0.dp,
  bottomStart: Dp = 0.dp
) = SlickRoundedCornerShape(
  CornerSize(topStart),
  CornerSize(topEnd),
  CornerSize(bottomEnd),
  CornerSize(bottomStart)
)

/**
 * Creates a [SlickRoundedCornerShape] with all corners sized as [size] pixels.
 */
fun SlickRoundedCornerShape(size: Float) =
  SlickRoundedCornerShape(CornerSize(size))

/**
 * Creates a [SlickRoundedCornerShape] with all corners sized as [topStart], [topEnd],
 * [bottomEnd] and [bottomStart] pixels respectively.
 */
fun SlickRoundedCornerShape(
  topStart: Float = 0.0f,
  topEnd: Float = 0.0f,
  bottomEnd: Float = 0.0f,
  bottomStart: Float = 0.0f
) = SlickRoundedCornerShape(
  CornerSize(topStart),
  CornerSize(topEnd),
  CornerSize(bottomEnd),
  CornerSize(bottomStart)
)

/**
 * Creates a [SlickRoundedCornerShape] with all corners sized as [percent] percentage based.
 */
fun SlickRoundedCornerShape(percent: Int) = SlickRoundedCornerShape(CornerSize(percent))

/**
 * Creates a [SlickRoundedCornerShape] with all corners sized as [topStartPercent], [topEndPercent],
 * [bottomEndPercent] and [bottomStartPercent] percentage based.
 */
fun SlickRoundedCornerShape(
  topStartPercent: Int = 0,
  topEndPercent: Int = 0,
  bottomEndPercent: Int = 0,
  bottomStartPercent: Int = 0
) = SlickRoundedCornerShape(
  CornerSize(topStartPercent),
  CornerSize(topEndPercent),
  CornerSize(bottomEndPercent),
  CornerSize(bottomStartPercent)
)
