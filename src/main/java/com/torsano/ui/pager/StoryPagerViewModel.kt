package com.torsano.ui.pager

import android.os.Parcelable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.torsano.Storyteller
import com.torsano.data.CollectionScope
import com.torsano.data.ListScope
import com.torsano.data.PageScope
import com.torsano.data.PlayerScope
import com.torsano.data.StoryScope
import com.torsano.data.platform.LoggingService
import com.torsano.data.stories.StoriesReadStatus
import com.torsano.data.stories.StoriesRepository
import com.torsano.domain.entities.ClosedReason
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.PlaybackMode
import com.torsano.domain.entities.StorytellerUserActivity
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import com.torsano.ui.pager.gestures.GestureEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The story player's start arguments, read from its intent. */
data class PagerStartArgs(
    val scope: PlayerScope,
    val mode: PlaybackMode,
    val reason: OpenedReason,
    val analyticsContext: Map<*, *>?,
)

/** What the player's view model asks its screen to do. */
sealed interface PagerEvent

/** Close the player ([source]: why, for the dismiss analytics; a story action to hand back; a screen waiting for the dismissal). */
data class ClosePagerEvent(
    val source: String?,
    val animated: Boolean = true,
    val pendingAction: Parcelable? = null,
    val dismissScreenId: Long? = null,
) : PagerEvent

/** Whether the player is loading its stories or showing them. */
enum class PlaybackState { LOADING, READY }

/** A story's viewing, page by page, until the story is left. */
data class PagerSession(val story: Story, val page: Page, val isFinished: Boolean = false)

/** The player's analytics: the story being watched, reported to the app's delegate when opened. */
class PagerAnalytics(private val loggingService: LoggingService, private val openedReason: OpenedReason) {
    val currentSession: MutableStateFlow<PagerSession?>? = MutableStateFlow(null)

    fun onPageShown(story: Story, page: Page) {
        val session = currentSession ?: return
        if (session.value?.story?.id != story.id) {
            session.value?.let { session.value = it.copy(isFinished = true) }
            Storyteller.storytellerDelegate?.onUserActivityOccurred(
                StorytellerUserActivity.EventType.OPENED_STORY,
                StorytellerUserActivity(
                    StorytellerUserActivity.EventType.OPENED_STORY,
                    storyId = story.id,
                    categories = story.categoryNames,
                    openedReason = openedReason.serializedValue,
                ),
            )
        }
        session.value = PagerSession(story, page)
    }

    fun trackDismiss(session: PagerSession, source: String) {
        currentSession?.value = session.copy(isFinished = true)
        loggingService.info("dismissed story ${session.story.id} at page ${session.page.id}: $source", "StorytellerAnalytics")
    }

    fun trackAdDismiss() {
        loggingService.info("dismissed ad", "StorytellerAnalytics")
    }
}

/**
 * The story player's state: the stories of its scope (a list's feed, or the story it was opened
 * on), the story shown, and its closing. Pages move forward and back within a story and on to the
 * next or previous story; after the last page of the last story the player closes.
 */
internal class StoryPagerViewModel(
    private val storiesRepository: StoriesRepository,
    private val readStatus: StoriesReadStatus,
    private val scope: PlayerScope,
    private val startStoryId: String?,
    loggingService: LoggingService,
    openedReason: OpenedReason,
) : ViewModel(), DefaultLifecycleObserver {
    val stories = MutableStateFlow<List<Story>>(emptyList())
    val storyIndex = MutableStateFlow(0)
    val isClosing = MutableStateFlow(false)
    var isCloseRequested = false
    val isStarting = MutableStateFlow(false)
    val isTransitionRunning = MutableStateFlow(false)
    val isPlaybackPaused = MutableStateFlow(false)
    val adInteractionActive = MutableStateFlow(false)
    val dragDistance = MutableStateFlow(0f)
    val gestureEvents = MutableSharedFlow<GestureEvent>(extraBufferCapacity = 16)
    val playbackState = MutableStateFlow(PlaybackState.LOADING)
    val analytics: StateFlow<PagerAnalytics> = MutableStateFlow(PagerAnalytics(loggingService, openedReason))

    private val pagerEvents = MutableSharedFlow<PagerEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<PagerEvent> = pagerEvents

    /** The page shown of each story, by story id. */
    private val pageIndexes = mutableMapOf<String, MutableStateFlow<Int>>()

    /** Loads the scope's stories and starts at the story the player was opened on. */
    fun load() {
        val list = when (scope) {
            is StoryScope -> storiesRepository.feed(scope.scopeKey).value.list
            is ListScope -> storiesRepository.feed(scope.key).value.list
            is PageScope -> listOfNotNull(storiesRepository.getStory(scope.storyId))
            is CollectionScope -> emptyList()
        }.filter { !it.isPlaceholder && it.pages.isNotEmpty() }
        val start = list.indexOfFirst { it.id == (startStoryId ?: (scope as? PageScope)?.storyId) }.coerceAtLeast(0)
        storyIndex.value = start
        stories.value = list
        playbackState.value = PlaybackState.READY
        if (list.isEmpty()) close(null) else onStorySelected(start)
    }

    fun pageIndex(storyId: String): MutableStateFlow<Int> = pageIndexes.getOrPut(storyId) { MutableStateFlow(0) }

    fun currentStory(): Story? = stories.value.getOrNull(storyIndex.value)

    fun currentPage(): Page? = currentStory()?.let { it.pages.getOrNull(pageIndex(it.id).value) }

    fun onStorySelected(position: Int) {
        val story = stories.value.getOrNull(position) ?: return
        storyIndex.value = position
        onPageShown(story)
    }

    private fun onPageShown(story: Story) {
        val page = story.pages.getOrNull(pageIndex(story.id).value) ?: return
        readStatus.markAsRead(story.id)
        analytics.value.onPageShown(story, page)
    }

    /** The next page of [story], else the next story; after the last story the player closes. */
    fun nextPage(story: Story) {
        val page = pageIndex(story.id)
        if (page.value < story.pages.lastIndex) {
            page.value += 1
            onPageShown(story)
        } else {
            val position = stories.value.indexOfFirst { it.id == story.id }
            if (position < stories.value.lastIndex) storyIndex.value = position + 1 else close(null)
        }
    }

    /** The previous page of [story], else the previous story's; the first page starts again. */
    fun previousPage(story: Story) {
        val page = pageIndex(story.id)
        if (page.value > 0) {
            page.value -= 1
            onPageShown(story)
        } else {
            val position = stories.value.indexOfFirst { it.id == story.id }
            if (position > 0) storyIndex.value = position - 1 else onPageShown(story)
        }
    }

    /** Closes the player; [reason] null: its stories have ended. */
    fun close(reason: ClosedReason?) {
        if (isCloseRequested) return
        viewModelScope.launch { pagerEvents.emit(ClosePagerEvent(reason?.name)) }
    }

    suspend fun onStopped() {
        isPlaybackPaused.value = true
    }

    fun onResumed() {
        isPlaybackPaused.value = false
    }

    class Factory(private val create: () -> StoryPagerViewModel) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
    }
}
