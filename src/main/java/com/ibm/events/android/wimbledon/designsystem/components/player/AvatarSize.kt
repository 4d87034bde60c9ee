/*
 * Enumerates six size options, X_SMALL through X_LARGE, plus UNCONFIED.
 */
package com.ibm.events.android.wimbledon.designsystem.components.player

enum class AvatarSize {
    X_SMALL,
    SMALL,
    MEDIUM,
    LARGE,
    X_LARGE,
    UNCONFIED
}
