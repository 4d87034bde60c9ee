package com.ibm.events.android.wimbledon.adapters

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ibm.events.android.wimbledon.model.IViewItem
import com.ibm.events.android.wimbledon.util.recyclerview.ViewRenderer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each row is made and bound by the renderer registered for its item's view type. */
@RunWith(RobolectricTestRunner::class)
class ModularRecyclerViewAdapterTest {

    private class Row(val text: String, private val type: Int) : IViewItem {
        override fun getViewType() = type
    }

    private class Holder(view: TextView) : RecyclerView.ViewHolder(view)

    private class TextRenderer(type: Int, private val prefix: String) : ViewRenderer<Row, Holder>(type) {
        var destroyed = false
        override fun createViewHolder(parent: ViewGroup?) = Holder(TextView(parent!!.context))
        override fun bindView(item: Row, holder: Holder) {
            (holder.itemView as TextView).text = prefix + item.text
        }
        override fun onDestroy() {
            destroyed = true
        }
    }

    @Test
    fun rowsAreDrawnByTheRendererOfTheirType() {
        val titles = TextRenderer(0, "title: ")
        val cards = TextRenderer(10, "card: ")
        val adapter = ModularRecyclerViewAdapter().apply {
            registerRenderer(titles)
            registerRenderer(cards)
            setItems(listOf(Row("Favourites", 0), Row("Centre Court", 10)))
        }
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        assertEquals(2, adapter.itemCount)
        val texts = (0 until adapter.itemCount).map { position ->
            val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
            adapter.onBindViewHolder(holder, position)
            (holder.itemView as TextView).text.toString()
        }
        assertEquals(listOf("title: Favourites", "card: Centre Court"), texts)

        adapter.onDestroy()
        assertTrue(titles.destroyed && cards.destroyed)
    }
}
