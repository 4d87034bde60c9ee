/*
 * Holds the host-side state of an embedded clips list and carries host requests to it through
 * flows: goBackState, the handler's actions flow and shouldPlayState. Insets live in Compose int
 * state, so composables that read them recompose when they change. goBack and reloadData do
 * nothing until setCategoryId and setClipStateHolder have supplied a category and a handler.
 */
package com.torsano.ui.compose.embedded

import androidx.annotation.Keep
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableIntStateOf

import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.presentation.clip.utils.ClipActionsHandler
import com.torsano.cliprefactoring.presentation.clip.utils.ReloadClipsAction
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.pager.StorytellerClipsFragment
import com.torsano.ui.player.VideoPlayer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import kotlin.coroutines.CoroutineContext

/**
 * As a data class, equals and hashCode use only the constructor values. Two states with equal
 * arguments therefore compare equal whatever their flows, insets or listener hold, and
 * resetInitialCategory changes both.
 */
@Keep
@Stable
data class StorytellerEmbeddedClipsState(
    internal val collectionId: String,
    internal val topLevelBack: Boolean,
    internal val clipId: String? = null,
    internal var initialCategory: String? = null,
    internal val isOpenedReasonDeeplink: Boolean = false,
    internal val clipsTheme: UiTheme? = null,
    internal val context: Map<String, String>? = null,
) : CoroutineScope {

    /**
     * This is built on each access, so every launch here runs on the IO dispatcher under a new
     * Job.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.IO + Job()

    private var _clipStateHolder: ClipActionsHandler? = null
    /**
     * It has no replay or buffer, so an emit made when no collector is active is dropped.
     */
    private val _goBackState = MutableSharedFlow<Unit>()
    private val _shouldPlayState = MutableStateFlow(true)

    val goBackState: SharedFlow<Unit> get() = _goBackState.asSharedFlow()
    internal val shouldPlayState: StateFlow<Boolean> get() = _shouldPlayState.asStateFlow()
    val shouldPlay: Boolean get() = _shouldPlayState.value
    private var categoryId: String? = null
    private var topInsetValue: Int = 0
    private var bottomInsetValue: Int = 0
    internal var topInsetState = mutableIntStateOf(0)
    internal var bottomInsetState = mutableIntStateOf(0)
    internal var listener: StorytellerClipsFragment.Listener? = null

    /**
     * The setter writes the Compose state as well as a plain field, and the getter reads the
     * Compose state.
     */
    var bottomInset: Int
        get() = bottomInsetState.intValue
        set(value) {
            bottomInsetState.intValue = value
            bottomInsetValue = value
        }
    var topInset: Int
        get() = topInsetState.intValue
        set(value) {
            topInsetState.intValue = value
            topInsetValue = value
        }

    fun setListener(listener: StorytellerClipsFragment.Listener) {
        this.listener = listener
    }

    internal fun setCategoryId(categoryId: String?) {
        this.categoryId = categoryId
    }

    internal fun setClipStateHolder(clipStateHolder: ClipActionsHandler) {
        _clipStateHolder = clipStateHolder
    }

    /**
     * It emits only while a category is set, and getCanGoBack is true in exactly the opposite
     * case.
     */
    fun goBack() {
        if(categoryId != null){
            launch {
                _goBackState.emit(Unit)
            }
        }
    }

    fun reloadData() {
        // Requests made while a non-skippable ad shows are dropped, not queued.
        if(isNonSkippableAdShowing) return
        launch {
            // If no handler has been set yet, the launched coroutine ends without emitting.
            _clipStateHolder?.let {
                it.actions.emit(ReloadClipsAction)
            }
        }
    }

    /**
     * Volatile makes a write from one thread visible to reads on another.
     */
    @Volatile
    private var isNonSkippableAdShowing = false

    internal fun setNonSkippableAdShowing(isShowing: Boolean){
        isNonSkippableAdShowing = isShowing
    }

    internal fun resetInitialCategory() {
        initialCategory = null
    }

    fun setShouldPlay(shouldPlay: Boolean) {
        // StateFlow drops equal values, so collectors are notified only when the value changes.
        _shouldPlayState.update { shouldPlay }
    }

    /** Whether the list is embedded in a screen, the back handler it goes back with, and the list's last update. */
    private var isEmbeddedScreen = false
    private var onBackPressed: ((ClipKey) -> Unit)? = null
    private var isRefreshing = false
    private var isFollowingOrChannel = false

    internal fun setFollowing(isEmbeddedScreen: Boolean, onBackPressed: (ClipKey) -> Unit) {
        this.isEmbeddedScreen = isEmbeddedScreen
        this.onBackPressed = onBackPressed
    }

    internal fun update(isRefreshing: Boolean, isFollowingOrChannel: Boolean) {
        this.isRefreshing = isRefreshing
        this.isFollowingOrChannel = isFollowingOrChannel
    }

    fun getCanGoBack(): Boolean {
        return categoryId == null
    }

    /** The clip on screen says whether it plays: while the host has said no, it is paused. */
    internal fun setIsClipPlaying(isPlaying: Boolean, player: VideoPlayer) {
        // For example, isPlaying true with shouldPlay false pauses the player, and any other pair
        // leaves it alone.
        if (isPlaying && !shouldPlay) player.pause()
    }
}
