package com.torsano.ui.compose

import com.torsano.domain.entities.thumbnails.Thumbnails

/**
 * Display model for a story or clip tile in Compose.
 */
data class TileModel(
    val id: String,
    val placeholder: Boolean,
    val url: Thumbnails,
    val profileImage: String,
    val title: String,
    val shortTitle: String,
    val unread: Boolean,
    val live: Boolean,
    val customLiveChipText: String? = null,
    val pinned: Boolean,
    val alwaysLiveUnread: Boolean,
    val showUnreadIndicator: Boolean,
    val showTitle: Boolean,
    val sortOrder: Int = 0,
    val eyebrowText: String?,
)
