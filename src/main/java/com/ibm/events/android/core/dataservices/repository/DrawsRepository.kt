/*
 * Supplies draw data for a chosen year and event as a replayed stream of ApiResponse states.
 * Callers pick the draw with setDrawDetailParams. fetchOperation collects those parameters and,
 * for each value, emits Loading and then the result of GetDrawQuery, run through the Apollo client
 * with the base class's fetch policy. Reading updates calls initialize, which, unless the app is
 * backgrounded, registers the ledger key and launches the fetch and subscribe coroutines in the
 * base scope. onForeground calls initialize again.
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
import com.ibm.events.android.wimbledon.GetDrawQuery
import com.ibm.events.android.wimbledon.fragment.DrawFragment
import com.ibm.events.android.wimbledon.fragment.QueryConfigurationFragment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DrawsRepository @Inject constructor(
    private val apolloGraphQLClient: ApolloGraphQLClient,
    private val configManager: ConfigManager,
    operationLedger: OperationLedger
) : BaseRepository<DrawFragment>(operationLedger) {

    /**
     * With replay = 1, a collector that starts late gets the latest state, such as the last
     * Success, straight away.
     */
    private val _drawsUpdates = MutableSharedFlow<ApiResponse<DrawFragment>>(replay = 1)

    override val updates: SharedFlow<ApiResponse<DrawFragment>> get() {
        initialize()
        return _drawsUpdates
    }

    /**
     * Starts as null, so the first collection emits NoData until setDrawDetailParams supplies a
     * year and event.
     */
    private var _drawDetailParams = MutableStateFlow<DrawDetailParams?>(null)

    override fun initialize() {
        // While backgrounded nothing is launched; onForeground calls this again after
        // super.onForeground.
        if (!isBackgrounded) {
            operationLedger.addOperationKey(operationLedgerKey, "Draws")
            scope.launch { fetchOperation() }
            scope.launch { subscribeOperation() }
        }
    }

    /**
     * Set the draw detail parameters
     */
    fun setDrawDetailParams(year: Int, event: String) {
        _drawDetailParams.value = DrawDetailParams(year, event)
    }

    /**
     * Fetch the draw for each new set of draw detail parameters
     */
    override suspend fun fetchOperation() {
        // Collecting a StateFlow never completes, so this suspends for the coroutine's lifetime;
        // return@collect only ends the handling of the current parameters.
        _drawDetailParams.collect { params ->
            if (params == null) { 
                _drawsUpdates.emit(ApiResponse.NoData) 
                return@collect
            }

            _drawsUpdates.emit(ApiResponse.Loading)

            // A null client leaves response null, which is reported as NoData below.
            val response = apolloGraphQLClient.client?.query(GetDrawQuery(params.year, params.event))
                ?.fetchPolicy(getFetchPolicy())?.execute()

            if (response == null) {
                _drawsUpdates.emit(ApiResponse.NoData)
                return@collect
            }

            // Without data, an exception produces a single Error and stops. Otherwise each GraphQL
            // error emits its own Error, so two errors give two emissions in a row. If neither is
            // set, Loading stays the last state for these parameters.
            if (response.data == null) {
                response.exception?.also {
                    Timber.e(it)
                    _drawsUpdates.emit(ApiResponse.Error(it))
                    return@collect
                }
                response.errors?.forEach {
                    val errorMessage = it.message
                    Timber.e(errorMessage)
                    _drawsUpdates.emit(ApiResponse.Error(ErrorResponse(it.message)))
                }
            } else {
                val fragment = (response.data as GetDrawQuery.Data).draw?.drawFragment 
                if (fragment == null) {
                    _drawsUpdates.emit(ApiResponse.NoData)
                    return@collect
                }

                // Only network responses update the timestamp and fetchCount, so cache hits are
                // not counted.
                if (!response.isFromCache) {
                    logUpdateTimestamp("network")
                    fetchCount++
                }

                // Emit the draw
                Timber.d("Emitting DrawFragment as a result of fetch response which is ${if (response.isFromCache) "" else "not "}cached.")
                _drawsUpdates.emit(ApiResponse.Success(fragment))
            }
        }
    }

    override suspend fun subscribeOperation() {
        val queryConfig = operationConfig
        // A missing configuration is treated as subscribe being false.
        if (queryConfig?.subscribe == true) {
            // For now, we don't have a subscription for draws
            Timber.d("Subscription not implemented yet.")
        }
    }

    override fun cancelSubscriptions() {
        super.cancelSubscriptions()
        // No subscriptions to cancel yet
    }

    override val operationLedgerKey: String
        get() {
        // The key is built from a GetDrawQuery with fixed arguments, so it does not depend on the
        // parameters set by callers.
        return GetDrawQuery(2026, "MS").id()
    }

    override val operationConfig: QueryConfigurationFragment?
        get() {
        // Takes the first configured query whose fragment name matches DRAW's queryName. The
        // result is null if there are no queries or none matches.
        return configManager.queries?.find { it?.queryConfigurationFragment?.name == QueryConfig.DRAW.queryName }?.queryConfigurationFragment
    }

    /**
     * Override onForeground to re-run initialization when returning to the foreground
     */
    override fun onForeground() {
        super.onForeground()
        initialize()
    }

}
