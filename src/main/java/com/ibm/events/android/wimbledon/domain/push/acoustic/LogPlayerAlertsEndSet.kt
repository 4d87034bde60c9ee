package com.ibm.events.android.wimbledon.domain.push.acoustic

import timber.log.Timber

/**
 * Called on the "End Set" flow as an on each
 */
internal suspend fun logPlayerAlertsEndSet(value: Boolean) {
    // Has no effect beyond the debug log line for the flag.
    Timber.d("pushx [onEach] endSet: $value")
}
