/*
 * Each class is a suspending function of one value, of the same type as one of the view model's
 * flows, and writes that value onto the screen. The category ids go into the stories list's
 * configuration, and the search input into both lists. The title goes into the headers, the
 * no-results flag picks which block is shown, and a tapped tile becomes a user-activity event sent
 * through the delegates.
 */
package com.torsano.categorydetails

import androidx.core.view.isVisible
import com.torsano.R
import com.torsano.common.UserActivityEvent
import com.torsano.databinding.FragmentCategoryDetailsBinding
import com.torsano.domain.entities.StorytellerUserActivity
import com.torsano.ui.compose.StorytellerTileType
import com.torsano.ui.list.StorytellerStoriesView
import com.torsano.ui.pager.clips.categorydetails.CategoryDetailsFragment
import com.torsano.ui.search.SearchInput

/** The stories list keeps to the category's ids. */
class ListsCollector(private val binding: FragmentCategoryDetailsBinding) : suspend (List<String>) -> Unit {
    override suspend fun invoke(categories: List<String>) {
        // Any other configuration type is left untouched.
        val configuration = binding.storiesView.configuration as? StorytellerStoriesView.ListConfiguration ?: return
        // The copy keeps every other setting and replaces only the ids.
        binding.storiesView.configuration = configuration.copy(categories = categories)
    }
}

/** Both lists show what the category's search finds. */
class SearchResultsCollector(private val binding: FragmentCategoryDetailsBinding) : suspend (SearchInput) -> Unit {
    override suspend fun invoke(input: SearchInput) {
        // Both lists get the same input, so clips and stories answer the same query.
        binding.clipsView.searchInput = input
        binding.storiesView.searchInput = input
    }
}

/** The lists' headers name the category. */
class HeaderCollector(private val binding: FragmentCategoryDetailsBinding) : suspend (String) -> Unit {
    override suspend fun invoke(title: String) {
        val resources = binding.root.resources
        // Each string resource takes the title as its format argument.
        binding.clipsHeader.text = resources.getString(R.string.storyteller_category_details_clips, title)
        binding.storiesHeader.text = resources.getString(R.string.storyteller_category_details_stories, title)
    }
}

/** With nothing found, the results give way to the no-results message. */
class ErrorStateCollector(
    private val binding: FragmentCategoryDetailsBinding,
    private val fragment: CategoryDetailsFragment,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(noResults: Boolean) {
        // Exactly one of the two blocks is visible for either value.
        binding.storytellerSearchResultsFound.isVisible = !noResults
        binding.storytellerSearchResultsNoResults.isVisible = noResults
        // The message is set only when shown; on false the old text stays in the hidden view.
        if (noResults) binding.storytellerSearchResultsNoResultsText.text = fragment.getString(R.string.storyteller_no_content_found)
    }
}

/** A story or clip opened from the screen is told to the app as the user's activity. */
class NavigationCollector(
    private val binding: FragmentCategoryDetailsBinding,
    private val fragment: CategoryDetailsFragment,
) : suspend (StorytellerTileType) -> Unit {
    override suspend fun invoke(tile: StorytellerTileType) {
        // Both cases are covered, so the when needs no else branch.
        val type = when (tile) {
            is StorytellerTileType.Story -> StorytellerUserActivity.EventType.OPENED_STORY
            is StorytellerTileType.Clip -> StorytellerUserActivity.EventType.OPENED_CLIP
        }
        // A story event carries only its story id, while a clip event carries the clip id and its
        // collection.
        val activity = when (tile) {
            is StorytellerTileType.Story -> StorytellerUserActivity(type, storyId = tile.storyId)
            is StorytellerTileType.Clip -> StorytellerUserActivity(type, clipId = tile.clipId, collection = tile.collectionId)
        }
        // The stories header's text is logged for clips too.
        fragment.logger.log("opened ${tile.id} from ${binding.storiesHeader.text}")
        // onInteraction is lateinit. Reaching this before CategoryDetailsDelegates.init throws.
        fragment.delegates.onInteraction(UserActivityEvent(type, activity))
    }
}
