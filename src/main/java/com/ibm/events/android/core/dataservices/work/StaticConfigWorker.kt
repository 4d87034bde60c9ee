/*
 * Waits on the static config repository's update stream and, on the first successful response,
 * decodes each JSON string section of the fragment into typed config objects stored on
 * ConfigManager. doWork collects the flow and maps Error and NoData to retry. After a Success is
 * parsed, it throws CancellationException to leave collect, and the catch turns that into success.
 * Each setter decodes with its own lenient Json instance, then logs and swallows failures, so one
 * malformed section never blocks the others or fails the work.
 */
package com.ibm.events.android.core.dataservices.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.model.AppMenuConfig
import com.ibm.events.android.core.dataservices.model.ConsentsConfig
import com.ibm.events.android.core.dataservices.model.MapConfig
import com.ibm.events.android.core.dataservices.model.MyWimConfig
import com.ibm.events.android.core.dataservices.model.RolesConfig
import com.ibm.events.android.core.dataservices.model.StaticConfigScoring
import com.ibm.events.android.core.dataservices.repository.config.StaticConfigRepository
import com.ibm.events.android.wimbledon.fragment.ConfigListStaticFragment
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import timber.log.Timber

@HiltWorker
class StaticConfigWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    val configManager: ConfigManager,
    val staticConfigRepository: StaticConfigRepository,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Starts as retry so that a flow that completes without emitting anything also yields
        // retry.
        var workResult: Result = Result.retry()
        try {
            // collect returns only when the flow completes or throws. If it completes normally,
            // the result set by the last Error or NoData response decides retry.
            staticConfigRepository.updates.collect { response ->
                when (response) {
                    is ApiResponse.Error -> {
                        // Error does not stop collection, so a later Success still wins within the
                        // same run.
                        workResult = Result.retry()
                    }
                    is ApiResponse.NoData -> {
                        workResult = Result.retry()
                    }
                    is ApiResponse.Success -> {
                        Timber.d("staticConfig = $response")
                        parseStaticConfig(response.data)
                        // Set before the throw. The catch below sets success again anyway.
                        workResult = Result.success()
                        // Ends the collection once the config has been applied
                        throw CancellationException("StaticConfig obtained - cancel worker.")
                    }
                    else -> {
                        // Any other response type leaves workResult unchanged.
                        Timber.i("ignoring loading")
                    }
                }
            }
        } catch (e: CancellationException) {
            Timber.i("Collection cancelled: ${e.message}")
            // Every CancellationException that reaches this catch is reported as success, not only
            // the one thrown after parsing.
            workResult = Result.success()
        }
        return workResult
    }


    /**
     * Null or blank sections leave the current ConfigManager value untouched. mywimbledon,
     * mapItems and messaging use isEmpty rather than isBlank, so a whitespace-only string reaches
     * its setter, fails to decode and is only logged.
     */
    private fun parseStaticConfig(configListFragment: ConfigListStaticFragment) {
        configListFragment.data?.let { data ->
            if (!data.isBlank()) {
                setStaticConfigData(data)
            }
        }
        configListFragment.menu?.let { menu ->
            if (!menu.isBlank()) {
                setAppMenuConfig(menu)
            }
        }
        configListFragment.scoring?.let { scoring ->
            if (!scoring.isBlank()) {
                setScoringConfig(scoring)
            }
        }
        configListFragment.roles?.let { roles ->
            if (!roles.isBlank()) {
                setRolesConfig(roles)
            }
        }
        configListFragment.mywimbledon?.let { myWim ->
            if (!myWim.isEmpty()) {
                setMyWimConfig(myWim)
            }
        }
        // Consents are read from the same data payload
        configListFragment.data?.let { consents ->
            if (!consents.isBlank()) {
                setConsentsConfig(consents)
            }
        }
        configListFragment.mapItems?.let { map ->
            if (!map.isEmpty()) {
                setMapItemsConfig(map)
            }
        }
        // Runs after setStaticConfigData, so a non-empty messaging section overwrites the
        // messaging taken from data.
        configListFragment.messaging?.let { messaging ->
            if (!messaging.isEmpty()) {
                setMessagingConfig(messaging)
            }
        }
    }

    private fun setStaticConfigData(data: String) {
        try {
            // ignoreUnknownKeys accepts payload fields the model does not declare. explicitNulls =
            // false makes absent nullable fields decode as null instead of failing. The same
            // settings are repeated in every setter below.
            val staticConfigData = Json {
                ignoreUnknownKeys = true
                explicitNulls = false
            }.decodeFromString<StaticConfigRepository.StaticConfigData>(data)
            configManager.addStaticGroupedProperties(staticConfigData.data?.groupedProperties)
            // If the payload has no data or no messaging entry, this stores null, which a later
            // setMessagingConfig call can replace.
            configManager.messaging = staticConfigData.data?.messaging
        } catch (e: Exception) {
            // Decoding or storage errors are only logged, so the worker still ends with success.
            Timber.e(e)
        }
    }

    private fun setAppMenuConfig(menu: String) {
        try {
            val appMenuConfig = Json {
                ignoreUnknownKeys = true
                explicitNulls = false
            }.decodeFromString<AppMenuConfig>(menu)
            configManager.menuConfig = appMenuConfig
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun setScoringConfig(scoring: String) {
        try {
            val scoringConfig = Json {
                ignoreUnknownKeys = true
                explicitNulls = false
            }.decodeFromString<StaticConfigScoring>(scoring)
            // Only the nested scoringConfig is kept; the wrapper object is discarded.
            configManager.scoringConfig = scoringConfig.scoringConfig
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun setRolesConfig(roles: String) {
        try {
            val rolesConfig = Json {
                ignoreUnknownKeys = true
                explicitNulls = false
            }.decodeFromString<RolesConfig>(roles)
            configManager.rolesConfig = rolesConfig
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun setMyWimConfig(myWim: String) {
        try {
            val myWimConfig = Json {
                ignoreUnknownKeys = true
                explicitNulls = false
            }.decodeFromString<MyWimConfig>(myWim)
            configManager.myWimConfig = myWimConfig
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun setConsentsConfig(consents: String) {
        try {
            val consentsConfig = Json {
                ignoreUnknownKeys = true
                explicitNulls = false
            }.decodeFromString<ConsentsConfig>(consents)
            configManager.consentsConfig = consentsConfig
        } catch (e: Exception) {
            Timber.e(e, "Error parsing consents config")
        }
    }

    private fun setMapItemsConfig(mapItems: String) {
        try {
            val mapConfig = Json {
                ignoreUnknownKeys = true
                explicitNulls = false
            }.decodeFromString<MapConfig>(mapItems)
            configManager.mapConfig = mapConfig
            Timber.d("Map config stored successfully")
        } catch (e: Exception) {
            Timber.e(e, "Error parsing map config")
        }
    }

    private fun setMessagingConfig(messaging: String) {
        try {
            val messagingConfig = Json {
                ignoreUnknownKeys = true
                explicitNulls = false
            }.decodeFromString<StaticConfigRepository.Messaging>(messaging)
            // Replaces whatever setStaticConfigData stored in messaging earlier in the same parse.
            configManager.messaging = messagingConfig
            Timber.d("Messaging config stored successfully")
        } catch (e: Exception) {
            Timber.e(e, "Error parsing messaging config")
        }
    }

}
