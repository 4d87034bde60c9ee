package com.ibm.events.android.wimbledon.pal.components

/**
 * Where a section header's subtitle sits: beside the title or under it.
 */
enum class SubtitleAlignment {
    HORIZONTAL,
    VERTICAL,
}
