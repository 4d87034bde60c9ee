package com.torsano.remote.api

import com.torsano.data.settings.Settings
import com.torsano.remote.common.result.OperationResult
import retrofit2.http.GET

/** The backend's settings endpoints (a Retrofit service). */
interface SettingsApi {
    @GET("/api/app/settings")
    suspend fun getSettings(): OperationResult<Settings>
}
