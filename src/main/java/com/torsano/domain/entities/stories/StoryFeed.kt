/*
 * Pairs a list of stories with its auto-reload settings; DEFAULT is empty with reloading disabled.
 */
package com.torsano.domain.entities.stories

data class StoryFeed(
    val list: List<Story>,
    val autoReloadConfig: StoryAutoReloadConfig
) {

    companion object {
        internal val DEFAULT = StoryFeed(
            list = listOf(),
            autoReloadConfig = StoryAutoReloadConfig.DEFAULT
        )
    }
}
