/*
 * Loads a clip feed, turns it into list tiles and notifies a list delegate of load results, taps
 * and player dismissal. reloadData chooses a search load or a keyed feed load, then hands the
 * resulting ClipFeedModel to handleClipFeed, which fills the category lookup, publishes or defers
 * the tiles and settles pull-to-refresh state. onTileClicked reads that category lookup and opens
 * a player. On non-TV devices the player reports the last shown clip back through
 * ScrollTileResultReceiver, which updates selectedTile. bindComposable and search swap the
 * delegate that every later callback goes to.
 */
package com.torsano.ui.compose.viewmodel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.ResultReceiver
import androidx.core.os.BundleCompat
import androidx.lifecycle.viewModelScope
import com.torsano.Storyteller
import com.torsano.cliprefactoring.domain.model.clip.ClipFeedModel
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.cliprefactoring.domain.model.clip.isEmpty
import com.torsano.cliprefactoring.domain.usecase.clip.ClipLoadUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFeedUpdateCacheByViewedUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFeedUpdateUseCase
import com.torsano.cliprefactoring.presentation.clip.ClipLauncher
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.StorytellerError
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.disableViewedOrdering
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.settings.theme.SettingsThemeGetUseCase
import com.torsano.remote.common.NetworkError
import com.torsano.remote.common.result.OperationResult
import com.torsano.ui.compose.ScrollTileModel
import com.torsano.ui.compose.StorytellerTileType
import com.torsano.ui.compose.TileModel
import com.torsano.ui.compose.clipsToTiles
import com.torsano.ui.compose.withoutPlaceholders
import com.torsano.ui.list.StorytellerListViewDelegate
import com.torsano.ui.search.SearchInput
import com.torsano.ui.tv.ClipTvActivity
import com.torsano.ui.util.isTv
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

internal class StorytellerClipsEntryPointViewModel @Inject constructor(
    delegate: StorytellerListViewDelegate,
    private var searchInput: SearchInput?,
    private val dataModel: StorytellerClipsDataModel,
    private val clipKeyOverride: ClipKey?,
    private val settingsThemeGetUseCase: SettingsThemeGetUseCase,
    private val clipFeedUpdateUseCase: ClipFeedUpdateUseCase,
    private val clipSearchFeedGetUseCase: ClipLoadUseCase,
    private val clipFeedUpdateCacheByViewedUseCase: ClipFeedUpdateCacheByViewedUseCase,
) : StorytellerEntryPointViewModel<StorytellerClipsDataModel>(searchInput) {

    /**
     * Theme from the last feed that produced real tiles; getSettingsTheme prefers it over a fresh
     * use-case load.
     */
    private var cachedSettingsTheme: SettingsTheme? = null

    /**
     * Recomputed on each access, so without an override a changed dataModel.collection yields a
     * new key with type Default.
     */
    private val clipKey: ClipKey
        get() = clipKeyOverride
            ?: ClipKey(
                collection = dataModel.collection,
                type = ClipKey.Type.Default
            )

    /**
     * Replaced by bindComposable, so callbacks from an in-flight load reach whichever delegate is
     * bound when they fire.
     */
    private var listViewDelegate: StorytellerListViewDelegate = delegate

    /**
     * Clip id to categories, rebuilt from scratch on every handled feed so that ids from an older
     * feed drop out.
     */
    private val clipCategories: MutableMap<String, List<StorytellerCategory>> = mutableMapOf()

    init {
        reloadData(resetList = false)
    }

    /**
     * Reads the global Storyteller player state rather than anything held by this view model.
     */
    override fun isStoryPlayerVisible(): Boolean = Storyteller.isPlayerVisible()

    override fun bindComposable(delegate: StorytellerListViewDelegate) {
        listViewDelegate = delegate
    }

    override val placeholders: ImmutableList<TileModel>
        get() = ClipModel.placeholders
            .clipsToTiles()
            .toImmutableList()

    /**
     * Categories are refreshed even when only placeholders end up shown.
     */
    private fun handleClipFeed(feedModel: ClipFeedModel) {
        clipCategories.clear()
        feedModel.clips.forEach { clipCategories[it.id] = it.categories }

        // Placeholders appear only outside search; an empty search result gives an empty list
        // instead, and in the placeholder case the theme is not cached and auto reload is not
        // restarted.
        val tileList: ImmutableList<TileModel> = if (searchInput == null && feedModel.isEmpty()) {
            placeholders
        } else {
            cachedSettingsTheme = feedModel.theme
            startAutoReloading(
                enabled = feedModel.autoReloadEnabled,
                durationMs = feedModel.autoReloadDurationMs
            )
            feedModel.clips.clipsToTiles(
                enableViewedOrdering = feedModel.enableViewedOrdering && !Storyteller.disableViewedOrdering,
                showTitle = feedModel.theme?.appearance?.tiles?.title?.enabled == true
            )
        }.toImmutableList()
        // While the user is interacting, tiles wait in pendingTiles instead of replacing the
        // visible list; any older pending batch is dropped first.
        pendingTiles.clear()
        if (interacting) {
            pendingTiles.addAll(tileList)
        } else {
            tileListData.value = tileList
        }
        // Placeholders are excluded, so an empty feed is reported as success with a count of 0.
        val totalCount = tileList.withoutPlaceholders().size
        listViewDelegate.onDataLoadComplete(
            success = true,
            error = null,
            dataCount = totalCount
        )
        // Ends the pull-to-refresh spinner only when this load was started by pull-to-refresh.
        if (isPtrTriggered()) {
            refreshState.value = false
            setPtrTriggered(false)
        }
    }

    private fun handleScrollTileResult(scrollModel: ScrollTileModel) {
        // indexOfFirst gives -1 when the returned clip is not in the current list.
        val index = tileListData.value.indexOfFirst { it.id == scrollModel.id }
        selectedTile.value = scrollModel.copy(index = index)
    }

    /**
     * Failure path for non-network errors; it clears refresh state the same way handleClipFeed
     * does.
     */
    private fun onLoadComplete(
        success: Boolean,
        failure: StorytellerError?,
        totalCount: Int
    ) {
        listViewDelegate.onDataLoadComplete(
            success = success,
            error = failure,
            dataCount = totalCount
        )
        if (isPtrTriggered()) {
            refreshState.value = false
            setPtrTriggered(false)
        }
    }

    override fun reloadData(
        scrollToStart: Boolean,
        resetList: Boolean
    ) {
        viewModelScope.launch {
            listViewDelegate.onDataLoadStarted()
            // The spinner is shown only for loads started by pull-to-refresh.
            if (isPtrTriggered()) {
                refreshState.value = true
            }
            // An override key takes precedence over search input, so an override always uses the
            // keyed feed load.
            val result = if (searchInput != null && clipKeyOverride == null) {
                clipSearchFeedGetUseCase.load(searchInput!!)
            } else {
                clipFeedUpdateUseCase.load(
                    key = clipKey,
                    loadCachedOnFailure = true
                )
            }
            when (result) {
                is OperationResult.Success -> {
                    // With scrollToStart the fresh result is shown directly and the list is told
                    // to jump to the start.
                    if (scrollToStart) {
                        handleClipFeed(result.value)
                        scrollToStartState.value = true
                    } else {
                        // Otherwise the feed is reread through the viewed-cache use case; when
                        // that yields null the coroutine returns without calling the delegate or
                        // clearing reloadingOnForeground.
                        clipFeedUpdateCacheByViewedUseCase.load(clipKey)?.let { feedModel ->
                            handleClipFeed(feedModel)
                        } ?: return@launch
                    }
                    reloadingOnForeground = false
                }

                is OperationResult.Failure -> {
                    // A network failure shows the cached feed if one exists; the also block runs
                    // only after handleClipFeed ran, and with no cache nothing is reported.
                    when (val error = result.error) {
                        is NetworkError -> {
                            // On network errors, fall back to the cached feed if there is one
                            clipFeedUpdateCacheByViewedUseCase.load(key = clipKey)
                                ?.let { handleClipFeed(it) }
                                ?.also { reloadingOnForeground = false }
                        }

                        else -> {
                            // Any other failure is reported as ContentNotFoundError with zero
                            // items.
                            onLoadComplete(
                                success = false,
                                failure = StorytellerError.ContentNotFoundError,
                                totalCount = 0
                            )
                            reloadingOnForeground = false
                        }
                    }
                }
            }
        }
    }

    override fun onTileClicked(
        context: Context,
        id: String,
        theme: UiTheme,
        style: StorytellerListViewStyle,
        listMarker: String,
        isInSearch: Boolean
    ) {
        // An id absent from the current feed falls back to an empty category list.
        val categories = clipCategories[id].orEmpty()
        // The tap is reported before the enablePlayerOpen check, so the delegate sees it even when
        // the player stays closed.
        listViewDelegate.onTileTapped(
            tileType = StorytellerTileType.Clip(
                clipId = id,
                collectionId = dataModel.collection,
                categories = categories
            )
        )
        val enablePlayerOpen = theme.activeTheme(context, style).lists.enablePlayerOpen
        if (!enablePlayerOpen) return
        // On TV the player is started with a null result receiver, so no scroll position comes
        // back from it.
        if (context.isTv) {
            val intent = Intent(context, ClipTvActivity::class.java)
                .putExtra("ARG_CLIP_COLLECTION_ID", dataModel.collection)
                .putExtra("ARG_CLIP_ID", id)
                .putExtra("ARG_RESULT_RECEIVER", null as Parcelable?)
            // HashMap gives the extra a Serializable copy of the analytics context.
            dataModel.context?.let { intent.putExtra("ARG_ANALYTICS_CONTEXT", HashMap(it)) }
            context.startActivity(intent)
        } else {
            ClipLauncher.start(
                context = context,
                collectionId = dataModel.collection,
                clipId = id,
                openedReason = if (searchInput != null || clipKeyOverride != null)
                    OpenedReason.SEARCH_TAP else OpenedReason.CLIP_LIST_TAPPED,
                searchInput = if (clipKeyOverride != null) null else searchInput,
                resultReceiver = ScrollTileResultReceiver(this, listViewDelegate),
                analyticsContext = dataModel.context,
                defaultTheme = theme.activeTheme(context, style),
                clipKeyTypeName = clipKeyOverride?.type?.analyticName,
                externalCategoryId = clipKeyOverride?.externalCategoryId
            )
        }
    }

    /**
     * Swaps in new search input and delegate, then reloads so the list shows the search results.
     */
    override fun search(searchInput: SearchInput, delegate: StorytellerListViewDelegate) {
        this.searchInput = searchInput
        bindComposable(delegate)
        reloadData()
    }

    override fun getSettingsTheme(): SettingsTheme? =
        cachedSettingsTheme ?: settingsThemeGetUseCase.load()

    /**
     * Posts results on the main looper and holds weak references, so a player keeping this
     * receiver does not keep the view model or delegate alive.
     */
    class ScrollTileResultReceiver(
        viewModel: StorytellerClipsEntryPointViewModel,
        delegate: StorytellerListViewDelegate
    ) : ResultReceiver(Handler(Looper.getMainLooper())) {
        private val viewModelRef = WeakReference(viewModel)
        private val delegateRef = WeakReference(delegate)
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            // Other result codes are ignored; for this code the delegate learns of dismissal even
            // when no bundle arrives.
            if (resultCode == ScrollTileModel.RESULT_CODE) {
                delegateRef.get()?.onPlayerDismissed()
                resultData?.let {
                    // A bundle lacking the scroll model throws rather than being skipped.
                    BundleCompat.getParcelable(
                        it,
                        "scroll_tile_model",
                        ScrollTileModel::class.java
                    ) ?: throw IllegalStateException(
                        "Missing parcelable type:ScrollTileModel for key: scroll_tile_model"
                    )
                }?.let { model ->
                    viewModelRef.get()?.handleScrollTileResult(model)
                }
            }
        }

    }

    /**
     * Tiles animate for every list marker.
     */
    override fun shouldAnimate(listMarker: String): Boolean = true
    /**
     * Visible-item updates have no effect here.
     */
    override fun updateCurrentVisibleItems(items: Set<Int>) = Unit
}
