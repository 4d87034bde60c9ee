/*
 * Holds one page of related video content plus its paging counters, all kept as strings.
 */
package com.ibm.events.android.core.feed.json

class VODsRelatedContent {
    var content: List<VideoContentItem>? = null
    var language: String? = null
    var count: String? = null
    var skip: String? = null
    var eventId: String? = null
    var totalRows: String? = null
}
