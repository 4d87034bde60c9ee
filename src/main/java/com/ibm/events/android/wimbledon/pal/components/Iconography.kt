/*
 * Fixed set of four icon choices, with DEFAULT listed first.
 */
package com.ibm.events.android.wimbledon.pal.components

enum class Iconography {
    DEFAULT,
    TENNIS_BALL,
    TENNIS,
    STRAWBERRY
}
