/*
 * Caches the title and body text views of a full-width status row so that binding does not search
 * the layout again.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ibm.events.android.wimbledon.R

class StatusFullViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Nullable because findViewById returns null when the layout lacks the id.
     */
    var textViewTitle: TextView? = null
    var textViewText: TextView? = null

    init {
        textViewTitle = itemView.findViewById(R.id.status_full_title)
        textViewText = itemView.findViewById(R.id.status_full_text)
    }
}
