package com.ibm.events.android.core.dataservices.repository

import com.apollographql.cache.normalized.fetchPolicy
import com.apollographql.cache.normalized.isFromCache
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger
import com.ibm.events.android.core.dataservices.graphql.job.QueryConfig
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.graphql.util.ErrorResponse
import com.ibm.events.android.wimbledon.GetVideoQuery
import com.ibm.events.android.wimbledon.fragment.QueryConfigurationFragment
import com.ibm.events.android.wimbledon.fragment.VideoFragment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per injection component, so every caller shares the same selected id and the same
 * update stream.
 */
@Singleton
class VideoRepository @Inject constructor(
    private val apolloGraphQLClient: ApolloGraphQLClient,
    private val configManager: ConfigManager,
    operationLedger: OperationLedger
) : BaseRepository<VideoFragment>(operationLedger) {
    /**
     * A replay of 1 hands a new collector the latest Loading, Error, NoData or Success value as
     * soon as it subscribes.
     */
    private val _videoUpdates =
        MutableSharedFlow<ApiResponse<VideoFragment>>(1)
    /**
     * Starts as null, and fetchOperation skips null or empty ids, so nothing is queried until
     * setSelectedVideo is called.
     */
    private val _videoId = MutableStateFlow<String?>(null)

    override val operationLedgerKey: String
        get() {
        // In Apollo the operation id depends only on the query document, not its variables, so
        // this key is the same whatever video id is passed.
        return GetVideoQuery("123").id()
    }

    override fun initialize() {
        // When backgrounded, nothing is registered or launched.
        if (!isBackgrounded) {
            operationLedger.addOperationKey(operationLedgerKey, "Video")
            scope.launch {
                // Collecting a StateFlow never completes, so this coroutine keeps running for the
                // lifetime of scope.
                fetchOperation()
            }
        }
    }

    override fun onForeground() {
        super.onForeground()
    }

    override suspend fun fetchOperation() {
        // Runs once per distinct id, because StateFlow drops a value equal to the current one.
        _videoId.collect { videoId ->
            if (!videoId.isNullOrEmpty()) {
                _videoUpdates.emit(ApiResponse.Loading)
                // If client is null, the whole chain yields null and the NoData branch below
                // handles it.
                val apolloResponse = apolloGraphQLClient.client?.query(GetVideoQuery(videoId))
                    ?.fetchPolicy(getFetchPolicy())?.execute()
                if (apolloResponse == null) {
                    _videoUpdates.emit(ApiResponse.NoData)
                    return@collect
                }

                if (apolloResponse.data ==  null) {
                    // An exception wins: exactly one Error is emitted. Otherwise one Error goes
                    // out per GraphQL error, and if both are null nothing follows Loading.
                    apolloResponse.exception?.let { exception ->
                        Timber.e(exception)
                        _videoUpdates.emit(ApiResponse.Error(exception))
                        return@collect
                    }

                    apolloResponse.errors?.forEach {
                        Timber.e(it.message)
                        _videoUpdates.emit(ApiResponse.Error(ErrorResponse(it.message)))
                    }
                    return@collect
                }

                // fetchCount counts only network responses, never cache hits.
                if (!apolloResponse.isFromCache) {
                    logUpdateTimestamp("network")
                    fetchCount++
                }

                val fragment = apolloResponse.data?.video?.videoFragment
                logUpdateTimestamp("network")
                Timber.d("Emitting VideoFragment as a result of fetch response which is ${if (apolloResponse.isFromCache) "" else "not "}cached.")
                // The response has data but no video fragment, which is reported as NoData rather
                // than as an error.
                if (fragment == null) {
                    _videoUpdates.emit(ApiResponse.NoData)
                    return@collect
                }
                _videoUpdates.emit(ApiResponse.Success(fragment))
            }
        }

    }

    override suspend fun subscribeOperation() {
        if (operationConfig?.subscribe == true) {
            // TODO complete implementation of subscription.
            Timber.d("Subscription not implemented yet.")
        }
    }

    /**
     * Returns null when configManager.queries is null or no entry matches by name.
     * subscribeOperation reads its subscribe flag.
     */
    override val operationConfig: QueryConfigurationFragment?
        get() {
        return configManager.queries?.find {
            it?.queryConfigurationFragment?.name == QueryConfig.ARTICLE_LIST.queryName
        }?.queryConfigurationFragment
    }

    /**
     * Assigning the id already held does not start a new fetch.
     */
    fun setSelectedVideo(videoId: String) {
        _videoId.value = videoId
    }

    override val updates: SharedFlow<ApiResponse<VideoFragment>>
        get() {
        // Each read of updates calls initialize, which, unless backgrounded, adds the ledger key
        // again and launches another fetchOperation collector.
        initialize()
        return _videoUpdates
    }

    override fun cancelSubscriptions() {
        super.cancelSubscriptions()
    }
}
