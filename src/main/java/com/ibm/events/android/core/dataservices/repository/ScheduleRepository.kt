/*
 * Loads the schedule one day at a time and publishes each outcome as an ApiResponse on a replaying
 * shared flow. The repository keeps the selected day in a state flow. initialize seeds that day
 * from the live config until one is set, then starts fetchOperation, which hands each new day to
 * ScheduleDayCollector. The collector runs the Apollo query with the repository's fetch policy and
 * emits Loading, then NoData, Error or Success.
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
import com.ibm.events.android.wimbledon.GetScheduleQuery
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository
import com.ibm.events.android.wimbledon.fragment.QueryConfigurationFragment
import com.ibm.events.android.wimbledon.fragment.ScheduleFragment
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Collector for [ScheduleRepository.fetchOperation]. For each emitted day it queries the schedule
 * and publishes the outcome to the repository's schedule updates.
 */
private class ScheduleDayCollector(private val repository: ScheduleRepository) :
    FlowCollector<ScheduleDay?> {
    /**
     * This runs inside fetchOperation's collect, so a new day is handled only after the previous
     * query's results are emitted, and days set in the meantime are conflated to the latest.
     */
    override suspend fun emit(value: ScheduleDay?) {
        // Null is the state flow's initial value before any day is known, and nothing is emitted
        // for it, not even Loading.
        if (value === null) return
        Timber.d("[fetchOperation] day $value")
        repository._scheduleUpdates.emit(ApiResponse.Loading)
        // A null client makes the whole chain null, which the let below reports as NoData.
        repository.apolloGraphQLClient.client
            ?.query(GetScheduleQuery(value.year, value.day))
            ?.fetchPolicy(repository.getFetchPolicy())
            ?.execute().let { response ->
                if (response === null) {
                    repository._scheduleUpdates.emit(ApiResponse.NoData)
                    return@let
                }
                // A null fragment becomes NoData, and only network responses update the timestamp
                // and fetchCount, so cache hits are not counted.
                val emitData: suspend (ScheduleFragment?) -> Unit = { data ->
                    if (data === null) {
                        repository._scheduleUpdates.emit(ApiResponse.NoData)
                    } else {
                        if (!response.isFromCache) {
                            repository.logUpdateTimestamp("network")
                            repository.fetchCount = repository.fetchCount + 1
                        }
                        Timber.d("Emitting scheduleFragment as a result of fetch response which is ${if (response.isFromCache) "" else "not "}cached.")
                        Timber.d("Emitting ScheduleFragment a result of fetch response.")
                        repository._scheduleUpdates.emit(ApiResponse.Success(data))
                    }
                }
                if (response.data === null) {
                    // An exception wins over GraphQL errors, and each listed error is emitted as
                    // its own Error, so collectors may see several in a row.
                    if (response.exception !== null) {
                        response.exception?.let { ex ->
                            Timber.e(ex)
                            repository._scheduleUpdates.emit(ApiResponse.Error(ex))
                        }
                        return@let
                    }
                    if (response.errors !== null) {
                        response.errors?.let { errors ->
                            errors.forEach { error ->
                                Timber.e(error.message)
                                repository._scheduleUpdates.emit(ApiResponse.Error(ErrorResponse(error.message)))
                            }
                        }
                        return@let
                    }
                    return@let
                }
                // If data is present but has no schedule, the fragment arrives here as null and
                // emitData reports it as NoData.
                val scheduleFragment = response.data?.schedule?.scheduleFragment
                emitData(scheduleFragment)
            }
    }
}

/**
 * The schedule of the selected day (the live config's current schedule day until one is set):
 * each day set with setSelectedDay is fetched by ScheduleDayCollector and published on updates.
 */
@Singleton
class ScheduleRepository @Inject constructor(
    val apolloGraphQLClient: ApolloGraphQLClient,
    private val configManager: ConfigManager,
    operationLedger: OperationLedger,
    private val liveConfigRepository: LiveConfigRepository
) : BaseRepository<ScheduleFragment>(operationLedger) {

    /**
     * Replay of one hands a late subscriber the latest outcome at once; the flow is internal so
     * ScheduleDayCollector can emit into it.
     */
    internal val _scheduleUpdates = MutableSharedFlow<ApiResponse<ScheduleFragment>>(1)
    /**
     * Setting a value equal to the current one triggers no new fetch, because a state flow skips
     * equal values.
     */
    private val selectedDay = MutableStateFlow<ScheduleDay?>(null)

    fun getSelectedDay(): ScheduleDay? = selectedDay.value

    fun setSelectedDay(year: Int, day: Int) {
        selectedDay.value = ScheduleDay(year, day)
    }

    override val operationConfig: QueryConfigurationFragment?
        get() = configManager.queries?.firstOrNull {
            it?.queryConfigurationFragment?.name == QueryConfig.SCHEDULE.queryName
        }?.queryConfigurationFragment

    override val operationLedgerKey: String
        get() = GetScheduleQuery(0, 0).id()

    override val updates: SharedFlow<ApiResponse<ScheduleFragment>>
        get() = _scheduleUpdates

    override suspend fun fetchOperation() {
        // Collecting a state flow never completes, so this suspends for the life of the launching
        // coroutine.
        selectedDay.collect(ScheduleDayCollector(this))
    }

    override suspend fun subscribeOperation() {
    }

    override fun initialize() {
        if (isBackgrounded) return
        operationLedger.addOperationKey(operationLedgerKey, "Schedule")
        // Until a day is chosen, the live config's current schedule day is the selected day.
        scope.launch {
            // compareAndSet only fills an empty selection, so a day set with setSelectedDay is
            // never replaced. A null or non-numeric value is skipped.
            TrackDefaultDayFlow(liveConfigRepository.scoringStatusUpdates).collect { day ->
                day?.toIntOrNull()?.let { selectedDay.compareAndSet(null, ScheduleDay(configManager.getSetting("scoreYear", "2026").toInt(), it)) }
            }
        }
        // This is launched separately because fetchOperation never returns.
        scope.launch { fetchOperation() }
    }

    override fun onForeground() {
        super.onForeground()
        initialize()
    }
}
