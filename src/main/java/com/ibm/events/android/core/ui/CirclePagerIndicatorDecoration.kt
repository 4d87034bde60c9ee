/*
 * Draws a row of page dots under a horizontal RecyclerView list, one dot per page of items, and
 * marks the current page's dot in the active colour. getItemOffsets reserves a band at the bottom
 * of each item for the dots. onDrawOver works out the page count and the row's position, paints
 * every dot in the inactive colour, then paints the current one on top. Both drawing helpers share
 * one Paint and set its colour on each call, so the highlight has to be drawn after the inactive
 * dots.
 */
package com.ibm.events.android.core.ui

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Only the first vararg value is used as the page size; with none given it stays 1.
 */
class CirclePagerIndicatorDecoration(vararg itemsPerPage: Int) : RecyclerView.ItemDecoration() {
  private val TAG = CirclePagerIndicatorDecoration::class.java.simpleName

  private var colorActive = 0x6600521F
  private var colorInactive = 0x66484848
  private val mIndicatorHeight: Int
  private val mIndicatorStrokeWidth: Float
  private val mRadius: Float

  private val mIndicatorItemPadding: Float

  private val mInterpolator: Interpolator = AccelerateDecelerateInterpolator()

  private val mPaint: Paint = Paint()
  var itemsPerPage: Int = 1

  /**
   * The primary constructor runs first, and then the default colours are replaced.
   */
  constructor(colorActive: Int,
              colorInactive: Int,
              itemsPerPage: Int) : this(itemsPerPage) {
    this.colorActive = colorActive
    this.colorInactive = colorInactive
  }

  init {
    // Sizes are given in dp and scaled by the system display density.
    mIndicatorHeight = (DP * 16).toInt()
    mIndicatorStrokeWidth = DP * 2
    mRadius = DP * 3
    mIndicatorItemPadding = DP * 6
    mPaint.strokeCap = Paint.Cap.ROUND
    mPaint.isAntiAlias = true
    if (itemsPerPage.isNotEmpty()) {
      this.itemsPerPage = itemsPerPage[0]
    }
  }

  /**
   * Uses the same spacing as drawInactiveIndicators, so page n's centre is start + r + n(2r +
   * padding) and lands exactly over the nth inactive dot.
   */
  private fun drawHighlights(c: Canvas,
                             indicatorStartX: Float,
                             indicatorPosY: Float,
                             highlightPosition: Int) { // Draw the highlight
    mPaint.color = colorActive
    // Aligned center of first item
    var highlightStart = indicatorStartX + mRadius +
        (mRadius * 2 + mIndicatorItemPadding) * highlightPosition
    // Draw the filled highlight circle
    c.drawCircle(highlightStart, indicatorPosY, mRadius, mPaint)
  }

  private fun drawInactiveIndicators(c: Canvas,
                                     indicatorStartX: Float,
                                     indicatorPosY: Float,
                                     itemCount: Int) {
    mPaint.color = colorInactive

    // Each dot takes its diameter plus the gap, and the first centre sits one radius in from the
    // start.
    val itemWidth = mRadius * 2 + mIndicatorItemPadding
    var start = indicatorStartX + mRadius
    for (i in 0 until itemCount) { // Draw the inactive circles
      c.drawCircle(start, indicatorPosY, mRadius, mPaint)
      // Move with the offset
      start += itemWidth
    }
  }

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    super.getItemOffsets(outRect, view, parent, state)
    if (parent.adapter != null) {
      if (parent.adapter!!.itemCount > 1) {
        // Space is reserved when the adapter has more than one item, counted in items rather than
        // pages.
        outRect.bottom = mIndicatorHeight
      }
    }
  }

  override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    super.onDrawOver(c, parent, state)
    if (parent.adapter != null) {
      // Page count is rounded up to a whole number, so 5 items at 2 per page give 3 dots,
      // and 1 item gives 1, which draws nothing.
      val itemCount = Math.ceil((parent.adapter!!.itemCount / itemsPerPage.toFloat()).toDouble()).toInt()
      if (itemCount > 1) {
        // With a density of 1 and 3 pages, the width is 3*6 + 2*6 = 30, so the row starts at
        // (parent.width - 30)/2 and is centred.
        val totalLength = mRadius * 2 * itemCount
        val paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding
        val indicatorTotalWidth = totalLength + paddingBetweenItems
        val indicatorStartX = (parent.width - indicatorTotalWidth) / 2f
        // The dots sit in the vertical middle of the reserved bottom band.
        val indicatorPosY = parent.height - mIndicatorHeight / 2f
        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)
        // When the layout manager is null, only the inactive dots are drawn.
        val layoutManager = parent.layoutManager as LinearLayoutManager?
        if (layoutManager != null) {
          // The first visible item index is divided by the page size and rounded, so item 3 at 2
          // per page gives 1.5, which rounds to page 2. With one item per page, a -1 from the
          // layout manager stays NO_POSITION and no highlight is drawn.
          val activePosition = Math.round(layoutManager.findFirstVisibleItemPosition() / itemsPerPage.toFloat())
          if (activePosition == RecyclerView.NO_POSITION) {
            return
          } // Find the active indicator

          drawHighlights(c, indicatorStartX, indicatorPosY, activePosition)
        }
      }
    }
  }

  companion object {
    private val DP: Float = Resources.getSystem().displayMetrics.density
  }
}
