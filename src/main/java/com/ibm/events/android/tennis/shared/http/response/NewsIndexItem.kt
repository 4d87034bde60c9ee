/*
 * Holds one news entry as nullable strings, with its timestamps as Long values that default to 0
 * when missing. NewsIndexResponse carries lists of these, and NewsIndexItemConverters turns those
 * lists into JSON text and back.
 */
package com.ibm.events.android.tennis.shared.http.response

import com.ibm.events.android.core.feed.json.ContentItem
import com.ibm.events.android.core.feed.json.ImageItemPhoto
import kotlin.jvm.JvmField

/**
 * Only order is mutable, and JvmField exposes it as a plain Java field. Every other property is
 * read-only once the item is built.
 */
class NewsIndexItem(
        @JvmField
        var order: String? = null,

        val cmsId: String? = null,

        val contentId: String? = null,

        val description: String? = null,

        val language: String? = null,

        val title: String? = null,

        val shortTitle: String? = null,

        val type: String? = null,

        val subType: String? = null,

        val url: String? = null,

        val shareUrl: String? = null,

        val created: Long = 0,

        val displayDate: Long = 0,

        val lastUpdated: Long = 0,

        val sortDate: Long = 0,

        val media: ContentItem.Media? = null,

        val images: List<ImageItemPhoto>? = null,

        val players: String? = null
)
