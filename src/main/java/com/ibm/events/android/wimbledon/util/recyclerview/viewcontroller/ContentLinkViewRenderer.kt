/*
 * Creates and binds ContentLinkViewHolder rows for the CONTENT_LINK view type. createViewHolder
 * inflates the shared compose item layout. bindViewHolder gives every holder the same view model
 * and click callback that this renderer holds.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ibm.events.android.core.util.recyclerview.ModularViewRenderer
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem
import com.ibm.events.android.wimbledon.viewmodel.HomeViewModel

class ContentLinkViewRenderer(

        private val viewModel: HomeViewModel,

        private val onItemClick: (item: TimelineContentItem?, completion: () -> Unit) -> Unit

) : ModularViewRenderer<ContentLinkViewItem, ContentLinkViewHolder>(AppModularViewItem.Type.CONTENT_LINK.ordinal) {

    /**
     * The adapter position is not used, so what is drawn depends only on the model and the shared
     * view model.
     */
    override fun bindViewHolder(
            model: ContentLinkViewItem,
            holder: ContentLinkViewHolder,
            position: Int
    ) {
        holder.bind(viewModel, model, onItemClick)
    }

    override fun createViewHolder(parent: ViewGroup?): ContentLinkViewHolder {

        // attachToRoot is false because RecyclerView attaches item views itself; parent only
        // supplies the context and layout params.
        val itemView =
                LayoutInflater.from(parent?.context)
                        .inflate(R.layout.item_compose, parent, false)

        return ContentLinkViewHolder(itemView)
    }
}
