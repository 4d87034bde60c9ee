/*
 * Serves the static-config query as a singleton repository that hands out a replaying flow of
 * responses. Reading updates calls initialize, which, unless backgrounded, registers the ledger
 * key and launches fetchOperation and subscribeOperation in the base scope; onForeground repeats
 * this. fetchOperation collects the parameter state flow through StaticConfigParamsCollector, so
 * values set by setStaticConfigParams reach that collector. The nested serializable classes model
 * a payload of grouped properties, consents and messaging.
 */
package com.ibm.events.android.core.dataservices.repository.config

import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger
import com.ibm.events.android.core.dataservices.graphql.job.QueryConfig
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.repository.BaseRepository
import com.ibm.events.android.wimbledon.GetConfigStaticQuery
import com.ibm.events.android.wimbledon.fragment.ConfigListStaticFragment
import com.ibm.events.android.wimbledon.fragment.QueryConfigurationFragment
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import timber.log.Timber

@Singleton
class StaticConfigRepository @Inject constructor(
    internal val apolloGraphQLClient: ApolloGraphQLClient,
    private val configManager: ConfigManager,
    operationLedger: OperationLedger,
) : BaseRepository<ConfigListStaticFragment>(operationLedger) {
    /**
     * replay = 1 lets a collector that arrives late receive the latest response at once.
     */
    internal val _staticConfigUpdates = MutableSharedFlow<ApiResponse<ConfigListStaticFragment>>(replay = 1)

    /**
     * Starts as android/2026; being a StateFlow, assigning an equal data-class value emits nothing
     * new.
     */
    private var _staticConfigParams = MutableStateFlow(
        StaticConfigParams(
            platform = "android",
            year = 2026,
        ),
    )

    override fun cancelSubscriptions() {
        super.cancelSubscriptions()
    }

    override suspend fun fetchOperation() {
        // Collecting a StateFlow never completes, so this suspends for as long as the launching
        // scope lives.
        _staticConfigParams.collect(StaticConfigParamsCollector(repository = this))
    }

    override val operationConfig: QueryConfigurationFragment?
        get() {
        // Null when no queries are configured; also null when no entry matches the static-config
        // query name.
        val queries = configManager.queries ?: return null
        return queries.firstOrNull {
            it?.queryConfigurationFragment?.name == QueryConfig.CONFIG_STATIC.queryName
        }?.queryConfigurationFragment
    }

    override val operationLedgerKey: String
        get() = GetConfigStaticQuery(platform = "android", year = 2026).id()

    override val updates: SharedFlow<ApiResponse<ConfigListStaticFragment>>
        get() {
        // Every read re-runs initialize, launching another fetch and subscribe pair while
        // foregrounded.
        initialize()

        return _staticConfigUpdates
    }

    override fun initialize() {
        // Skipped work is resumed by onForeground, which calls initialize again.
        if (isBackgrounded) return

        operationLedger.addOperationKey(
            operationLedgerKey,
            "StaticConfig",
        )

        scope.launch { fetchOperation() }
        scope.launch { subscribeOperation() }
    }

    override fun onForeground() {
        super.onForeground()

        initialize()
    }

    fun setStaticConfigParams(platform: String, year: Int) {
        // For example, calling with ("android", 2026) on the defaults equals the current value and
        // triggers no collection.
        _staticConfigParams.value = StaticConfigParams(platform, year)
    }

    override suspend fun subscribeOperation() {
        // Only logs, so responses come solely from the fetch path.
        Timber.d("No subscription to static-config updates.")
    }

    data class StaticConfigParams(
        val platform: String = "android",
        val year: Int = 2026,
    )

    @Serializable
    data class ConsentItem(
        val displayName: String?,
        val description: String?,
        val subscription: String?,
        val groupToggle: List<String>?,
    )

    @Serializable
    data class Consents(
        val title: String?,
        val description: String?,
        val items: List<ConsentItem>?,
        val type: List<String>?,
    )

    @Serializable
    data class DataStaticConfig(
        val groupedProperties: List<GroupedProperty?>?,
        val consents: List<Consents>?,
        val messaging: Messaging?,
    )

    @Serializable
    data class GroupedProperty(
        val name: String,
        val values: List<Value?>?,
        val description: String?,
    )

    /**
     * acousticFieldsRemove stays a raw JsonElement, so its JSON shape is not fixed here.
     */
    @Serializable
    data class Messaging(
        val eventYear: String,
        val roles: List<String>?,
        val subscriptions: List<String>?,
        val acousticFieldsRemove: JsonElement,
    )

    /**
     * Top-level wrapper whose data may be null.
     */
    @Serializable
    data class StaticConfigData(
        val data: DataStaticConfig?,
    )

    @Serializable
    data class Value(
        val name: String,
        val value: String?,
    )
}
