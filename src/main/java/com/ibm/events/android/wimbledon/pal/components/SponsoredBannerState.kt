package com.ibm.events.android.wimbledon.pal.components

/**
 * States of the sponsored banner: idle, pressed and waiting for its content.
 */
enum class SponsoredBannerState {
    DEFAULT,
    ACTIVE,
    LOADING,
}
