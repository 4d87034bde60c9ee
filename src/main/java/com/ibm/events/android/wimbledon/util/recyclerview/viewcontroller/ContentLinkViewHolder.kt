/*
 * Shows a content link row in a RecyclerView by drawing Compose content into the item's
 * ComposeView. Each bind replaces that content with a themed ContentLinkView. The view is built
 * from the view item, a new-tag flag asked of the view model for the link's item, and the click
 * callback passed through unchanged.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.ui.composables.ContentLinkView
import com.ibm.events.android.wimbledon.viewmodel.HomeViewModel

class ContentLinkViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * This is null when the layout has no view with this id, and then bind draws nothing.
     */
    private val composeView = view.findViewById<ComposeView>(R.id.compose_view)

    fun bind(
            viewModel: HomeViewModel,
            viewItem: ContentLinkViewItem,
            onItemClick: (item: TimelineContentItem?, completion: () -> Unit) -> Unit
    ) {
        composeView?.setContent {
            WimbledonTheme {
                ContentLinkView(
                        viewItem = viewItem,
                        showNewTag = viewModel.shouldShowNewTag(viewItem.component.item),
                        onItemClick = onItemClick
                )
            }
        }
    }
}
