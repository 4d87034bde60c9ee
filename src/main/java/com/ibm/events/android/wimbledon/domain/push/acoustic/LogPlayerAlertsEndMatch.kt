package com.ibm.events.android.wimbledon.domain.push.acoustic

import timber.log.Timber

/**
 * Called on the "End Match" flow as an on each
 */
internal suspend fun logPlayerAlertsEndMatch(value: Boolean) {
    // Logging only; nothing is returned or changed for the flag.
    Timber.d("pushx [onEach] endMatch: $value")
}
