/*
 * Builds the screen that shows one category's clips and stories, along with search result, error
 * and navigation states. onCreate takes the category repository from the app component.
 * onViewCreated then binds the layout's views, sets up the delegates, and configures both list
 * views with the scope's theme reshaped for 4 or 2 cells per row. Next it collects five view model
 * flows into collector objects that write to the binding, and finally styles the headers and
 * colors from the active theme. The binding has to exist before any collector or applyTheme runs,
 * which is why it is created first. The search input is written into the saved state bundle.
 */
package com.torsano.ui.pager.clips.categorydetails

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.torsano.R
import com.torsano.categorydetails.ActivityScopeLazyInitializer
import com.torsano.categorydetails.ArgsLazyInitializer
import com.torsano.categorydetails.CategoryDetailsViewModel
import com.torsano.categorydetails.CategoryRepository
import com.torsano.categorydetails.ErrorStateCollector
import com.torsano.categorydetails.HeaderCollector
import com.torsano.categorydetails.LazyDependencyInitializer
import com.torsano.categorydetails.LazyViewModelOwner
import com.torsano.categorydetails.ListsCollector
import com.torsano.categorydetails.ListsStateLabel
import com.torsano.categorydetails.ListsStateProvider
import com.torsano.categorydetails.NavigationCollector
import com.torsano.categorydetails.ScopeLazyInitializer
import com.torsano.categorydetails.SearchResultsCollector
import com.torsano.categorydetails.ThemeLazyInitializer
import com.torsano.categorydetails.ViewModelExtrasProducer
import com.torsano.categorydetails.ViewModelFactoryProducer
import com.torsano.categorydetails.ViewModelStoreOwnerFactory
import com.torsano.categorydetails.ViewModelStoreProducer
import com.torsano.core.ClipPagerState
import com.torsano.core.StorytellerLogger
import com.torsano.databinding.FragmentCategoryDetailsBinding
import com.torsano.di.AppComponentImpl
import com.torsano.di.ComponentHolder
import com.torsano.domain.entities.Category
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.extensions.applyFont
import com.torsano.extensions.applyProgressBarTheme
import com.torsano.extensions.applyTextCase
import com.torsano.extensions.isTablet
import com.torsano.extensions.withArgs
import com.torsano.ui.list.StorytellerClipsGridView
import com.torsano.ui.list.StorytellerClipsView
import com.torsano.ui.list.StorytellerDelegatesCallbacks
import com.torsano.ui.list.StorytellerStoriesRowView
import com.torsano.ui.list.StorytellerStoriesView
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The layout resource is inflated by the Fragment constructor, and bindCategoryDetails later wraps
 * the inflated root.
 */
class CategoryDetailsFragment : Fragment(R.layout.storyteller_fragment_category_details) {
    val logger =
        StorytellerLogger(CategoryDetailsFragment::class.java.simpleName)

    /**
     * Resolved on first access, with the default synchronized lazy mode.
     */
    val theme by lazy(LazyDependencyInitializer)

    /**
     * This state identifies which container in the app component supplies the themes used below.
     */
    val scope: ClipPagerState by lazy(ScopeLazyInitializer(this))

    val themeStyle by lazy(ThemeLazyInitializer(this))

    val args by lazy(ArgsLazyInitializer(this))

    val delegates by lazy(ActivityScopeLazyInitializer(this))

    /**
     * The owner lazy uses LazyThreadSafetyMode.NONE and is shared by the store and extras
     * producers, so both resolve the same owner only once. The view model itself is created on
     * first read of this property.
     */
    val viewModel: CategoryDetailsViewModel by run {
        val factoryProducer = ViewModelFactoryProducer(this)
        val ownerProducer = ViewModelStoreOwnerFactory(this)
        val owner = lazy(LazyThreadSafetyMode.NONE, LazyViewModelOwner(ownerProducer))
        createViewModelLazy(
            CategoryDetailsViewModel::class,
            ViewModelStoreProducer(owner),
            ViewModelExtrasProducer(owner),
            factoryProducer,
        )
    }

    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCategoryDetailsBinding
    /**
     * Assigned in onCreate, before any view exists.
     */
    lateinit var categoryRepository: CategoryRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if the holder returns any other component
        // implementation.
        val appComponent = ComponentHolder.getAppComponent() as AppComponentImpl
        // Resolved from the component; the instance itself is not kept
        appComponent.storytellerComponentBindingProvider.get()
        categoryRepository = appComponent.categoryRepositoryProvider.get()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reading viewModel here creates the view model if nothing has touched it yet.
        outState.putParcelable("SAVED_STATE_SEARCH_INPUT", viewModel.dataInput)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appWindow = requireActivity().window
        WindowCompat.getInsetsController(appWindow, view)
        binding = bindCategoryDetails(view)

        // Uses the fragment's own lifecycleScope, not the view's, so this work outlives a
        // destroyed and recreated view.
        delegates.init(
            lifecycleScope,
            ListsStateProvider,
            ListsStateLabel,
            StorytellerDelegatesCallbacks.onInteractionEventCallback(lifecycleScope),
        )

        // Tablets get 4 cells per row and phones get 2, and this value goes into the grid copy in
        // applyListLayoutTheme.
        val cellsPerRow = if (isTablet()) 4 else 2
        // Looks up the container registered for scope.
        binding.clipsView.configuration = (
            StorytellerClipsView.ListConfiguration(
                (ComponentHolder.getAppComponent() as AppComponentImpl).containers()
                    .existingContainerOf(scope)
                    .themeProvider().uiTheme().let { theme ->
                        theme.copy(
                            light = theme.light.applyListLayoutTheme(cellsPerRow),
                            dark = theme.dark.applyListLayoutTheme(cellsPerRow),
                        )
                    },
                themeStyle,
                20,
                StorytellerListViewCellType.SQUARE,
                null,
                "",
            )
        )
        // Takes the same reshaped theme, style, count and cell type as the clips view; only the
        // last argument differs, an empty list instead of an empty string.
        binding.storiesView.configuration = (
            StorytellerStoriesView.ListConfiguration(
                (ComponentHolder.getAppComponent() as AppComponentImpl).containers()
                    .existingContainerOf(scope)
                    .themeProvider().uiTheme().let { theme ->
                        theme.copy(
                            light = theme.light.applyListLayoutTheme(cellsPerRow),
                            dark = theme.dark.applyListLayoutTheme(cellsPerRow),
                        )
                    },
                themeStyle,
                20,
                StorytellerListViewCellType.SQUARE,
                null,
                emptyList(),
            )
        )

        // Every collector runs in the view lifecycle scope, so it is cancelled in onDestroyView
        // and never writes to a binding whose views are gone.
        viewModel.categories
            .onEach(ListsCollector(binding))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.searchResults
            .onEach(SearchResultsCollector(binding))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.header
            .onEach(HeaderCollector(binding))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Unlike the list collectors, the error and navigation collectors also get the fragment
        // itself.
        viewModel.error
            .onEach(ErrorStateCollector(binding, this))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.navigation
            .onEach(
                NavigationCollector(binding, this)
            )
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // activeTheme picks from the context, whereas the lists above got both the light and dark
        // variants and choose for themselves.
        binding.applyTheme(
            theme = (ComponentHolder.getAppComponent() as AppComponentImpl).containers()
                .existingContainerOf(scope)
                .themeProvider().activeTheme(requireContext())
        )

    }

    @Keep
    internal companion object {
        internal const val ARG_SCOPE_ID = "ARG_SCOPE_ID"
        internal const val ARG_CATEGORY_DETAILS = "ARG_CATEGORY_DETAILS"

        /**
         * Stores the scope and the category in the fragment's arguments under the two keys above,
         * so both survive fragment recreation.
         */
        internal fun create(scope: ClipPagerState, data: Category): CategoryDetailsFragment = CategoryDetailsFragment().withArgs(
            ARG_SCOPE_ID to scope,
            ARG_CATEGORY_DETAILS to data,
        )
    }

}

// Looks up every required child view in order and fails on the first one that is missing
private fun bindCategoryDetails(view: View): FragmentCategoryDetailsBinding {
    // findChildViewById returns null for an id that isn't among the view's children, which here
    // becomes an NPE naming the resource.
    fun <T : View> requireChild(id: Int): T =
        ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    val resultsSpinner = requireChild<ProgressBar>(R.id.storyteller_results_spinner)
    // Checked only for presence; this view is not passed to the binding.
    requireChild<FrameLayout>(R.id.storyteller_search_results_container)
    val resultsFound = requireChild<NestedScrollView>(R.id.storyteller_search_results_found)
    val foundClips = requireChild<StorytellerClipsGridView>(R.id.storyteller_search_results_found_clips)
    val foundClipsHeader = requireChild<TextView>(R.id.storyteller_search_results_found_clips_header)
    val foundStories = requireChild<StorytellerStoriesRowView>(R.id.storyteller_search_results_found_stories)
    val foundStoriesHeader = requireChild<TextView>(R.id.storyteller_search_results_found_stories_header)
    val noResults = requireChild<LinearLayoutCompat>(R.id.storyteller_search_results_no_results)
    // Checked only for presence, like the results container.
    requireChild<AppCompatImageView>(R.id.storyteller_search_results_no_results_image)
    val noResultsText = requireChild<TextView>(R.id.storyteller_search_results_no_results_text)

    // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
    return FragmentCategoryDetailsBinding(
        view as ConstraintLayout,
        resultsSpinner,
        resultsFound,
        foundClips,
        foundClipsHeader,
        foundStories,
        foundStoriesHeader,
        noResults,
        noResultsText,
    )
}

/**
 * Both list headers get identical title styling, and the colors depend only on whether the theme
 * is dark.
 */
private fun FragmentCategoryDetailsBinding.applyTheme(theme: UiTheme.Theme) {
    clipsHeader.apply {
        applyFont(theme.lists.title.font)
        // TextView.textSize is set in sp, so the theme value is used as sp without conversion.
        textSize = theme.lists.title.textSize.toFloat()
        // The line height is taken as sp and converted to pixels with the system display metrics,
        // then rounded. For example, 20 sp at a scaled density of 2.0 gives 40 px.
        TextViewCompat.setLineHeight(
            this,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                theme.lists.title.lineHeight.toFloat(),
                Resources.getSystem().displayMetrics,
            ).roundToInt(),
        )
        applyTextCase(theme.lists.title.textCase)
    }
    storiesHeader.apply {
        applyFont(theme.lists.title.font)
        textSize = theme.lists.title.textSize.toFloat()
        TextViewCompat.setLineHeight(
            this,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                theme.lists.title.lineHeight.toFloat(),
                Resources.getSystem().displayMetrics,
            ).roundToInt(),
        )
        applyTextCase(theme.lists.title.textCase)
    }

    // A dark theme gives a black background with white foreground, and a light theme the reverse.
    // Each takes the primary shade.
    val backgroundColor = (if (theme.isDark()) theme.colors.black else theme.colors.white).primary
    val foregroundColor = (if (theme.isDark()) theme.colors.white else theme.colors.black).primary

    rootView.setBackgroundColor(backgroundColor)
    // The spinner and both headers share the foreground color so they stay readable on the
    // background.
    storytellerResultsSpinner.applyProgressBarTheme(foregroundColor)
    clipsHeader.setTextColor(foregroundColor)
    storiesHeader.setTextColor(foregroundColor)
}

/**
 * Returns a copy of the theme in which only the list grid and row, the tile title and the
 * rectangular tile's fifth value change; the grid's second value becomes cellsPerRow.
 */
private fun UiTheme.Theme.applyListLayoutTheme(cellsPerRow: Int) = copy(
    lists = lists.copy(
        grid = lists.grid.copy(8, cellsPerRow, 0, 8),
        row = lists.row.copy(8, 0, 0),
    ),
    tiles = tiles.copy(
        title = tiles.title.copy(13, 13, Gravity.START),
        rectangularTile = tiles.rectangularTile.let {
            // The first four components stay as they were, and only the fifth is replaced with 8.
            it.copy(it.component1(), it.component2(), it.component3(), it.component4(), 8)
        },
    ),
)
