/*
 * Collects config updates from ConfigRepository and copies the first successful payload's
 * properties, grouped properties and queries into the shared ConfigManager, where
 * FetchOperationsWorker later reads the queries. Collection is ended from inside the collector by
 * throwing CancellationException, which the outer catch turns into a success result. Error and
 * empty responses are only logged, and collection waits for the next emission.
 */
package com.ibm.events.android.core.dataservices.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import coil3.request.ImageRequest
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.repository.config.ConfigRepository
import com.ibm.events.android.wimbledon.fragment.ConfigListFragment
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import timber.log.Timber

@HiltWorker
class FetchConfigWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    val configManager: ConfigManager,
    val configRepo: ConfigRepository,
) : CoroutineWorker(appContext, workerParams) {

    private val context = appContext

    override suspend fun doWork(): Result {
        try {
            // The only exit shown is the catch below; any other exception from the flow propagates
            // out of doWork.
            configRepo.updates.collect { response: ApiResponse<ConfigListFragment> ->
                when (response) {
                    is ApiResponse.Error -> {
                        // An error response is logged and collection keeps waiting for the next
                        // emission instead of ending the worker.
                        Timber.e(response.exception)
                        Result.retry()
                    }

                    ApiResponse.NoData -> {
                        Timber.i("No config fragment data fetched.")
                        Result.retry()
                    }

                    is ApiResponse.Success -> {
                        val data = response.data

                        configManager.addProperties(data.properties)
                        configManager.addGroupedProperties(data.groupedProperties)
                        // Queries become a mutable copy of the fetched list, or null when none
                        // were fetched, replacing any earlier list.
                        configManager.queries = data.queries?.toMutableList<ConfigListFragment.Query?>()
                        // Log the fetched queries.
                        data.queries?.forEachIndexed { index, query ->
                            Timber.v("Fetched Query $index is $query")
                        }

                        // Build an image request for the CTA background, if one is configured
                        configManager.getSetting("images.mywCtaBackground", "")
                            .trim()
                            .takeIf(String::isNotEmpty)
                            ?.takeUnless { it.equals("null", ignoreCase = true) }
                            ?.takeIf(String::isNotEmpty)
                            ?.let { mywImageUrl ->
                                ImageRequest.Builder(context)
                                    .data(mywImageUrl)
                            }

                        Result.success()
                        // Throwing here stops collect after the first success; the catch below
                        // logs the message and returns success.
                        throw CancellationException("Config obtained - cancel worker.")
                    }

                    else -> {
                        // Remaining response types are logged as loading and ignored.
                        Timber.i("ignoring loading")
                    }
                }
            }
        } catch (cancel: CancellationException) {
            Timber.i("Collection cancelled: ${cancel.message}")
            return Result.success()
        }
    }
}
