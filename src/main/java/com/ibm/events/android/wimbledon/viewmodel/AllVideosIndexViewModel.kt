/*
 * Exposes video categories as LiveData built from the item repository's flow. It resolves a stream
 * URL for a video item through the video repository and reads the per-row video count from core
 * settings. Saving and checking of "new" tags is delegated to NewTagsManager.
 * optionFieldCategoryClickedCallback is a LiveData that UI code can post a clicked category into,
 * for observers to react to.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.ibm.events.android.core.feed.json.VideoContentItemTemp
import com.ibm.events.android.core.http.response.VideoContentCategory
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.tennis.shared.repository.VideoContentItemsRepository
import com.ibm.events.android.wimbledon.managers.NewTagsManager
import com.ibm.events.android.wimbledon.repositories.VideoRepository
import javax.inject.Inject

class AllVideosIndexViewModel @Inject constructor(
    private val videoRepository: VideoRepository,
    private val coreSettings: CoreSettings,
    val newTagsManager: NewTagsManager,
    videoItemsRepository: VideoContentItemsRepository
) : ViewModel() {

    private val tag = AllVideosIndexViewModel::class.java.simpleName

    internal val optionFieldCategoryClickedCallback: MutableLiveData<VideoContentCategory> =
        MutableLiveData()

    /**
     * asLiveData collects the repository flow only while this LiveData has active observers.
     */
    internal val videoContentItems: LiveData<List<VideoContentCategory>> =
        videoItemsRepository.getAllFlow().asLiveData()

    /**
     * On a non-null resource, the passed item is changed in place and that same item is returned
     * as a success. If media is null, nothing is set. If no source matches, m3u8 is overwritten
     * with null.
     */
    suspend fun fetchFromBrightCove(contentItem: VideoContentItemTemp): Resource<VideoContentItemTemp> {
        val resource = videoRepository.getBrightcoveURL(contentItem.id)
        return if (resource.isNotNull()) {
            // Pick the first HLS source served over https
            contentItem.media?.m3u8 = resource.data
                ?.sources
                ?.firstOrNull { src ->
                    src.type == "application/x-mpegURL" && src.src?.contains("https", true) == true
                }
                ?.src

            Resource.success(contentItem)
        } else {
            Resource.error("We couldn't find the video you're looking for. Please try again later.")
        }
    }

    internal val getNumberOfVideosPerRow: Int
        get() {
            // The setting is parsed as a double and then truncated, so "3.7" gives 3. Unparsable
            // text gives 10.
            return try {
                coreSettings.getSetting(
                    "video_index_number_of_videos_per_row",
                    "10"
                ).toDoubleOrNull()?.toInt() ?: 10
            } catch (e: NumberFormatException) {
                10
            }
        }

    internal suspend fun saveTag(item: VideoContentItemTemp) {
        newTagsManager.saveTag(
            item.cmsId,
            item.displayDate?.toLongOrNull()
        )
    }

    internal fun shouldShowNewTag(cmsId: String?, displayDate: Long?): Boolean {
        // A missing display date is checked as 0.
        return newTagsManager.shouldShowNewTag(cmsId, displayDate ?: 0L)
    }

}
