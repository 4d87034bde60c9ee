package com.ibm.events.android.domain.ciam.sync

import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.domain.ciam.model.UserPreferences

/** Contributor hook for providers that want to feed data into the sync pipeline. */
interface UserDataSyncContributor {
    val name: String

    /**
     * remotePreferences and remoteTimestamp may be null; updatePayload never is; the result is a
     * nullable Boolean.
     */
    suspend fun contribute(
        remotePreferences: UserPreferences?,
        remoteTimestamp: Long?,
        updatePayload: UserPreferences
    ): Boolean?

    suspend fun onSyncResult(result: Resource<Boolean?>) {}
}
