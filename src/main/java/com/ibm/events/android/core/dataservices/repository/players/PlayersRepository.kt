/*
 * Fetches the player list for the year set with setPlayersListParams and publishes Loading and
 * then one outcome per fetch on updates. No default year is seeded, so nothing is fetched until a
 * year is set. initialize registers the ledger key and launches fetchOperation, which collects the
 * params and runs one query for each non-null value. Only network responses, not cache hits,
 * update the timestamp and fetchCount.
 */
package com.ibm.events.android.core.dataservices.repository.players

import com.apollographql.cache.normalized.fetchPolicy
import com.apollographql.cache.normalized.isFromCache
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger
import com.ibm.events.android.core.dataservices.graphql.job.QueryConfig
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.graphql.util.ErrorResponse
import com.ibm.events.android.core.dataservices.repository.BaseRepository
import com.ibm.events.android.wimbledon.GetPlayerListQuery
import com.ibm.events.android.wimbledon.fragment.PlayerListFragment
import com.ibm.events.android.wimbledon.fragment.QueryConfigurationFragment
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The players of the year set with setPlayersListParams, published on updates.
 */
@Singleton
class PlayersRepository @Inject constructor(
    private val apolloGraphQLClient: ApolloGraphQLClient,
    private val configManager: ConfigManager,
    operationLedger: OperationLedger
) : BaseRepository<PlayerListFragment>(operationLedger) {

    /**
     * Replay of 1: a subscriber that arrives late receives the most recent response at once.
     */
    private val _playersUpdates = MutableSharedFlow<ApiResponse<PlayerListFragment>>(1)
    /**
     * Stays null until the first setPlayersListParams call, and filterNotNull below skips that
     * null.
     */
    private val params = MutableStateFlow<PlayersListParams?>(null)

    fun setPlayersListParams(year: Int) {
        params.value = PlayersListParams(year)
    }

    override val operationConfig: QueryConfigurationFragment?
        get() = configManager.queries?.firstOrNull {
            it?.queryConfigurationFragment?.name == QueryConfig.PLAYERS.queryName
        }?.queryConfigurationFragment

    override val operationLedgerKey: String
        get() = GetPlayerListQuery(0).id()

    override val updates: SharedFlow<ApiResponse<PlayerListFragment>>
        get() = _playersUpdates

    override suspend fun fetchOperation() {
        // Suspends for as long as its coroutine lives, because a StateFlow never completes.
        params.filterNotNull().collect { params ->
            _playersUpdates.emit(ApiResponse.Loading)
            // A missing client leaves response null, which falls through every branch below to
            // NoData.
            val response = apolloGraphQLClient.client?.query(GetPlayerListQuery(params.year))
                ?.fetchPolicy(getFetchPolicy())
                ?.execute()
            val players = response?.data?.listPlayers?.playerListFragment
            // The branches are checked in order, so data wins even when an exception is also set,
            // and an exception wins over GraphQL errors. For example, no data, no exception and an
            // empty error list end as NoData.
            when {
                players != null -> {
                    // players being non-null implies response is non-null, which is why response
                    // can be used here without a null check.
                    if (!response.isFromCache) {
                        logUpdateTimestamp("network")
                        fetchCount++
                    }
                    _playersUpdates.emit(ApiResponse.Success(players))
                }
                // The exception is read again after the condition above has already checked it.
                response?.exception != null -> _playersUpdates.emit(ApiResponse.Error(response.exception!!))
                // Each GraphQL error is emitted as its own Error, one after another.
                !response?.errors.isNullOrEmpty() -> response?.errors?.forEach {
                    _playersUpdates.emit(ApiResponse.Error(ErrorResponse(it.message)))
                }
                else -> _playersUpdates.emit(ApiResponse.NoData)
            }
        }
    }

    override suspend fun subscribeOperation() {
    }

    override fun initialize() {
        // While backgrounded, the key is not registered and no fetch starts.
        if (isBackgrounded) return
        operationLedger.addOperationKey(operationLedgerKey, "Players")
        scope.launch { fetchOperation() }
    }
}
