/*
 * Names the four size variants a link can take.
 */
package com.ibm.events.android.wimbledon.designsystem.components

enum class LinkVariant {
    LARGE_FILL_WIDTH,
    LARGE,
    MEDIUM,
    SMALL
}
