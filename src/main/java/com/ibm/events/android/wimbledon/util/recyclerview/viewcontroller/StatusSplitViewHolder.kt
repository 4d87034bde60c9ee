/*
 * Caches the four text views of a two-column status row, a title and a text for each side, found
 * once when the holder is built.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ibm.events.android.wimbledon.R

class StatusSplitViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    var textViewLeftTitle: TextView? = null
    var textViewLeftText: TextView? = null
    var textViewRightTitle: TextView? = null
    var textViewRightText: TextView? = null

    /**
     * Any id missing from the inflated layout leaves its field null, and the renderer's safe calls
     * then skip that view.
     */
    init {
        textViewLeftTitle = itemView.findViewById(R.id.status_split_left_title)
        textViewLeftText = itemView.findViewById(R.id.status_split_left_text)
        textViewRightTitle = itemView.findViewById(R.id.status_split_right_title)
        textViewRightText = itemView.findViewById(R.id.status_split_right_text)
    }
}
