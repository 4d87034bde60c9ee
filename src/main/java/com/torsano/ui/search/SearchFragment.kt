/*
 * Hosts the search screen in Compose, reading the search info, analytics context and scope key
 * that create() writes. One stories data model and one clips data model are built from the search
 * info and handed to SearchScreen with their own ResultsDelegate. The screen is drawn with the
 * theme of the scope's container. The delegates wait until both lists have finished loading before
 * passing the counts to SearchViewModel. The back button finishes the activity, and every other
 * action goes to the view model.
 */
package com.torsano.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torsano.data.ScopeManager
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.domain.entities.StorytellerError
import com.torsano.ui.StorytellerUiConfig
import com.torsano.ui.compose.StorytellerTileType
import com.torsano.ui.compose.search.SearchAction
import com.torsano.ui.compose.search.SearchScreen
import com.torsano.ui.di.DataSourceComponentImpl
import com.torsano.ui.di.GlobalComponentProvider
import com.torsano.ui.di.StorytellerDiComponent
import com.torsano.ui.list.StorytellerListViewDelegate

/**
 * The search screen: the search field with its suggestions, and the stories and clips found,
 * drawn with the look of the search scope's container.
 */
internal class SearchFragment : Fragment() {

    /**
     * Scoped to the fragment rather than its view, so typed text and recent searches survive view
     * recreation and configuration changes.
     */
    private val viewModel: SearchViewModel by viewModels()

    private val searchInfo: SearchInfo by lazy {
        // Read lazily on first use, so arguments must be set by then; a missing SearchInfo throws
        // here.
        BundleCompat.getParcelable(requireArguments(), ARG_SEARCH_INFO, SearchInfo::class.java)!!
    }

    @Suppress("UNCHECKED_CAST")
    private val analyticsContext: Map<String, String>? by lazy {
        // Unchecked cast that assumes string values; an absent entry gives a null context.
        BundleCompat.getSerializable(requireArguments(), ARG_ANALYTICS_CONTEXT, HashMap::class.java) as Map<String, String>?
    }

    /** Gathers what both result lists report, then tells the view model. */
    private inner class ResultsDelegate : StorytellerListViewDelegate {
        /**
         * Null while this list is loading or before its first load; a value means this list has
         * reported for the current search.
         */
        var count: Int? = null
        var failed = false

        override fun onDataLoadStarted() {
            // Resetting makes the next report wait for both lists again, so a count from an
            // earlier search is not combined with a new one.
            count = null
        }

        override fun onDataLoadComplete(success: Boolean, error: StorytellerError?, dataCount: Int) {
            count = dataCount
            failed = !success
            // Both counts must be in before the view model hears anything. Example: stories
            // completes with 3 while clips is still null, so this returns; clips then completes
            // with 0 and onResultsLoaded(3, 0, false) runs.
            val stories = storiesDelegate.count ?: return
            val clips = clipsDelegate.count ?: return
            // The search counts as failed only when both lists failed; a single failure is
            // reported as a success with that list's count.
            viewModel.onResultsLoaded(stories, clips, storiesDelegate.failed && clipsDelegate.failed)
        }

        override fun onTileTapped(tileType: StorytellerTileType) {
            // Any tile tap is passed on as a root click, which hides the keyboard.
            viewModel.onAction(SearchAction.RootClick)
        }

        override fun onPlayerDismissed() = Unit
    }

    /**
     * Both delegates exist from construction, before any view, so each one's onDataLoadComplete
     * can always read the other's count.
     */
    private val storiesDelegate = ResultsDelegate()
    private val clipsDelegate = ResultsDelegate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The theme is resolved once each time the view is created.
            val theme = uiConfig().resolveTheme(requireContext())
            val storiesDataModel = StorytellerStoriesDataModel(
                categories = searchInfo.initialCategoryIds.orEmpty(),
                context = analyticsContext,
            )
            // A null scope id becomes an empty collection.
            val clipsDataModel = StorytellerClipsDataModel(collection = searchInfo.scopeId.orEmpty(), context = analyticsContext)
            setContent {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                SearchScreen(
                    theme = theme,
                    searchEventCallback = ::onAction,
                    searchUiState = uiState,
                    searchViewModel = viewModel,
                    storiesDelegate = storiesDelegate,
                    storiesDataModel = storiesDataModel,
                    clipsDelegate = clipsDelegate,
                    clipsDataModel = clipsDataModel,
                )
            }
        }

    private fun onAction(action: SearchAction) {
        if (action == SearchAction.BackButton) activity?.finish() else viewModel.onAction(action)
    }

    /** The look of the search scope's container, else the SDK's default one. */
    private fun uiConfig(): StorytellerUiConfig {
        val scopeKey = BundleCompat.getParcelable(requireArguments(), ARG_SCOPE_KEY, ScopeKey::class.java)
        val component = GlobalComponentProvider.getGlobalComponent<StorytellerDiComponent>()
        // Only an existing container is looked up; with no scope key, no container, or one of
        // another type, the default config is used.
        val container = scopeKey?.let { (component.sessionProvider.get() as ScopeManager).existingContainerOf(it) }
        return (container as? DataSourceComponentImpl)?.uiConfig?.get() ?: StorytellerUiConfig()
    }

    companion object {
        private const val ARG_SCOPE_KEY = "ARG_SCOPE_KEY"
        private const val ARG_SEARCH_RESULT = "ARG_SEARCH_RESULT"
        private const val ARG_SEARCH_INFO = "ARG_SEARCH_INFO"
        private const val ARG_ANALYTICS_CONTEXT = "ARG_ANALYTICS_CONTEXT"

        fun create(
            scopeKey: ScopeKey,
            searchResult: SearchResult,
            searchInfo: SearchInfo,
            analyticsContext: HashMap<*, *>?,
        ): SearchFragment = SearchFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_SCOPE_KEY, scopeKey)
                putParcelable(ARG_SEARCH_RESULT, searchResult)
                putParcelable(ARG_SEARCH_INFO, searchInfo)
                // A null analytics context is stored as null and read back as null.
                putSerializable(ARG_ANALYTICS_CONTEXT, analyticsContext)
            }
        }
    }
}
