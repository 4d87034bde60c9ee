/*
 * Draws a timeline card for a TimelineItem under whatever view type the caller passes in. Binding
 * hands all filling to CardViewHolder.populateContent, then routes a click on the whole card to
 * the optional listener. onDestroy drops that listener, and after that card clicks do nothing.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ibm.events.android.core.util.recyclerview.ModularViewRenderer
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.util.CardViewHolder
import com.ibm.events.android.wimbledon.util.recyclerview.model.TimelineItem

class ContentViewRenderer(type: Int, private var listener: OnCardItemClickListener?) :
    ModularViewRenderer<TimelineItem, CardViewHolder>(type) {

    override fun onDestroy() {
        super.onDestroy()
        // The renderer then holds no reference to the listener's owner.
        listener = null
    }

    override fun bindViewHolder(model: TimelineItem, holder: CardViewHolder, position: Int) {
        CardViewHolder.populateContent(
            holder.itemView.context,
            holder,
            model.contentItem,
            false
        )
        // This is set on every bind so that a recycled holder reports the item it now shows, not
        // the one it first held.
        holder.itemView.setOnClickListener {
            listener?.onItemClick(model.contentItem, holder)
        }
    }

    override fun createViewHolder(parent: ViewGroup?): CardViewHolder {
        return CardViewHolder(
            LayoutInflater.from(parent?.context)
                .inflate(R.layout.card_content, parent, false)
        )
    }

    interface OnCardItemClickListener {
        fun onItemClick(item: TimelineContentItem?, holder: CardViewHolder?)
        fun onRemoveFavorite(item: TimelineContentItem?, holder: CardViewHolder?)
    }
}
