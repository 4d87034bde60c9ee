/*
 * Draws an expandable content list row in Compose and keeps the number of shown entries in the
 * view model, not in the holder. On each bind the composable observes the view model's count
 * states, picks this list's count and passes it to ContentListView. Tapping show more first
 * records the list's full item count under its order, then runs the caller's callback.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.View
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem
import com.ibm.events.android.tennis.shared.http.response.ContentListContentComponent
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.ui.composables.ContentListView
import com.ibm.events.android.wimbledon.viewmodel.HomeViewModel

class ContentListViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val composeView = view.findViewById<ComposeView>(R.id.compose_view)

    fun bind(
            component: ContentListContentComponent,
            viewModel: HomeViewModel,
            onItemClick: (item: TimelineContentItem, completion: () -> Unit) -> Unit,
            onShowMoreClick: () -> Unit
    ) {
        composeView?.setContent {
            WimbledonTheme {
                // This list's visible count is looked up by component.order (0 when null) in the
                // shared count states. An absent entry falls back to the default count.
                val currentItemsToDisplay =
                        viewModel.contentListCountStates
                                .map { it!![component.order ?: 0] }
                                .observeAsState(viewModel.defaultContentListCount)

                ContentListView(
                        component,
                        currentItemsToDisplay.value ?: viewModel.defaultContentListCount,
                        onItemClick
                ) {
                    // Stores the full size as the new count. For example, order 2 with 12 items
                    // calls updateListCountState(2, 12). A null items list stores 0, and a null
                    // order uses key 0 like the lookup above.
                    viewModel.updateListCountState(component.order ?: 0, component.items?.size ?: 0)
                    onShowMoreClick.invoke()
                }
            }
        }
    }
}
