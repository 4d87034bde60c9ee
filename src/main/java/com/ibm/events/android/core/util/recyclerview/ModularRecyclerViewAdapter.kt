/*
 * Draws a list of mixed items by finding, for each item's view type, a renderer registered
 * beforehand. The modular kind is tried first, then the older kind. Items are kept as given, minus
 * nulls. The host forwards scroll, resume, pause and destroy calls here; all of them reach the
 * modular renderers, but only onDestroy also reaches the older ones.
 */
package com.ibm.events.android.core.util.recyclerview

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ibm.events.android.wimbledon.model.IViewItem
import com.ibm.events.android.wimbledon.util.recyclerview.ViewRenderer

/**
 * A list whose rows are drawn by the renderer registered for each item's view type. It takes the
 * [ModularViewRenderer]s with [ModularViewItem]s and the older [ViewRenderer]s with [IViewItem]s.
 */
class ModularRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<Any>()
    private val renderers = SparseArray<ModularViewRenderer<*, *>>()
    private val viewRenderers = SparseArray<ViewRenderer<*, *>>()

    /**
     * Keyed by the renderer's type, so a second renderer of the same type replaces the first; a
     * null renderer is ignored.
     */
    fun registerRenderer(renderer: ModularViewRenderer<*, *>?) {
        renderer?.let { renderers.put(it.type, it) }
    }

    fun registerRenderer(renderer: ViewRenderer<*, *>?) {
        renderer?.let { viewRenderers.put(it.type, it) }
    }

    /**
     * Nulls are dropped, so positions count only the items that remain.
     */
    fun setItems(items: List<*>?) {
        this.items.clear()
        items?.filterNotNull()?.let { this.items.addAll(it) }
    }

    override fun getItemCount() = items.size

    /**
     * An item of neither kind gets INVALID_TYPE, which onCreateViewHolder rejects unless a
     * renderer was registered under that value.
     */
    override fun getItemViewType(position: Int) = when (val item = items[position]) {
        is ModularViewItem -> item.getViewType()
        is IViewItem -> item.getViewType()
        else -> RecyclerView.INVALID_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // For a type registered in both maps, the modular renderer wins, both here and in binding.
        renderers[viewType]?.let { return it.createViewHolder(parent) }
        viewRenderers[viewType]?.let { return it.createViewHolder(parent) }
        throw IllegalStateException("No renderer registered for view type $viewType")
    }

    /**
     * The casts hold only while each type is registered for items of the matching kind. For
     * example, a ModularViewItem whose type only an older renderer serves would fail the IViewItem
     * cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The older renderer binds only when no modular renderer is registered for the type.
        val item = items[position]
        val viewType = getItemViewType(position)
        (renderers[viewType] as ModularViewRenderer<ModularViewItem, RecyclerView.ViewHolder>?)
            ?.bindViewHolder(item as ModularViewItem, holder, position)
            ?: (viewRenderers[viewType] as ViewRenderer<IViewItem, RecyclerView.ViewHolder>?)
                ?.bindView(item as IViewItem, holder)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Only modular renderers are told that a holder was recycled.
        super.onViewRecycled(holder)
        (renderers[holder.itemViewType] as ModularViewRenderer<ModularViewItem, RecyclerView.ViewHolder>?)
            ?.recycleView(holder)
    }

    fun onScrolled(dy: Int) = forEachRenderer { it.onScrolled(dy) }

    fun onResume() = forEachRenderer { it.onResume() }

    fun onPause() = forEachRenderer { it.onPause() }

    fun onDestroy() {
        forEachRenderer { it.onDestroy() }
        // This is the one forwarded call that also reaches the older renderers.
        for (i in 0 until viewRenderers.size()) viewRenderers.valueAt(i).onDestroy()
    }

    private fun forEachRenderer(action: (ModularViewRenderer<*, *>) -> Unit) {
        for (i in 0 until renderers.size()) action(renderers.valueAt(i))
    }
}
