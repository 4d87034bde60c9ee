package com.ibm.events.android.wimbledon.pal.components

import com.ibm.events.android.wimbledon.designsystem.components.button.MediaType
import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTagStyle
import com.ibm.events.android.wimbledon.fragment.ImageFragment

/**
 * Minimal UI model for an Editorial Shortlist entry.
 */
data class EditorialShortlistItem(
    val id: String?,
    val title: String?,
    val image: ImageFragment?,
    val contentTagName: String,
    val contentTagStyle: ContentTagStyle,
    val timePosted: String,
    val length: String,
    val mediaType: MediaType? = null,
    val isExclusive: Boolean = false
)
