/*
 * Loads CMS pages through the Apollo GraphQL client and publishes them as ApiResponse states. A
 * page can be fetched one-off as a cold flow through fetchPage, or by setting a content id that
 * the long-running fetchOperation collector turns into a query whose results go to a replayed
 * shared flow. Each query's fetch policy comes from the matching query configuration and from a
 * per-content-id timestamp in the operation ledger, which fetchPage refreshes on network
 * responses. fetchCount, inherited from the base class, keeps fetches network-only until a network
 * response has been seen.
 */
package com.ibm.events.android.core.dataservices.repository

import com.apollographql.cache.normalized.FetchPolicy
import com.apollographql.cache.normalized.fetchPolicy
import com.apollographql.cache.normalized.isFromCache
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger
import com.ibm.events.android.core.dataservices.graphql.job.QueryConfig
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.graphql.util.ErrorResponse
import com.ibm.events.android.wimbledon.GetAndroidConfigQuery
import com.ibm.events.android.wimbledon.GetPageQuery
import com.ibm.events.android.wimbledon.fragment.PageFragment
import com.ibm.events.android.wimbledon.fragment.QueryConfigurationFragment
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

const val LEDGER_HOME_PAGE_CONTENT_ID = "/home-android-latest"

@Singleton
class CMSPageRepository @Inject constructor(
    private val apolloGraphQLClient: ApolloGraphQLClient,
    private val configManager: ConfigManager,
    operationLedger: OperationLedger,
) : BaseRepository<PageFragment>(operationLedger) {

    /**
     * replay = 1 lets a new collector receive the latest state (Loading, Success, Error or NoData)
     * at once.
     */
    private val _pageUpdates = MutableSharedFlow<ApiResponse<PageFragment>>(replay = 1)
    override val updates: SharedFlow<ApiResponse<PageFragment>>
        get() {
            // Each read of updates calls initialize, so every read launches another fetch job and
            // subscribe job while not backgrounded.
            initialize()
            return _pageUpdates
        }

    /**
     * Looked up from ConfigManager on every read; it is null when no query config carries the CMS
     * page query name, and getQuerySpecificFetchPolicy then returns NetworkFirst.
     */
    override val operationConfig: QueryConfigurationFragment?
        get() = configManager.queries?.find {
            it?.queryConfigurationFragment?.name == QueryConfig.CMS_PAGE.queryName
        }?.queryConfigurationFragment


    /**
     * Uses GetPageQuery with a fixed id argument, so the key is the same for every content id; the
     * one-argument logUpdateTimestamp records under it.
     */
    override val operationLedgerKey: String
        get() = GetPageQuery("123").id()

    /**
     * Null until setCMSPageContentId is called; fetchOperation skips null or empty values.
     */
    private val _contentId = MutableStateFlow<String?>(null)

    /**
     * Unlike the base getFetchPolicy, reads the ledger time under the content id's own key and
     * treats a missing timestamp or TTL as NetworkOnly. Example: with a 300 s cache, a last fetch
     * 120 s ago gives CacheFirst and 400 s ago gives NetworkFirst. With a config present and
     * fetchCount still 0, the result is NetworkOnly.
     */
    suspend fun getQuerySpecificFetchPolicy(param: String? = null): FetchPolicy {
        val queryConfig = operationConfig
        val lastCalled = operationLedger.getRecordedTime(getOperationLedgerKey(param))?.toLong()
        queryConfig?.let {
            val now = System.currentTimeMillis()
            val cacheTTL = it.cache
            return if (isFirstLaunch()) {
                FetchPolicy.NetworkOnly // Fetch from network on app launch
            } else if (cacheTTL != null && lastCalled != null) {
                if (now.toDuration(DurationUnit.MILLISECONDS) - lastCalled.toDuration(DurationUnit.MILLISECONDS) <
                    cacheTTL.toLong().toDuration(DurationUnit.SECONDS)
                ) {
                    FetchPolicy.CacheFirst // Fetch from cache if within TTL
                } else {
                    FetchPolicy.NetworkFirst // Fetch from network if TTL expired
                }
            } else {
                FetchPolicy.NetworkOnly
            }

        } ?: return FetchPolicy.NetworkFirst

    }

    /**
     * Only logs when the config asks for a subscription; nothing is emitted here.
     */
    override suspend fun subscribeOperation() {
        operationConfig?.let { queryConfig: QueryConfigurationFragment ->
            if (queryConfig.subscribe == true) {
                Timber.d("Subscription not implemented yet.")
            }
        }
    }

    override suspend fun fetchOperation() {
        // Suspends while scope is active and runs one query per collected id in turn; because the
        // state flow conflates, ids set while a query is running may be skipped in favour of the
        // latest.
        _contentId.collect { contentId ->
            if (contentId.isNullOrEmpty()) return@collect
            _pageUpdates.emit(ApiResponse.Loading)

            // A null client gives a null response, which is reported as NoData.
            val response = apolloGraphQLClient.client?.query(GetPageQuery(contentId))
                ?.fetchPolicy(getQuerySpecificFetchPolicy(contentId))
                ?.execute()

            if (response == null) {
                _pageUpdates.emit(ApiResponse.NoData)
                return@collect
            }

            // Without data, an exception takes precedence and emits a single Error; otherwise each
            // GraphQL error emits its own Error, and nothing further follows.
            if (response.data == null) {
                response.exception?.let {
                    Timber.e(it)
                    _pageUpdates.emit(ApiResponse.Error(it))
                    return@collect
                }
                response.errors?.forEach { error ->
                    Timber.e(error.message)
                    _pageUpdates.emit(ApiResponse.Error(ErrorResponse(error.message)))
                }
                return@collect
            }

            // Registers the home page's ledger key under the label LatestPage on every response
            // with data, cached ones included.
            if(contentId == "/home-android-latest") operationLedger.addOperationKey(getOperationLedgerKey(contentId), "LatestPage")

            // Only network responses advance fetchCount and log the time, here under the shared
            // operationLedgerKey rather than the content id's key.
            if (!response.isFromCache) {
                logUpdateTimestamp("network")
                // increase the NWcount for first launch
                fetchCount++
            }
            val page = response.data?.getPage?.pageFragment
            Timber.d("Returning CMS-PageFragment with contentId:$contentId as a result of fetch response which is ${if (response.isFromCache) "" else "not "}cached.")
            page?.let {
                page.let { _pageUpdates.emit(ApiResponse.Success(it)) }
            } ?: _pageUpdates.emit(ApiResponse.NoData)

        }
    }

    /**
     * Cold flow: nothing runs until it is collected, and each collection queries again. It
     * registers the home page key before querying and also records the network time under the
     * content id's key, which getQuerySpecificFetchPolicy reads.
     */
    fun fetchPage(contentId: String): Flow<ApiResponse<PageFragment>> = flow {
        if (contentId == "/home-android-latest") operationLedger.addOperationKey(
            getOperationLedgerKey(contentId), "LatestPage"
        )
        emit(ApiResponse.Loading)

        val response = apolloGraphQLClient.client?.query(GetPageQuery(contentId))
            ?.fetchPolicy(getQuerySpecificFetchPolicy(contentId))
            ?.execute()

        if (response == null) {
            emit(ApiResponse.NoData)
            return@flow
        }

        Timber.d("[fetchPage] isFromCache:${response.isFromCache} contentId:$contentId ")

        if (response.data == null) {
            response.exception?.let {
                Timber.e(it)
                emit(ApiResponse.Error(it))
                return@flow
            }
            response.errors?.forEach { error ->
                Timber.e(error.message)
                emit(ApiResponse.Error(ErrorResponse(error.message)))
            }
            return@flow
        }

        if (!response.isFromCache) {
            logUpdateTimestamp("network")
            fetchCount++
        }
        val page = response.data?.getPage?.pageFragment
        // This records the time under the contentId key for network responses only.
        if (!response.isFromCache) logUpdateTimestamp("network", contentId)
        Timber.d("Emitting CMS-PageFragment with contentId:$contentId as a result of fetch response which is ${if (response.isFromCache) "" else "not "}cached.")
        page?.let { emit(ApiResponse.Success(page)) } ?: emit(ApiResponse.NoData)
    }


    override fun cancelSubscriptions() {
        super.cancelSubscriptions()
    }

    /**
     * Does nothing while backgrounded; after cancelSubscriptions, onForeground must run first to
     * clear the flag and replace the cancelled scope.
     */
    override fun initialize() {
        if (!isBackgrounded) {
            scope.launch {
                fetchOperation()
            }
            scope.launch {
                subscribeOperation()
            }
        }
    }

    override fun onForeground() {
        super.onForeground()
    }



    /**
     * Setting an id equal to the current value emits nothing, so no new fetch starts.
     */
    fun setCMSPageContentId(contentId: String) {
        _contentId.value = contentId
    }

    /**
     * Falls back to the Android config query's id when param is null or the page query's id is
     * null.
     */
    fun getOperationLedgerKey(param: String?): String {
        param?.let {
            GetPageQuery(param).id()?.let { id -> return id }
        }
        return GetAndroidConfigQuery().id()
    }


    /**
     * Records under the content-id-specific key, unlike the inherited single-argument overload.
     */
    suspend fun logUpdateTimestamp(operation: String, param: String?) {
        operationLedger.recordTime(getOperationLedgerKey(param), System.currentTimeMillis().toString(), operation)
    }

}
