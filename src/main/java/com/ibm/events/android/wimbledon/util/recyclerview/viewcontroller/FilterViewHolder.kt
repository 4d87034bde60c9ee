/*
 * Holds the row's spinner, found by R.id.spinner, or null if the inflated layout has none; the
 * class is marked deprecated.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.ibm.events.android.wimbledon.R

@Deprecated("No longer used")
class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val spinner: Spinner? = itemView.findViewById<Spinner>(R.id.spinner)
}
