package com.ibm.events.android.core.feed.json

import com.google.gson.annotations.SerializedName

/**
 * A related-content list (photos, videos) as the content service answers it.
 */
class SlamTrackerRelatedContent {
    @SerializedName("content")
    var contentItems: List<ContentItem>? = null
    var count: String? = null
    var skip: String? = null
    var totalRows: String? = null
}
