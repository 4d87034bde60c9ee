/*
 * Inflates the full-width status row and fills its title and text from a StatusMatchItem. A tap on
 * the whole row is forwarded to a StatusFullListener until onDestroy drops that listener.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ibm.events.android.core.util.recyclerview.ModularViewRenderer
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.util.recyclerview.model.StatusMatchItem

class StatusFullViewRenderer(type: Int, private var listener: StatusFullListener?): ModularViewRenderer<StatusMatchItem, StatusFullViewHolder>(type) {

    interface StatusFullListener {
        fun onStatusResultsClick()
    }

    /**
     * Rows that are already bound keep their click lambdas, but those lambdas read the field when
     * tapped, so after this they reach no listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    override fun bindViewHolder(model: StatusMatchItem, holder: StatusFullViewHolder, position: Int) {
        holder.textViewTitle?.text = model.title
        holder.textViewText?.text = model.text
        holder.itemView.setOnClickListener { listener?.onStatusResultsClick() }
    }

    /**
     * attachToRoot is false because RecyclerView attaches item views itself; the parent is only
     * used for layout params.
     */
    override fun createViewHolder(parent: ViewGroup?): StatusFullViewHolder =
            StatusFullViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_status_full, parent,false))
}
