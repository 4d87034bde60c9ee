/*
 * Renders the content-list row of a modular RecyclerView under the CONTENT_LIST view type ordinal.
 * Each new holder is inflated from the item_compose layout. On bind, the item's component goes to
 * the holder along with the home view model and both click callbacks, and the holder does the
 * drawing.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ibm.events.android.core.util.recyclerview.ModularViewRenderer
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem
import com.ibm.events.android.wimbledon.viewmodel.HomeViewModel

class ContentListViewRenderer(
    private val viewModel: HomeViewModel,
    private val onItemClick: (itemData: TimelineContentItem, toggleFavoriteMethod: () -> Unit) -> Unit,
    private val onShowMoreClick: () -> Unit
) :
    ModularViewRenderer<ContentListViewItem, ContentListViewHolder>(AppModularViewItem.Type.CONTENT_LIST.ordinal) {

    override fun bindViewHolder(
        model: ContentListViewItem,
        holder: ContentListViewHolder,
        position: Int
    ) {
        holder.bind(model.component, viewModel, onItemClick, onShowMoreClick)
    }

    /**
     * attachToRoot is false because the RecyclerView adds the returned view itself.
     */
    override fun createViewHolder(parent: ViewGroup?): ContentListViewHolder {
        return ContentListViewHolder(
            LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_compose, parent, false)
        )
    }


}
