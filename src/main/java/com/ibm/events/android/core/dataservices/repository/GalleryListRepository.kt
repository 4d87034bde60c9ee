/*
 * Fetches a content list limited to the article type through an Apollo GraphQL client and
 * publishes the loading, error, no-data and success states on a shared flow that replays the
 * latest state. Reading updates or coming back to the foreground calls initialize. Unless the app
 * is backgrounded, initialize records the operation in the ledger and launches the fetch on the
 * base repository's scope. The fetch policy, backgrounded flag, scope and fetch count all come
 * from BaseRepository. The query configuration is looked up in ConfigManager by name, and
 * subscribeOperation does no more than log when that configuration asks for subscription.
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import timber.log.Timber

class GalleryListRepository @Inject constructor(
    private val apolloGraphQLClient: ApolloGraphQLClient,
    private val configManager: ConfigManager,
    operationLedger: OperationLedger
) :
    BaseRepository<List<ContentSummaryFragment?>?>(operationLedger) {

    override fun cancelSubscriptions() {
        super.cancelSubscriptions()
    }

    /**
     * With replay = 1, a collector that subscribes after an emission gets the latest state at
     * once.
     */
    private val _galleryListUpdates =
        MutableSharedFlow<ApiResponse<List<ContentSummaryFragment?>?>>(
            replay = 1
        )

    /**
     * Each read of updates calls initialize, so any access while in the foreground can start
     * another fetch.
     */
    override val updates: SharedFlow<ApiResponse<List<ContentSummaryFragment?>?>>
        get() {
            initialize()
            return _galleryListUpdates
        }

    override fun initialize() {
        if (!isBackgrounded) {
            operationLedger.addOperationKey(operationLedgerKey, "GalleryList")
            scope.launch {
                fetchOperation()
            }
        }
    }

    override fun onForeground() {
        super.onForeground()
        initialize()
    }

    override suspend fun fetchOperation() {
        val contentTypes = listOf(
            ContentType.article
        )
        val contentType = Optional.present(contentTypes)
        // Loading is emitted before the query runs. If the client is null, the response is null
        // and NoData follows.
        _galleryListUpdates.emit(ApiResponse.Loading)

        val response =
            apolloGraphQLClient.client?.query(GetContentListQuery(contentType))?.fetchPolicy(getFetchPolicy())
                ?.execute()

        if (response == null) {
            _galleryListUpdates.emit(ApiResponse.NoData)
            return
        }

        // When there is no data, a transport exception takes precedence and emits a single Error.
        // Otherwise each GraphQL error emits its own Error, so two errors give two emissions. If
        // both are null, nothing follows Loading.
        if (response.data == null) {
            if (response.exception != null) {
                Timber.e(response.exception)
                response.exception?.let {
                    _galleryListUpdates.emit(ApiResponse.Error(it))
                }
                return
            }

            response.errors?.let { errors ->
                for (error in errors) {
                    Timber.e(error.message)
                    _galleryListUpdates.emit(ApiResponse.Error(ErrorResponse(error.message)))
                }
            }
            return
        }


        // Null items stay in the list as null entries rather than being dropped.
        response.data?.contentList?.map { contentListItem ->
            contentListItem?.contentSummaryFragment
        }?.let {
            val wasReadFromCache = if (response.isFromCache) "" else "not "
            Timber.d("Emitting Content(${contentType})List as a result of fetch response which is ${wasReadFromCache}cached.")
            // Only network responses update the timestamp and fetchCount, so cache hits are not
            // counted.
            if (!response.isFromCache) {
                logUpdateTimestamp("network")
                fetchCount++
            }
            _galleryListUpdates.emit(ApiResponse.Success(it))

        } ?: run {
            _galleryListUpdates.emit(ApiResponse.NoData)
        }
    }

    override suspend fun subscribeOperation() {
        operationConfig?.let {
            if (it.subscribe == true) {
                Timber.d("Subscription not implemented yet.")
            }
        }
    }

    /**
     * This is null when the configuration has no queries or no ARTICLE_LIST match, and then
     * subscribeOperation does nothing.
     */
    override val operationConfig: QueryConfigurationFragment?
        get() =
            configManager.queries?.find { query ->
                query?.queryConfigurationFragment?.name == QueryConfig.ARTICLE_LIST.queryName
            }?.queryConfigurationFragment

    /**
     * The Apollo operation id comes from the query document, not its variables, so a query built
     * without arguments gives the same id as the one fetched.
     */
    override val operationLedgerKey: String
        get() =
            GetContentListQuery().id() + "3"

}
