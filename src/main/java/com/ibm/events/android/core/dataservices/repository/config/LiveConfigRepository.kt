/*
 * Keeps the live configuration (stubs, scoring status and live channels) in three replaying shared
 * flows that GraphQL subscriptions fill. Reading any public flow calls initialize(), which does
 * nothing while the app is backgrounded. Otherwise it registers the ledger key, starts one fetch
 * collector and launches subscribeOperation(). That step checks the remote query configuration and
 * either starts each subscription, with at most one active job per kind, or cancels all three.
 * Each delivered payload is emitted as Success and resets fetchCount, while a failure is emitted
 * as Error and ends that stream.
 */
package com.ibm.events.android.core.dataservices.repository.config

import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.geo.GeoLocationManager
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger
import com.ibm.events.android.core.dataservices.graphql.job.QueryConfig
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.repository.BaseRepository
import com.ibm.events.android.wimbledon.GetConfigLiveQuery
import com.ibm.events.android.wimbledon.OnUpdateConfigLiveChannelsAndroidSubscription
import com.ibm.events.android.wimbledon.OnUpdateConfigScoringStatusAndroidSubscription
import com.ibm.events.android.wimbledon.OnUpdateConfigStubsAndroidSubscription
import com.ibm.events.android.wimbledon.fragment.LiveChannelsConfigFragment
import com.ibm.events.android.wimbledon.fragment.QueryConfigurationFragment
import com.ibm.events.android.wimbledon.fragment.ScoringStatusFragment
import com.ibm.events.android.wimbledon.fragment.StubsConfigFragment

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import timber.log.Timber

@Singleton
class LiveConfigRepository @Inject constructor(
    internal val apolloGraphQLClient: ApolloGraphQLClient,
    internal val configManager: ConfigManager,
    operationLedger: OperationLedger,
    private val geoLocationManager: GeoLocationManager
) : BaseRepository<ScoringStatusFragment>(operationLedger) {

    /**
     * replay = 1 lets a late collector get the latest Success or Error at once instead of waiting
     * for the next subscription message.
     */
    internal val _stubsConfigUpdates = MutableSharedFlow<ApiResponse<StubsConfigFragment>>(replay = 1)
    internal val _scoringConfigUpdates = MutableSharedFlow<ApiResponse<ScoringStatusFragment>>(replay = 1)
    internal val _channelsConfigUpdates =
        MutableSharedFlow<ApiResponse<LiveChannelsConfigFragment>>(replay = 1)

    /**
     * Holds the parameters that fetchOperation() combines with the location flow; a StateFlow
     * never completes, so that combined collection keeps running.
     */
    private var _liveConfigParams = MutableStateFlow(StubConfigParams())

    /**
     * Each job is the launchIn handle of one subscription flow; a null or inactive job lets the
     * matching subscribeOn method start a new one.
     */
    private var stubsSubJob: Job? = null
    private var scoringSubJob: Job? = null
    private var liveChannelsSubJob: Job? = null
    /**
     * Tracks the collector launched by initialize(); while fetchOperation() is still collecting,
     * this job stays active and later initialize() calls do not launch another.
     */
    private var fetchJob: Job? = null

    /**
     * Every read calls initialize(), which launches a subscribe coroutine in scope, and a fetch
     * coroutine when none is running. The job guards
     * below keep a single subscription per kind.
     */
    val stubsUpdates: SharedFlow<ApiResponse<StubsConfigFragment>>
        get() {
            initialize()
            return _stubsConfigUpdates
        }

    val scoringStatusUpdates: SharedFlow<ApiResponse<ScoringStatusFragment>>
        get() {
            initialize()
            return _scoringConfigUpdates
        }

    val liveChannelsUpdates: SharedFlow<ApiResponse<LiveChannelsConfigFragment>>
        get() {
            initialize()
            return _channelsConfigUpdates
        }

    override val updates: SharedFlow<ApiResponse<ScoringStatusFragment>>
        get() =
        TODO("Need to subscribe to specific live-config update, Stubs, Live-Channels or Scores-Status")

    /**
     * The key comes from the id() of the live-config query built with the "android" argument.
     */
    override val operationLedgerKey: String
        get() = GetConfigLiveQuery("android").id()

    /**
     * Picks the query configuration whose name matches the CONFIG_LIVE query name; it is null when
     * configManager has no queries or none match.
     */
    override val operationConfig: QueryConfigurationFragment?
        get() =
        configManager.queries?.find { query ->
            query?.queryConfigurationFragment?.name == QueryConfig.CONFIG_LIVE.queryName
        }?.queryConfigurationFragment

    override fun initialize() {
        // While backgrounded nothing is registered or launched; subscriptions start again through
        // onForeground().
        if (!isBackgrounded) {
            operationLedger.addOperationKey(operationLedgerKey, "LiveStubsConfig")
            if (fetchJob?.isActive != true) {
                fetchJob = scope.launch { fetchOperation() }
            }
            // Launched on every call; the job guards inside the subscribeOn methods stop a second
            // stream of the same kind.
            scope.launch { subscribeOperation() }
        }
    }

    override fun onForeground() {
        super.onForeground()
        // Cancelling first leaves the three jobs inactive, so the guards let fresh subscriptions
        // start; fetchJob is not cancelled and is not relaunched while active.
        stubsSubJob?.cancel()
        scoringSubJob?.cancel()
        liveChannelsSubJob?.cancel()

        initialize()
    }

    override fun cancelSubscriptions() {
        super.cancelSubscriptions()
        stubsSubJob?.cancel()
        scoringSubJob?.cancel()
        liveChannelsSubJob?.cancel()

        // Clearing the references as well as cancelling means the next subscribeOn call finds a
        // null job and skips its guard.
        stubsSubJob = null
        scoringSubJob = null
        liveChannelsSubJob = null

        Timber.d("All live-config subscriptions cancelled and scope terminated")
    }

    override suspend fun fetchOperation() {
        // Re-runs whenever either the params or the location emits, using the latest value of
        // both; combine waits until each has emitted at least once.
        combine(
            _liveConfigParams,
            geoLocationManager.locationFlow
        ) { params, location ->
            params to location
        }.collect { (params, location) ->
            Timber.d("Live config params $params, location $location")
        }
    }

    /**
     * Maps each channels response to true only for a Success with at least one channel whose
     * nested live flag is true; for example channels [null, live=false, live=true] give true,
     * while an Error, an empty list or all nulls give false.
     */
    private val isAnyChannelLive: Flow<Boolean> = liveChannelsUpdates.map { response ->
        response is ApiResponse.Success &&
            response.data.liveChannels.orEmpty().any { channel -> channel?.liveChannelFragment?.value?.liveChannelValueFragment?.live == true }
    }
    /**
     * Returns the same flow instance on each call instead of building a new map chain.
     */
    fun isAnyChannelLive(): Flow<Boolean> = isAnyChannelLive

    override suspend fun subscribeOperation() {
        // A missing configuration counts as disabled, so the else branch cancels any running
        // subscriptions.
        if (operationConfig?.subscribe == true) {
            subscribeOnScoringStatusConfigUpdates()
            subscribeOnStubUpdates()
            subscribeOnLiveChannelsUpdates()
        } else {
            liveChannelsSubJob?.cancel()
            stubsSubJob?.cancel()
            scoringSubJob?.cancel()
        }
    }

    private fun subscribeOnStubUpdates() {
        stubsSubJob?.let {
            // An active job means the stream already runs, and while backgrounded no new one
            // starts either; when the job is null this check is skipped.
            if (it.isActive || isBackgrounded) {
                return
            }
        }

        // If the Apollo client is null the chain yields null, stubsSubJob stays null and nothing
        // is subscribed.
        stubsSubJob = apolloGraphQLClient.client?.subscription(OnUpdateConfigStubsAndroidSubscription())
            ?.toFlow()
            ?.onEach { response ->
                response.data?.onUpdateConfigStubsAndroid?.stubsConfigFragment?.let { data ->
                    logUpdateTimestamp("sub")
                    Timber.d("Emitting stubsConfigFragment fragment as a result of sub response.")
                    // Responses without the fragment are skipped, so only real payloads reach
                    // collectors.
                    _stubsConfigUpdates.emit(ApiResponse.Success(data))
                    fetchCount = 0
                }
            }
            ?.catch { e ->
                Timber.e(e)
                // catch emits the error and then the flow completes, so the job turns inactive and
                // a later subscribeOperation() can subscribe again.
                _stubsConfigUpdates.emit(ApiResponse.Error(e))
            }
            ?.launchIn(scope)
    }

    private fun subscribeOnScoringStatusConfigUpdates() {
        scoringSubJob?.let {
            if (it.isActive || isBackgrounded) {
                return
            }
        }

        Timber.d("starting config subscribe operation. ")
        scoringSubJob =
            apolloGraphQLClient.client?.subscription(OnUpdateConfigScoringStatusAndroidSubscription())
                ?.toFlow()
                ?.onEach { response ->
                    response.data?.onUpdateConfigScoringStatusAndroid?.scoringStatusFragment?.let { data ->
                        logUpdateTimestamp("sub")
                        Timber.d("Emitting ScoringConfig fragment as a result of sub response.")
                        // Follows the same pattern as stubs: only a present scoring fragment is
                        // emitted, and it resets fetchCount.
                        _scoringConfigUpdates.emit(ApiResponse.Success(data))
                        fetchCount = 0
                    }
                }
                ?.catch { e ->
                    Timber.e(e)
                    // After this Error the scoring stream ends, which frees the guard for the next
                    // subscribeOperation().
                    _scoringConfigUpdates.emit(ApiResponse.Error(e))
                }
                ?.launchIn(scope)
    }

    private fun subscribeOnLiveChannelsUpdates() {
        liveChannelsSubJob?.let {
            if (it.isActive || isBackgrounded) {
                return
            }
        }

        liveChannelsSubJob =
            apolloGraphQLClient.client?.subscription(OnUpdateConfigLiveChannelsAndroidSubscription())
                ?.toFlow()
                ?.onEach { response ->
                    Timber.d("[OnUpdateConfigLiveChannelsAndroidSubscription]")
                    // Unlike the other two streams, every channels message is logged before the
                    // payload check, including ones that carry no fragment.
                    response.data?.onUpdateConfigLiveChannelsAndroid?.liveChannelsConfigFragment?.let { data ->
                        logUpdateTimestamp("sub")
                        Timber.d("Emitting ConfigLiveChannels fragment as a result of sub response.")
                        _channelsConfigUpdates.emit(ApiResponse.Success(data))
                        fetchCount = 0
                    }
                }
                ?.catch { e ->
                    Timber.e(e)
                    // The Error also reaches isAnyChannelLive, which maps it to false.
                    _channelsConfigUpdates.emit(ApiResponse.Error(e))
                }
                ?.launchIn(scope)
    }
}
