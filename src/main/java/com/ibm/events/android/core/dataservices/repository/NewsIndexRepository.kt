/*
 * Loads the news index, a list of article and gallery content summaries, through a GraphQL
 * content-list query and publishes each outcome as an ApiResponse on a replaying shared flow.
 * Reading updates or returning to the foreground calls initialize, which, unless the app is
 * backgrounded, registers the query under a ledger key and launches the fetch and subscription
 * steps in the inherited scope. The fetch emits Loading first, then Error, NoData or Success
 * depending on the response. Query options such as subscribe come from the remote configuration
 * entry whose name matches the article-list query.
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
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import timber.log.Timber

/**
 * Repository for the news index (article and gallery content list).
 */
@Singleton
class NewsIndexRepository @Inject constructor(
    private val apolloGraphQLClient: ApolloGraphQLClient,
    private val configManager: ConfigManager,
    operationLedger: OperationLedger
) : BaseRepository<List<ContentSummaryFragment?>>(operationLedger) {

    /**
     * With replay set to 1, a collector that starts late still receives the most recent state,
     * such as the last Success.
     */
    private val _newsIndexUpdates =
        MutableSharedFlow<ApiResponse<List<ContentSummaryFragment?>>>(replay = 1)

    override suspend fun fetchOperation() {

        val contentTypes = listOf(ContentType.article, ContentType.gallery)
        val optionalContentTypes = Optional.present(contentTypes)

        // Loading is emitted before the query runs, so collectors see a loading state while the
        // request is in flight.
        _newsIndexUpdates.emit(ApiResponse.Loading)
        // When client is null, the safe calls leave response null, and the else branch emits
        // NoData.
        val response = apolloGraphQLClient.client?.query(
            query = GetContentListQuery(
                optionalContentTypes
            )
        )?.fetchPolicy(getFetchPolicy())?.execute()
        if (response != null) {
            if (response.data == null) {
                // If the response carries an exception, only that is reported. Otherwise each
                // GraphQL error is emitted as its own Error, so two errors produce two emissions.
                response.exception?.let {
                    Timber.e(it)
                    _newsIndexUpdates.emit(ApiResponse.Error(it))
                } ?: response.errors?.forEach {
                    Timber.e(it.message)
                    _newsIndexUpdates.emit(ApiResponse.Error(ErrorResponse(it.message)))
                }
                return
            }
            val props = response.data?.contentList
            val storyIndex =
                props?.map { it?.contentSummaryFragment }
            // storyIndex is null only when contentList is null. A null entry in contentList stays
            // as a null element in the list.
            when (storyIndex == null) {
                true -> _newsIndexUpdates.emit(ApiResponse.NoData)
                else -> {
                    val isFromCache = if (response.isFromCache) "" else "not "
                    Timber.d("Emitting Content(${optionalContentTypes})List as a result of fetch response which is ${isFromCache}cached.")
                    // Cached responses are still emitted, but only network responses log a
                    // timestamp and increment fetchCount.
                    if (!response.isFromCache) {
                        logUpdateTimestamp("network")
                        fetchCount += 1
                    }
                    _newsIndexUpdates.emit(ApiResponse.Success(storyIndex))
                }
            }
        } else {
            _newsIndexUpdates.emit(ApiResponse.NoData)
        }
    }

    override val updates: SharedFlow<ApiResponse<List<ContentSummaryFragment?>>>
        get() {
        // Every read of this getter calls initialize, which starts a new fetch each time.
        initialize()
        return _newsIndexUpdates
    }

    override fun initialize() {
        if (!isBackgrounded) {
            operationLedger.addOperationKey(operationLedgerKey, "NewsIndex")
            scope.launch { fetchOperation() }
            scope.launch { subscribeOperation() }
        }
    }

    override fun onForeground() {
        super.onForeground()

        initialize()
    }

    override fun cancelSubscriptions() {
        super.cancelSubscriptions()
    }

    override suspend fun subscribeOperation() {
        operationConfig?.let { config ->
            if (config.subscribe == true) {
                Timber.d("Subscription not implemented yet.")
            }
        }
    }

    override val operationConfig: QueryConfigurationFragment?
        get() {
        // If no configured query has a matching name, this returns null, and subscribeOperation
        // then does nothing.
        return configManager.queries?.firstOrNull {
            it?.queryConfigurationFragment?.name == QueryConfig.ARTICLE_LIST.queryName
        }?.queryConfigurationFragment
    }

    override val operationLedgerKey: String
        get() {
        // The query is built without arguments only to read its operation id, so the key does not
        // change with the content types.
        return "${GetContentListQuery().id()}_1"
    }
}
