package com.torsano.data.settings

import com.torsano.remote.common.result.OperationResult

/** Fetches the SDK's settings from the backend. */
fun interface SettingsRemoteDataSource {
    suspend fun fetch(): OperationResult<Settings>
}
