/*
 * Enumerates two style options, DEFAULT and INVERSE, carrying no values.
 */
package com.ibm.events.android.wimbledon.designsystem.components.player

enum class AvatarStyle {
    DEFAULT,
    INVERSE
}
