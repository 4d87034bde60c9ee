/*
 * A view model that turns the stories under one feed key into tiles for a row or grid, and loads
 * that feed from the backend. Two paths lead into handleStories. The first is a collector started
 * in init that follows the interactions use case's story flow. The second is each reloadData,
 * which reads one value of that flow after the load finishes. handleStories trims the list,
 * restarts auto-reload from the feed's config, and then either publishes the tiles or holds them
 * in pendingTiles while the user interacts. A tile tap is reported to the delegate and may then
 * open the story player.
 */
package com.torsano.ui.compose.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.torsano.R
import com.torsano.data.ClipDataHelper
import com.torsano.data.StoryScope
import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.data.settings.SettingsRepository
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.data.stories.StoriesApiService
import com.torsano.data.stories.StoriesRepository
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.StorytellerError
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.stories.Story
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.settings.theme.SettingsThemeGetUseCase
import com.torsano.domain.usecases.interactions.InteractionsUseCase
import com.torsano.domain.usecases.stories.LoadStoriesUseCase
import com.torsano.remote.common.result.OperationResult
import com.torsano.ui.compose.StorytellerTileType
import com.torsano.ui.compose.TileModel
import com.torsano.ui.compose.components.cards.ActionManager
import com.torsano.ui.compose.storyToTile
import com.torsano.ui.compose.withoutPlaceholders
import com.torsano.ui.di.GlobalComponentProvider
import com.torsano.ui.di.StorytellerDiComponent
import com.torsano.ui.list.StorytellerListViewDelegate
import com.torsano.ui.pager.StoryNavigator
import com.torsano.ui.search.SearchInput
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * View model of a stories row or grid: shows, as tiles, the stories feed that the stories
 * repository holds under the data model's key, read stories marked as read.
 */
internal class StorytellerStoriesEntryPointViewModel(
    delegate: StorytellerListViewDelegate,
    private val dataModel: StorytellerStoriesDataModel,
    private val actionManager: ActionManager,
    private val searchInput: SearchInput?,
) : StorytellerEntryPointViewModel<StorytellerStoriesDataModel>(searchInput) {

    /**
     * Read from the global provider on every access, so each getter below uses whichever global
     * component is current at that moment.
     */
    private val component: StorytellerDiComponent
        get() = GlobalComponentProvider.globalComponent as StorytellerDiComponent

    /**
     * Unlike the getters around it, this use case is fetched once at construction and kept.
     */
    private val interactionsUseCase: InteractionsUseCase = component.interactionsUseCaseFactory.get()

    private val storiesRepository: StoriesRepository
        get() = component.storiesRepositoryProvider.get() as StoriesRepository

    private val storiesApiService: StoriesApiService
        get() = component.storiesApiServiceProvider.get() as StoriesApiService

    /**
     * A new use case is built on every access.
     */
    private val settingsThemeGetUseCase: SettingsThemeGetUseCase
        get() = SettingsThemeGetUseCase(component.settingsRepositoryProvider.get() as SettingsRepository)

    /**
     * Replaced by bindComposable and search, so load callbacks and tap reports go to the delegate
     * bound most recently.
     */
    private var listViewDelegate: StorytellerListViewDelegate = delegate

    /**
     * Holds the trimmed list from the last handleStories call. Taps look up ids here, so a tap on
     * an id that is not in this list does nothing.
     */
    private var stories: List<ClipDataHelper> = emptyList()

    /**
     * Rebuilt on every access. The count comes from an integer resource, and placeholder tiles are
     * never sorted by read state.
     */
    override val placeholders: ImmutableList<TileModel>
        get() = Story.placeholders(component.context.resources.getInteger(R.integer.storyteller_list_placeholder_count))
            .map { ClipDataHelper(it, viewed = false).storyToTile(enableReadUnreadSorting = false, showTitle = true) }
            .toImmutableList()

    init {
        // Tiles follow the feed and the read status for the life of the view model.
        viewModelScope.launch {
            // collect keeps running until viewModelScope is cancelled when the view model is
            // cleared.
            interactionsUseCase.stories(dataModel.key).collect { handleStories(it) }
        }
        // The first load starts after the collector is launched and does not reset the list.
        reloadData(resetList = false)
    }

    private fun handleStories(list: List<ClipDataHelper>) {
        // take keeps at most displayLimit stories: 30 stories with a limit of 10 leave 10, and a
        // limit of 0 leaves none.
        stories = list.take(dataModel.displayLimit)
        // Auto-reload is restarted on every update, using the feed's current config.
        val reloading = storiesRepository.feed(dataModel.key).value.autoReloadConfig
        startAutoReloading(enabled = reloading.enabled, durationMs = reloading.durationMs)
        // Placeholders stand in for an empty list only outside search. An empty search result
        // produces an empty tile list.
        val tiles = if (stories.isEmpty() && searchInput == null) placeholders else stories.map {
            it.storyToTile(enableReadUnreadSorting = true, showTitle = true)
        }.toImmutableList()
        // New tiles wait while the user interacts with the list; updateUI publishes them.
        pendingTiles.clear()
        // pendingTiles is cleared first, so only the latest update waits. While the user
        // interacts, tileListData keeps its previous tiles.
        if (interacting) pendingTiles.addAll(tiles) else tileListData.value = tiles
        reloadingOnForeground = false
        // Ends a pull-to-refresh started in reloadData by hiding the refresh indicator and
        // clearing the flag.
        if (isPtrTriggered()) {
            refreshState.value = false
            setPtrTriggered(false)
        }
    }

    /**
     * Loads the stories of the data model's categories from the backend into the repository's
     * feed, which the list follows; on a failure the feed held before stays.
     */
    override fun reloadData(forceReload: Boolean, resetList: Boolean) {
        // The delegate hears about the start before the coroutine runs. onDataLoadComplete follows
        // once the load and one read of the flow are done.
        listViewDelegate.onDataLoadStarted()
        if (isPtrTriggered()) {
            refreshState.value = true
        }
        viewModelScope.launch {
            // The load writes into the repository. Its result is checked only for a failure.
            val result = LoadStoriesUseCase(storiesApiService, storiesRepository)(dataModel.key, dataModel.categories)
            val failure = (result as? OperationResult.Failure)?.error
            // first() reads one value of the same flow the init collector follows, so the tiles
            // are rebuilt from the repository after the load whether it succeeded or failed.
            handleStories(interactionsUseCase.stories(dataModel.key).first())
            // dataCount counts real tiles only. While the user interacts, tileListData still holds
            // the earlier tiles, so those are the ones counted. A failure becomes a NetworkError,
            // which carries the error only when it is an Exception.
            listViewDelegate.onDataLoadComplete(
                success = failure == null,
                error = failure?.let { StorytellerError.NetworkError(it as? Exception) },
                dataCount = tileListData.value.withoutPlaceholders().size,
            )
        }
    }

    /**
     * Only the delegate is swapped; no reload happens here.
     */
    override fun bindComposable(delegate: StorytellerListViewDelegate) {
        listViewDelegate = delegate
    }

    override fun onTileClicked(
        context: Context,
        id: String,
        theme: UiTheme,
        style: StorytellerListViewStyle,
        listMarker: String,
        isInSearch: Boolean,
    ) {
        // An id that is not in the current list returns before anything is reported or animated.
        val story = stories.firstOrNull { it.story.id == id } ?: return
        listViewDelegate.onTileTapped(StorytellerTileType.Story(storyId = id, categories = story.story.categories))
        // The open animation starts for this list marker before the player setting is checked.
        tileAnimationController.openTile(listMarker)
        // The tap is reported to the delegate even when opening the player is disabled.
        val activeTheme = theme.activeTheme(context, style)
        if (!activeTheme.lists.enablePlayerOpen) return
        // The opened reason separates search taps from list taps. The player is given the feed
        // key's scope and the theme resolved for this context and style.
        StoryNavigator.openStory(
            context = context,
            scope = StoryScope(dataModel.key),
            storyId = id,
            openedReason = if (isInSearch) OpenedReason.SEARCH_TAP else OpenedReason.STORY_LIST_TAPPED,
            analyticsContext = dataModel.context,
            theme = activeTheme,
        )
    }

    /** The theme served with the feed, else the one of the SDK's settings. */
    override fun getSettingsTheme(): SettingsTheme? =
        storiesRepository.feed(dataModel.key).value.autoReloadConfig.theme ?: settingsThemeGetUseCase.load()

    /**
     * The new delegate is bound first, so the reload's start and completion callbacks reach it.
     */
    override fun search(searchInput: SearchInput, delegate: StorytellerListViewDelegate) {
        bindComposable(delegate)
        reloadData()
    }

    override fun updateCurrentVisibleItems(items: Set<Int>) = Unit

    override fun shouldAnimate(listMarker: String): Boolean = tileAnimationController.shouldAnimate(listMarker)

    /**
     * The action manager is closed before the base class's onCleared runs.
     */
    override fun onCleared() {
        actionManager.close()
        super.onCleared()
    }
}
