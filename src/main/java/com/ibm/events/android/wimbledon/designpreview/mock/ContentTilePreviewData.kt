/*
 * Holds the values for one content tile as an immutable data class, so preview samples can be
 * compared and copied with single fields changed.
 */
package com.ibm.events.android.wimbledon.designpreview.mock

import com.ibm.events.android.wimbledon.designsystem.components.button.MediaType
import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTagStyle
import com.ibm.events.android.wimbledon.pal.components.content.ContentTileType

/**
 * contentMediaType may be null, and isExclusive and isLocked default to false.
 */
data class ContentTilePreviewData(
    val type: ContentTileType,
    val imageUrl: String,
    val contentTag: String,
    val contentTagStyle: ContentTagStyle,
    val title: String,
    val timePosted: String,
    val length: String,
    val contentMediaType: MediaType?,
    val isExclusive: Boolean = false,
    val isLocked: Boolean = false
)
