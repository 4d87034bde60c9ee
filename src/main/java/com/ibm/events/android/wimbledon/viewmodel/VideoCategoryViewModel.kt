/*
 * Supplies a video category screen's data. A category title held in SavedStateHandle drives
 * categoryItem, which loads that category from VideoContentItemsRepository each time the title
 * changes. fetchFromBrightCove looks up a video's stream URL and writes it into the item's media
 * before returning the item wrapped in a Resource. saveTag and shouldShowNewTag pass items to
 * NewTagsManager, ignoring those without an id or date. Instances come from the assisted Factory,
 * which supplies the SavedStateHandle.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.ibm.events.android.core.di.AssistedSavedStateViewModelFactory
import com.ibm.events.android.core.feed.json.VideoContentItemTemp
import com.ibm.events.android.core.http.response.VideoContentCategory
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.tennis.shared.repository.VideoContentItemsRepository
import com.ibm.events.android.wimbledon.managers.NewTagsManager
import com.ibm.events.android.wimbledon.repositories.VideoRepository
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

class VideoCategoryViewModel @AssistedInject constructor(
        @Assisted private val savedStateHandle: SavedStateHandle,
        private val videoRepository: VideoRepository,
        internal val videoContentItemsRepository: VideoContentItemsRepository,
        private val newTagsManager: NewTagsManager
): ViewModel() {

    private val tag: String = VideoCategoryViewModel::class.java.simpleName

    private val EXTRA_CATEGORY_TITLE = "category_title"
    /**
     * Backed by the saved state, so setting the "category_title" key in the handle is what
     * triggers a new category lookup.
     */
    private var categoryTitle: LiveData<String> =
            savedStateHandle.getLiveData(EXTRA_CATEGORY_TITLE)

    /**
     * switchMap drops the previous inner liveData, so only the lookup for the latest title is
     * observed; the emitted category may be null.
     */
    val categoryItem: LiveData<VideoContentCategory?> = categoryTitle.switchMap { data ->
        liveData<VideoContentCategory?> {
            val category = videoContentItemsRepository.getCategoryItem(data)
            emit(category)
        }
    }

    @AssistedInject.Factory
    interface Factory: AssistedSavedStateViewModelFactory<VideoCategoryViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): VideoCategoryViewModel
    }

    internal suspend fun fetchFromBrightCove(contentItem: VideoContentItemTemp): Resource<VideoContentItemTemp> {
        val id = contentItem.id
        val data = videoRepository.getBrightcoveURL(id)
        return if (data.isNotNull()) {
            // With no media the item still comes back as success, unchanged.
            contentItem.media?.let { media ->
                // First HLS source served over https
                media.m3u8 = data.data?.sources?.find { it.type == "application/x-mpegURL" && it.src != null && (it.src.contains("https", true)) }?.src
            }
            // m3u8 becomes null when no source matches, replacing any earlier value.
            Resource.success(contentItem)
        } else {
            Resource.error("We couldn't find the video you're looking for. Please try again later.")
        }
    }

    internal suspend fun saveTag(item: VideoContentItemTemp) {
        val id = item.id
        // Items without an id are silently skipped; a missing display date is passed on as null.
        if(id != null) {
            val displayDate = item.displayDate
            newTagsManager.saveTag(id, displayDate?.toLong())
        }
    }

    internal fun shouldShowNewTag(id: String?, displayDate: Long?) : Boolean {
        // A blank id or missing date returns false without consulting the manager.
        return if(id.isNullOrBlank() || displayDate == null) false else newTagsManager.shouldShowNewTag(id, displayDate)
    }

}
