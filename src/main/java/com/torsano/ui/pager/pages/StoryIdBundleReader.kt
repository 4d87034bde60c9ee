/*
 * Reads the story id string under ARG_STORY_ID from the story fragment's arguments, throwing
 * IllegalArgumentException when it is absent.
 */
package com.torsano.ui.pager.pages

import com.torsano.ui.pager.StoryFragment

/**
 * Extracts storyId from [StoryFragment] arguments.
 */
internal class StoryIdBundleReader(private val fragment: StoryFragment) : () -> String {
    override fun invoke(): String = (
        fragment.requireArguments().getString("ARG_STORY_ID")
            ?: throw IllegalArgumentException("Bundle missing required extra: [storyId] ARG_STORY_ID")
        )
}
