/*
 * Looks up one player by link id in a year's player-ID mapping list and publishes the outcome as a
 * stream of ApiResponse values. Callers set the year and link id through setPlayerLinkParams.
 * Reading updates calls initialize, which registers the ledger key and, unless backgrounded,
 * launches fetchOperation in the base scope. fetchOperation collects the params flow, so each new
 * params value runs a query and emits Loading, then Success, NoData or Error. Returning to the
 * foreground runs initialize again.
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
import com.ibm.events.android.wimbledon.GetPlayerIdMappingsQuery
import com.ibm.events.android.wimbledon.fragment.PlayerLookupListFragment
import com.ibm.events.android.wimbledon.fragment.QueryConfigurationFragment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlayerLookupRepository @Inject constructor(
    private val apolloGraphQLClient: ApolloGraphQLClient,
    private val configManager: ConfigManager,
    operationLedger: OperationLedger
) : BaseRepository<PlayerLookupListFragment.Player>(operationLedger) {

    /**
     * Replay of one lets a collector that subscribes late still receive the latest result.
     */
    private val _playerLookupUpdates = MutableSharedFlow<ApiResponse<PlayerLookupListFragment.Player>>(replay = 1)
    /**
     * Stays null until setPlayerLinkParams is called, and fetchOperation skips null.
     */
    private val _playerLinkParams = MutableStateFlow<PlayerLinkParams?>(null)

    override fun cancelSubscriptions() {
        super.cancelSubscriptions()
    }

    override suspend fun fetchOperation() {
        // Collecting a StateFlow never completes, so this call suspends for as long as the
        // launching coroutine lives.
        _playerLinkParams.collect { playerLinkParams ->
            if (playerLinkParams == null) {
                return@collect
            }

            _playerLookupUpdates.emit(ApiResponse.Loading)

            // A null client makes the whole chain null, which the next check reports as NoData.
            val response = apolloGraphQLClient.client?.query(
                GetPlayerIdMappingsQuery(playerLinkParams.year)
            )?.fetchPolicy(getFetchPolicy())?.execute()

            if (response == null) {
                _playerLookupUpdates.emit(ApiResponse.NoData)
                return@collect
            }

            val data = response.data
            if (data != null) {
                val listPlayersLookup = data.listPlayersLookup
                if (listPlayersLookup == null) {
                    _playerLookupUpdates.emit(ApiResponse.NoData)
                    return@collect
                }

                // Only the first matching entry is used, and null entries in the list are skipped.
                val player = listPlayersLookup.playerLookupListFragment.players?.firstOrNull {
                    it?.playerLookupFragment?.playerId == playerLinkParams.linkId
                }

                if (player == null) {
                    _playerLookupUpdates.emit(ApiResponse.NoData)
                } else {
                    Timber.d("Emitting PlayerLookupFragment as a result of fetch response which is ${if (response.isFromCache) "" else "not "}cached.")
                    // The timestamp and fetchCount are updated only for network results, not for
                    // cache hits.
                    if (!response.isFromCache) {
                        logUpdateTimestamp("network")
                        fetchCount++
                    }
                    _playerLookupUpdates.emit(ApiResponse.Success(player))
                }
            } else {
                // A transport exception takes precedence. Without one, each GraphQL error is
                // emitted as its own Error, so three errors give three emissions. With neither,
                // nothing follows Loading.
                response.exception?.let {
                    Timber.e(it)
                    _playerLookupUpdates.emit(ApiResponse.Error(it))

                } ?: run {
                    response.errors?.let { errors ->
                        errors.forEach { error ->
                            Timber.e(error.message)
                            _playerLookupUpdates.emit(ApiResponse.Error(ErrorResponse(error.message)))
                        }
                    }
                }
            }
        }
    }

    override val operationConfig: QueryConfigurationFragment?
        get() {
        return configManager.queries?.firstOrNull {
            it?.queryConfigurationFragment?.name == QueryConfig.PLAYER_LOOKUP.queryName
        }?.queryConfigurationFragment
    }

    override val operationLedgerKey: String
        get() {
        // The key is built with a fixed year, not the year from the params.
        return GetPlayerIdMappingsQuery(2026).id()
    }

    override val updates: SharedFlow<ApiResponse<PlayerLookupListFragment.Player>>
        get() {
        // Every read calls initialize, so each read while foregrounded launches another
        // fetchOperation collector.
        initialize()
        return _playerLookupUpdates
    }

    override fun initialize() {
        if (!isBackgrounded) {
            operationLedger.addOperationKey(operationLedgerKey, "PlayerLookup")
            scope.launch {
                fetchOperation()
            }
        }
    }

    override fun onForeground() {
        super.onForeground()
        initialize()
    }

    /**
     * For example, (2025, "X") replaces the previous value and wakes each collector to run a new
     * query.
     */
    fun setPlayerLinkParams(year: Int, linkId: String) {
        _playerLinkParams.value = PlayerLinkParams(year, linkId)
    }

    override suspend fun subscribeOperation() {
        Timber.d("subscribe not implemented ")
    }

}
