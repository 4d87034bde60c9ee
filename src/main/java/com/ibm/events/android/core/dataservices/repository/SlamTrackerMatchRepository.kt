/*
 * Queries one SlamTracker match over GraphQL for the match id and year that were last set, and
 * publishes Loading, Success, NoData or Error states on a replayed flow. The first read of updates
 * registers a ledger key and launches a coroutine that collects the params flow, so each
 * setMatchParams call runs a fresh query. Match data arrives as a JSON string and is decoded into
 * SlamTrackerMatch.
 */
package com.ibm.events.android.core.dataservices.repository

import com.apollographql.cache.normalized.fetchPolicy
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger
import com.ibm.events.android.core.dataservices.graphql.job.QueryConfig
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.model.SlamTrackerMatch
import com.ibm.events.android.wimbledon.GetMatchQuery
import com.ibm.events.android.wimbledon.fragment.QueryConfigurationFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import timber.log.Timber

class SlamTrackerMatchRepository @Inject constructor(
    private val apolloGraphQLClient: ApolloGraphQLClient,
    private val configManager: ConfigManager,
    operationLedger: OperationLedger
) : BaseRepository<SlamTrackerMatch>(operationLedger) {

    /**
     * Replay of 1 hands a late subscriber the latest state.
     */
    private var _matchUpdates: MutableSharedFlow<ApiResponse<SlamTrackerMatch>> = MutableSharedFlow(replay = 1)
    private var isInitialized = false
    /**
     * Stays null until setMatchParams is called, and null values are skipped, so no query runs
     * before then.
     */
    private var _matchParams: MutableStateFlow<SlamTrackerMatchParams?> = MutableStateFlow(null)

    override val operationConfig: QueryConfigurationFragment?
        get() {
            val queries = configManager.queries
            // Takes the first entry whose fragment name equals the DRAW query name, and gives null
            // if none matches or the query list is null.
            return if (null != queries) {
                //search for config
                queries.find { q -> (q?.queryConfigurationFragment?.name == QueryConfig.DRAW.queryName) }?.queryConfigurationFragment
            } else {
                null
            }
        }

    override val operationLedgerKey: String
        get() {
            // Fixed arguments keep this key the same whatever params are set later.
            val nextDrawKey = GetMatchQuery("1011", "2026").id()
            return nextDrawKey
        }


    override val updates: SharedFlow<ApiResponse<SlamTrackerMatch>>
        get() {
            initialize()
            return _matchUpdates
        }


    override suspend fun fetchOperation() {
        // Collecting a StateFlow never completes, so this body runs for each new params value for
        // the repository's lifetime, and a value equal to the current one is not delivered again.
        _matchParams
            .collect {
                it ?: return@collect
                _matchUpdates.emit(ApiResponse.Loading)
                // This is null when the client is null, and that case is reported as NoData.
                val thisResponse = apolloGraphQLClient.client?.query(
                    GetMatchQuery(
                        it.matchId, it.year
                    )
                )?.fetchPolicy(getFetchPolicy())?.execute()

                if (thisResponse == null) {
                    _matchUpdates.emit(ApiResponse.NoData)
                } else {
                    val m = thisResponse.data?.slamtracker?.match
                    if (thisResponse.data != null && m != null) {
                        // The count goes up before decoding, so a match that fails to parse still
                        // counts.
                        fetchCount += 1
                        try {
                            val json = Json {
                                ignoreUnknownKeys = true
                                explicitNulls = false
                            }
                            val slamTrackerMatch =
                                json.decodeFromString(SlamTrackerMatch.serializer(), m)
                            Timber.d("Match obtained:${slamTrackerMatch}")

                            _matchUpdates.emit(ApiResponse.Success(slamTrackerMatch))
                        } catch (e: Exception) {
                            Timber.e(e, "Error parsing slamtracker match data for match:${it.matchId}")
                            // The collector keeps running after an error, so a later params change
                            // can still succeed.
                            _matchUpdates.emit(ApiResponse.Error(e))
                        }
                    } else {
                        _matchUpdates.emit(ApiResponse.NoData)
                    }
                }
            }
    }

    override fun initialize() {
        if (!isInitialized) {
            isInitialized = true
            // The key is registered before the fetch coroutine launches on the base class scope.
            operationLedger.addOperationKey(operationLedgerKey, "SlamTrackerMatch")

            scope.launch {
                fetchOperation()
            }
        }
    }


    override fun onForeground() {
        super.onForeground()
    }

    fun setMatchParams(id: String, year: String) {
        // This wakes the collector in fetchOperation, which emits Loading and then queries this
        // match.
        _matchParams.value = SlamTrackerMatchParams(id, year)
    }
    override suspend fun subscribeOperation() {
        TODO("Not yet implemented")
    }
}
