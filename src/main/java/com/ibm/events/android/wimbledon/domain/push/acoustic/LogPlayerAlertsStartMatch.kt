package com.ibm.events.android.wimbledon.domain.push.acoustic

import timber.log.Timber

/**
 * Called on the "Start Match" flow as an on each
 */
internal suspend fun logPlayerAlertsStartMatch(value: Boolean) {
    // Only writes a debug log line; the flag is not changed.
    Timber.d("pushx [onEach] startMatch: $value")
}
