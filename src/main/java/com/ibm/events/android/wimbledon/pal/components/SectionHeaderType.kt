package com.ibm.events.android.wimbledon.pal.components

/**
 * Supported section header scales.
 */
enum class SectionHeaderType {
    /**
     * Only MEDIUM supports subtitle and help; every value picks its own title style.
     */
    LARGE,
    MEDIUM,
    SMALL,
}
