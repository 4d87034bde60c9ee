/*
 * Builds search-related user activities and logs them through the supplied logger. Before either
 * track method is called, the caller sets result and searchInfo, which describe the story, page
 * and search context, and must set searchFrom. Both methods read the same snapshot of those
 * properties and hard-code LIST playback mode. They differ only in event type and in the
 * search-specific fields: query, sort order, filters and isSearchSuggested.
 */
package com.torsano.domain.usecases.analytics

import com.torsano.domain.entities.PlaybackMode
import com.torsano.domain.entities.SearchFrom
import com.torsano.domain.entities.StorytellerUserActivity
import com.torsano.domain.entities.stories.StoryCategoryFinder
import com.torsano.remote.dtos.ReadStatus
import com.torsano.ui.search.SearchFilter
import com.torsano.ui.search.SearchInfo
import com.torsano.ui.search.SearchResult

/**
 * analytics must actually be a UserActivityAnalytics, because both methods cast it; extras is
 * passed unchanged into every event.
 */
class SearchAnalytics(val analytics: ActivityLogger, val extras: Map<String, Any?>?) {
    /**
     * When null, every story and page field in the event is null.
     */
    var result: SearchResult? = null
    /**
     * When null, the search context fields are null, categories come only from the story, and
     * isFiltered falls back to false.
     */
    var searchInfo: SearchInfo? = null
    /**
     * Must be assigned before either track method runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchFrom: SearchFrom
    /**
     * Logs that a suggestion was chosen for the text the user had typed, without a search query,
     * sort order or filters.
     */
    fun trackSuggestionUsed(initialInput: String) {
        val story = result?.story
        val storyIndex = result?.storyIndex
        val page = result?.page
        val pageIndex = result?.pageIndex
        // Copying the mutable property into a local keeps every field of this one event drawn from
        // the same searchInfo.
        val searchInfo = searchInfo
        val playbackMode = PlaybackMode.LIST
        // These result categories feed only the target category lookup, which runs only when a
        // story is present; the categories field itself prefers the story's categories and falls
        // back to searchInfo's.
        val categories = result?.categories
        val isRead = result?.isRead
        (analytics as UserActivityAnalytics).logActivity(
            StorytellerUserActivity(
                eventType = StorytellerUserActivity.EventType.USED_SUGGESTION,
                storyId = story?.id,
                storyIndex = storyIndex,
                storyTitle = story?.titles?.internal,
                storyTitleLong = story?.titles?.longDisplay,
                pageCount = story?.pageCount,
                playbackMode = playbackMode.mode,
                pageId = page?.id,
                pageType = page?.type?.value,
                pageIndex = pageIndex,
                pageTitle = page?.title,
                pageHasAction = page?.hasAction,
                actionTitle = page?.action?.actionTitle,
                actionUrl = UserActivityAnalytics.ifNotShare(page?.action?.actionUrl, page),
                actionNumber = page?.action?.actionId,
                categories = story?.categories ?: searchInfo?.categories,
                storyCategoryNames = story?.categoryNames
                    ?: searchInfo?.categories?.map { it.name },
                targetCategory = story?.let { StoryCategoryFinder.findCategory(it, categories) } ,
                from = searchFrom.serializedValue,
                sourceId = searchInfo?.sourceId,
                sourceName = searchInfo?.sourceName,
                initialInput = initialInput,
                sectionName = searchInfo?.sectionName,
                resultCount = searchInfo?.resultCount,
                isSuggested = searchInfo?.isSuggested,
                sourceTitle = searchInfo?.sourceTitle,
                sourceSlug = searchInfo?.sourceSlug,
                sourceType = searchInfo?.sourceType,
                isFiltered = searchInfo?.isFiltered ?: false,
                storyReadStatus = isRead?.let {
                    // A null isRead leaves the read status null; true maps to READ's value and
                    // false to UNREAD's.
                    if (it) {
                        ReadStatus.READ
                    } else {
                        ReadStatus.UNREAD
                    }
                }?.value,
                extras = extras,
            )
        )
    }

    /**
     * Logs a performed search with the same story, page and context fields as trackSuggestionUsed,
     * plus the submitted term, sort order and filters.
     */
    fun trackSearch(
        isSearchSuggested: Boolean,
        initialInput: String,
        searchTerm: String,
        searchFilter: SearchFilter
    ) {
        val story = result?.story
        val storyIndex = result?.storyIndex
        val page = result?.page
        val pageIndex = result?.pageIndex
        val searchInfo = searchInfo
        // Playback mode is fixed to LIST here, whatever view the results appear in.
        val playbackMode = PlaybackMode.LIST
        val categories = result?.categories
        // Null when there is no result, which leaves storyReadStatus null below.
        val isRead = result?.isRead
        (analytics as UserActivityAnalytics).logActivity(
            StorytellerUserActivity(
                eventType = StorytellerUserActivity.EventType.PERFORMED_SEARCH,
                storyId = story?.id,
                storyIndex = storyIndex,
                storyTitle = story?.titles?.internal,
                storyTitleLong = story?.titles?.longDisplay,
                pageCount = story?.pageCount,
                playbackMode = playbackMode.mode,
                pageId = page?.id,
                pageType = page?.type?.value,
                pageIndex = pageIndex,
                pageTitle = page?.title,
                pageHasAction = page?.hasAction,
                actionTitle = page?.action?.actionTitle,
                actionUrl = UserActivityAnalytics.ifNotShare(page?.action?.actionUrl, page),
                actionNumber = page?.action?.actionId,
                categories = story?.categories ?: searchInfo?.categories,
                storyCategoryNames = story?.categoryNames
                    ?: searchInfo?.categories?.map { it.name },
                targetCategory = story?.let { StoryCategoryFinder.findCategory(it, categories) },
                from = searchFrom.serializedValue,
                sourceId = searchInfo?.sourceId,
                sourceName = searchInfo?.sourceName,
                searchQuery = searchTerm,
                initialInput = initialInput,
                sectionName = searchInfo?.sectionName,
                resultCount = searchInfo?.resultCount,
                sortOrder = searchFilter.sortOrder.serializedValue,
                filters = "contentType=${searchFilter.contentType.serializedValue}&datePosted=${searchFilter.datePosted.value}",
                isSuggested = searchInfo?.isSuggested,
                isSearchSuggested = isSearchSuggested,
                sourceTitle = searchInfo?.sourceTitle,
                sourceSlug = searchInfo?.sourceSlug,
                sourceType = searchInfo?.sourceType,
                isFiltered = searchInfo?.isFiltered ?: false,
                storyReadStatus = isRead?.let {
                    // Same mapping as in trackSuggestionUsed: true becomes READ, false becomes
                    // UNREAD.
                    if (it) {
                        ReadStatus.READ
                    } else {
                        ReadStatus.UNREAD
                    }
                }?.value,
                extras = extras,
            )
        )
    }
}
