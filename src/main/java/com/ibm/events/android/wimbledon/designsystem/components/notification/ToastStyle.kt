package com.ibm.events.android.wimbledon.designsystem.components.notification

/**
 * Visual style of toast notifications.
 */
enum class ToastStyle {
    /**
     * Filled background toast style.
     */
    FILLED,

    /**
     * Outlined background toast style.
     */
    OUTLINED,
}
