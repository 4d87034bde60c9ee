/*
 * Binds EmptyViewItem data into an EmptyViewHolder inflated from a layout id the caller supplies,
 * so one renderer class can serve different empty-state layouts. Each bind writes the title, text
 * and button label, and sets the item's own click listener on the button.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ibm.events.android.core.util.recyclerview.ModularViewRenderer

class EmptyViewRenderer(type: Int, private val layout: Int, private var listener: SectionEmptyListener?) :
    ModularViewRenderer<EmptyViewItem, EmptyViewHolder>(type) {

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    override fun bindViewHolder(model: EmptyViewItem, holder: EmptyViewHolder, position: Int) {
        holder.mTextTitle?.text = model.title
        if (holder.separator != null) {
            // INVISIBLE hides the separator but keeps its space. A null or empty title hides it,
            // and any non-empty title shows it.
            holder.separator.visibility = if (TextUtils.isEmpty(model.title)) View.INVISIBLE else View.VISIBLE
        }
        holder.mTextText?.text = model.text
        holder.mTextButton?.text = model.actionTitle
        // A null actionListener clears any listener left from an earlier bind of a recycled
        // holder.
        holder.mTextButton?.setOnClickListener(model.actionListener)
    }

    override fun createViewHolder(parent: ViewGroup?): EmptyViewHolder {
        return EmptyViewHolder(
            LayoutInflater.from(parent?.context)
                .inflate(layout, parent, false)
        )
    }

    interface SectionEmptyListener {
        fun onActionItemClick(item: EmptyViewItem?)
    }
}
