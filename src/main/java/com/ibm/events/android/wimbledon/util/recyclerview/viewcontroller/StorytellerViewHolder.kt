/*
 * Hosts a Compose story row inside a RecyclerView item, setting the ComposeView's content again on
 * every bind. A key built from the component's content, categories, title and order picks a row
 * state cached in the view model's innerListStates map and scopes a delegate whose callbacks are
 * all empty. A change to the view model's reload trigger reloads that state after a one-second
 * wait, and "view all" taps go to the optional listener.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.View
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.http.response.StorytellerItem
import com.ibm.events.android.tennis.shared.http.response.StorytellerItemContentComponent
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.ui.composables.StorytellerView
import com.ibm.events.android.wimbledon.viewmodel.HomeViewModel
import com.torsano.ui.compose.components.lists.row.rememberStorytellerRowState
import com.torsano.ui.list.StorytellerListViewDelegate
import kotlinx.coroutines.delay

class StorytellerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val TAG: String = StorytellerViewHolder::class.java.simpleName

    /**
     * Nullable, so bind does nothing when the inflated layout has no R.id.compose_view.
     */
    private val composeView: ComposeView? = view.findViewById(R.id.compose_view)

    fun bind(viewModel: HomeViewModel, component: StorytellerItemContentComponent,
             displayLimit: Int, listener: StorytellerViewRenderer.StorytellerViewListener?) {
        composeView?.setContent {
            WimbledonTheme {
                // The fields are joined with no separator, so two components whose strings join to
                // the same text share one cached state and one delegate.
                val key = component.content + component.categories + component.title + component.order
                Utils.log(TAG, "rv refreshST [bind] compose key: " + key)

                // Each new trigger value recomposes this content and restarts the LaunchedEffect
                // below; the value is null until the trigger is first set.
                val reloadDataTrigger by viewModel.reloadHomeTrigger.observeAsState()

                // Row states are cached in the view model so they survive view recycling
                val state = viewModel.innerListStates.getOrPut(key) {
                    // The factory runs only the first time a key is seen, and later binds reuse
                    // the stored state, so rememberStorytellerRowState is not called on those
                    // compositions.
                    rememberStorytellerRowState(key = key)
                }

                // Rebuilt only when the key changes; every callback is empty, so load, tap and
                // dismiss events are ignored.
                val delegate = remember(key) {
                    object : StorytellerListViewDelegate {
                        override fun onDataLoadStarted() {
                        }
                        override fun onDataLoadComplete(success: Boolean, error: com.torsano.domain.entities.StorytellerError?, dataCount: Int) {
                        }
                        override fun onTileTapped(tileType: com.torsano.ui.compose.StorytellerTileType) {
                        }
                        override fun onPlayerDismissed() {
                        }
                    }
                }

                // Skipped while the trigger is null, so the first composition does not reload. If
                // the value changes again within the 1000 ms wait, the effect is cancelled and
                // restarted, and only the last change reloads the state.
                LaunchedEffect(reloadDataTrigger) {
                    if (reloadDataTrigger != null) {
                        delay(1000)
                        state.reloadData()
                    }
                }

                // Order is used only in the key; the item gets the component's title, content and
                // categories.
                StorytellerView(
                    item = StorytellerItem(
                        title = component.title,
                        content = component.content,
                        categories = component.categories
                    ),
                    delegate = delegate,
                    state = state,
                    displayLimit = displayLimit,
                    onStoriesViewAllClick = { title, collectionId ->
                        listener?.onStoriesViewAllClick(title, collectionId)
                    }
                )
            }
        }
    }
}
