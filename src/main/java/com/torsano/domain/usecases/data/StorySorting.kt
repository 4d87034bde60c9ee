package com.torsano.domain.usecases.data

import com.torsano.domain.entities.stories.Story

/** The order of a feed's stories: pinned ones first, then the feed's own order. */
class StorySorting : Comparator<Story> {
    private val order = compareBy<Story>({ !it.pinned }, { it.sourceOrder })

    override fun compare(a: Story, b: Story): Int = order.compare(a, b)
}
