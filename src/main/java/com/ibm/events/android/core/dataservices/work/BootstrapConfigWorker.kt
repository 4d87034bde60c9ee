/*
 * Fetches the bootstrap configuration over HTTP and stores it on the shared ConfigManager. The URL
 * comes from the url_bootstrap_config setting when present, otherwise from a built-in default
 * chosen by environment name. A null response leaves the previous config in place, and any
 * exception asks WorkManager to retry.
 */
package com.ibm.events.android.core.dataservices.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.network.http.AppRetrofitNetwork
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber

@HiltWorker
class BootstrapConfigWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    val configManager: ConfigManager,
    val apiService: AppRetrofitNetwork,
) : CoroutineWorker(appContext, workerParams) {

    private fun getDefaultBoostrapUrl(): String {
        // Build environment, fixed at compile time
        val environment = "prod"
        // Names are compared case-insensitively; because environment is fixed to prod, this always
        // returns the prod branch, and the other branches only apply if that literal changes.
        return if (environment.equals("pre", ignoreCase = true)) {
            "https://ppp.www.tournament.example/assets/bootstrap/android.v2.json"
        } else if (environment.equals("qa", ignoreCase = true)) {
            "https://ttt.www.tournament.example/assets/bootstrap/android.v2.json"
        } else if (environment.equals("preview", ignoreCase = true)) {
            "https://rev.www.tournament.example/assets/bootstrap/android.v2.json"
        } else if (environment.equals("prod", ignoreCase = true)) {
            "https://www.tournament.example/assets/bootstrap/android.v2.json"
        } else {
            "https://ddd.www.tournament.example/assets/bootstrap/android.v2.json"
        }
    }

    override suspend fun doWork(): Result {
        try {
            val bootstrapUrl = configManager.getSetting(
                "url_bootstrap_config",
                getDefaultBoostrapUrl()
            )

            Timber.d("Bootstrap config url is $bootstrapUrl")
            val bootstrapConfig = apiService.getBootstrapConfig(url = bootstrapUrl)

            Timber.d("Bootstrap config is $bootstrapConfig")
            // A null result is skipped rather than stored, so ConfigManager keeps whatever
            // bootstrap config it already held, and the run still reports success.
            bootstrapConfig?.let { config ->
                configManager.bootstrapConfig = config
            }

            return Result.success()

        } catch (error: Exception) {
            Timber.e(error)
            return Result.retry()
        }
    }
}
