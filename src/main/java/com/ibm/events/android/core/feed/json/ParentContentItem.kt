/*
 * Holds the shared feed fields for a content entry: ids, text, type and subType, links, four Long
 * timestamps, media and images. Every property is mutable and defaults to null or 0.
 */
package com.ibm.events.android.core.feed.json

/**
 * Declared open so other classes can extend it; as a plain class, equals and hashCode compare
 * identity unless a subclass overrides them.
 */
open class ParentContentItem(

    @JvmField
    var cmsId: String? = null,

    @JvmField
    var contentId: String? = null,

    @JvmField
    var description: String? = null,

    var language: String? = null,

    @JvmField
    var title: String? = null,

    var shortTitle: String? = null,

    @JvmField
    var type: String? = null,

    @JvmField
    var subType: String? = null,

    @JvmField
    var url: String? = null,

    @JvmField
    var shareUrl: String? = null,

    var created: Long = 0,

    @JvmField
    var displayDate: Long = 0,

    @JvmField
    var lastUpdated: Long = 0,

    var sortDate: Long = 0,

    @JvmField
    var media: ContentItem.Media? = null,

    @JvmField
    var images: List<ImageItemPhoto>? = null,

    var players: String? = null,
)
