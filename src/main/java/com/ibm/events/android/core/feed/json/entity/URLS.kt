package com.ibm.events.android.core.feed.json.entity

/**
 * A live channel's links, stored as one JSON column.
 */
class URLS(var share: String? = null)
