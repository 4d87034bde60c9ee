/*
 * Sends a real touch gesture to a VerticalViewPager holding three plain views and checks that the
 * pages end up laid out vertically. Idling the main looper runs the first layout. A down and two
 * moves are then dispatched 50 ms apart. Each page's on-screen position is worked out from its
 * layout box, the pager's scroll and the page's translation, so the check holds whether the pager
 * moves pages by scrolling or by transforming them.
 */
package com.ibm.events.android.core.view.vertical

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.support.v4.view.PagerAdapter
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VerticalViewPagerTest {
    @Test
    fun anUpwardSwipeMovesThePagesUpOneAboveTheOther() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pages = List(3) { View(activity) }
        val pager = VerticalViewPager(activity)
        // The adapter hands out the prebuilt views, and the views themselves serve as the page
        // keys, so isViewFromObject is an identity check.
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int) = pages[position].also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        activity.setContentView(pager)
        // Without this layout pass, pager.width and pager.height would still be 0, and the touch
        // coordinates computed from them would all collapse to the corner.
        shadowOf(Looper.getMainLooper()).idle()
        // A finger held at mid width moves up from 80% to 30% of the height.
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0.8f, MotionEvent.ACTION_MOVE to 0.6f, MotionEvent.ACTION_MOVE to 0.3f).forEachIndexed { i, (action, y) ->
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 50L * i, action, pager.width / 2f, pager.height * y, 0))
        }
        // Where each page shows inside the pager: (left, top).
        fun place(page: View) = listOf(page.left - pager.scrollX + page.translationX, page.top - pager.scrollY + page.translationY)
        val (first, second) = pages.take(2).map(::place)
        assertEquals(0f, first[0], 0.5f)
        assertEquals(0f, second[0], 0.5f)
        // After the upward drag, the first page has moved past the pager's top edge, so its top is
        // negative.
        assertTrue("first page at ${first[1]}", first[1] < 0)
        // Stacked pages sit exactly one pager height apart, within half a pixel. For example, with
        // a height of 640, a first page at -200 needs a second page at 440.
        assertEquals(pager.height.toFloat(), second[1] - first[1], 0.5f)
    }
}
