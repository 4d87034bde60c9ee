package com.torsano.domain.usecases.data

import com.torsano.domain.entities.stories.Story

/** Splits a feed's stories into the unread and the read ones. */
class StoryGrouping {
    fun group(stories: List<Story>): Pair<List<Story>, List<Story>> = stories.partition { !it.seen }
}
