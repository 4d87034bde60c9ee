/*
 * A single shared repository that passes both lookups straight to RelatedContentService. Each call
 * suspends until the service answers and returns its Resource unchanged, passing the url and
 * content id through even when null.
 */
package com.ibm.events.android.core.repository

import com.ibm.events.android.core.api.RelatedContentService
import com.ibm.events.android.core.feed.json.ContentItem
import com.ibm.events.android.core.feed.json.VideoContentItem
import com.ibm.events.android.core.util.Resource

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RelatedContentRepository @Inject constructor(
    private val relatedContentService: RelatedContentService
) {

    suspend fun getRelatedContent(url: String?, contentId: String?): Resource<ContentItem> =
        relatedContentService.getRelatedContent(url, contentId)

    suspend fun getVideo(url: String?, contentId: String?): Resource<VideoContentItem?> =
        relatedContentService.getVideo(url, contentId)
}
