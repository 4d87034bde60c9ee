/*
 * Describes one content entry of a home timeline module, with an optional sponsor and two nested
 * enums that list key strings for item kinds and styles. Title and link are non-null; every other
 * field may be null and is mutable.
 */
package com.ibm.events.android.core.http.response

class ModuleContentItem (var id: String?,
                         var which: String?,
                         var title: String,
                         var photo: String?,
                         var date: String?,
                         var link: String,
                         var type: String?,
                         var icon: String?,
                         var shareLink: String?,
                         var description: String?,
                         var pullquote: String?,
                         var promo: String?,
                         var style: String?,
                         var author: String?,
                         var `abstract`: String?,
                         var cmsId: String?,
                         var sponsor: ContentItemSponsor?) {
    /**
     * Keys are not always the lowercased constant name, e.g. EXTERNAL_LINK has key externalLink,
     * so look constants up by key.
     */
    enum class ContentItemType(val key: String) {
        PHOTO("photo"),
        NEWS("news"),
        ARTICLES("articles"),
        ONSITE_ARTICLES("onsite_articles"),
        VIDEO("video"),
        LINK("link"),
        EXTERNAL_LINK("externalLink")
    }
    /**
     * Style keys are camel case too, e.g. GALLERY_ITEM has key galleryItem.
     */
    enum class Style(val key: String) {
        LEAD("lead"),
        GALLERY_ITEM("galleryItem"),
        SUB_GALLERY("subGallery"),
        NONE("none")
    }
}
