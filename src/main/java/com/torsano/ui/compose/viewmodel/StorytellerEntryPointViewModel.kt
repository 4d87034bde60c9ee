/*
 * Holds the shared state and reload timing for a tile list's view model, while subclasses supply
 * the data loading, search, click handling and placeholders. Tile lists, scroll-to-start and
 * selected-tile signals are exposed as read-only StateFlows backed by protected mutable flows.
 * Reloads come from three paths: a periodic auto-reload loop, a collector on lifecycleState
 * started when the app is foregrounded, and a delayed reload after the player is dismissed. App
 * foreground and background callbacks start and stop the loop, and onCleared removes the tracker
 * registration and stops it.
 */
package com.torsano.ui.compose.viewmodel

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsano.Storyteller
import com.torsano.data.Logger2
import com.torsano.data.StorytellerDataModel
import com.torsano.data.platform.LoggingService
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.common.isForeground
import com.torsano.ui.common.lifecycle.AppLifecycleObserver
import com.torsano.ui.common.lifecycle.ForegroundTracker
import com.torsano.ui.common.lifecycle.ListenerCleanupPredicate
import com.torsano.ui.compose.ScrollTileModel
import com.torsano.ui.compose.TileModel
import com.torsano.ui.di.GlobalComponentProvider
import com.torsano.ui.di.StorytellerDiComponent
import com.torsano.ui.list.StorytellerListViewDelegate
import com.torsano.ui.search.SearchInput
import java.lang.ref.WeakReference
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal abstract class StorytellerEntryPointViewModel<T : StorytellerDataModel>(private var searchInput: SearchInput?) :
    ViewModel(), AppLifecycleObserver {

    /**
     * Pushed by setCurrentLifecycleState; both reload paths check it so that reloads only happen
     * while the screen is in a foreground state.
     */
    protected val lifecycleState = MutableStateFlow(Lifecycle.State.INITIALIZED)

    init {
        // Registers this view model for app foreground/background callbacks
        Storyteller.internalApplicationLifecycleListener
        ForegroundTracker.listeners.add(WeakReference(this))
    }

    private var ptrTriggered = false
    open fun setCurrentLifecycleState(state: Lifecycle.State) {
        lifecycleState.value = state
    }

    /**
     * Resolved on first use from the global DI component and cast to the singleton controller, so
     * every view model shares the same record of opened list markers.
     */
    internal val tileAnimationController by lazy {
        val globalComponent =
            GlobalComponentProvider.globalComponent as StorytellerDiComponent
        globalComponent.tileAnimationProvider.get() as StorytellerTileAnimationController
    }

    private val loggingService by lazy {
        val globalComponent = GlobalComponentProvider.globalComponent as StorytellerDiComponent
        globalComponent.platformProvider.get() as LoggingService
    }

    internal val scopeHandle = Logger2(classSimpleName = this::class.java.simpleName)

    abstract fun reloadData(forceReload: Boolean = true,  resetList: Boolean = true)

    /**
     * Built during base construction, so placeholders is read before subclass properties are
     * initialized and must not rely on them.
     */
    protected val tileListData = MutableStateFlow(placeholders)

    /**
     * Staging area: tiles collected here are not shown until updateUI publishes them.
     */
    protected val pendingTiles = mutableListOf<TileModel>()

    abstract val placeholders: ImmutableList<TileModel>

    protected val scrollToStartState = MutableStateFlow(false)

    val scrollToStartAfterReload: StateFlow<Boolean> = scrollToStartState

    protected val refreshState = mutableStateOf(false)
    val isRefreshing: Boolean get() = refreshState.value

    protected val selectedTile = MutableStateFlow<ScrollTileModel?>(null)
    val scrollToTileState: StateFlow<ScrollTileModel?> = selectedTile.asStateFlow()

    val tileListDataFlow: StateFlow<ImmutableList<TileModel>> = tileListData

    protected var reloadingOnForeground = false
    fun isReloadingOnForeground() = reloadingOnForeground
    abstract fun bindComposable(delegate: StorytellerListViewDelegate)

    private var foregroundReloadJob: Job? = null

    abstract fun onTileClicked(
        context: Context,
        id: String,
        theme: UiTheme,
        style: StorytellerListViewStyle,
        listMarker: String,
        isInSearch: Boolean,
    )

    open fun isStoryPlayerVisible(): Boolean = Storyteller.isPlayerVisible()

    /**
     * The defaults are the stored fields, so a call with no arguments, as in onAppForegrounded,
     * repeats the last configuration; before any explicit call, enabled is false and nothing
     * starts.
     */
    fun startAutoReloading(
        enabled : Boolean = autoReloadEnabled,
        durationMs: Long = autoReloadIntervalMs) {

        this.autoReloadEnabled = enabled
        this.autoReloadIntervalMs = durationMs

        if (!enabled) return

        // Cancelling first keeps a single loop running when this is called again.
        autoReloadJob?.cancel()

        autoReloadJob = viewModelScope.launch {
            while (isActive) {
                // The wait comes before each check, so with durationMs 30000 the first reload
                // happens 30 s after the start, not immediately.
                delay(autoReloadIntervalMs)

                // Ticks are skipped while the player is visible or the lifecycle is not in a
                // foreground state; the loop itself keeps running.
                if (!isStoryPlayerVisible() && isForeground(lifecycleState.value)) {
                    reloadData( forceReload = false)
                }
            }
        }
    }

    private var autoReloadEnabled = false
    private var autoReloadIntervalMs: Long = 0L

    private var autoReloadJob: Job? = null

    fun stopAutoReloading() {
        autoReloadJob?.cancel()
        autoReloadJob = null
    }

    override fun onAppForegrounded() {

        startAutoReloading()

        // A missing theme, behavior or reloading setting resolves to null, which compares unequal
        // to true and disables the feature.
        val doesReloadOnForeground = getSettingsTheme()?.behavior?.reloading?.reloadOnForeground == true

        if (doesReloadOnForeground) {
            // A StateFlow emits its current value to a new collector, so this reloads at once if
            // the state is already foreground, then again on each change into a foreground state;
            // the job stays active until the next call replaces it or viewModelScope ends.
            val job = lifecycleState.filter { state -> isForeground(state) && !Storyteller.isPlayerVisible() }
                .onEach {
                    this.reloadingOnForeground = true
                    reloadData()
                }.launchIn(viewModelScope)
            // Replacing the previous collector prevents duplicate reloads for a single state
            // change.
            foregroundReloadJob?.cancel()
            foregroundReloadJob = job
        }
    }



    override fun onAppBackgrounded() {
        stopAutoReloading()
    }

    override fun onCleared() {
        Storyteller.internalApplicationLifecycleListener
        // Entries matched by ListenerCleanupPredicate for this instance are dropped from the list
        // the init block added to.
        ForegroundTracker.listeners.removeAll(ListenerCleanupPredicate(this))
        stopAutoReloading()
        super.onCleared()
    }

    abstract fun getSettingsTheme() : SettingsTheme?

    abstract fun search(searchInput: SearchInput, delegate : StorytellerListViewDelegate)

    abstract fun updateCurrentVisibleItems(items: Set<Int>)

    abstract fun shouldAnimate(listMarker: String) : Boolean

    protected var interacting = false
        private set

    fun setInteracting(value: Boolean) {
        interacting = value
    }

    fun logError(e : Exception) {

        loggingService.log("${this::class.java.simpleName} Error: $e",  "Storyteller")

    }

    fun reloadOnDismissPlayer() {
        viewModelScope.launch {

            val reloadOnDismiss =
                getSettingsTheme()?.behavior?.reloading?.reloadOnDismiss == true

            // Lists showing search results are never reloaded by this path.
            if (!reloadOnDismiss || searchInput != null) return@launch

            // Waits 500 ms after dismissal before reloading.
            delay(500)

            reloadData(forceReload = false, resetList = true)
        }
    }

    fun isPtrTriggered() =
        ptrTriggered

    fun setPtrTriggered(value : Boolean) {
        ptrTriggered = value
    }

    fun clearScrollToStart() {
        scrollToStartState.value = false
    }

    fun clearSelection() {
        loggingService.log("${this} Clearing selection ${selectedTile.value}", "TileAnimation")
        selectedTile.value = null
    }

    /**
     * Publishes staged tiles in one update and asks the list to scroll to the start; the UI resets
     * that flag with clearScrollToStart. With nothing staged, no state changes.
     */
    fun updateUI() {
        if (pendingTiles.isNotEmpty()) {
            tileListData.value = pendingTiles.toImmutableList()
            pendingTiles.clear()
            scrollToStartState.value = true
        }
    }


    }
