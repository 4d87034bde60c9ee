/*
 * Holds the nested RecyclerView of a pager row, found by id once at creation and null if the
 * layout lacks it.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.ibm.events.android.wimbledon.R

@StabilityInferred(parameters = 0)
class PagerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    // Field(s)
    val recyclerView: RecyclerView?

    init {
        recyclerView = view.findViewById(R.id.pager_recyclerview)
    }
}
