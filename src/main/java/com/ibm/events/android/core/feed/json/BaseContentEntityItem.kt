/*
 * Holds the shared fields of a content entity on top of RelatedContentEntityItem. Every field is
 * nullable and defaults to null, so the class can be built with no arguments.
 */
package com.ibm.events.android.core.feed.json

open class BaseContentEntityItem(
        var order: String? = null,
        var created: String? = null,
        var dateId: String? = null,
        var shortTitle: String? = null,
        var description: String? = null,
        var shareUrl: String? = null,
        var sortDate: String? = null,
        var lastUpdated: String? = null,
        var displayDate: String? = null,
        var images: List<ImageItemPhoto>? = null
) : RelatedContentEntityItem() {

}
