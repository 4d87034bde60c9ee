/*
 * Draws a HeaderPagerItem as a nested, horizontally scrolling RecyclerView inside one row of an
 * outer list. createViewHolder inflates the row, optionally forces its height, then calls
 * configPager, which gives that holder its own ModularRecyclerViewAdapter, layout manager,
 * optional block snapping, decorations and a fling hook. bindViewHolder only swaps the items of
 * the adapter already attached to the holder, so configPager must run before any bind. onDestroy
 * tears down the adapter held in mAdapter and drops the fling listener.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ibm.events.android.core.util.SpanningLinearLayoutManager
import com.ibm.events.android.core.util.recyclerview.ModularRecyclerViewAdapter
import com.ibm.events.android.core.util.recyclerview.ModularViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.model.HeaderPagerItem
import com.ibm.events.android.wimbledon.util.recyclerview.SnapToBlock

/**
 * The four constructors differ only in which settings they take; the others fall back to
 * itemsPerPage = maxFlingBlocks, height 0 (no forced height) and spacing 0, and the spacing-only
 * one always spans.
 */
@StabilityInferred(parameters = 0)
class PagerViewRenderer : ModularViewRenderer<HeaderPagerItem, PagerViewHolder> {

    private val TAG = PagerViewRenderer::class.java.simpleName

    /**
     * Each createViewHolder call replaces this with the adapter built for the new holder.
     */
    private var mAdapter: ModularRecyclerViewAdapter? = null
    /**
     * Child renderers, null entries included, are registered in list order on every adapter
     * configPager builds.
     */
    private val mRenderers: ArrayList<ModularViewRenderer<*,*>?> = ArrayList()
    /**
     * The same decoration instances are added to every holder's RecyclerView.
     */
    private val decorations: ArrayList<RecyclerView.ItemDecoration> = ArrayList()

    /**
     * Layout resource id inflated for each pager row.
     */
    private var layout: Int = 0
    /**
     * Values of 0 or less disable block snapping.
     */
    private var maxFlingBlocks: Int = 0

    private var spacing: Float = 0f
    /**
     * Row height in pixels, applied only when above 0; toInt truncates, so 180.7f gives 180.
     */
    private var height: Float = 0f
    /**
     * Passed as a float to SpanningLinearLayoutManager, used only when shouldSpan is true.
     */
    private var itemsPerPage: Int = 0

    private var listener: PagerListener? = null
    private var shouldSpan: Boolean = false

    constructor(
        type: Int,
        renderers: List<ModularViewRenderer<*, *>?>,
        layout: Int,
        maxFlingBlocks: Int,
        decorations: List<RecyclerView.ItemDecoration>?,
        height: Float,
        spacing: Float,
        shouldSpan: Boolean,
        itemsPerPage: Int,
        listener: PagerListener? = null
    ):super(type) {
        this.layout = layout
        this.maxFlingBlocks = maxFlingBlocks
        this.spacing = spacing
        this.height = height
        this.itemsPerPage = itemsPerPage
        this.listener = listener
        this.shouldSpan = shouldSpan

        // A null list leaves the row with no decorations.
        decorations?.let { this.decorations.addAll(it) }

        mRenderers.addAll(renderers)
    }

    constructor(
        type: Int,
        renderers: List<ModularViewRenderer<*, *>?>,
        layout: Int,
        maxFlingBlocks: Int,
        decorations: List<RecyclerView.ItemDecoration>?,
        height: Float,
        spacing: Float,
        shouldSpan: Boolean,
        listener: PagerListener? = null
    ):super(type) {
        this.layout = layout
        this.maxFlingBlocks = maxFlingBlocks
        this.spacing = spacing
        this.height = height
        this.itemsPerPage = maxFlingBlocks
        this.listener = listener
        this.shouldSpan = shouldSpan

        decorations?.let { this.decorations.addAll(it) }

        mRenderers.addAll(renderers)
    }

    constructor(
        type: Int,
        renderers: List<ModularViewRenderer<*, *>?>,
        layout: Int,
        maxFlingBlocks: Int,
        decorations: List<RecyclerView.ItemDecoration>?,
        shouldSpan: Boolean,
        listener: PagerListener? = null
    ):super(type) {
        this.layout = layout
        this.maxFlingBlocks = maxFlingBlocks
        this.spacing = 0f
        this.height = 0f
        this.itemsPerPage = maxFlingBlocks
        this.listener = listener
        this.shouldSpan = shouldSpan

        decorations?.let { this.decorations.addAll(it) }

        mRenderers.addAll(renderers)
    }

    constructor(
        type: Int,
        renderers: List<ModularViewRenderer<*, *>?>,
        layout: Int,
        maxFlingBlocks: Int,
        decorations: List<RecyclerView.ItemDecoration>?,
        spacing: Float,
        listener: PagerListener? = null
    ):super(type) {
        this.layout = layout
        this.maxFlingBlocks = maxFlingBlocks
        this.spacing = spacing
        this.height = 0f
        this.shouldSpan = true
        this.itemsPerPage = maxFlingBlocks
        this.listener = listener

        decorations?.let { this.decorations.addAll(it) }

        mRenderers.addAll(renderers)
    }

    private fun configPager(holder: PagerViewHolder) {
        mAdapter = ModularRecyclerViewAdapter()
        val iterator = mRenderers.iterator()
        while(iterator.hasNext()) {
            val renderer = iterator.next()
            mAdapter?.registerRenderer(renderer)
        }

        if(shouldSpan) {
            holder.recyclerView?.layoutManager = SpanningLinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false, itemsPerPage.toFloat(), spacing)
        } else {
            holder.recyclerView?.layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
        }
        // This runs before onFlingListener is read below, so any fling listener the helper
        // installs is captured and wrapped.
        if(maxFlingBlocks > 0) {
            val helper = SnapToBlock(maxFlingBlocks)
            helper.attachToRecyclerView(holder.recyclerView)
        }
        holder.recyclerView?.adapter = mAdapter

        val iterator2 = decorations.iterator()
        while(iterator2.hasNext()) {
            val decor = iterator2.next()
            holder.recyclerView?.addItemDecoration(decor)
        }

        // Any snap listener already attached still handles the fling after the listener is
        // notified; without one, returning false lets RecyclerView run its normal fling.
        val snapFlingListener = holder.recyclerView?.onFlingListener
        holder.recyclerView?.onFlingListener = object : RecyclerView.OnFlingListener() {
            override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                // The listener hears every fling before any snapping takes place.
                listener?.onFling()
                return snapFlingListener?.onFling(velocityX, velocityY) ?: false
            }
        }
    }

    /**
     * Only the adapter from the most recently created holder is reached through mAdapter.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAdapter?.onDestroy()
        listener = null
    }

    /**
     * The adapter comes from the holder rather than mAdapter, so each row fills its own pager; if
     * the adapter is missing or of another type, the safe cast leaves the row unchanged.
     */
    override fun bindViewHolder(model: HeaderPagerItem, holder: PagerViewHolder, position: Int) {
        val adapter = holder.recyclerView?.adapter as? ModularRecyclerViewAdapter
        adapter?.setItems(model.items)
        adapter?.notifyDataSetChanged()
    }

    override fun createViewHolder(parent: ViewGroup?) : PagerViewHolder {
        val v = LayoutInflater.from(parent?.context)
            .inflate(layout, parent, false)
        if(height > 0) {
            // The cast requires the parent to be a RecyclerView, so that inflate produces
            // RecyclerView.LayoutParams.
            val layoutParams = v.layoutParams as RecyclerView.LayoutParams
            layoutParams.height = height.toInt()
            v.layoutParams = layoutParams
        }
        val holder =  PagerViewHolder(v)
        // The pager is configured before the holder is returned, so bindViewHolder always finds an
        // adapter.
        configPager(holder)
        return holder
    }

    interface PagerListener {
        fun onFling()
    }
}
