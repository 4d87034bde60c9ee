/*
 * Shows an ordered map of debug labels and values as a RecyclerView list, one row per entry, with
 * the key in the title view and the value in the value view of the debug_info_item layout.
 */
package com.ibm.events.android.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ibm.events.android.core.R
import java.util.LinkedHashMap

class DebugInfoDialogAdapter(private val mDataset: LinkedHashMap<String, String>) : RecyclerView.Adapter<DebugInfoDialogAdapter.ViewHolder>() {

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tvTitle: TextView
        var tvValue: TextView

        init {
            // requireViewById throws if the inflated layout lacks these ids, so a layout change
            // fails here instead of later with a null view.
            tvTitle = v.requireViewById(R.id.title)
            tvValue = v.requireViewById(R.id.value)
        }
    }

    /**
     * Position n maps to the nth entry in insertion order, which a LinkedHashMap keeps; elementAt
     * walks the collection, so each bind costs time linear in position.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.tvTitle.setText(mDataset.keys.elementAt(position))
        viewHolder.tvValue.setText(mDataset.values.elementAt(position))
    }

    override fun getItemCount(): Int {
        return mDataset.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.debug_info_item, parent, false)
        return ViewHolder(v)
    }
}
