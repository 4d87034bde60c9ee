/*
 * Gives the four states a content toggle can be in, exactly one at a time.
 */
package com.ibm.events.android.wimbledon.designsystem.components.toggle

enum class ContentToggleState {
    DEFAULT,
    ACTIVE,
    LOADING,
    DISABLED
}
