/*
 * Bundles the player session, feed type, clip position, collection count, search input and extra
 * context map reported with banner ad analytics events.
 */
package com.torsano.cliprefactoring.domain.providers

import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.ui.search.SearchInput

internal data class BannerAnalyticsContext(
    val playerSessionId: String,
    val clipFeedType: ClipKey.Type,
    val clipIndex: Int,
    val collectionCount: Int,
    val searchInput: SearchInput?,
    val analyticsContext: Map<String, Any>?,
)
