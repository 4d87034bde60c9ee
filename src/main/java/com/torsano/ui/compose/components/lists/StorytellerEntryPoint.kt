/*
 * Renders a row or grid of story or clip tiles, and connects that list to a view model chosen by
 * the kind of data model. The data model's type selects how the view model is built. With
 * ownViewModelStore, the view model lives in a private store keyed by uniqueId; otherwise the
 * ambient store owner holds it. Effects then feed the view model lifecycle state, search input,
 * interaction and theme changes. Its flows of tiles and scroll targets drive StorytellerRow or
 * StorytellerGrid. The two scroll helpers at the end act only while the lifecycle is RESUMED and
 * the target index is not negative.
 */
package com.torsano.ui.compose.components.lists

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torsano.Storyteller
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.data.StorytellerDataModel
import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.data.platform.LoggingService
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.ThemeType
import com.torsano.domain.entities.theme.builders.UiThemeBuilder
import com.torsano.ui.compose.ScrollTileModel
import com.torsano.ui.compose.components.lists.grid.StorytellerGrid
import com.torsano.ui.compose.components.lists.grid.StorytellerGridState
import com.torsano.ui.compose.components.lists.row.StorytellerDataState
import com.torsano.ui.compose.components.lists.row.StorytellerRow
import com.torsano.ui.compose.components.lists.row.StorytellerRowState
import com.torsano.ui.compose.components.lists.row.VisibleTiles
import com.torsano.ui.compose.viewmodel.StorytellerClipsEntryPointViewModel
import com.torsano.ui.compose.viewmodel.StorytellerEntryPointViewModel
import com.torsano.ui.compose.viewmodel.StorytellerStoriesEntryPointViewModel
import com.torsano.ui.di.ClipsComponentImpl
import com.torsano.ui.di.GlobalComponentProvider
import com.torsano.ui.di.StorytellerDiComponent
import com.torsano.ui.di.compose.StoreClearer
import com.torsano.ui.di.compose.ViewModelStoreWrapper
import com.torsano.ui.di.compose.clips.ClipsComponent2
import com.torsano.ui.di.compose.rememberComponent
import com.torsano.ui.list.StorytellerListViewDelegate
import com.torsano.ui.search.SearchInput
import com.torsano.ui.util.ContextChecks
import com.torsano.ui.util.TapGestureHandler
import dagger.internal.Preconditions

/**
 * Picks the row branch when isGrid is false and state is a StorytellerRowState, and the grid
 * branch when state is a StorytellerGridState; any other state draws nothing, though the view
 * model and effects are still set up.
 */
@Composable
internal fun StorytellerEntryPoint(
    state: StorytellerDataState,
    dataModel: StorytellerDataModel,
    isGrid: Boolean,
    clickEnabled: Boolean,
    delegate: StorytellerListViewDelegate,
    modifier: Modifier = Modifier,
    isVisible: Boolean = true,
    ownViewModelStore: Boolean = false,
    isScrollableGrid: Boolean = false,
    searchInput: SearchInput? = null,
    topPadding: Float = 0.0f,
    listState: LazyListState = rememberLazyListState(),
    clipKey: ClipKey? = null,
) {
    // Dark when the style is DARK, or AUTO while the system is in dark theme; every other style
    // renders light.
    val isDarkStyle = dataModel.uiStyle == StorytellerListViewStyle.DARK || (dataModel.uiStyle == StorytellerListViewStyle.AUTO && isSystemInDarkTheme())
    val context = LocalContext.current
    // Falls back from the data model's theme to the global Storyteller.theme, and then to a
    // freshly built light-and-dark theme named "default".
    val theme = dataModel.theme ?: Storyteller.theme ?: UiThemeBuilder().apply {
        name = "default"
    }.build(ThemeType.LIGHT_AND_DARK)
    val uiTheme = theme.activeTheme(context, dataModel.uiStyle)
    val isStory = dataModel is StorytellerStoriesDataModel
    // A string key rebuilt only when one of its inputs changes; it is passed to shouldAnimate,
    // onTileClicked and the grid so they can tell list configurations apart.
    val dataState =
        remember(dataModel, isGrid, isScrollableGrid, isStory, searchInput) { "[id=${dataModel.id}, isGrid=$isGrid, isScrollableGrid=$isScrollableGrid, isStory=$isStory, searchInput=$searchInput]" }

    val density = LocalDensity.current

    val viewModel: StorytellerEntryPointViewModel<*> = when (dataModel) {
        is StorytellerClipsDataModel -> {
            // A null searchInput or clipKey still changes the string (the first as "null", the
            // second as nothing). The component, the owned store and the view model are all keyed
            // by this value, so changing the key, search or clip key yields a new set.
            val uniqueId = "${dataModel.key}$searchInput${clipKey?.key() ?: ""}"
            // The lambda builds the clips DI component for this uniqueId, and every clips view
            // model below is created from it.
            val component: ClipsComponent2 = rememberComponent(uniqueId) {
                val diComponent = (GlobalComponentProvider.get() as StorytellerDiComponent).selfReference
                Preconditions.checkNotNull(dataModel)
                Preconditions.checkNotNull(delegate)
                ClipsComponentImpl(diComponent, searchInput, dataModel, delegate, clipKey)
            }
            // With an own store, the ViewModelStore and its owner wrapper are remembered per
            // uniqueId. StoreClearer is the disposable effect tied to that store, so its cleanup
            // runs on leaving composition or when uniqueId changes.
            if (ownViewModelStore) {
                val store = remember(uniqueId) { ViewModelStore() }
                val ownedVmsw = remember(uniqueId) { ViewModelStoreWrapper(store) }

                DisposableEffect(uniqueId, StoreClearer(store))
                // The factory runs only when the owner has no view model under this key yet. It
                // ignores modelClass and returns whatever the component creates.
                viewModel(
                    modelClass = StorytellerClipsEntryPointViewModel::class.java,
                    viewModelStoreOwner = ownedVmsw,
                    key = uniqueId,
                    factory = object : ViewModelProvider.Factory {
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            @Suppress("UNCHECKED_CAST")
                            return component.createViewModel() as T
                        }
                    },
                )
            }
            else {
                // Without an own store, the view model comes from the ambient ViewModelStoreOwner
                // and lives as long as that owner.
                viewModel(
                    modelClass = StorytellerClipsEntryPointViewModel::class.java,
                    key = uniqueId,
                    factory = object : ViewModelProvider.Factory {
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            @Suppress("UNCHECKED_CAST")
                            return component.createViewModel() as T
                        }
                    },
                )
            }.also { vm ->
                LaunchedEffect(dataModel.id) {
                    // The delegate is bound on first composition and on every dataModel.id change,
                    // and again on each resume below, so it is reattached after returning to the
                    // foreground.
                    vm.bindComposable(delegate)
                }
                LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                    vm.bindComposable(delegate)
                }
            }
        }

        is StorytellerStoriesDataModel -> {
            // Stories are keyed only by data model key and search input; there is no clip key
            // here.
            val uniqueId = "${dataModel.key}$searchInput"
            if (ownViewModelStore) {
                val store = remember(uniqueId) { ViewModelStore() }
                val ownedVmsw = remember(uniqueId) { ViewModelStoreWrapper(store) }

                DisposableEffect(uniqueId, StoreClearer(store))
                viewModel(
                    modelClass = StorytellerStoriesEntryPointViewModel::class.java,
                    viewModelStoreOwner = ownedVmsw,
                    key = uniqueId,
                    factory = object : ViewModelProvider.Factory {
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            // The global DI component is read inside the factory, so only when a
                            // new view model has to be created.
                            val diComponent = (GlobalComponentProvider.get() as StorytellerDiComponent).selfReference
                            Preconditions.checkNotNull(dataModel)
                            Preconditions.checkNotNull(delegate)
                            // Create the ViewModel via your DI component
                            @Suppress("UNCHECKED_CAST")
                            return StorytellerStoriesEntryPointViewModel(
                                delegate,
                                dataModel,
                                StorytellerDiComponent.create(diComponent),
                                searchInput,
                            ) as T
                        }
                    },
                )
            }
            else {
                // Initializer form of viewModel; the lambda runs only if no view model exists
                // under uniqueId.
                viewModel<StorytellerStoriesEntryPointViewModel>(key = uniqueId) {
                    val diComponent = (GlobalComponentProvider.get() as StorytellerDiComponent).selfReference
                    Preconditions.checkNotNull(dataModel)
                    Preconditions.checkNotNull(delegate)
                    // Create the ViewModel via your DI component
                    StorytellerStoriesEntryPointViewModel(
                        delegate,
                        dataModel,
                        StorytellerDiComponent.create(diComponent),
                        searchInput,
                    )
                }
            }.also { vm ->
                LaunchedEffect(dataModel.id) {
                    vm.bindComposable(delegate)
                }
                LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                    vm.bindComposable(delegate)
                }
            }
        }
    }

    // Keyed on the data id and resolved theme, so a theme change rebinds the state with the new
    // reorder-animation flag. The bound reload callback does nothing while the data model is
    // invalid.
    LaunchedEffect(dataModel.id, uiTheme) {
        when (state) {
            is StorytellerRowState -> state.bind(uiTheme.lists.animateTilesOnReorder) {
                if (dataModel.isValid) {
                    viewModel.reloadData()
                }
            }
            is StorytellerGridState -> state.bind(
                shouldAnimateOnReorder = uiTheme.lists.animateTilesOnReorder,
                isScrollableGrid = isScrollableGrid,
            ) {
                if (dataModel.isValid) {
                    viewModel.reloadData()
                }
            }
            else -> Unit
        }
    }

    // Collected as Compose state so that the effect below forwards each lifecycle transition to
    // the view model.
    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    LaunchedEffect(lifecycleState) {
        viewModel.setCurrentLifecycleState(lifecycleState)
    }

    // Stopping halts auto-reload and drops the selected tile; the resume handler below restarts
    // auto-reload.
    LifecycleEventEffect(Lifecycle.Event.ON_STOP) {
        viewModel.stopAutoReloading()
        viewModel.clearSelection()
    }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        viewModel.startAutoReloading()
    }

    // Skips the first resume; later resumes reload after the player is dismissed, unless the view
    // model reports it is already reloading on foreground.
    NonInitialResumeEffect(
        triggerEffect = { viewModel.isReloadingOnForeground() },
        onResume = {
            viewModel.reloadOnDismissPlayer()
        }
    )

    // Reissued whenever the search input or data model changes; a null search input issues
    // nothing.
    LaunchedEffect(searchInput, dataModel) {
        if (searchInput != null) {
            viewModel.search(searchInput, delegate)
        }
    }

    val scrollToTileState = viewModel.scrollToTileState
    val scrollTileModel by scrollToTileState.collectAsState()

    val tileListDataFlow = viewModel.tileListDataFlow
    val tileListData by tileListDataFlow.collectAsStateWithLifecycle()

    // Mirrors the row's interaction callback. Because it starts false, updateUI runs once at first
    // composition and again each time an interaction ends.
    var interacting by remember { mutableStateOf(false) }
    // Held false while a scroll-to-start is in progress and passed to the row or grid.
    var reloadingOnForeground by remember {
        mutableStateOf(true)
    }
    TrackVisibleItems(state, viewModel)

    LaunchedEffect(interacting) {
        if (!interacting) {
            viewModel.updateUI()
        }
    }

    // Collects for the composable's lifetime. The finally block restores the flag and clears the
    // request even when scrolling throws, and a thrown exception is logged instead of ending
    // collection.
    LaunchedEffect(Unit) {
        viewModel.scrollToStartAfterReload.collect { shouldScrollToStart ->
            if (shouldScrollToStart) {
                reloadingOnForeground = false
                try {
                    state.scrollToItem(0, 0)
                } catch (e: Exception) {
                    viewModel.logError(e)
                }
                finally {
                    reloadingOnForeground = true
                    viewModel.clearScrollToStart()
                }
            }
        }
    }

    if (!isGrid && state is StorytellerRowState) {
        // Ids of the tiles currently laid out in the row; out-of-range indexes count as an empty id
        val fullyVisibleIDs by remember(state) {
            derivedStateOf {
                state.rowLayoutInfo.visibleItemsInfo.mapNotNull { info ->
                    val index = info.index
                    if (index in 0..tileListData.lastIndex) {
                        tileListData.getOrNull(info.index)?.id
                    } else {
                        ""
                    }
                }
            }
        }
        LaunchedEffect(scrollTileModel) {
            // In the row, scroll requests are ignored entirely when auto-scroll is disabled for
            // this context.
            if (ContextChecks.isAutoScrollDisabled(context)) {
                return@LaunchedEffect
            }
            val scrollTile = scrollTileModel
            if (scrollTile != null) {
                scrollToTile(fullyVisibleIDs, lifecycleState, state, scrollTile)
            }
        }
        if (isVisible) {
            // Keyed on Unit, so the tap handler is installed once and not reset on recomposition.
            Box(modifier = modifier.pointerInput(Unit, TapGestureHandler(null))) {
                StorytellerRow(
                    Modifier.fillMaxSize(),
                    state,
                    tileListData,
                    isDarkStyle,
                    dataModel.isRound,
                    dataModel.displayLimit,
                    uiTheme,
                    scrollTileModel?.id,
                    { viewModel.shouldAnimate(dataState) },
                    isStory,
                    searchInput != null,
                    {
                        // Runs when a tile's animation is cleared; it drops the selection and logs
                        // the cleared value through the global logging service.
                        viewModel.clearSelection()
                        ((GlobalComponentProvider.get() as StorytellerDiComponent).loggingServiceProvider.get() as LoggingService)
                            .log("animating tile cleared : $it", "Storyteller")
                    },
                    { isInteracting ->
                        interacting = isInteracting
                        // Passes the stored value on, keeping the local flag and the view model in
                        // step.
                        viewModel.setInteracting(interacting)
                    },
                    reloadingOnForeground,
                    VisibleTiles(dataModel.visibleTiles),
                    { id ->
                        if (clickEnabled) {
                            // Clicks are dropped unless clickEnabled; the last argument tells the
                            // view model whether this list shows search results.
                            viewModel.onTileClicked(context, id, theme, dataModel.uiStyle, dataState, searchInput != null)
                        }
                    },
                    viewModel.getSettingsTheme(),
                    dataModel.heightType,
                )
            }
        }
    } else if (state is StorytellerGridState) {
        // Reported by the grid through a callback. Until the first report it is 0, so a search
        // scroll then uses tile spacing alone as the row height.
        var tileHeight by remember { mutableStateOf(0.dp) }
        val fullyVisibleIDs by remember(state) {
            derivedStateOf {
                state.gridLayoutInfo.visibleItemsInfo.mapNotNull { info ->
                    tileListData.getOrNull(info.index)?.id
                }
            }
        }
        LaunchedEffect(scrollTileModel) {
            val scrollTile = scrollTileModel
            if (scrollTile != null) {
                // Outside search, the grid state scrolls by index. In search, the outer listState
                // scrolls by a computed pixel distance instead.
                if (searchInput == null) {
                    scrollToTile(fullyVisibleIDs, lifecycleState, state, scrollTile)
                } else {
                    // Reads the light or dark variant directly from isDarkStyle, so columns and
                    // spacing match the style used for rendering.
                    val activeTheme = if (isDarkStyle) theme.dark else theme.light
                    val columns = activeTheme.lists.grid.columns
                    val tileSpacingPx = with(density) { activeTheme.lists.grid.tileSpacing.dp.toPx() }
                    val tileHeightPx = with(density) { tileHeight.toPx() }
                    scrollTileGridForSearch(scrollTile, lifecycleState, listState, tileHeightPx, tileSpacingPx, topPadding, columns)
                }
            }
        }
        if (isVisible) {
            StorytellerGrid(
                state,
                viewModel.isRefreshing,
                isDarkStyle,
                uiTheme,
                scrollTileModel?.id,
                { viewModel.shouldAnimate(dataState) },
                isStory,
                searchInput != null,
                { viewModel.clearSelection() },
                tileListData,
                { id ->
                    if (clickEnabled) {
                        viewModel.onTileClicked(context, id, theme, dataModel.uiStyle, dataState, searchInput != null)
                    }
                },
                modifier.pointerInput(Unit, TapGestureHandler(null)),
                isScrollableGrid,
                dataState,
                reloadingOnForeground,
                { height -> tileHeight = height },
                dataModel.displayLimit,
                { viewModel.setPtrTriggered(true) },
                viewModel.getSettingsTheme(),
            )
        }
    }
}

// Ignores the first resume; later resumes run onResume unless triggerEffect returns true.
@Composable
fun NonInitialResumeEffect(
    triggerEffect: () -> Boolean,
    onResume: () -> Unit,
) {
    // Saved across recreation, so a restored screen does not treat its first resume as the initial
    // one. A resume that is skipped because triggerEffect is true only sets the flag again.
    var reloadWasCalled by rememberSaveable { mutableStateOf(false) }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        if (reloadWasCalled && !triggerEffect()) {
            onResume()
        } else {
            reloadWasCalled = true
        }
    }
}

// Scrolls the grid so that the row holding the tile starts at the top padding.
private suspend fun scrollTileGridForSearch(
    scrollTile: ScrollTileModel,
    lifecycleState: Lifecycle.State,
    listState: LazyListState,
    tileHeightPx: Float,
    tileSpacingPx: Float,
    topPadding: Float,
    columns: Int,
) {
    // Skips scroll requests that arrive while the screen is not resumed.
    if (lifecycleState != Lifecycle.State.RESUMED) {
        return
    }
    // A negative index means there is no target tile.
    val index = scrollTile.index.takeIf { it > -1 } ?: return
    // Integer division maps the tile to its grid row, so columns must be above zero. Example:
    // index 7 with 3 columns gives row 2.
    val row = (index / columns).toFloat()
    // One row's pitch, for example a 300 px tile plus 20 px spacing gives 320 px.
    val rowHeight = tileHeightPx + tileSpacingPx
    // Target minus current position. The current position assumes each list item spans one
    // rowHeight. Example: row 2 with topPadding 16 targets 656; with first item 1 and offset 40
    // the current position is 360, so it scrolls by 296.
    listState.animateScrollBy(
        row * rowHeight + topPadding - (listState.firstVisibleItemIndex * rowHeight + listState.firstVisibleItemScrollOffset)
    )
}

/**
 * Brings a row or grid tile to the start of the list when it is not already on screen and the
 * screen is resumed.
 */
private suspend fun scrollToTile(
    fullyVisibleIDs: List<String>,
    lifecycleState: Lifecycle.State,
    state: StorytellerDataState,
    scrollTile: ScrollTileModel,
) {
    if (lifecycleState != Lifecycle.State.RESUMED) {
        return
    }
    // An empty id or a tile already among the visible ids needs no scroll.
    if (scrollTile.id.isEmpty() || fullyVisibleIDs.contains(scrollTile.id)) {
        return
    }
    val index = scrollTile.index.takeIf { it > -1 } ?: return
    // Places the target tile first with zero offset; a negative index has already returned above.
    state.scrollToItem(index, 0)
}
