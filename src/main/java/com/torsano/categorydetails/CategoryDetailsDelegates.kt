package com.torsano.categorydetails

import androidx.core.view.isVisible
import com.torsano.common.InteractionEvent
import com.torsano.domain.entities.StorytellerError
import com.torsano.ui.compose.StorytellerTileType
import com.torsano.ui.list.StorytellerListView
import com.torsano.ui.list.StorytellerListViewDelegate
import com.torsano.ui.pager.clips.categorydetails.CategoryDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The delegates of the screen's two lists: their loads make the lists' state (logged, shown by the
 * spinner, kept by the view model), a tapped tile goes to the view model, and after the player
 * closes the list reloads.
 */
class CategoryDetailsDelegates(private val fragment: CategoryDetailsFragment) {
    private var clipsCount: Int? = null
    private var storiesCount: Int? = null

    /** Hears what the user does on the screen; set by [init]. */
    lateinit var onInteraction: (InteractionEvent) -> Unit
        private set

    fun init(
        scope: CoroutineScope,
        stateProvider: (Int?, Int?) -> ListsState,
        label: (ListsState) -> String,
        onInteraction: (InteractionEvent) -> Unit,
    ) {
        this.onInteraction = onInteraction
        val report = {
            val state = stateProvider(clipsCount, storiesCount)
            fragment.logger.log(label(state))
            fragment.binding.storytellerResultsSpinner.isVisible = state == ListsState.LOADING
            scope.launch { fragment.viewModel.onListsState(state) }
            Unit
        }
        fragment.binding.clipsView.delegate = listDelegate(fragment.binding.clipsView, report) { clipsCount = it }
        fragment.binding.storiesView.delegate = listDelegate(fragment.binding.storiesView, report) { storiesCount = it }
    }

    private fun listDelegate(
        listView: StorytellerListView,
        report: () -> Unit,
        setCount: (Int?) -> Unit,
    ) = object : StorytellerListViewDelegate {
        override fun onDataLoadStarted() {
            setCount(null)
            report()
        }

        override fun onDataLoadComplete(success: Boolean, error: StorytellerError?, dataCount: Int) {
            setCount(if (success) dataCount else 0)
            report()
        }

        override fun onTileTapped(tileType: StorytellerTileType) {
            fragment.viewModel.onTileTapped(tileType)
        }

        override fun onPlayerDismissed() {
            listView.reloadData()
        }
    }
}
