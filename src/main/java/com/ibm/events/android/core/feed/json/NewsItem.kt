/*
 * Holds one news entry's feed fields as a mutable data class whose properties all default to null
 * or 0, so an instance can be built empty and filled in later. Properties marked @JvmField are
 * exposed to Java as plain fields instead of getters and setters.
 */
package com.ibm.events.android.core.feed.json

data class NewsItem(
    var order: Int = 0,

    @JvmField
    var cmsId: String? = null,

    @JvmField
    var contentId: String? = null,

    var created: Long = 0,

    @JvmField
    var title: String? = null,

    var shortTitle: String? = null,

    var metadata: Metadata? = null,

    var description: String? = null,

    @JvmField
    var images: List<ImageItemPhoto>? = null,

    @JvmField
    var url: String? = null,

    @JvmField
    var shareUrl: String? = null,

    @JvmField
    var displayDate: Long = 0,

    var sortDate: Long = 0,

    var lastUpdated: Long = 0,

    @JvmField
    var players: String? = null,
) {
    /**
     * Equality and hashing of Metadata depend only on credit, which may be null.
     */
    data class Metadata(val credit: String?)

    companion object {
        /**
         * Copies the fields one for one from the given item; order and metadata are not passed, so
         * they stay 0 and null, and data-class equals still compares them.
         */
        fun fromContentItem(item: ContentItem) =
            NewsItem(
                cmsId = item.cmsId,
                contentId = item.contentId,
                created = item.created,
                title = item.title,
                shortTitle = item.shortTitle,
                description = item.description,
                images = item.images,
                url = item.url,
                shareUrl = item.shareUrl,
                displayDate = item.displayDate,
                sortDate =  item.sortDate,
                lastUpdated = item.lastUpdated,
                players = item.players
            )
    }
}
