/*
 * Renders a spinner row whose choices come from a SpinnerItem's filter items, and reports each
 * newly chosen filter value to a FilterListener. Binding copies the FilterItem entries into
 * filterList and hands the raw list and the holder's spinner to one TimelineFilterHelper.
 * Selections come back through filterList(i), which compares the value against mCurFilter before
 * tracking it and notifying the listener. This state is shared by every row the renderer binds.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.content.Context
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ibm.events.android.core.adapter.FilterAdapter
import com.ibm.events.android.core.adapter.FilterArrayAdapter
import com.ibm.events.android.core.adapter.FilterHelper
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.core.util.recyclerview.ModularViewRenderer
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.util.recyclerview.model.SpinnerItem

@Deprecated("No longer used")
class FilterViewRenderer(type: Int, var layout: Int, var listener: FilterListener?) : ModularViewRenderer<SpinnerItem, FilterViewHolder>(type) {
    private val TAG = FilterViewRenderer::class.java.simpleName

    /**
     * Created once with the renderer, so every bind reinitialises this same helper instance.
     */
    private val mFilter = TimelineFilterHelper()

    /**
     * Holds only the FilterItem entries of the last bound model, and selection indices are looked
     * up here.
     */
    private val filterList = ArrayList<FilterItem>()
    /**
     * Last accepted filter value; it is null until the first selection is accepted.
     */
    private var mCurFilter: String? = null
    /**
     * Stays false until the first accepted change, so that change is never sent to analytics.
     */
    private var userinteraction = false

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener means later selections reach no one.
        listener = null
    }

    override fun bindViewHolder(model: SpinnerItem, holder: FilterViewHolder, position: Int) {
        filterList.clear()
        // Entries of any other type are skipped, and a null list leaves filterList empty.
        model.filterItems?.filterIsInstance<FilterItem>()?.let { filterList.addAll(it) }
        // The helper gets the unfiltered list, while filterList keeps only the FilterItem entries.
        mFilter.initFilterHelper(holder.itemView.context, model.filterItems, holder.spinner)
    }

    override fun createViewHolder(parent: ViewGroup?): FilterViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(layout, parent, false)
        return FilterViewHolder(view)
    }

    class FilterItem(var text: String, var value: String, var icon: Drawable, var iconSelected: Drawable)


    inner class TimelineFilterHelper internal constructor() : FilterHelper() {

        override fun filterList(i: Int): Boolean {
            try {
                // An index past the end gives null, so nothing changes and no one is notified.
                val value = filterList.getOrNull(i)?.value
                // The comparison ignores case, so a change from "a" to "A" counts as no change.
                if (value != null && !value.equals(mCurFilter, true)) {
                    mCurFilter = value

                    // Track the new filter value only for changes made by the user
                    if (userinteraction) {
                        AnalyticsWrapper.trackAction(
                            spinner?.context?.getString(R.string.metrics_news),
                            mCurFilter
                        )
                    }
                    // Set after the tracking check. With selections a then b, a reaches only the
                    // listener, while b is also tracked.
                    userinteraction = true
                    listener?.onFilterSelected(value)
                }
            } catch (e: Exception) {
                // Exceptions are logged and swallowed, so fields set before the failure keep their
                // new values.
                Utils.log(TAG, e)
            }

            // Returns false on every path, whatever happened above.
            return false
        }

        override fun loadBlankList() {

        }

        // Stub out cursor based filters
        override fun makeSpinAdapter(c: Context, cursor: Cursor): FilterAdapter? {
            return null
        }

        /**
         * Every item in the list must be a FilterItem, or getDisplayText throws
         * ClassCastException.
         */
        override fun makeSpinAdapter(c: Context, arrayList: ArrayList<*>?): FilterArrayAdapter<*> {
            return object : FilterArrayAdapter<Any>(
                c,
                R.layout.card_list_filter_selected_item,
                arrayList as List<Any>?
            ) {
                override fun getDisplayText(item: Any?): String {
                    return (item as FilterItem).text
                }
            }
        }
    }

    interface FilterListener {
        fun onFilterSelected(selection: String?)
    }
}
