/*
 * Runs the live config query for each emitted pair of query parameters and geo location, and fans
 * the result out to the repository's scoring, live-channel and stubs update flows. A missing
 * response or a failed one stops early and sends the same NoData or Error value to all three
 * flows. Otherwise each section is emitted on its own, as Success or NoData, in the order scoring,
 * channels, stubs. Responses that come from the network rather than the cache also log a timestamp
 * and increase the repository's fetchCount. Live channels are filtered by visibility and geo
 * location before they are emitted.
 */
package com.ibm.events.android.core.dataservices.repository.config

import com.apollographql.cache.normalized.fetchPolicy
import com.apollographql.cache.normalized.isFromCache
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.graphql.util.ErrorResponse
import com.ibm.events.android.wimbledon.GetConfigLiveQuery
import com.ibm.events.android.wimbledon.fragment.LiveChannelsConfigFragment
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Works as the terminal collector of a flow of config requests, so each upstream value waits until
 * this query and all its emissions have finished.
 */
class FetchOperationCollector<T>(private val repository: LiveConfigRepository) : FlowCollector<Pair<StubConfigParams, String>> {
    override suspend fun emit(value: Pair<StubConfigParams, String>) {
        val (params, geoLocation) = value
        Timber.d("[fetchOperation] params:$params geoLocation:$geoLocation fetchData:${repository.fetchCount}")
        // If the repository has no client, the whole chain yields null, which the next check
        // reports as NoData.
        val response = repository.apolloGraphQLClient.client?.query(GetConfigLiveQuery(params.platform, params.year))
            ?.fetchPolicy(repository.getFetchPolicy())
            ?.execute()

        if (response == null) {
            repository._scoringConfigUpdates.emit(ApiResponse.NoData)
            repository._stubsConfigUpdates.emit(ApiResponse.NoData)
            repository._channelsConfigUpdates.emit(ApiResponse.NoData)
            return
        }

        Timber.d("isFromCache:${response.isFromCache} response:$response")

        // An exception counts as a failure only when no data came back; a response that carries
        // both data and an exception continues to the normal path below.
        if (response.data == null && response.exception != null) {
            Timber.e(response.exception)
            response.exception?.let {
                repository._scoringConfigUpdates.emit(ApiResponse.Error(it))
                repository._stubsConfigUpdates.emit(ApiResponse.Error(it))
                repository._channelsConfigUpdates.emit(ApiResponse.Error(it))
            }
            return
        }

        // Each GraphQL error sends its own Error to every flow, so two errors give two emissions
        // per flow; if errors is null, nothing is emitted before returning.
        if (response.data == null) {
            response.errors?.forEach {
                Timber.e(it.message)
                repository._scoringConfigUpdates.emit(ApiResponse.Error(ErrorResponse(it.message)))
                repository._stubsConfigUpdates.emit(ApiResponse.Error(ErrorResponse(it.message)))
                repository._channelsConfigUpdates.emit(ApiResponse.Error(ErrorResponse(it.message)))
            }
            return
        }

        // Cache hits are left out, so fetchCount counts only network responses.
        if (!response.isFromCache) {
            repository.logUpdateTimestamp("network")
            repository.fetchCount++
        }

        val data = response.data as? GetConfigLiveQuery.Data
        val configScoringStatus = data?.getConfigScoringStatus
        val scoringStatusFragment = configScoringStatus?.scoringStatusFragment
        if (scoringStatusFragment != null) {
            Timber.d("Emitting ConfigScoresStatus as a result of fetch response which is ${if (response.isFromCache) "" else "not "}cached.")
            // Settings are written to configManager before the Success emission, so collectors see
            // them already stored; null property entries are skipped.
            scoringStatusFragment.properties?.forEach { property ->
                property?.let {
                    repository.configManager.addSetting(it.scoringStatusPropertyFragment.name, it.scoringStatusPropertyFragment.value)
                }
            }
            repository._scoringConfigUpdates.emit(ApiResponse.Success(scoringStatusFragment))
        } else {
            Timber.d("No Live Scoring config data.")
            repository._scoringConfigUpdates.emit(ApiResponse.NoData)
        }

        val configLiveChannelsFragment = data?.getConfigLiveChannels
        val liveChannelsConfigFragment = configLiveChannelsFragment?.liveChannelsConfigFragment
        if (liveChannelsConfigFragment != null) {
            Timber.d("Emitting ConfigLiveChannels as a result of fetch response which is ${if (response.isFromCache) "" else "not "}cached.")
            Timber.d("location:${geoLocation} __typeName:${liveChannelsConfigFragment.__typename}")

            // Shown channels kept regardless of geoLocation
            val slzChannels = liveChannelsConfigFragment.liveChannels.filter { channel ->
                val geoValue = channel?.liveChannelFragment?.value?.liveChannelValueFragment?.geo
                channel?.liveChannelFragment?.value?.liveChannelValueFragment?.let {
                    // The geo value must contain the literal "GB,US,RoW" as a whole, ignoring
                    // case; for example "gb,us,row" is kept here and "GB" alone is not. A null
                    // channel or one without a value fragment is dropped.
                    it.show && (geoValue.isNullOrEmpty() || geoValue.contains("GB,US,RoW", ignoreCase = true))
                } ?: false
            }.mapNotNull { channel ->
                channel?.let { LiveChannelsConfigFragment.LiveChannel("LiveChannel", it.liveChannelFragment) }
            }

            // Shown channels kept for the given geoLocation
            val filteredChannels: List<LiveChannelsConfigFragment.LiveChannel> =
                if (!geoLocation.isNullOrBlank()) {
                    liveChannelsConfigFragment.liveChannels.filter { channel ->
                        channel?.liveChannelFragment?.value?.liveChannelValueFragment?.let {
                            it.show && run {
                                val geoValue = it.geo
                                when {
                                    // Matching is by substring: a "GB" location keeps channels
                                    // whose geo contains "GB", and "US" works the same way. Any
                                    // other location, such as "FR", keeps channels whose geo
                                    // contains "RoW".
                                    geoLocation.equals("GB", ignoreCase = true) && geoValue?.contains("GB", ignoreCase = true) == true -> true
                                    geoLocation.equals("US", ignoreCase = true) && geoValue?.contains("US", ignoreCase = true) == true -> true
                                    !geoLocation.equals("US", ignoreCase = true) && !geoLocation.equals("GB", ignoreCase = true) && geoValue?.contains(
                                        "RoW", ignoreCase = true
                                    ) == true -> true
                                    else -> false
                                }
                            }
                        } ?: false
                    }.mapNotNull { channel ->
                        channel?.let { LiveChannelsConfigFragment.LiveChannel("LiveChannel", it.liveChannelFragment) }
                    }
                } else {
                    // With a null or blank location, only the channels that apply to every region
                    // from the first list are kept.
                    listOf()
                }

            // Merge both and remove duplicates by channel name, keeping the first occurrence
            val combinedLiveChannels =
                (slzChannels + filteredChannels).distinctBy { it?.liveChannelFragment?.name }

            // Because the channels for every region come first, distinctBy keeps that copy of a
            // channel listed in both lists. Channels whose name is null share one key, so only the
            // first of them remains.
            Timber.d("Filtered ${combinedLiveChannels.size} channels out of ${liveChannelsConfigFragment.liveChannels.size} based on geoLocation: $geoLocation")

            // The emitted fragment is rebuilt with a fixed typename and holds only the merged
            // list, not the server's full list.
            val filteredLiveChannelsConfigFragment = LiveChannelsConfigFragment(
                __typename = "LiveChannelsConfig",
                liveChannels = combinedLiveChannels
            )
            repository._channelsConfigUpdates.emit(ApiResponse.Success(filteredLiveChannelsConfigFragment))
        } else {
            repository._channelsConfigUpdates.emit(ApiResponse.NoData)
        }

        val stubsConfigFragment = data?.getConfigStubs?.stubsConfigFragment
        if (stubsConfigFragment != null) {
            Timber.d("Emitting stubsConfigFragment as a result of fetch response which is ${if (response.isFromCache) "" else "not "}cached.")
            // Stubs config is passed on unchanged, with no filtering.
            repository._stubsConfigUpdates.emit(ApiResponse.Success(stubsConfigFragment))
        } else
            repository._stubsConfigUpdates.emit(ApiResponse.NoData)

    }
}
