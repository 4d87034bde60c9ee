/*
 * Fetches the schedule days for the configured score year through an Apollo GraphQL query and
 * publishes each outcome as Loading, Success, NoData or Error on a shared flow. Reading updates
 * calls initialize, which, unless isBackgrounded is set, adds the operation key to the ledger and
 * launches fetchOperation in the base scope. onForeground repeats this. The query configuration is
 * looked up by name in the config manager's query list.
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
import com.ibm.events.android.wimbledon.GetScheduleDaysQuery
import com.ibm.events.android.wimbledon.fragment.QueryConfigurationFragment
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class ScheduleDaysRepository @Inject constructor(
    private val apolloGraphQLClient: ApolloGraphQLClient,
    private val configManager: ConfigManager,
    operationLedger: OperationLedger
): BaseRepository<List<GetScheduleDaysQuery.ScheduleDay>?>(operationLedger) {

    /**
     * Reads the "scoreYear" setting, with "2026" as the default, and falls back to 2026 when the
     * value is not an integer. For example, "2025" gives 2025, while "abc" logs the error and
     * gives 2026.
     */
    private fun getScoreYear(): Int {
        var scoreYear: Int
        try {
            scoreYear = configManager.getSetting("scoreYear", "2026").toInt()
        }
        catch(e: NumberFormatException) {
            Timber.e(e)
            scoreYear = 2026
        }
        Timber.d("[getScoreYear] $scoreYear")
        return scoreYear
    }

    /**
     * A replay of one lets a collector that subscribes late still receive the last state, such as
     * Success after the fetch has finished.
     */
    private val _scheduleDaysUpdates = MutableSharedFlow<ApiResponse<List<GetScheduleDaysQuery.ScheduleDay>>>(1)

    override suspend fun fetchOperation() {
        // Loading is emitted first, so collectors see a state change before the query runs.
        _scheduleDaysUpdates.emit(ApiResponse.Loading)

        val response = apolloGraphQLClient.client
            ?.query(GetScheduleDaysQuery(getScoreYear()))
            ?.fetchPolicy(getFetchPolicy())
            ?.execute()

        // A null response means the client was null and no query ran, so NoData is reported.
        if(response == null) {
            Timber.d("Emitting Schedule as a result of fetch response.")
            _scheduleDaysUpdates.emit(ApiResponse.NoData)
            return
        }

        var matchList: List<GetScheduleDaysQuery.ScheduleDay>? = null
        // When data is present, its scheduleDays are used even if errors also came back.
        // Otherwise, the exception is reported or, if there is none, one Error for each GraphQL
        // error, and the method returns without a Success.
        response.data?.let {
            matchList = it.scheduleDays
        } ?: run {
            response.exception?.let {
                Timber.e(it)
                response.exception?.let {
                    _scheduleDaysUpdates.emit(ApiResponse.Error(it))
                }
            } ?: run {
                response.errors?.let {
                    it.asIterable().forEach { error ->
                        Timber.e(error.message)
                        _scheduleDaysUpdates.emit(ApiResponse.Error(ErrorResponse(error.message)))
                    }
                }
            }
            return
        }

        // A null scheduleDays list inside non-null data ends as NoData.
        matchList?.let { scheduleDays ->
            if(!response.isFromCache) {
                // Only network results update the timestamp and fetchCount; cache hits leave both
                // unchanged.
                logUpdateTimestamp("network")
                fetchCount = fetchCount + 1
            }
            Timber.d("Emitting Schedule days as a result of fetch response which is " +
                    "${if(response.isFromCache) "" else "not "}cached. - ${scheduleDays.size}")
            _scheduleDaysUpdates.emit(ApiResponse.Success(scheduleDays))
        } ?: run {
            Timber.d("No data for schedule days, matchList is null.")
            _scheduleDaysUpdates.emit(ApiResponse.NoData)
        }
    }

    override val updates: SharedFlow<ApiResponse<List<GetScheduleDaysQuery.ScheduleDay>>>
        get() {
        // Every read of updates starts another fetch through initialize.
        initialize()
        return _scheduleDaysUpdates
    }

    override fun initialize() {
        if(!isBackgrounded) {
            operationLedger.addOperationKey(operationLedgerKey, "ScheduleDays")
            scope.launch {
                fetchOperation()
            }
        }
    }

    override fun onForeground() {
        super.onForeground()
        initialize()
    }

    override val operationConfig: QueryConfigurationFragment?
        get() {
        // Takes the first configured query whose fragment name matches the schedule query name.
        // The result is null when queries is null or nothing matches.
        return configManager.queries?.firstOrNull {
            it?.queryConfigurationFragment?.name == QueryConfig.SCHEDULE.queryName
        }?.queryConfigurationFragment
    }

    override fun cancelSubscriptions() {
        super.cancelSubscriptions()
    }

    override suspend fun subscribeOperation() {
        operationConfig?.takeIf { it.subscribe == true }?.let {
            Timber.d("Subscription not implemented yet.")
        }
    }

    override val operationLedgerKey: String
        get() {
       return GetScheduleDaysQuery(2026).id()
    }
}
