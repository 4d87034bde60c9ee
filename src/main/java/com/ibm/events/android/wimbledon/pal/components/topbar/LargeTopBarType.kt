/*
 * Selects which content a large top bar shows: logos only, or text with logos.
 */
package com.ibm.events.android.wimbledon.pal.components.topbar

enum class LargeTopBarType {
    LOGOS,
    TEXT_AND_LOGOS,
}
