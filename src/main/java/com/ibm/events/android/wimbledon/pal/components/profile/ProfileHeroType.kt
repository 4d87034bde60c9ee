package com.ibm.events.android.wimbledon.pal.components.profile

/**
 * Placement/visual variant for profile hero.
 */
enum class ProfileHeroType {
    /**
     * HEADER previews pass an email and a primary action; the CARD preview passes neither.
     */
    HEADER,
    CARD,
}
