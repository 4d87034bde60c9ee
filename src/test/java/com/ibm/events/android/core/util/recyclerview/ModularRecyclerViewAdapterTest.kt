/*
 * Registers one renderer from each family with a ModularRecyclerViewAdapter and drives the
 * adapter's create and bind calls by hand for each position. The expected results show that the
 * null item is left out of the count and that only the modular renderer is given a position. A
 * second test calls onDestroy on an adapter whose PagerViewRenderer never created a row.
 */
package com.ibm.events.android.core.util.recyclerview

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.ibm.events.android.wimbledon.model.IViewItem
import com.ibm.events.android.wimbledon.util.recyclerview.PagerViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.ViewRenderer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each item is drawn by the renderer registered for its view type, of either renderer family. */
@RunWith(RobolectricTestRunner::class)
class ModularRecyclerViewAdapterTest {

    private class Holder(view: View) : RecyclerView.ViewHolder(view)
    /**
     * View type 1 matches the modular renderer below, and Older's type 2 matches the older
     * renderer.
     */
    private class Modular(val name: String) : ModularViewItem { override fun getViewType() = 1 }
    private class Older(val name: String) : IViewItem { override fun getViewType() = 2 }

    @Test
    fun itemsGoToTheRendererOfTheirViewType() {
        val bound = mutableListOf<String>()
        val adapter = ModularRecyclerViewAdapter()
        adapter.registerRenderer(object : ModularViewRenderer<Modular, Holder>(1) {
            // parent is the FrameLayout passed in by the loop, so the !! holds there.
            override fun createViewHolder(parent: ViewGroup?) = Holder(View(parent!!.context))
            override fun bindViewHolder(model: Modular, viewHolder: Holder, position: Int) { bound += "modular ${model.name} $position" }
        })
        adapter.registerRenderer(object : ViewRenderer<Older, Holder>(2) {
            override fun createViewHolder(parent: ViewGroup?) = Holder(View(parent!!.context))
            override fun bindView(item: Older, holder: Holder) { bound += "older ${item.name}" }
        })
        // Four items go in, one of them null, and the adapter counts only 3.
        adapter.setItems(listOf(Modular("a"), Older("b"), null, Modular("c")))

        assertEquals(3, adapter.itemCount)
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        for (position in 0 until adapter.itemCount) {
            // The view type at each position selects the renderer that creates the holder.
            val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
            adapter.onBindViewHolder(holder, position)
        }
        // "modular c 2": c sat at index 3 of the input but binds at position 2 once the null is
        // left out.
        assertEquals(listOf("modular a 0", "older b", "modular c 2"), bound)
    }

    @Test
    fun destroyingBeforeAnyPagerRowWasShownDoesNotCrash() {
        val adapter = ModularRecyclerViewAdapter()
        // A PagerViewRenderer registered for view type 12 that never creates or binds a row.
        adapter.registerRenderer(PagerViewRenderer(12, RuntimeEnvironment.getApplication(), null, 0, 1, null, true, null))
        // The test passes as long as this call throws nothing.
        adapter.onDestroy()
    }
}
