/*
 * Runs as a Hilt-injected WorkManager job that initializes the shared Apollo GraphQL client once
 * per run.
 */
package com.ibm.events.android.core.dataservices.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber

@HiltWorker
class AppSyncClientWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    val apolloClient: ApolloGraphQLClient,
    val configManager: ConfigManager,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Any exception from initialize is logged and mapped to retry, so WorkManager reschedules
        // the job under its backoff policy instead of failing it.
        return try {
            apolloClient.initialize()
            Result.success()
        } catch (error: Exception) {
            Timber.e(error)
            Result.retry()
        }
    }
}
