package com.ibm.events.android.wimbledon.designsystem.components.tag

/**
 * Defines the size variants for Tag components.
 */
enum class TagVariant {
    /**
     * Declared from largest to smallest, so ordinal and compareTo follow that order.
     */
    MEDIUM,

    SMALL,

    X_SMALL,
}
