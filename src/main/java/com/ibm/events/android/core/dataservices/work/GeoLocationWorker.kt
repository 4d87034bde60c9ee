/*
 * Looks up the device's country through a remote geolocation call and stores it in
 * GeoLocationManager as a WorkManager job. doWork runs two guarded stages: a fetch through
 * GeoApis, built from the lazily provided call factory and ConfigManager, then a store step. An
 * exception in either stage asks WorkManager to retry.
 */
package com.ibm.events.android.core.dataservices.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.geo.GeoLocationManager
import com.ibm.events.android.core.dataservices.network.http.GeoApis
import com.ibm.events.android.core.dataservices.network.http.GeolocationResponse
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import okhttp3.Call
import timber.log.Timber

/**
 * A [CoroutineWorker] that calls an external api to determine the geolocation country
 * and stores it in the [GeoLocationManager].
 */
@HiltWorker
class GeoLocationWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    val configManager: ConfigManager,
    val geoLocationManager: GeoLocationManager,
    val okHttpCallFactoryFactory: dagger.Lazy<Call.Factory>
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val response: GeolocationResponse?
        try {
            // The URL read here only feeds the log line below; the request itself is made inside
            // GeoApis.
            val url = configManager.getSetting("data.geoLocation", "")
            Timber.d("GeoLocationCheck url is $url")
            response = GeoApis(okHttpCallFactoryFactory, configManager).getGeoLocationResponse()
        } catch (e: Exception) {
            Timber.e(e)
            return Result.retry()
        }

        return try {
            Timber.d("Location is $response")
            // A null response still counts as success, so the previously stored location is left
            // as it is.
            if (response != null) {
                geoLocationManager.location = response.edge_country
            }
            Result.success()
        } catch (e: Exception) {
            Timber.e(e)
            Result.retry()
        }

    }
}
