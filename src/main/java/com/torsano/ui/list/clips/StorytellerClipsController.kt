/*
 * Builds the list state for a clips or search screen by turning the first-page feed into loading
 * and success states, marking seen clips as read, sorting them and, while the screen is active,
 * writing the sorted feed back into the clips cache. Two layers of read marking are used: the
 * cached state re-reads the status repository whenever a reload signal fires, and the public state
 * overlays a separate viewed set that is updated right away when clips are marked viewed. On
 * construction the scope sets either the cache's collection or its search query. Reloads, clip
 * opening and preload cancellation are launched on the injected coroutine scope, and reload and
 * visible-preload jobs each allow one at a time.
 */
package com.torsano.ui.list.clips

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.Lifecycle
import com.torsano.Storyteller
import com.torsano.cache.clips.ClipsCache
import com.torsano.cache.clips.ClipsCacheException
import com.torsano.data.clips.ClipsDataSource
import com.torsano.data.preloading.PreloadManager
import com.torsano.data.stories.StatusRepository
import com.torsano.data.stories.StatusRepositoryImpl
import com.torsano.data.ClipsScope
import com.torsano.data.Scope
import com.torsano.data.SearchScope
import com.torsano.domain.clips.SetCollectionUseCase
import com.torsano.domain.clips.SetSearchQueryUseCase
import com.torsano.domain.clips.SetSortedClipFeedUseCase
import com.torsano.domain.clips.OpenClipByIdUseCase
import com.torsano.domain.clips.ClipsIsReloadingUseCase
import com.torsano.domain.clips.entities.Clip
import com.torsano.domain.clips.entities.ClipFeed
import com.torsano.domain.clips.entities.ClipListFactory
import com.torsano.domain.clips.ObserveFirstPageUseCase
import com.torsano.domain.clips.RefreshClipFeedUseCase
import com.torsano.domain.clips.GetClipByIdUseCase
import com.torsano.domain.clips.SelectDifferentClipByIdUseCase
import com.torsano.domain.entities.isDisabled
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.usecases.data.OrderClipsUseCase
import com.torsano.domain.usecases.interactions.SyncLocalClipSavedStatusUseCase
import com.torsano.domain.usecases.interactions.MarkClipAsViewedUseCase
import com.torsano.ui.ThemeHolder
import com.torsano.ui.common.LoadingManager
import com.torsano.ui.common.isActiveState
import com.torsano.ui.list.delegate.ClipDelegateController
import com.torsano.ui.search.SearchInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A bridge class that manages clip-related operations between data sources and UI.
 *
 * This controller abstracts away the complexities of:
 * - Data refresh, caching, ordering, and update emissions via use cases
 * - Notifying the preloading system with the current preload window
 * - Emitting UIState updates on which the UI observes
 */
@Suppress("CheckResult")
internal class StorytellerClipsController internal constructor(
    private val loadingManager: LoadingManager,
    private val clipDelegateController: ClipDelegateController,
    private val refreshClipFeedUseCase: RefreshClipFeedUseCase,
    internal val openClipByIdUseCase: OpenClipByIdUseCase,
    private val setSortedClipFeedUseCase: SetSortedClipFeedUseCase,
    private val selectDifferentClipByIdUseCase: SelectDifferentClipByIdUseCase,
    private val getClipByIdUseCase: GetClipByIdUseCase,
    private val markClipAsViewedUseCase: MarkClipAsViewedUseCase,
    private val syncLocalClipSavedStatusUseCase: SyncLocalClipSavedStatusUseCase,
    private val orderClipsUseCase: OrderClipsUseCase,
    private val statusRepo: StatusRepository,
    private val coroutineScope: CoroutineScope,
    internal val scope: Scope,
    private val themeHolder: ThemeHolder,
    setCollectionUseCase: SetCollectionUseCase,
    private val setSearchQueryUseCase: SetSearchQueryUseCase,
    clipsObserveFirstPageUseCase: ObserveFirstPageUseCase,
    private val clipsIsReloadingUseCase: ClipsIsReloadingUseCase,
) {

    /**
     * Flow of lists of clips repository of the current clips/search screen.
     */
    private val _clipFeedFlow: Flow<Async<ClipFeed>> = clipsObserveFirstPageUseCase.invoke()
        .map<ClipFeed, Async<ClipFeed>> { Async.Success(it) }
        .onStart { emit(Async.Loading) }

    /**
     * Stays null until setLifecycleState is called; while null, produceListUiState never writes
     * the sorted feed back to the cache.
     */
    private var lifecycleState: Lifecycle.State? = null

    /**
     * Current set of preloaded StoryIndexWithPreFetcher objects.
     */
    private val currentPreloadedIndices = mutableSetOf<StoryIndexWithPreFetcher>()

    /**
     * Cancels the preload at [index], or all ongoing preloads and clears active state when [index] is -1.
     */
    fun cancelPreload(index: Int = -1) {
        // The default -1 cancels every tracked prefetch; any other value removes and cancels only
        // the first entry whose index matches, and does nothing if none matches.
        when (index) {
            -1 -> {
                // cancelSinglePrefetch does not touch the set, so iterating it here and clearing
                // it afterwards is consistent.
                currentPreloadedIndices.forEach(::cancelSinglePrefetch)
                currentPreloadedIndices.clear()
            }
            else -> currentPreloadedIndices
                .firstOrNull { it.index == index }
                ?.let {
                    currentPreloadedIndices.remove(it)
                    cancelSinglePrefetch(it)
                }
        }
    }

    private fun cancelSinglePrefetch(storyIndexWithPreFetcher: StoryIndexWithPreFetcher) {
        // The same entry is cancelled on the image loader and the prefetch manager, and on the
        // preload queue only when the preload manager is a PreloadManager.
        loadingManager.imageLoader.cancel(storyIndexWithPreFetcher)
        loadingManager.prefetchManager2.cancel(storyIndexWithPreFetcher)
        (loadingManager.preloadManager as? PreloadManager)?.prefetchQueue?.cancel(storyIndexWithPreFetcher)
    }

    /**
     * Find a clip from the repository with the specified [clipId].
     *
     * @param clipId The id of the clip to return.
     * @param withAds Whether to search the clip list that includes ads.
     * @return The [Clip] result, or [Clip.EMPTY] if it doesn't exist.
     */
    fun getClip(clipId: String, withAds: Boolean): Clip {
        // Reads straight from the cache behind the use case's data source; if the source or its
        // cacheStore has another type, the cast throws ClassCastException.
        val cache = (getClipByIdUseCase.source as ClipsDataSource).cacheStore as ClipsCache
        // With ads the ads-inclusive list is searched, otherwise the current feed's clips; the
        // first id match wins.
        return (if (withAds) cache.adsClips.value else cache.feed().value.clips)
            .firstOrNull { it.id == clipId }
            ?: Clip.EMPTY
    }

    /**
     * Loads a clip by ID — returning updated clip feed order once ready.
     * @param clipId Clip ID to load.
     * @param isFollowingTab Whether the clip is opened from the following tab.
     * @return The id of the opened clip, or null if it couldn't be opened.
     */
    suspend fun openClipFlow(clipId: String?, isFollowingTab: Boolean): String? =
        if (clipId?.isEmpty() == true) null else try {
            // An empty id returns null without calling the use case, while a null id turns on
            // fallback to the first clip; any exception from opening also yields null.
            openClipByIdUseCase.invoke(instantClipId = clipId, clipsIsExternal = false, clipsEnableFallbackToFirst = clipId == null, isFollowingTab = isFollowingTab)
        } catch (e: Exception) {
            null
        }

    /**
     * Held by the cached list state until the first feed is processed.
     */
    private val initialValue = StorytellerClipListUiState.IDLE(clips = ClipListFactory.create())

    fun getClipsCategories(): StateFlow<List<String>> = clipsCategories

    fun getListUiState(): Flow<StorytellerClipListUiState> = listUiState

    fun getTitleDrawable(): StateFlow<Drawable?> = titleDrawable

    private val listUiState: Flow<StorytellerClipListUiState>

    /**
     * Subscribes to the first page on its own and starts eagerly, so categories hold an empty list
     * until the first page arrives.
     */
    private val clipsCategories: StateFlow<List<String>> = clipsObserveFirstPageUseCase.invoke()
        .map { it.categories }
        .stateIn(coroutineScope, SharingStarted.Eagerly, emptyList())

    private val _titleDrawable: MutableStateFlow<Drawable?> = MutableStateFlow(null)

    private fun updateTitleDrawable(drawable: Drawable?) {
        _titleDrawable.value = drawable
    }

    private val titleDrawable: StateFlow<Drawable?> = _titleDrawable

    private val listUiStateNoReadStatus: StateFlow<StorytellerClipListUiState>

    /**
     * Starts from a snapshot of the repository's seen ids, copied while holding the repository's
     * lock.
     */
    private val viewedClips: MutableStateFlow<Set<String>> = MutableStateFlow(
        synchronized(statusRepo) {
            (statusRepo as StatusRepositoryImpl).seen.toSet()
        }
    )

    /**
     * The replayed initial Unit lets the combine in init emit as soon as the first feed arrives;
     * with DROP_OLDEST, emit never suspends and repeated signals collapse into one.
     */
    private val updateReadStatusFlow: MutableSharedFlow<Unit> = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    ).apply { tryEmit(Unit) }

    /**
     * When disabled, neither the local viewed set nor the use case is touched.
     */
    fun markClipAsViewed(clipsIds: Set<String>) {
        if (!isDisabled) {
            // Merges the repository's current seen ids with the new ones so the public list shows
            // them as read at once; tryEmit on a MutableStateFlow always succeeds.
            viewedClips.tryEmit(synchronized(statusRepo) { (statusRepo as StatusRepositoryImpl).seen.toSet() }.plus(clipsIds))
            markClipAsViewedUseCase.invoke(clipsIds)
        }
    }

    fun setLifecycleState(lifecycle: Lifecycle.State) {
        lifecycleState = lifecycle
    }

    /**
     * Marks seen clips as read, orders the feed and, while the screen is active,
     * stores the ordered feed back into the cache.
     */
    private fun produceListUiState(asyncClipFeed: Async<ClipFeed>): StorytellerClipListUiState {
        // A Loading input returns the Loading state at once, with no sorting or cache write.
        val data = when (asyncClipFeed) {
            Async.Loading -> return StorytellerClipListUiState.Loading
            is Async.Success -> asyncClipFeed.data
        }
        // An empty feed gets its clips from ClipListFactory.create() and then goes through the
        // same steps as a filled one.
        val clipFeed = if (data.clips.isEmpty()) data.copy(clips = ClipListFactory.create()) else data
        val clips = clipFeed.clips.map { clip ->
            val seen = synchronized(statusRepo) { (statusRepo as StatusRepositoryImpl).seen.toSet() }
            if (clip.id in seen) clip.copy(isRead = true) else clip
        }
        // usePrimaryOrder picks the primary comparator; otherwise the secondary one is used.
        val sortedFeed = clipFeed.copy(
            clips = clips.sortedWith(
                if (data.usePrimaryOrder) OrderClipsUseCase.PRIMARY_ORDER else OrderClipsUseCase.SECONDARY_ORDER
            )
        )
        val state = lifecycleState
        // The write-back needs a known, active lifecycle state and persistSorted; otherwise the
        // sorted feed is only returned.
        if (state != null && isActiveState(state) && sortedFeed.persistSorted) {
            val cache = (setSortedClipFeedUseCase.source as ClipsDataSource).cacheStore as ClipsCache
            // Any clip with blocksFeedUpdate set stops the write-back for the whole feed.
            if (sortedFeed.persistSorted && sortedFeed.clips.none { it.blocksFeedUpdate }) {
                cache.clipFeedState.update { currentClipFeed ->
                    if (sortedFeed.replaceCount == 0) {
                        sortedFeed
                    } else {
                        // Only the leading clips of the current feed are replaced by the sorted ones
                        val mergedClips = currentClipFeed.clips.toMutableList()
                        // For example, with 5 cached clips, 3 sorted clips and replaceCount 2,
                        // indices 0 and 1 are replaced and 5 clips remain; with 1 cached clip and
                        // replaceCount 3, index 0 is replaced and 2 clips are appended.
                        for (i in 0 until minOf(sortedFeed.replaceCount, sortedFeed.clips.size)) {
                            if (i < mergedClips.size) mergedClips[i] = sortedFeed.clips[i] else mergedClips.add(sortedFeed.clips[i])
                        }
                        currentClipFeed.copy(clips = mergedClips)
                    }
                }
            }
        }
        // Returned whether or not the cache was written.
        return StorytellerClipListUiState.Success(sortedFeed)
    }

    init {
        // Each reload signal re-runs produceListUiState on the latest feed, picking up new seen
        // ids; an exception there is printed and the emission dropped, so the previous state
        // stays.
        listUiStateNoReadStatus = combine(_clipFeedFlow, updateReadStatusFlow) { clipFeed, _ -> clipFeed }
            .mapNotNull { try { produceListUiState(it) } catch (e: Exception) { e.printStackTrace(); null } }
            .catch { it.printStackTrace() }
            .stateIn(coroutineScope, SharingStarted.Eagerly, initialValue)

        // Not shared with stateIn, so each collector runs its own combine, and a change to
        // viewedClips marks clips read without re-sorting.
        listUiState = combine(listUiStateNoReadStatus, viewedClips) { uiState, viewed ->
            if (uiState is StorytellerClipListUiState.Success) {
                StorytellerClipListUiState.Success(
                    uiState.clipFeed.copy(
                        clips = uiState.clipFeed.clips.map { if (it.id in viewed) it.copy(isRead = true) else it }
                    )
                )
            } else {
                // Idle and Loading states pass through unchanged.
                uiState
            }
        }
    }

    /**
     * Runs after the first init block, since Kotlin runs initializers and init blocks in the order
     * they appear.
     */
    init {
        when (scope) {
            is ClipsScope -> {
                val collection = scope.collectionId
                val cache = (setCollectionUseCase.source as ClipsDataSource).cacheStore as ClipsCache
                // An empty collection id leaves the cache untouched.
                if (collection.isNotEmpty()) {
                    // The collection can't be changed once it is locked
                    if (cache.collectionLocked.compareAndSet(true, true)) {
                        throw ClipsCacheException(collection, cache.collection.value)
                    }
                    // Emptiness is checked before trimming, so a whitespace-only id is stored as
                    // an empty string.
                    cache.collection.update { collection.trim() }
                }
            }
            is SearchScope -> setSearchQuery(scope.searchInput)
        }
    }

    /**
     * Retries the compare-and-set until it succeeds, so the search state ends up as searchInput,
     * null included.
     */
    private fun setSearchQuery(searchInput: SearchInput?) = with(((setSearchQueryUseCase.source as ClipsDataSource).cacheStore as ClipsCache).search) {
        while (!compareAndSet(value, searchInput));
    }

    fun updateSearchQuery(searchInput: SearchInput) {
        setSearchQuery(searchInput)
    }

    /**
     * While a reload job is active the call is ignored and its onReloadDone is never invoked.
     */
    fun reloadData(forceReload: Boolean, isFollowing: Boolean = false, resetList: Boolean = true, onReloadDone: suspend (Boolean) -> Unit = {}) =
        when (reloadDataJob?.isActive) {
            true -> {}
            else -> {
                reloadDataJob = coroutineScope.launch {
                    // Refreshes the viewed set from the repository and then re-triggers read
                    // marking before the feed refresh.
                    viewedClips.tryEmit(synchronized(statusRepo) { (statusRepo as StatusRepositoryImpl).seen.toSet() })
                    updateReadStatusFlow.emit(Unit)
                    if (!isDisabled) {
                        // The saved-status sync is skipped when disabled, but the refresh still
                        // runs.
                        syncLocalClipSavedStatusUseCase.invoke()
                    }
                    // The refresh result is passed to onReloadDone from inside the launched job.
                    refreshClipFeedUseCase.invoke(forceReload, resetList, null, isFollowing) { onReloadDone(it) }
                }
            }
        }

    private var reloadDataJob: Job? = null
        set(value) {
            // Any previous job is cancelled before the new one is stored; reloadData only assigns
            // once the old job is no longer active.
            field?.cancel()
            field = value
        }
    /**
     * Writes the reloading flag straight into the cache behind the use case's source.
     */
    fun setReloadingState(isReloading: Boolean) {
        ((clipsIsReloadingUseCase.source as ClipsDataSource).cacheStore as ClipsCache).reloading = isReloading
    }
    private var preloadVisibleJob: Job? = null
    /**
     * The items are the indices to keep; each new call cancels the previous watcher first.
     */
    fun preloadCurrentVisibleClipItems(items: Set<Int>) {
        preloadVisibleJob?.cancel()
        preloadVisibleJob = coroutineScope.launch {
            // Runs for every Success emission until the next call or until coroutineScope ends.
            getListUiState().collect { uiState ->
                if (uiState is StorytellerClipListUiState.Success) {
                    // filter builds a copy, so cancelPreload can remove entries from the set while
                    // this loop runs.
                    currentPreloadedIndices
                        .filter { it.index !in items }
                        .forEach { cancelPreload(it.index) }
                }
            }
        }
    }

    /**
     * Failures are printed and swallowed; the returned Job lets the caller wait for or cancel the
     * selection.
     */
    fun selectDifferentClipById(clipId: String?): Job = coroutineScope.launch {
        try {
            selectDifferentClipByIdUseCase.invoke(clipId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** clips player session opening flow, setting the title drawable beforehand */
    fun openClipFlow(
        clipId: String?,
        isExternal: Boolean,
        allowFallbackToFirst: Boolean,
        titleDrawable: Drawable?,
        initialCategory: String? = null
    ): Flow<OpenPreparations.OpenClipPreparations> {
        // Set when the method is called, before the returned flow is collected.
        updateTitleDrawable(titleDrawable)
        return flow {
            // The flow is cold, so the clip is opened again on every collection.
            val openedClipId = openClipByIdUseCase.invoke(
                instantClipId = clipId,
                clipsIsExternal = isExternal,
                clipsEnableFallbackToFirst = allowFallbackToFirst,
                isFollowingTab = false,
            )
            // When no clip id comes back, the flow completes without emitting.
            emit(OpenPreparations.OpenClipPreparations.Prepared(
                clipId = openedClipId ?: return@flow,
                scope = scope,
                initialCategory = initialCategory,
            ))
        }
    }

    /** Video player tile session opening flow */
    fun openTileFlow(
        clipId: String,
        itemView: View?,
        uiTheme: UiTheme
    ): Flow<OpenPreparations.OpenTilePreparations> {
        // The theme is applied at call time; the returned flow emits one Prepared value per
        // collection.
        themeHolder.uiTheme = uiTheme
        return flow {
            emit(OpenPreparations.OpenTilePreparations.Prepared(
                clipId = clipId,
                itemView = itemView,
                scope = scope,
            ))
        }
    }

    /**
     * Reads the global flag on each access, so a change takes effect on the next call.
     */
    private val isDisabled get() = Storyteller.isDisabled
}
