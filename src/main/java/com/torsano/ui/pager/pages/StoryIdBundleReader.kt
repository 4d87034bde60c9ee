package com.torsano.ui.pager.pages

/**
 * Extracts storyId from [StoryDetailFragment] arguments.
 */
internal class StoryIdBundleReader(private val fragment: StoryDetailFragment) : () -> String {
    /**
     * Throws IllegalStateException with no arguments, and IllegalArgumentException for a missing
     * key.
     */
    override fun invoke(): String = (
        fragment.requireArguments().getString("ARG_STORY_ID")
            ?: throw IllegalArgumentException("Bundle missing required extra: [storyId] ARG_STORY_ID")
        )
}
