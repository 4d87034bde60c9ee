package com.ibm.events.android.core.feed.json

/**
 * The highlight or podcast item a live channel carries ("wrapItem", "podcasts").
 */
class HighlightContentItem(
        var title: String? = null,
        var type: String? = null,
        var cmsId: String? = null,
        var contentId: String? = null,
        var url: String? = null,
        var images: List<ImageItemPhoto>? = null
)
