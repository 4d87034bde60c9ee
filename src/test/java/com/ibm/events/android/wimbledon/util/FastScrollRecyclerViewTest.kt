/*
 * Checks FastScrollRecyclerView's index bar against a 30-row adapter whose mapIndex names three
 * sections. After a layout, the view exposes the map's keys as sections. A touch down on the bar
 * selects a section, shows its letter and scrolls to the section's first row, and the touch up
 * hides the letter.
 */
package com.ibm.events.android.wimbledon.util

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The index bar's sections come from the adapter's map; touching a section scrolls to its first item. */
@RunWith(RobolectricTestRunner::class)
class FastScrollRecyclerViewTest {

    private class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), FastScrollRecyclerViewInterface {
        /**
         * This is a LinkedHashMap, so the keys keep the order A, M, Z that sections is expected to
         * show.
         */
        override val mapIndex: HashMap<String, Int> = linkedMapOf("A" to 0, "M" to 12, "Z" to 29)
        override fun getItemCount() = 30
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply {
                // Each row is 100 px high, so the 1000 px list shows ten rows.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
            }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 400, 1000)
    }

    @Test
    fun touchingASectionScrollsToItsFirstItem() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = FastScrollRecyclerView(activity)
        val layoutManager = LinearLayoutManager(activity)
        list.layoutManager = layoutManager
        list.adapter = Adapter()
        layout(list)
        assertEquals(listOf("A", "M", "Z"), list.sections)

        // y lies 1.5 × scaledHeight past sy, a point the view maps to the second section, M.
        val y = list.sy + list.scaledHeight * 1.5f
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, list.sx, y, 0))
        assertEquals("M", list.section)
        assertTrue(list.showLetter)
        // The scroll takes effect on the next layout pass. With 30 rows, rows 12 to 21 can fill
        // the view, so row 12 sits at the top.
        layout(list)
        assertEquals(12, layoutManager.findFirstVisibleItemPosition())

        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, list.sx, y, 0))
        assertFalse(list.showLetter)
    }
}
