package com.ibm.events.android.core.feed.json

import com.ibm.events.android.core.feed.json.entity.BaseEntity

/**
 * Room columns of a RelatedContentItem; extras goes through the table's type converter.
 */
open class RelatedContentEntityItem(
        var title: String? = null,
        var contentId: String? = null,
        var published: String? = null,
        var date: String? = null,
        var type: String? = null,
        var thumb: String? = null,
        var cmsId: String? = null,
        var url: String? = null,
        var extras: Map<String, String>? = null
) : BaseEntity()
