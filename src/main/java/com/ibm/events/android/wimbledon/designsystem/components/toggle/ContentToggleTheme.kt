/*
 * Offers two theme variants for content toggles, with no default entry.
 */
package com.ibm.events.android.wimbledon.designsystem.components.toggle

enum class ContentToggleTheme {
    ON_COLOUR,
    INVERSE
}
