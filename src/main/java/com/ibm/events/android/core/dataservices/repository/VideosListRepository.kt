/*
 * Keeps a replayed stream of video content summaries fetched through the Apollo client and
 * filtered by an optional category. Reading `updates` calls `initialize`, which registers the
 * ledger key and launches `fetchOperation` in the repository scope. `fetchOperation` collects the
 * category state, so each value set by `setCategory` runs the query again and emits Success, Error
 * or NoData. While the app is backgrounded, initialization is skipped. `onForeground` starts it
 * again.
 */
package com.ibm.events.android.core.dataservices.repository

import com.apollographql.apollo.api.Optional
import com.apollographql.cache.normalized.fetchPolicy
import com.apollographql.cache.normalized.isFromCache
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger
import com.ibm.events.android.core.dataservices.graphql.job.QueryConfig
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.graphql.util.ErrorResponse
import com.ibm.events.android.wimbledon.GetContentListQuery
import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment
import com.ibm.events.android.wimbledon.fragment.QueryConfigurationFragment
import com.ibm.events.android.wimbledon.type.ContentType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VideosListRepository @Inject constructor(
    private val apolloGraphQLClient: ApolloGraphQLClient,
    private val configManager: ConfigManager,
    operationLedger: OperationLedger
) : BaseRepository<List<ContentSummaryFragment>>(
    operationLedger
) {

    // Backing property to avoid state updates from other classes
    private val _videosListUpdates: MutableSharedFlow<ApiResponse<List<ContentSummaryFragment>>> =
        MutableSharedFlow(replay = 1)

    /**
     * Starts with a null category, so the first collection queries every video without a category
     * filter.
     */
    private val _videoListParams = MutableStateFlow(VideoListParams(null))

    override fun cancelSubscriptions() {
        super.cancelSubscriptions()
    }

    override suspend fun fetchOperation() {
        val contentTypes = Optional.Present(listOf(ContentType.video))
        // A StateFlow collection never completes, so this suspends for the life of the launched
        // coroutine. `return@collect` only ends handling of the current value.
        _videoListParams.collect {
            var operation = GetContentListQuery(contentTypes)

            // A null, empty or whitespace-only category all fall through to the unfiltered query.
            if (!it.category.isNullOrBlank()) {
                operation = GetContentListQuery(contentTypes, Optional.present(it.category))
            }

            // If the client is null, the whole chain yields null, which is reported as NoData
            // below.
            val response = apolloGraphQLClient.client
                ?.query(operation)
                ?.fetchPolicy(getFetchPolicy())
                ?.execute()

            if (response == null) {
                _videosListUpdates.emit(ApiResponse.NoData)
                return@collect
            } else if (response.data == null) {
                // A transport exception takes precedence over GraphQL errors. When there is no
                // exception, each GraphQL error becomes its own Error emission, so a replayed
                // subscriber sees only the last one. If both are null, nothing is emitted for this
                // value.
                response.exception?.let { ex ->
                    Timber.e(ex)
                    _videosListUpdates.emit(ApiResponse.Error(ex))
                } ?: run {
                    response.errors?.forEach { error ->
                        Timber.e(error.message)
                        _videosListUpdates.emit(ApiResponse.Error(ErrorResponse(error.message)))
                    }
                }
                return@collect
            }

            // Only responses that actually came from the network update the timestamp and the
            // fetch count.
            if (!response.isFromCache) {
                logUpdateTimestamp("network")
                fetchCount++
            }

            // Null entries of the content list are passed on as they are
            @Suppress("UNCHECKED_CAST")
            val list = response.data?.contentList?.map { it?.contentSummaryFragment } as List<ContentSummaryFragment>?

            if (list == null) {
                _videosListUpdates.emit(ApiResponse.NoData)
                return@collect
            }

            Timber.d(
                "Emitting Content($contentTypes)List as a result of fetch response which is ${
                    if (response.isFromCache) "" else "not "
                }cached."
            )

            logUpdateTimestamp("network")
            _videosListUpdates.emit(ApiResponse.Success(list))
        }
    }

    override val operationConfig: QueryConfigurationFragment?
        get() {
        return configManager.queries?.firstOrNull { queryRemote ->
            queryRemote?.queryConfigurationFragment?.name == QueryConfig.ARTICLE_LIST.queryName
        }?.queryConfigurationFragment
    }

    override val operationLedgerKey: String
        get() {
        return GetContentListQuery().id() + "2"
    }

    override val updates: SharedFlow<ApiResponse<List<ContentSummaryFragment>>>
        get() {
        // Every read launches another fetch through `initialize` before returning the flow. Replay
        // of one lets late collectors still receive the latest result.
        initialize()
        return _videosListUpdates
    }

    override fun initialize() {
        // Nothing is registered or fetched while backgrounded. `onForeground` calls this again
        // once the app returns.
        if (isBackgrounded) {
            return
        }

        operationLedger.addOperationKey(operationLedgerKey, "VideosList")
        scope.launch { fetchOperation() }
    }

    override fun onForeground() {
        super.onForeground()
        initialize()
    }

    fun setCategory(category: String?) {
        Timber.d("category: " + category)
        // Assigning a new value wakes the collector in `fetchOperation`, which re-runs the query
        // with this category.
        _videoListParams.value = VideoListParams(category)
    }

    override suspend fun subscribeOperation() {
        val operationConfig = operationConfig
        if (operationConfig?.subscribe == true) {
            // TODO: Implement Subscriptions
            Timber.d("Subscription not implemented yet.")
        }
    }
}
