/*
 * Loads a video's content item for a detail screen and publishes it through videoItem. The public
 * fetchVideoItem requests the item as related content. When the item has no m3u8 but is marked
 * "brightcoveVideoSync", the stream is filled in from Brightcove before the item is posted.
 * Live-channel items are looked up by code with a blocking call.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.feed.json.ContentItem
import com.ibm.events.android.core.feed.json.LiveVideoItem
import com.ibm.events.android.core.repository.LiveChannelsRepository
import com.ibm.events.android.core.repository.RelatedContentRepository
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.wimbledon.repositories.VideoRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

class VideoDetailViewModel @Inject constructor(
    private val coreSettings: CoreSettings,
    private val videoRepository: VideoRepository,
    private val relatedContentRepository: RelatedContentRepository,
    private val liveChannelsRepository: LiveChannelsRepository
) : ViewModel() {

    /**
     * Looks up the item's cmsId on Brightcove and writes the stream into the same item, which
     * comes back as success; a failed lookup gives an error resource instead.
     */
    private suspend fun fetchFromBrightCove(item : ContentItem) : Resource<ContentItem>
    {
        val resource = videoRepository.getBrightcoveURL(item.cmsId)
        return if (resource.isNotNull()) {
            if (item.media != null) {
                // Takes the first HLS source whose src contains "https", ignoring case; when no
                // source matches, m3u8 becomes null.
                item.media?.m3u8 = resource.data?.sources?.firstOrNull { it.type == "application/x-mpegURL" && it.src?.contains("https", true) == true }?.src
            }
            Resource.success(item)
        } else {
            Resource.error("We couldn't find the video you're looking for. Please try again later.")
        }
    }

    private suspend fun fetchVideoItem(item: ContentItem) : Resource<ContentItem>
    {
        // Items with this marker go straight to Brightcove; all others are first refetched as
        // related content.
        if (item.media?.src == "brightcoveVideoSync") {
            return fetchFromBrightCove(item)
        } else {
            val contentUrl = coreSettings.getSetting("url_related_content")
            val result =
                relatedContentRepository.getRelatedContent(contentUrl, item.contentId)
            // The src comparison is only true when data is non-null, so the !! below cannot throw.
            return if (result.data?.media?.m3u8.isNullOrBlank() && result.data?.media?.src == "brightcoveVideoSync") {
                fetchFromBrightCove(result.data!!)
            } else {
                result
            }
        }
    }

    /**
     * Blocks the calling thread until the repository answers.
     */
    fun getLiveVideoItemFromCode(code : String) : LiveVideoItem? = runBlocking {
        liveChannelsRepository.getLiveChannelWithCode(code)
    }

    val videoItem: MutableLiveData<Resource<ContentItem>> = MutableLiveData()

    fun fetchVideoItem(videoId: String?) {
        viewModelScope.launch {
            val contentUrl = coreSettings.getSetting("url_related_content")
            // Ids already containing "wim_v1" pass through unchanged; any other id, including
            // null, is formatted into the related_content_id_format setting.
            val relatedContentId = if(videoId?.contains("wim_v1") == true) {
                videoId
            } else {
                String.format(coreSettings.getSetting("related_content_id_format", ""), videoId)
            }
            val result =
                relatedContentRepository.getRelatedContent(contentUrl, relatedContentId)
            videoItem.value =  if (result.data?.media?.m3u8.isNullOrBlank() && result.data?.media?.src == "brightcoveVideoSync") {
                fetchFromBrightCove(result.data!!)
            } else {
                result
            }
        }

    }
}
