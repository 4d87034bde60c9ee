package com.ibm.events.android.domain.ciam.sync

/**
 * Requests a re-sync of user data.
 */
interface UserDataSync {
    /**
     * Does not suspend and returns nothing, so callers cannot await completion.
     */
    fun syncNow()
}
