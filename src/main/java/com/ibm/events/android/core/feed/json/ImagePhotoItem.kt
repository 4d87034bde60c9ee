/*
 * Holds one photo's fields as nullable, mutable properties and copies them to and from
 * ImageItemPhoto, one field at a time in each direction. Order is the only field given a fallback:
 * a missing order becomes 0 on the way out, so a round trip through ImageItemPhoto and back cannot
 * restore null.
 */
package com.ibm.events.android.core.feed.json

/**
 * Image photo data class to hold the requested values
 *
 */
class ImagePhotoItem(
    var order: Int? = null,
    var id: String? = null,
    var small: String? = null,
    var medium: String? = null,
    var large: String? = null,
    var xlarge: String? = null,
    var caption: String? = null,
    var credit: String? = null,
    var share: String? = null,
    var loop: String? = null,
    var letterbox: String? = null,
    var shareUrl: String? = null,
    var contentId: String? = null
) {
    /**
     * Builds a new ImageItemPhoto on each call; every field without a value stays null except
     * order.
     */
    fun toImageItemPhoto(): ImageItemPhoto {
        return ImageItemPhoto().apply {
            // Example: an order of null gives 0, while an order of 3 stays 3.
            this.order = this@ImagePhotoItem.order ?: 0
            this.id = this@ImagePhotoItem.id
            this.small = this@ImagePhotoItem.small
            this.medium = this@ImagePhotoItem.medium
            this.large = this@ImagePhotoItem.large
            this.xlarge = this@ImagePhotoItem.xlarge
            this.caption = this@ImagePhotoItem.caption
            this.credit = this@ImagePhotoItem.credit
            this.share = this@ImagePhotoItem.share
            this.loop = this@ImagePhotoItem.loop
            this.letterbox = this@ImagePhotoItem.letterbox
            this.shareUrl = this@ImagePhotoItem.shareUrl
            this.contentId = this@ImagePhotoItem.contentId
        }
    }

    companion object {
        @JvmStatic
        fun fromImageItemPhoto(item: ImageItemPhoto): ImagePhotoItem {
            // Starts from the all-null defaults, then overwrites every property from item, so no
            // default survives.
            return ImagePhotoItem().apply {
                this.order = item.order
                this.id = item.id
                this.small = item.small
                this.medium = item.medium
                this.large = item.large
                this.xlarge = item.xlarge
                this.caption = item.caption
                this.credit = item.credit
                this.share = item.share
                this.loop = item.loop
                this.letterbox = item.letterbox
                this.shareUrl = item.shareUrl
                this.contentId = item.contentId
            }
        }
    }
}
