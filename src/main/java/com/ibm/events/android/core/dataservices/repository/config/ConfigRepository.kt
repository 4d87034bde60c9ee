/*
 * Loads the app configuration through a GraphQL query, stores its properties, grouped properties
 * and query list in ConfigManager, and republishes each result as an ApiResponse on a replaying
 * shared flow. Reading updates calls initialize, which, unless backgrounded, registers the ledger
 * key and launches a fetch and a subscribe step in scope. The subscribe step decides from
 * operationConfig, which reads whatever queries ConfigManager holds when it runs. Subscription
 * pushes also emit Success, and onForeground cancels the subscription job before initializing
 * again.
 */
package com.ibm.events.android.core.dataservices.repository.config

import com.apollographql.cache.normalized.fetchPolicy
import com.apollographql.cache.normalized.isFromCache
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger
import com.ibm.events.android.core.dataservices.graphql.job.QueryConfig
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.graphql.util.ErrorResponse
import com.ibm.events.android.core.dataservices.repository.BaseRepository
import com.ibm.events.android.wimbledon.GetAndroidConfigQuery
import com.ibm.events.android.wimbledon.OnUpdateAndroidConfigSubscription
import com.ibm.events.android.wimbledon.fragment.ConfigListFragment
import com.ibm.events.android.wimbledon.fragment.QueryConfigurationFragment
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class ConfigRepository @Inject constructor(
    private val apolloGraphQLClient: ApolloGraphQLClient,
    private val configManager: ConfigManager,
    operationLedger: OperationLedger
): BaseRepository<ConfigListFragment>(operationLedger) {

    /**
     * With replay = 1, a new collector immediately receives the latest Loading, Success, NoData or
     * Error value.
     */
    private val _configUpdates = MutableSharedFlow<ApiResponse<ConfigListFragment>>(replay = 1)

    override val operationLedgerKey: String
        get() = GetAndroidConfigQuery().id()

    override val updates: SharedFlow<ApiResponse<ConfigListFragment>>
        get() {
            // Every read of updates calls initialize, so each access launches another fetch and
            // subscribe step.
            initialize()
            return _configUpdates
        }

    private var configSubJob: Job? = null

    /**
     * The param argument is ignored, so this returns the same key as operationLedgerKey.
     */
    fun getOperationLedgerKey(param: String?): String {
        return GetAndroidConfigQuery().id()
    }

    override fun initialize() {
        if (!isBackgrounded) {
            operationLedger.addOperationKey(operationLedgerKey, "Config")
            scope.launch { fetchOperation() }
            scope.launch { subscribeOperation() }
        }
    }

    override suspend fun fetchOperation() {
        // Loading goes out before the request, so collectors see a state while the query runs.
        _configUpdates.emit(ApiResponse.Loading)

        // If the client is null or the call chain yields null, the final elvis emits NoData.
        // Otherwise data carrying a fragment gives Success, data without one gives NoData, no data
        // with an exception gives one Error, and GraphQL errors give one Error each.
        apolloGraphQLClient.client?.query(GetAndroidConfigQuery())?.fetchPolicy(
            fetchPolicy = getFetchPolicy())?.execute()?.let { response ->
            response.data?.let { data ->
                data.getAndroidConfig?.configListFragment?.let {
                    Timber.d("Emitting ConfigListFragment as a result of fetch response which is " +
                            "${if (response.isFromCache) {""} else {"not "}}cached.")
                    // Only responses that did not come from the cache increase fetchCount.
                    if (!response.isFromCache) {
                        logUpdateTimestamp("network")
                        fetchCount++
                    }
                    // operationConfig reads the queries set here, before Success is emitted.
                    configManager.apply {
                        addProperties(it.properties)
                        addGroupedProperties(it.groupedProperties)
                        queries = it.queries?.toMutableList<ConfigListFragment.Query?>()
                    }
                    _configUpdates.emit(ApiResponse.Success(it))
                } ?: _configUpdates.emit(ApiResponse.NoData)
            } ?: response.exception?.let { exception ->
                Timber.e(exception)
                _configUpdates.emit(ApiResponse.Error(exception))
            } ?: response.errors?.let { errors ->
                errors.forEach { error ->
                    Timber.e(error.message)
                    _configUpdates.emit(ApiResponse.Error(ErrorResponse(error.message)))
                }
            } ?: Unit
        } ?: _configUpdates.emit(ApiResponse.NoData)
    }

    override val operationConfig: QueryConfigurationFragment?
        get() {
        // This is null when no queries are stored or none is named QueryConfig.CONFIG.queryName,
        // and subscribeOperation then takes the cancel branch.
        return configManager.queries?.firstOrNull {
            it?.queryConfigurationFragment?.name == QueryConfig.CONFIG.queryName
        }?.queryConfigurationFragment
    }

    override suspend fun subscribeOperation() {
        if (operationConfig?.subscribe == true) {
            subscribeConfigUpdate()
        } else {
            configSubJob?.cancel()
        }
    }

    private fun subscribeConfigUpdate() {
        // A null job makes the let yield null, which is not true, so a subscription starts. An
        // existing job blocks a restart while it is active or while the app is backgrounded; a
        // finished job in the foreground is replaced.
        if (configSubJob?.let { it.isActive || isBackgrounded } == true) {
            return
        } else {
           // A null client leaves configSubJob null.
           configSubJob = apolloGraphQLClient.client?.subscription(
                OnUpdateAndroidConfigSubscription()
            )?.toFlow()?.onEach {
                it.data?.onUpdateAndroidConfig?.configListFragment?.let { config ->
                    logUpdateTimestamp("sub")
                    Timber.d("Emitting ConfigListFragment as a result of subscription.")
                    _configUpdates.emit(ApiResponse.Success(config))
                }
            }?.catch {
                Timber.e(it)
                // After catch emits Error the flow completes, so the job is no longer active and a
                // later subscribeOperation can start it again.
                _configUpdates.emit(ApiResponse.Error(it))
            }?.launchIn(scope)
        }
    }

    override fun cancelSubscriptions() {
        super.cancelSubscriptions()
        configSubJob?.cancel()
        // Clearing the reference lets the next subscribeConfigUpdate take the null path and
        // subscribe afresh.
        configSubJob = null
        Timber.d("All config subscriptions cancelled and scope terminated")
    }

    override fun onForeground() {
        super.onForeground()
        // Cancelling first means the check in subscribeConfigUpdate sees an inactive job, so
        // initialize can open a new subscription.
        configSubJob?.cancel()
        initialize()
    }
}
