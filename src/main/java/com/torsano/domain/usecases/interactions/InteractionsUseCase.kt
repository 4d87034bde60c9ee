package com.torsano.domain.usecases.interactions

import com.torsano.data.ClipDataHelper
import com.torsano.data.stories.StoriesReadStatus
import com.torsano.data.stories.StoriesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The user's interactions with stories: which are read, and each feed's stories with that status. */
class InteractionsUseCase(
    private val storiesRepository: StoriesRepository,
    private val readStatus: StoriesReadStatus,
) {
    fun markAsRead(storyId: String) = readStatus.markAsRead(storyId)

    /** The stories of the feed under [key], each with whether the user has read it. */
    fun stories(key: String): Flow<List<ClipDataHelper>> =
        storiesRepository.feed(key).combine(readStatus.readIds) { feed, read ->
            feed.list.map { ClipDataHelper(it, it.id in read) }
        }
}
