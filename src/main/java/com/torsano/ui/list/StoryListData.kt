/*
 * Holds a list of stories and a flag saying whether the list should keep its scroll position.
 */
package com.torsano.ui.list

import android.content.Context
import com.torsano.R
import com.torsano.domain.entities.stories.Story
import com.torsano.ui.di.GlobalComponentProvider
import com.torsano.ui.di.StorytellerDiComponent

@Deprecated("Use StoriesDataModel instead")
internal data class StoryListData(
    val stories: List<Story>,
    val shouldKeepScrollPosition: Boolean,
) {
    companion object {
        /**
         * Looks up the context from the global component each time it is read, so that component
         * must already be set.
         */
        private val context: Context get() = (GlobalComponentProvider.getGlobalComponent() as StorytellerDiComponent).context

        /**
         * Built when the companion is first used, filled with placeholder stories counted from a
         * resource integer.
         */
        val DEFAULT = StoryListData(
            Story.placeholders(context.resources.getInteger(R.integer.storyteller_list_placeholder_count)),
            false
        )
    }
}
