/*
 * Inflates the two-column status row and copies a StatusPlayItem's left and right titles and texts
 * into it. Unlike the other status renderers here, it sets no click handler and keeps no listener.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ibm.events.android.core.util.recyclerview.ModularViewRenderer
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.util.recyclerview.model.StatusPlayItem

class StatusSplitViewRenderer(type: Int): ModularViewRenderer<StatusPlayItem, StatusSplitViewHolder>(type) {

    /**
     * Every bind overwrites all four texts, so a recycled row keeps nothing from its previous
     * item.
     */
    override fun bindViewHolder(model: StatusPlayItem, holder: StatusSplitViewHolder, position: Int) {
        holder.textViewLeftTitle?.text = model.leftTitle
        holder.textViewLeftText?.text = model.leftText
        holder.textViewRightTitle?.text = model.rightTitle
        holder.textViewRightText?.text = model.rightText
    }

    override fun createViewHolder(parent: ViewGroup?): StatusSplitViewHolder =
            StatusSplitViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_status_split, parent,false))
}
