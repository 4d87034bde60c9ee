/*
 * Enumerates five avatar kinds, from PLAYER_STANDARD to PLAYER_NO_BACKGROUND.
 */
package com.ibm.events.android.wimbledon.designsystem.components.player

enum class AvatarType {
    PLAYER_STANDARD,
    GUEST,
    MEMBER,
    DEBENTURE,
    PLAYER_NO_BACKGROUND
}
