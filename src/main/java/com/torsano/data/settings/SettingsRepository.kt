package com.torsano.data.settings

import com.torsano.data.storage.PreferenceService
import com.torsano.remote.common.result.OperationResult

/**
 * The SDK's settings: the defaults until [load] has fetched them from the backend, then the last
 * settings fetched.
 */
class SettingsRepository(
    private val remoteDataSource: SettingsRemoteDataSource,
    private val storage: PreferenceService,
) {
    @Volatile
    private var settings = Settings()

    fun getSettings(): Settings = settings

    /** Fetches the settings; on failure the ones held stay and the failure is returned. */
    suspend fun load(): OperationResult<Settings> {
        val result = remoteDataSource.fetch()
        if (result is OperationResult.Success) settings = result.value
        return result
    }
}
