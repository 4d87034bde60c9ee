package com.ibm.events.android.wimbledon.pal.components

/**
 * Divider style customization
 */
enum class EditorialDividerStyle {
    /**
     * LINE_AND_ICON is the default style for EditorialDivider.
     */
    LINE,
    LINE_AND_ICON
}
