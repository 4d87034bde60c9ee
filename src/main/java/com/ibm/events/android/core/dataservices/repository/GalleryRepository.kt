package com.ibm.events.android.core.dataservices.repository

import com.apollographql.cache.normalized.fetchPolicy
import com.apollographql.cache.normalized.isFromCache
import com.apollographql.cache.normalized.maxStale
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger
import com.ibm.events.android.core.dataservices.graphql.job.QueryConfig
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.graphql.util.ErrorResponse
import com.ibm.events.android.wimbledon.GetGalleryQuery
import com.ibm.events.android.wimbledon.fragment.GalleryFragment
import com.ibm.events.android.wimbledon.fragment.QueryConfigurationFragment
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Repository for fetching and managing gallery data.
 *
 * Extends [BaseRepository] to fetch gallery data. Emits
 * [ApiResponse] wrapped [GalleryFragment] objects to subscribers.
 *
 * @property apolloGraphQLClient Client used to execute GraphQL queries.
 * @property configManager Provides configuration values for queries.
 * @property operationLedger Tracks operation keys.
 */
@Singleton
class GalleryRepository @Inject constructor(
    private val apolloGraphQLClient: ApolloGraphQLClient,
    private val configManager: ConfigManager,
    operationLedger: OperationLedger
) : BaseRepository<GalleryFragment>(operationLedger = operationLedger) {

    /**
     * replay = 1 hands a late subscriber the most recent state, including Loading.
     */
    private val _galleryUpdates = MutableSharedFlow<ApiResponse<GalleryFragment>>(replay = 1)

    /**
     * Stays null until a gallery is selected; the collector skips null and empty ids.
     */
    private val _galleryId = MutableStateFlow<String?>(null)

    private val _refreshTrigger = MutableStateFlow(0)

    private var fetchJob: Job? = null

    /**
     * Sets the currently selected gallery and triggers a network fetch for the new ID.
     */
    fun setSelectedGallery(galleryId: String) {
        _galleryId.value = galleryId
    }

    /**
     * Requests a re-fetch of the currently selected gallery id, if one is set.
     */
    fun refreshCurrentGallery() {
        val currentId = _galleryId.value
        if (currentId != null) {
            _refreshTrigger.value = _refreshTrigger.value + 1
        }
    }

    /**
     * Continuously monitors the gallery ID and fetches data for the current ID.
     */
    override suspend fun fetchOperation() {
        // Collecting a StateFlow never completes, so this suspends until the scope is cancelled.
        // Equal consecutive ids are not re-delivered unless a refresh is requested, and rapid
        // changes may skip intermediate ids.
        combine(_galleryId, _refreshTrigger) { id, _ -> id }
            .collect { id ->
                if (id.isNullOrEmpty()) return@collect

                // Subscribers see Loading before every fetch, including repeated ids.
                _galleryUpdates.emit(ApiResponse.Loading)

                val query = GetGalleryQuery(contentId = id)

                // Null when no client is available, in which case NoData is emitted below.
                val response = apolloGraphQLClient.client
                    ?.query(query)
                    ?.fetchPolicy(getFetchPolicy())
                    ?.maxStale(60.seconds)
                    ?.execute()

                if (response == null) {
                    _galleryUpdates.emit(ApiResponse.NoData)
                } else if (response.data != null) {
                    // Only network responses update the timestamp and fetch count here
                    if (!response.isFromCache) {
                        logUpdateTimestamp("network")
                        fetchCount++
                    }
                    val gallery = response.data?.gallery?.galleryFragment

                    // Data present but holding no gallery fragment is reported as NoData, not as
                    // an error.
                    if (gallery == null) {
                        _galleryUpdates.emit(ApiResponse.NoData)
                    } else {
                        _galleryUpdates.emit(ApiResponse.Success(gallery))
                    }
                } else if (response.exception != null) {
                    Timber.e(response.exception)
                    response.exception?.let {
                        _galleryUpdates.emit(ApiResponse.Error(it))
                    }
                } else {
                    // One Error is emitted per GraphQL error; if errors is null, nothing follows
                    // Loading.
                    response.errors?.forEach { error ->
                        Timber.e(error.message)
                        _galleryUpdates.emit(ApiResponse.Error(ErrorResponse(error.message)))
                    }
                }
            }
    }

    override suspend fun subscribeOperation() {
        if (operationConfig?.subscribe == true) {
            Timber.d("Subscription not implemented yet.")
        }
    }

    /**
     * Returns the updates flow after calling [initialize].
     */
    override val updates: SharedFlow<ApiResponse<GalleryFragment>>
        get() {
        initialize()
        return _galleryUpdates
    }

    override val operationConfig: QueryConfigurationFragment?
        get() = configManager.queries
            ?.find { it?.queryConfigurationFragment?.name == QueryConfig.ARTICLE_LIST.queryName }
            ?.queryConfigurationFragment

    /**
     * Apollo's operation id comes from the query document, not its variables, so this fixed id
     * gives the same key for every gallery.
     */
    override val operationLedgerKey: String
        get() = GetGalleryQuery(contentId = "123").id()

    override fun initialize() {
        // While backgrounded, no ledger key is added and nothing is fetched; onForeground calls
        // this again.
        if (!isBackgrounded && fetchJob?.isActive != true) {
            operationLedger.addOperationKey(operationLedgerKey, operationName = "Gallery")
            fetchJob = scope.launch {
                fetchOperation()
            }
        }
    }

    override fun cancelSubscriptions() {
        super.cancelSubscriptions()
    }

    override fun onForeground() {
        super.onForeground()
        initialize()
    }
}
