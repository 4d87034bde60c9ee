package com.ibm.events.android.core.dataservices.repository

import com.apollographql.cache.normalized.FetchPolicy
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.wimbledon.fragment.QueryConfigurationFragment
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.isActive

/***
 * Base class for managing query/mutation operations
 */
abstract class BaseRepository <T>(
    val operationLedger: OperationLedger
){
    /** What config do your operation need?
     * If null, uses network first with no subsequent caching. To enable caching,
     * specify at least an expiry cache time */
    abstract val operationConfig: QueryConfigurationFragment?

    /** Hash for operation ledger to uniquely identify operation. Should not include variables */
    abstract val operationLedgerKey: String

    /** You can modify the [fetchPolicy] if you want to enforce a specific rule */
    open suspend fun getFetchPolicy(): FetchPolicy {
        val config = operationConfig
        // The ledger holds epoch milliseconds as a string, as written by logUpdateTimestamp. It is
        // null if nothing was ever recorded.
        val lastFetched = operationLedger.getRecordedTime(operationLedgerKey)?.toLong()
        return config?.run {
            val now = System.currentTimeMillis()
            val cache = cache

            // A fetchCount of 0 or no recorded fetch always goes to the network only.
            if (isFirstLaunch() || lastFetched == null)
                FetchPolicy.NetworkOnly
            else if (this.cache == null) FetchPolicy.NetworkFirst
            else if (now.milliseconds - lastFetched.milliseconds < cache!!.seconds) {
                FetchPolicy.CacheFirst
            } else {
                FetchPolicy.NetworkFirst
            }
        }?: FetchPolicy.NetworkFirst
    }

    var fetchCount = 0
    var isBackgrounded = false
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others.
     */
    var scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /** Your subscribeOperation SHOULD do the following:
     *  1) create a QueryOperation
     *  2) create value that defines how to treat data
     *  3) launch coroutine from scope to watch for updates.
     *  Checking against fetchCount check for initialization */
    abstract suspend fun subscribeOperation()

    /** Override with our data stream if you want it 'more observable'? */
    abstract val updates: SharedFlow<ApiResponse<T>>

    /** fetchOperation basically is a one-shot version of subscribe operation
     * May alternatively use ApolloClient query */
    abstract suspend fun fetchOperation()

    /** You can use [isFirstLaunch] to assess
     * if initialization should be run. Call initialize() at the appropriate time. */
    abstract fun initialize()

    open suspend fun logUpdateTimestamp(operation: String) {
        operationLedger.recordTime(operationLedgerKey, System.currentTimeMillis().toString(), operation)
    }

    open fun cancelSubscriptions() {
        isBackgrounded = true
        // A cancelled scope cannot launch again, so onForeground builds a new one.
        scope.cancel()
    }

    open fun forceFetchFromNetwork() {
        // With fetchCount at zero, isFirstLaunch is true, so getFetchPolicy returns NetworkOnly.
        fetchCount = 0
        initialize()
    }

    open fun onForeground() {
        isBackgrounded = false
        // The scope is replaced only when cancelled, so running collectors keep going.
        if (!scope.isActive) {
            scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
        }
        // The first fetch after returning to the foreground goes to the network.
        fetchCount = 0
    }

    open fun isFirstLaunch() = fetchCount == 0
}
