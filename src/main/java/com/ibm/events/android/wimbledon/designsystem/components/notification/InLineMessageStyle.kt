/*
 * The two visual styles an in-line message can be drawn in.
 */
package com.ibm.events.android.wimbledon.designsystem.components.notification

enum class InLineMessageStyle {
    FILLED,
    OUTLINED
}
