/*
 * Enumerates two avatar states, DEFAULT and FILLED, with no data.
 */
package com.ibm.events.android.wimbledon.designsystem.components.player

enum class AvatarState {
    DEFAULT,
    FILLED
}
