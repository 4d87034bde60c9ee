/*
 * Fetches the completed matches of one selected year and day and publishes each response on
 * updates, where a late subscriber still receives the latest response. initialize registers the
 * ledger key, then starts two coroutines on scope. The first fills selectedDay from the scoring
 * status stream, but only while it is still null. The second runs fetchOperation, which hands
 * every selectedDay value to a collector built around this repository.
 */
package com.ibm.events.android.core.dataservices.repository

import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger
import com.ibm.events.android.core.dataservices.graphql.job.QueryConfig
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository
import com.ibm.events.android.wimbledon.GetCompletedAndDaysQuery
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import com.ibm.events.android.wimbledon.fragment.QueryConfigurationFragment
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * The completed matches of the selected day (the live config's current completed day until one is
 * set): each day set with setDayFilter is fetched by FetchOperationCollector and published on updates.
 */
@Singleton
class CompletedMatchesRepository @Inject constructor(
    val apolloGraphQLClient: ApolloGraphQLClient,
    private val configManager: ConfigManager,
    operationLedger: OperationLedger,
    private val liveConfigRepository: LiveConfigRepository
) : BaseRepository<List<MatchFragment?>>(operationLedger) {

    /**
     * Replay of 1: a subscriber that arrives after an emission immediately gets the most recent
     * response.
     */
    internal val _completedMatchesUpdates = MutableSharedFlow<ApiResponse<List<MatchFragment?>>>(1)
    /**
     * Null means no day has been chosen or seeded yet.
     */
    private val selectedDay = MutableStateFlow<CompletedMatchesDay?>(null)

    /**
     * After this runs, selectedDay is no longer null, so the default-day seeding in initialize
     * stops changing it.
     */
    fun setDayFilter(year: Int, requestedDate: Int) {
        selectedDay.value = CompletedMatchesDay(year, requestedDate)
    }

    override val operationConfig: QueryConfigurationFragment?
        get() = configManager.queries?.firstOrNull {
            // If no configured query has this name, operationConfig is null.
            it?.queryConfigurationFragment?.name == QueryConfig.COMPLETED_MATCHES.queryName
        }?.queryConfigurationFragment

    /**
     * For Apollo-generated operations, id() identifies the operation document rather than its
     * variables, so every day shares this one ledger key.
     */
    override val operationLedgerKey: String
        get() = GetCompletedAndDaysQuery(0, 0).id()

    override val updates: SharedFlow<ApiResponse<List<MatchFragment?>>>
        get() = _completedMatchesUpdates

    override suspend fun fetchOperation() {
        // Collecting a StateFlow never completes, so this suspends for as long as its coroutine
        // lives and handles each new day in turn.
        selectedDay.collect(FetchOperationCollector(this))
    }

    override suspend fun subscribeOperation() {
    }

    override fun initialize() {
        // While backgrounded, nothing is registered and no coroutine starts.
        if (isBackgrounded) return
        operationLedger.addOperationKey(operationLedgerKey, "CompletedMatches")
        // Until a day is chosen, the live config's current completed day is the selected day.
        scope.launch {
            // A null or non-numeric day is ignored. For example, day "7" with scoreYear "2025"
            // sets (2025, 7), but only while selectedDay is still null.
            DefaultDayFlow(liveConfigRepository.scoringStatusUpdates).collect { day ->
                day?.toIntOrNull()?.let { selectedDay.compareAndSet(null, CompletedMatchesDay(configManager.getSetting("scoreYear", "2026").toInt(), it)) }
            }
        }
        // Launched separately because the seeding collection above never returns.
        scope.launch { fetchOperation() }
    }

    override fun onForeground() {
        super.onForeground()
        // Each return to the foreground registers the key again and launches both coroutines again
        // on scope.
        initialize()
    }
}
