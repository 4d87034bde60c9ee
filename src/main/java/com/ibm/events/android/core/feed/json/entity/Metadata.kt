/*
 * Holds a gallery's credit and count text and converts to and from GalleryContentItem.Metadata,
 * passing both fields positionally in the same order.
 */
package com.ibm.events.android.core.feed.json.entity

import com.ibm.events.android.core.feed.json.GalleryContentItem

class Metadata
        (
        var credit: String?,
        var count: String?) {

            fun toGalleryContentItemMetadata() = GalleryContentItem.Metadata(credit, count)

            companion object {
                @JvmStatic fun fromGalleryContentItemMetadata(item: GalleryContentItem.Metadata) = Metadata(item.credit, item.count)
            }
}
