package com.torsano.ui.common

import com.torsano.domain.entities.StorytellerError
import kotlinx.coroutines.flow.Flow

/** What a list's data source reports while it loads. */
sealed class StoryEvent

object DataLoadStartedEvent : StoryEvent()

data class DataLoadCompleteEvent(
    val success: Boolean,
    val error: StorytellerError?,
    val dataCount: Int,
) : StoryEvent()

/** What the player reports to the list that opened it. */
sealed class PagerActivityEvent

object PlayerDismissedEvent : PagerActivityEvent()

/** The data source side of a list's callbacks. */
interface StoryRepoDelegate

/** The player side of a list's callbacks. */
interface StoryPagerActivityDelegate

/** A [StoryRepoDelegate] that publishes its load events. */
interface StoryRepoEventSource {
    val events: Flow<StoryEvent>
}

/** A [StoryPagerActivityDelegate] that publishes the player's events. */
interface PagerActivityEventSource {
    val events: Flow<PagerActivityEvent>
}
