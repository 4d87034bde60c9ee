/*
 * Loads draw events for a chosen year through Apollo GraphQL and republishes each outcome as
 * ApiResponse values on a replaying shared flow. Reading updates calls initialize. Unless the app
 * is backgrounded, initialize registers the operation in the ledger and launches fetchOperation on
 * the base scope. fetchOperation collects the year state, so nothing is queried until setDrawsYear
 * supplies a year. Each new year then emits Loading, followed by Success, NoData or Error.
 * onForeground runs initialize again.
 */
package com.ibm.events.android.core.dataservices.repository

import com.apollographql.cache.normalized.fetchPolicy
import com.apollographql.cache.normalized.isFromCache
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger
import com.ibm.events.android.core.dataservices.graphql.job.QueryConfig
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.graphql.util.ErrorResponse
import com.ibm.events.android.wimbledon.GetDrawEventsQuery
import com.ibm.events.android.wimbledon.fragment.DrawEventListFragment
import com.ibm.events.android.wimbledon.fragment.QueryConfigurationFragment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DrawsEventsRepository @Inject constructor(
    private val apolloGraphQLClient: ApolloGraphQLClient,
    private val configManager: ConfigManager,
    operationLedger: OperationLedger
) : BaseRepository<DrawEventListFragment>(operationLedger) {

    /**
     * replay = 1 hands the latest response to collectors that subscribe after it was emitted.
     */
    private val _eventsUpdates =
        MutableSharedFlow<ApiResponse<DrawEventListFragment>>(replay = 1)

    /**
     * Holds the selected year, with null meaning none yet. As a StateFlow it passes on only values
     * that differ from the current one, so setting the same year again does not reach the
     * collector in fetchOperation.
     */
    private val _drawsYear = MutableStateFlow<Int?>(null)

    override val operationLedgerKey: String
        get() {
        // The key comes from a query built with a fixed argument rather than the selected year, so
        // it stays the same whatever year is chosen.
        return GetDrawEventsQuery(2026).id()
    }

    fun setDrawsYear(drawsYear: Int) {
        _drawsYear.value = drawsYear
    }

    override fun cancelSubscriptions() {
        super.cancelSubscriptions()
    }

    override val updates: SharedFlow<ApiResponse<DrawEventListFragment>>
        get() {
        // Each read runs initialize, so obtaining the flow is what starts fetching.
        initialize()
        return _eventsUpdates
    }

    override val operationConfig: QueryConfigurationFragment?
        get() {
        // Picks the draw query settings from config by matching the DRAW query name, giving null
        // when config has no queries or none match.
        return configManager.queries?.firstOrNull {
            it?.queryConfigurationFragment?.name == QueryConfig.DRAW.queryName
        }?.queryConfigurationFragment
    }

    override suspend fun subscribeOperation() {
        operationConfig?.let { operationConfig ->
            if (operationConfig.subscribe == true) {
                Timber.d("Subscription not implemented yet.")
            }
        }
    }

    override suspend fun fetchOperation() {
        // Re-fetch the draw events every time a year is set
        _drawsYear.collect { year ->
            if (year == null) return@collect
            // Indicate that loading is in progress
            _eventsUpdates.emit(ApiResponse.Loading)

            val query = apolloGraphQLClient.client
                ?.query(GetDrawEventsQuery(year))
                ?.fetchPolicy(getFetchPolicy())
                ?.execute()

            // A null client makes the whole chain null, which is reported as NoData.
            if(query == null) {
                _eventsUpdates.emit(ApiResponse.NoData)
                return@collect
            }

            if(query.data == null) {
                // An exception is reported on its own. Otherwise each GraphQL error is emitted as
                // a separate Error, so collectors may see several in a row.
                query.exception?.let {
                    Timber.e(it)
                    _eventsUpdates.emit(ApiResponse.Error(it))
                    return@collect
                }
                query.errors?.let {
                    for (error in it) {
                        Timber.e(error.message)
                        _eventsUpdates.emit(ApiResponse.Error(ErrorResponse(error.message)))
                    }
                }
                return@collect
            }

            val drawEventFragment =
                query.data?.drawEvents?.drawEventListFragment

            drawEventFragment?.let { dt ->
                if (!query.isFromCache) {
                    logUpdateTimestamp("network")
                    fetchCount++
                }
                Timber.d("Emitting DrawEventListFragment as a result of fetch response which is ${if (query.isFromCache) "" else "not "}cached.")
                _eventsUpdates.emit(ApiResponse.Success(dt))
            } ?: run {
                _eventsUpdates.emit(ApiResponse.NoData)
                return@collect
            }
        }
    }

    override fun initialize() {
        // Skipped while backgrounded; onForeground calls this again to resume.
        if (!isBackgrounded) {
            // Register the draws operation in the ledger
            operationLedger.addOperationKey(operationLedgerKey, "DrawsEvents")
            scope.launch { fetchOperation() }
        }
    }

    override fun onForeground() {
        super.onForeground()
        // Re-initialize draws
        initialize()
    }
}
