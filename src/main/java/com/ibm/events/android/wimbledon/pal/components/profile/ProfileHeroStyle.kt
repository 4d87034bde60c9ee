package com.ibm.events.android.wimbledon.pal.components.profile

/**
 * Visual variant of the profile hero.
 */
enum class ProfileHeroStyle {
    /**
     * A new entry must be handled by every exhaustive when over this enum.
     */
    DEFAULT,
    INVERSE_GREEN,
    INVERSE_PURPLE,
    GOLD,
}
