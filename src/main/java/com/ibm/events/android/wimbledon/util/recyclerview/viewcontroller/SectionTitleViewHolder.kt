package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ibm.events.android.wimbledon.R

@Deprecated("No longer used")
class SectionTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** Section Title TextView */
    var mTextTitle: TextView? = null

    /**
     * The field stays null when the layout has no section_title.
     */
    init {

        /** Look up the section title textview and store it in the view holder reference variable*/
        mTextTitle = itemView.findViewById(R.id.section_title)

    }

}
