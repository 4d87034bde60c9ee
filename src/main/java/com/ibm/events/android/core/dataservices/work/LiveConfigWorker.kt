/*
 * Pulls live scoring-status settings from LiveConfigRepository into ConfigManager and ends after
 * the first successful update. doWork collects the repository's update flow. On a Success
 * response, it writes each property's name and value as a setting, then throws a
 * CancellationException, which the catch below turns into a successful result. NoData, Error and
 * any other response are only logged, so collection waits for the next emission.
 */
package com.ibm.events.android.core.dataservices.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber
import java.util.concurrent.CancellationException

/**
 * A [CoroutineWorker] that fetches LiveConfig from the remote API.   The first successful
 * fetch will cancel the worker.
 *
 */
@HiltWorker
class LiveConfigWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    val configManager: ConfigManager,
    val liveConfigRepository : LiveConfigRepository
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        try {
            val scoringStatusFlow = liveConfigRepository.scoringStatusUpdates

            scoringStatusFlow.collect { response ->
                when(response) {
                    is ApiResponse.Success -> {
                        Timber.d("[_scoresConfig]  fragment.data.properties:${response.data.properties}")

                        // A null or empty property list still reaches the cancellation below, so
                        // the worker succeeds without adding any settings.
                        response.data.properties?.let { props ->
                            if (props.isNotEmpty()) {
                                for (prop in response.data.properties) {
                                    // Null entries are skipped; for example properties [A, null,
                                    // B] produce two addSetting calls, A's first and then B's.
                                    prop?.let {
                                        configManager.addSetting(prop.scoringStatusPropertyFragment.name, prop.scoringStatusPropertyFragment.value)
                                    }
                                }
                            }
                        }
                        Result.success()
                        // The shared flow never completes, so cancelling is the only way out of the collection.
                        throw CancellationException("LiveConfig obtained - cancel worker.")
                    }
                    ApiResponse.NoData, is ApiResponse.Error -> {
                        Timber.d("[_scoresConfig] No data for scoring config.")
                        // Logging is the only effect here; the collect block goes on to receive
                        // the next emission rather than leaving doWork.
                        Result.retry()
                    }
                    else -> {
                        Timber.d("ScoresViewModel[_scoresConfig] else.")
                        Result.retry()
                    }
                }
            }
        }
        catch (e: CancellationException) {
            // Only CancellationException is caught; any other exception raised while collecting
            // propagates out of doWork.
            Timber.i("Collection cancelled: ${e.message}")
            return Result.success()
        }
    }
}
