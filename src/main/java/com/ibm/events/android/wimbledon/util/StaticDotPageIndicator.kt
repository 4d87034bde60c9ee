/*
 * Draws a centred row of filled dots, one per page, in a view whose measured size comes from the
 * dot count, radius and spacing. initialize sets the count and moves the highlight back to the
 * first dot, and setSelection moves the highlight. onMeasure and onDraw both rely on dotsWidth, so
 * the drawn row matches the width that was asked for.
 */
package com.ibm.events.android.wimbledon.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.ibm.events.android.wimbledon.R

/**
 * A row of dots, one per page, with the selected page's dot in the current colour. It does not
 * follow a pager: the owner calls initialize with the page count and setSelection on each change.
 */
class StaticDotPageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val radius = resources.getDimension(R.dimen.page_indicator_dot_radius)
    private val spacing = resources.getDimension(R.dimen.page_indicator_dot_spacing)
    private val dotColor = ContextCompat.getColor(context, R.color.page_indicator_dot_color)
    private val currentDotColor = ContextCompat.getColor(context, R.color.page_indicator_dot_color_current)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    var count = 0
        private set

    var selectedIndex = 0
        private set

    fun initialize(count: Int) {
        // A negative count is taken as 0. The width depends on the count, so a new layout is
        // requested as well as a redraw.
        this.count = maxOf(count, 0)
        selectedIndex = 0
        requestLayout()
        invalidate()
    }

    /** An index outside the pages is ignored. */
    fun setSelection(index: Int) {
        // Reselecting the current dot skips the redraw.
        if (index in 0 until count && index != selectedIndex) {
            selectedIndex = index
            invalidate()
        }
    }

    /**
     * The width of all the dots plus the gaps between them. Three dots of radius 4 with spacing 8
     * take 3·8 + 2·8 = 40.
     */
    private fun dotsWidth(): Float = if (count == 0) 0f else count * 2 * radius + (count - 1) * spacing

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (dotsWidth() + paddingLeft + paddingRight).toInt()
        val height = (2 * radius + paddingTop + paddingBottom).toInt()
        // resolveSize keeps the wanted size unless the parent's spec is exact, or is an upper
        // limit smaller than that size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        // cx starts at the first dot's centre, one radius in from the left edge of the centred
        // row. With no pages the loop draws nothing.
        var cx = paddingLeft + (contentWidth - dotsWidth()) / 2 + radius
        val cy = paddingTop + contentHeight / 2f
        for (i in 0 until count) {
            paint.color = if (i == selectedIndex) currentDotColor else dotColor
            canvas.drawCircle(cx, cy, radius, paint)
            cx += 2 * radius + spacing
        }
    }
}
