package com.torsano.ui.pager.pages

import com.torsano.ui.pager.StoryFragment

/**
 * Extracts storyId from fragment arguments.
 * Throws [IllegalArgumentException] if storyId is missing.
 */
internal class StoryIdArgReader(private val fragment: StoryFragment) : () -> String {
    /**
     * Throws IllegalStateException with no arguments, and IllegalArgumentException when the key is
     * absent.
     */
    override fun invoke(): String = (
        fragment.requireArguments().getString("ARG_STORY_ID")
            ?: throw IllegalArgumentException("Bundle missing required extra: [storyId] ARG_STORY_ID")
        )
}
