/*
 * Caches the views of a reading list card row so a renderer can fill them without repeated
 * lookups. Every lookup happens once, in init. Any view missing from the inflated layout stays
 * null, so callers reach these fields through safe calls.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ibm.events.android.wimbledon.R

@Deprecated("No longer used")
class ReadingListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** Views for articles and videos */
    var date: TextView? = null
    var title: TextView? = null
    var background: ImageView? = null
    var backgroundLetterbox: ImageView? = null
    var icon: ImageView? = null
    var videoIcon: ImageView? = null
    var description: TextView? = null
    var breakingHeader: TextView? = null
    var newIndicator: TextView? = null
    var pinIndicator: ImageView? = null
    var loadingIndicator: ImageView? = null

    /**
     * The fields are assigned from the holder's own itemView, so they always belong to this row.
     */
    init {

        date = itemView.findViewById(R.id.card_date)
        title = itemView.findViewById(R.id.card_title)
        breakingHeader = itemView.findViewById(R.id.card_breaking_header)
        newIndicator = itemView.findViewById(R.id.card_new_indicator)
        pinIndicator = itemView.findViewById(R.id.card_pin_indicator)
        background = itemView.findViewById(R.id.card_background)
        backgroundLetterbox = itemView.findViewById(R.id.card_background_letterbox)
        icon = itemView.findViewById(R.id.card_content_icon)
        videoIcon = itemView.findViewById(R.id.card_video_icon)
        // The description is looked up by the plain id description, unlike the card_ prefixed ids
        // used for the other views.
        description = itemView.findViewById(R.id.description)
        loadingIndicator = itemView.findViewById(R.id.card_loading)
    }

}
