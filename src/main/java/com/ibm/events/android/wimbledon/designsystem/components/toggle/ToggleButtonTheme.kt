/*
 * Offers three theme variants; unlike ContentToggleTheme, it adds DEFAULT as ordinal zero.
 */
package com.ibm.events.android.wimbledon.designsystem.components.toggle

enum class ToggleButtonTheme {
    DEFAULT,
    ON_COLOUR,
    INVERSE
}
