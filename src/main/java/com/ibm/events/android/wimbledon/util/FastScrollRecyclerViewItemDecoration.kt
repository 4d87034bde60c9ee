/*
 * Draws a fast-scroll index bar on top of a FastScrollRecyclerView after its items are drawn. It
 * reads the section labels, bar geometry and current section from the parent view. When showLetter
 * is on and a section is current, it dims the whole view and draws that section's letter in the
 * centre. It then draws every label down the bar: the current one in bold white with a bullet
 * beside it, the others in grey.
 */
package com.ibm.events.android.wimbledon.util

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import java.util.Locale

class FastScrollRecyclerViewItemDecoration : RecyclerView.ItemDecoration() {


    private val TAG = FastScrollRecyclerViewItemDecoration::class.java.simpleName

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        // The cast throws ClassCastException if this decoration is added to any other
        // RecyclerView.
        val parent = parent as FastScrollRecyclerView
        val mapIndex = parent.sections

        Utils.log(TAG, "mapIndex [onDrawOver] " + mapIndex.size)

        // With no sections, nothing is drawn at all, neither the overlay nor the bar.
        if (mapIndex.isEmpty())
            return

        val indexbarWidth = parent.scaledWidth
        val indexbarMargin = parent.sx
        val indexbarHeight = parent.scaledHeight
        val indexbarPadding = parent.sy
        val section = parent.section
        val showLetter = parent.showLetter

        // draw letter when section is not null and not empty string
        if (showLetter && section != null && section != "") {
            val backgroundPaint = Paint()
            backgroundPaint.color = Color.BLACK
            // An alpha of 100 out of 255 makes a translucent black layer that dims the list behind
            // the letter.
            backgroundPaint.alpha = 100

            canvas.drawRect(
                0f,
                0f,
                parent.width.toFloat(),
                parent.height.toFloat(),
                backgroundPaint
            )

            val size = parent.resources?.getDimension(R.dimen.fast_scroll_overlay_text_size) ?: 18f

            val textPaint = Paint()
            textPaint.color = Color.WHITE
            textPaint.textSize = size
            textPaint.isAntiAlias = true
            textPaint.isFakeBoldText = true
            textPaint.style = Paint.Style.FILL

            // Centring uses the text size as an estimate of the glyph width; for example, a canvas
            // 1080 wide with size 18 gives x = 531.
            val x = (canvas.width - size.toInt()) / 2
            // Ascent is negative, so subtracting half of descent plus ascent lowers the baseline
            // until the glyph's middle sits at the canvas middle.
            val y = (canvas.height / 2 - (textPaint.descent() + textPaint.ascent()) / 2).toInt()

            canvas.drawText(
                section.uppercase(Locale.getDefault()),
                x.toFloat(),
                y.toFloat(),
                textPaint
            )
        }

        // draw index
        val indexPaint = Paint()
        indexPaint.isAntiAlias = true
        indexPaint.style = Paint.Style.FILL

        val count = mapIndex.size
        for (i in 0 until count) {
            // The match is case-insensitive because both sides are uppercased in the default
            // locale.
            if (!showLetter || section == null || section == "" || mapIndex[i].uppercase(Locale.getDefault()) != section.uppercase(
                    Locale.getDefault()
                )
            ) {
                indexPaint.color = ContextCompat.getColor(parent.context, R.color.wim_grey)
                indexPaint.alpha = 200
                indexPaint.isFakeBoldText = false
                indexPaint.textSize = indexbarWidth / 2.toFloat()
                // Label i's baseline is paddingTop + sy + (i + 1) * scaledHeight; for example,
                // with paddingTop 0, sy 10 and height 40, label 0 sits at 50.
                canvas.drawText(
                    mapIndex[i].uppercase(Locale.getDefault()),
                    indexPaint.textSize / 2 + indexbarMargin,
                    parent.paddingTop + indexbarPadding + (i + 1) * indexbarHeight.toFloat(),
                    indexPaint
                )
            } else {
                indexPaint.color = Color.WHITE
                indexPaint.alpha = 255
                indexPaint.isFakeBoldText = true
                indexPaint.textSize = indexbarWidth / 2.toFloat()
                canvas.drawText(
                    mapIndex[i].uppercase(Locale.getDefault()),
                    indexPaint.textSize / 2 + indexbarMargin,
                    parent.paddingTop + indexbarPadding + (i + 1) * indexbarHeight.toFloat(),
                    indexPaint
                )
                // The bullet uses twice the label's text size and moves left of the margin by a
                // third of that size.
                indexPaint.textSize = indexbarWidth.toFloat()
                canvas.drawText(
                    "\u2022",
                    indexbarMargin - indexPaint.textSize / 3,
                    parent.paddingTop + indexbarPadding + (i + 1) * indexbarHeight.toFloat() + indexbarHeight / 3.toFloat(),
                    indexPaint
                )
            }

        }
    }
}
