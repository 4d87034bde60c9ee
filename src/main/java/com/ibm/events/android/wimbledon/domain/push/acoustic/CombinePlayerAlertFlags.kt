package com.ibm.events.android.wimbledon.domain.push.acoustic

/**
 * Combines the start match, end set and end match alert flags;
 * true when any of them is enabled.
 */
internal suspend fun combinePlayerAlertFlags(
    startMatch: Boolean,
    endSet: Boolean,
    endMatch: Boolean
): Boolean {
    // False only when all three alerts are off; evaluation short-circuits left to right.
    return startMatch || endSet || endMatch
}
