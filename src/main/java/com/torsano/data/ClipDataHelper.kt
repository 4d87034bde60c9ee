package com.torsano.data

import com.torsano.domain.entities.stories.Story

/** A story as a list shows it: the story and whether the user has viewed it. */
data class ClipDataHelper(
    val story: Story,
    val viewed: Boolean,
) {
    val clipId: String
        get() = story.id
}
