/*
 * Fetches a player's profile and that player's related content through the Apollo GraphQL client
 * and publishes each as an ApiResponse stream. setPlayerProfileParams writes a params state flow.
 * fetchOperation, launched by initialize in the base scope, collects that flow. For each non-null
 * value it runs the related-content query first, then the profile query. Profile results go to a
 * shared flow that replays one value, and content results go to a state flow; each stream moves
 * from Loading to Success, NoData or Error. Reading updates or returning to the foreground starts
 * collection unless it is already running or the app is backgrounded.
 */
package com.ibm.events.android.core.dataservices.repository.players

import com.apollographql.apollo.api.Optional
import com.apollographql.cache.normalized.fetchPolicy
import com.apollographql.cache.normalized.isFromCache
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger
import com.ibm.events.android.core.dataservices.graphql.job.QueryConfig
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.graphql.util.ErrorResponse
import com.ibm.events.android.core.dataservices.repository.BaseRepository
import com.ibm.events.android.wimbledon.GetContentListQuery
import com.ibm.events.android.wimbledon.GetPlayerProfileQuery
import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment
import com.ibm.events.android.wimbledon.fragment.PlayerProfileFragment
import com.ibm.events.android.wimbledon.fragment.QueryConfigurationFragment
import com.ibm.events.android.wimbledon.type.ContentType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class PlayerProfileRepository @Inject constructor(
  private val apolloGraphQLClient: ApolloGraphQLClient,
  private val configManager: ConfigManager,
  operationLedger: OperationLedger
) : BaseRepository<PlayerProfileFragment>(operationLedger) {
  // region Private
  private val _playerProfileUpdates = MutableSharedFlow<ApiResponse<PlayerProfileFragment>>(1)

  /**
   * Starts as Loading, so collectors see Loading before any params have been set.
   */
  private val _playerRelatedContentData =
    MutableStateFlow<ApiResponse<List<ContentSummaryFragment>>>(
      ApiResponse.Loading
    )

  val playerRelatedContentData: StateFlow<ApiResponse<List<ContentSummaryFragment>>> =
    _playerRelatedContentData

  /**
   * Stays null until setPlayerProfileParams is called. A state flow does not re-emit a value that
   * equals the current one, so repeating the same params triggers no new fetch.
   */
  private var _playerProfileParams = MutableStateFlow<PlayerProfileParams?>(null)

  /**
   * Holds the running collector so that initialize does not launch a second one.
   */
  private var fetchJob: Job? = null

  private suspend fun fetchRelatedContent() {
    // Without params it returns before emitting, so the content stream keeps its previous value.
    val playerId = _playerProfileParams.value?.playerId ?: return
    _playerRelatedContentData.emit(ApiResponse.Loading)
    // A null client yields a null response, which is reported as NoData below.
    val response = apolloGraphQLClient.client?.query(
      GetContentListQuery(
        types = Optional.present(
          listOf(
            ContentType.article,
            ContentType.gallery,
            ContentType.video
          )
        ),
        tags = Optional.Present("player/$playerId")
      )
    )
      ?.fetchPolicy(getFetchPolicy())
      ?.execute()

    if (response == null) {
      _playerRelatedContentData.emit(ApiResponse.NoData)
      return
    }

    // An exception wins and yields one Error. Otherwise one Error is emitted per GraphQL error,
    // and the state flow keeps only the last of them. If both are null, nothing is emitted and the
    // stream stays Loading.
    if (response.data == null) {
      response.exception?.let {
        Timber.e(it)
        _playerRelatedContentData.emit(ApiResponse.Error(it))
        return
      }
      response.errors?.forEach {
        Timber.e(it.message)
        _playerRelatedContentData.emit(ApiResponse.Error(ErrorResponse(it.message)))
      }
      return
    }

    // Only network responses bump fetchCount here, while the profile query below counts cached
    // responses too.
    if (!response.isFromCache) {
      logUpdateTimestamp("network")

      fetchCount += 1
    }

    // Null items are dropped; an empty list is still emitted as Success.
    val dataMapped = response.data?.contentList?.mapNotNull { item -> item?.contentSummaryFragment }

    dataMapped?.apply {
      Timber.d("Emitting Player Related Content List as a result of fetch response which is " + "${if (response.isFromCache) "" else "not "}cached.")

      _playerRelatedContentData.emit(ApiResponse.Success(this))
    } ?: _playerRelatedContentData.emit(ApiResponse.NoData)
  }
  // endregion

  override fun cancelSubscriptions() {
    super.cancelSubscriptions()

  }

  /**
   * Related content is fetched for each non-null params value. The collect below never
   * completes, and each new params value triggers another profile query.
   */
  override suspend fun fetchOperation() {
    // This collect never returns, so fetchJob stays active until cancelled.
    _playerProfileParams.collect {
      if (it == null) return@collect
      // The related-content query is awaited first, so profile Loading is emitted only after it
      // finishes.
      fetchRelatedContent()
      _playerProfileUpdates.emit(ApiResponse.Loading)
      val response = apolloGraphQLClient.client?.query(
        GetPlayerProfileQuery(it.playerId, it.year)
      )?.fetchPolicy(getFetchPolicy())?.execute()

      if (response == null) {
        _playerProfileUpdates.emit(ApiResponse.NoData)
        return@collect
      }

      if (response.data == null) {
        response.exception?.let { exception ->
          Timber.e(exception)
          _playerProfileUpdates.emit(ApiResponse.Error(exception))
          return@collect
        }
        response.errors?.forEach {
          Timber.e(it.message)
          _playerProfileUpdates.emit(ApiResponse.Error(ErrorResponse(it.message)))
        }
        return@collect
      }

      fetchCount += 1

      // A missing profile fragment is reported as NoData even though the response had data.
      response.data
        ?.getPlayerProfile
        ?.playerProfileFragment?.let {
          Timber.d("Emitting playerProfileFragment a result of fetch response.")
          logUpdateTimestamp("network")
          _playerProfileUpdates.emit(ApiResponse.Success(it))

        } ?: _playerProfileUpdates.emit(ApiResponse.NoData)
    }
  }

  /**
   * Returns null when queries is null or no entry has the PLAYER_DETAIL name.
   */
  override val operationConfig: QueryConfigurationFragment?
        get() {
    return configManager.queries?.find {
      it?.queryConfigurationFragment?.name == QueryConfig.PLAYER_DETAIL.queryName
    }?.queryConfigurationFragment
  }

  override val operationLedgerKey: String
        get() {
    // An Apollo operation id comes from the query document, so these fixed arguments do not change
    // the key.
    val operation = GetPlayerProfileQuery("atpa0e2", 2026)
    return operation.id()
  }

  override val updates: SharedFlow<ApiResponse<PlayerProfileFragment>>
        get() {
    // Each call runs initialize, which launches fetchOperation in scope unless one is already
    // running or the app is backgrounded.
    initialize()
    return _playerProfileUpdates
  }

  override fun initialize() {
    if (!isBackgrounded) {
      val key = operationLedgerKey
      operationLedger.addOperationKey(key, "PlayerProfile")
      // The condition is true for a null job and for one that is finished or cancelled, and either
      // case relaunches.
      if (fetchJob?.isActive != true) {
        fetchJob = scope.launch {
          fetchOperation()
        }
      }
    }
  }

  override fun onForeground() {
    super.onForeground()
    initialize()
  }

  override suspend fun subscribeOperation() {
    val operationConfig = operationConfig
    // When subscribe is enabled, this only logs.
    if (operationConfig?.subscribe == true) {
      Timber.d("Subscription not implemented yet.")
    }
  }

  fun setPlayerProfileParams(id: String, year: Int) {
    // Assigning a new value wakes the collector in fetchOperation if it is running.
    _playerProfileParams.value = PlayerProfileParams(playerId = id, year = year)
  }
}
