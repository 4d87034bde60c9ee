/*
 * Holds a credit and count pair and converts it to and from GalleryContentItem.Metadata.
 */
package com.ibm.events.android.core.feed.json

class Metadata(
    var credit: String?,
    var count: String?
) {

    fun toGalleryContentItemMetadata(): GalleryContentItem.Metadata {
        return GalleryContentItem.Metadata(credit, count)
    }

    companion object {
        @JvmStatic
        fun fromGalleryContentItemMetadata(
            item: GalleryContentItem.Metadata?
        ): Metadata {
            // A null source gives a Metadata whose credit and count are both null, rather than
            // failing.
            return Metadata(
                credit = item?.credit,
                count = item?.count
            )
        }
    }

}
