/*
 * Looks up the heading, detail and learn-more text views and the clickable container once per
 * inflated row, so the renderer can fill them on each bind.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ibm.events.android.wimbledon.R

class AmexViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * requireViewById throws if an id is missing from the inflated layout, so any layout given to
     * the renderer must contain all four ids.
     */
    var tvHeading: AppCompatTextView = itemView.requireViewById(R.id.amexHeading)
    var tvDetail: AppCompatTextView = itemView.requireViewById(R.id.amexDetail)
    var learnMore: AppCompatTextView = itemView.requireViewById(R.id.amexLearnMore)
    var amexContainer: ViewGroup = itemView.requireViewById(R.id.home_amex_container)
}
