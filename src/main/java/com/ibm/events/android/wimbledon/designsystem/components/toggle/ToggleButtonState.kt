/*
 * Gives four toggle button states; ordinals differ from ContentToggleState because DISABLED comes
 * before LOADING here.
 */
package com.ibm.events.android.wimbledon.designsystem.components.toggle

enum class ToggleButtonState {
    DEFAULT,
    TOGGLED,
    DISABLED,
    LOADING
}
