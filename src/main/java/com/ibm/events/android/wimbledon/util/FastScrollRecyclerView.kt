package com.ibm.events.android.wimbledon.util

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView with an index bar down its left side. The sections are the keys of the adapter's
 * map index (FastScrollRecyclerViewInterface); touching or dragging along the bar scrolls to the
 * first item of the section under the finger and shows its letter until the finger lifts.
 * FastScrollRecyclerViewItemDecoration draws the bar and the letter from these values.
 */
class FastScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density

    /** Width of the index bar. */
    val scaledWidth: Float = INDEX_BAR_WIDTH_DP * density

    /** Left margin of the index bar. */
    val sx: Float = INDEX_BAR_MARGIN_DP * density

    /** Top and bottom padding of the index bar. */
    val sy: Float = INDEX_BAR_MARGIN_DP * density

    /** Height of one section's row in the index bar. */
    var scaledHeight: Float = 0f
        private set

    var sections: List<String> = emptyList()
        private set

    /** The section under the finger, or null when the bar is not touched. */
    var section: String? = null
        private set

    var showLetter = false
        private set

    private var indexing = false

    private val sectionsObserver = object : AdapterDataObserver() {
        override fun onChanged() = updateSections()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateSections()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateSections()
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        this.adapter?.unregisterAdapterDataObserver(sectionsObserver)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(sectionsObserver)
        updateSections()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateRowHeight()
    }

    private fun updateSections() {
        sections = (adapter as? FastScrollRecyclerViewInterface)?.mapIndex?.keys?.toList() ?: emptyList()
        updateRowHeight()
        invalidate()
    }

    private fun updateRowHeight() {
        scaledHeight = if (sections.isEmpty()) 0f
        else (height - paddingTop - paddingBottom - 2 * sy) / sections.size
    }

    private fun isInIndexBar(x: Float, y: Float): Boolean =
        sections.isNotEmpty() && x <= sx + scaledWidth &&
            y >= paddingTop + sy && y <= height - paddingBottom - sy

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN && isInIndexBar(e.x, e.y)) return true
        return super.onInterceptTouchEvent(e)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> if (isInIndexBar(e.x, e.y)) {
                indexing = true
                scrollToSection(e.y)
                return true
            }
            MotionEvent.ACTION_MOVE -> if (indexing) {
                scrollToSection(e.y)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (indexing) {
                indexing = false
                showLetter = false
                section = null
                invalidate()
                return true
            }
        }
        return super.onTouchEvent(e)
    }

    private fun scrollToSection(y: Float) {
        if (sections.isEmpty() || scaledHeight <= 0f) return
        val index = ((y - paddingTop - sy) / scaledHeight).toInt().coerceIn(0, sections.size - 1)
        val current = sections[index]
        section = current
        showLetter = true
        (adapter as? FastScrollRecyclerViewInterface)?.mapIndex?.get(current)?.let { position ->
            (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
                ?: scrollToPosition(position)
        }
        invalidate()
    }

    companion object {
        private const val INDEX_BAR_WIDTH_DP = 20f
        private const val INDEX_BAR_MARGIN_DP = 10f
    }
}
