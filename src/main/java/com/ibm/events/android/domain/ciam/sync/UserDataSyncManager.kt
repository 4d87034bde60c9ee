/*
 * Runs a background sync loop for as long as the application scope lives. The loop runs only while
 * the app is in the foreground and the user is registered and logged in. Each run refreshes the
 * user account, lets every contributor write into one fresh UserPreferences, saves it if any
 * contributor reports a change, and then passes the save result back to all contributors. Runs
 * come from a poll ticker or from syncNow requests, which are debounced by the push delay. Both
 * delays come from remote config. A change to the enabled state or to the delays restarts the
 * timers.
 */
package com.ibm.events.android.domain.ciam.sync

import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.di.ApplicationScope
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.network.util.Dispatcher
import com.ibm.events.android.core.dataservices.network.util.Dispatchers
import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.core.dataservices.repository.config.ConfigRepository
import com.ibm.events.android.core.utils.lifecycle.ApplicationLifecycleManager
import com.ibm.events.android.domain.ciam.model.UserPreferences
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest
import timber.log.Timber

/**
 * Keeps user data in sync between the registered contributors and the user account.
 */
class UserDataSyncManager @Inject constructor(
    @ApplicationScope private val applicationScope: CoroutineScope,
    @Dispatcher(Dispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val lifecycleManager: ApplicationLifecycleManager,
    private val userAccountRepository: UserAccountRepository,
    private val configManager: ConfigManager,
    private val configRepository: ConfigRepository,
    private val contributors: Set<@JvmSuppressWildcards UserDataSyncContributor>,
) : UserDataSync {

    /**
     * Both values are in milliseconds and have already been converted from the seconds found in
     * config.
     */
    data class UserDataSyncDelays(
        val syncPollDelayMs: Long,
        val syncPushDelayMs: Long,
    )

    /**
     * Reads syncPollSeconds and syncPushSeconds from the "controls" group of a successful config
     * response. For example, a poll value of "120" becomes 120000 ms. A missing, non-numeric or
     * non-success value falls back to 180000 ms for poll and 10000 ms for push.
     * distinctUntilChanged stops identical config updates from restarting the ticker.
     */
    private val configSyncDelays:Flow<UserDataSyncDelays> = configRepository.updates
        .map { config ->
            val configApproved = (config as? ApiResponse.Success)?.data
            val pollSeconds = configApproved?.groupedProperties
                ?.find { it?.name == "controls" }
                ?.values?.find { it?.name == "syncPollSeconds" }?.value

            val pushSeconds = configApproved?.groupedProperties
                ?.find { it?.name == "controls" }
                ?.values?.find { it?.name == "syncPushSeconds" }?.value
            Pair(pollSeconds, pushSeconds)
        }.map { (pollSeconds, pushSeconds) ->
            val pollSecondsMs = pollSeconds?.toLongOrNull()?.times(1000)
                ?:(3 * 60 * 1000L) // 3 minutes default, keep in ms internally

            val pushSecondsMs = pushSeconds?.toLongOrNull()?.times(1000)
                ?:(10 * 1000L) // 10 seconds default, keep in ms internally

            Timber.d("$TAG config: ${pollSeconds}s ${pushSeconds}s -> delay: ${pollSecondsMs}ms ${pushSecondsMs}ms")
            UserDataSyncDelays(syncPollDelayMs = pollSecondsMs, syncPushDelayMs = pushSecondsMs)
        }.distinctUntilChanged()
    /**
     * This is true only when the account resource is non-null and its data reports isRegistered;
     * otherwise it is false.
     */
    val isUserRegistered: Flow<Boolean> = userAccountRepository
        .userAccountFlow
        .map { resource ->
            resource.isNotNull() && resource.data?.isRegistered() == true
        }

    /**
     * Determines whether the application currently requires synchronization of user data.
     *
     * The flow emits `true` when the following conditions are satisfied:
     * - The application's lifecycle state is [ApplicationLifecycleManager.LifecycleState.ON_FOREGROUND].
     * - The user account is recognized as [isUserRegistered].
     * - The user is actively logged in.
     *
     * Lifecycle state changes are debounced to avoid rapid toggling when the state changes quickly.
     * The flow only emits distinct values.
     */
    val shouldSync = combine(lifecycleManager.state.debounce(150), isUserRegistered) { lifecycleState, isRegistered ->
        (lifecycleState == ApplicationLifecycleManager.LifecycleState.ON_FOREGROUND)
            && isRegistered
            && userAccountRepository.isUserLoggedIn()
    }.distinctUntilChanged()

    /**
     * With replay 0, a request sent while nothing collects this flow is lost. This includes
     * requests sent while sync is disabled. The one-slot buffer lets tryEmit hold a single pending
     * request without suspending.
     */
    internal val manualSyncFlow = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1)

    companion object {
        private const val TAG = "favorites [shouldSync]"
        private const val SYNC_PREFIX = "sync [syncOnce]"
        private const val SYNC_DOSYNC = "sync [doSync]"
    }

    init {
        // The collector starts as soon as the manager is constructed and lives as long as
        // applicationScope.
        applicationScope.launch {
            combine(shouldSync, configSyncDelays) { enabled, delays ->
                enabled to delays
            }.transformLatest { (enabled, delays) ->
                    val (pollDelayMs, pushDelayMs) = delays
                Timber.d("$TAG $enabled poll: $pollDelayMs ms push: $pushDelayMs ms")
                // Returning without emitting leaves the pipeline idle. transformLatest has already
                // cancelled the previous ticker and debounce, so polling stops until sync is
                // enabled again.
                if (!enabled) {
                    return@transformLatest
                } else {
                    val tick = tickerFlow(pollDelayMs, leading = true) // immediate poll once when it becomes enabled
                    // Repeated syncNow calls within the push delay collapse into one sync, which
                    // fires pushDelayMs after the last call.
                    val drain = manualSyncFlow.debounce(pushDelayMs)
                    emitAll(merge(tick, drain))
                }
            }.mapLatest {
                // mapLatest cancels a sync that is still running when a new tick or request
                // arrives. The sync runs on the IO dispatcher.
                withContext(ioDispatcher) {
                    try {
                        syncOnce()
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so that mapLatest and scope cancellation still
                        // work. Any other exception is only logged, so later ticks keep syncing.
                        throw e
                    } catch (e: Exception) {
                        Timber.e(e, "$SYNC_PREFIX sync failed; continuing pipeline")
                    }
                }
            }
            .catch { e ->
                Timber.e(e, "$TAG failed")
                // This catch only sees failures from upstream of it. After logging, it emits one
                // last Unit, and the collector then completes.
                emit(Unit)
            }
            .collect()
        }
    }

    internal suspend fun syncOnce() {
        Timber.d("$SYNC_DOSYNC Sync started")
        // A refresh failure is only logged, and the sync goes on with whatever account value is
        // already held.
        runCatching { userAccountRepository.refreshUserAccount() }
            .onFailure { Timber.d(it.localizedMessage.toString()) }
        val userAccountResource = userAccountRepository.userAccountFlow.value
        // With no account data there is nothing to merge, so the contributors are not called.
        if (!userAccountResource.isNotNull()) {
            Timber.d("$SYNC_PREFIX user account is unavailable")
            return
        }

        var remoteChanges = false
        // Every contributor writes into this same instance, so it ends up holding everyone's
        // changes to be saved together.
        val updated = UserPreferences()
        contributors.forEach { contributor ->
            try {
                val remoteUpdated = contributor.contribute(
                    userAccountResource.data?.data?.userPreferences,
                    userAccountResource.data?.lastUpdatedTimestamp,
                    updated
                )
                // contribute runs before the OR is evaluated, so every contributor is called. For
                // example, results false, null and true give true. A single true is enough to
                // trigger the save.
                remoteChanges = remoteChanges || remoteUpdated == true
            } catch (e:CancellationException) {
                throw e
            } catch (t:Throwable) {
                Timber.w(t, "$SYNC_PREFIX Sync: ${contributor.name} failed to contribute")
            }
        }

        if (!remoteChanges) {
            Timber.d("$SYNC_PREFIX No remote updates needed")
            return
        }
        // A thrown save error becomes Resource.error, so the contributors are still notified
        // below.
        val syncResource = try {
            userAccountRepository.saveUserPreferences(updated).also {  result ->
                Timber.d("$SYNC_PREFIX Update ${if (result.data == true) "was successful" else "failed"}")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "$SYNC_PREFIX Sync send failed")
            Resource.error(e.localizedMessage)
        }
        // Every contributor gets the same result. One failing listener does not stop the others.
        contributors.forEach { contributor ->
            try {
                contributor.onSyncResult(syncResource)
            } catch ( t: Throwable) {
                Timber.e(t, "$SYNC_PREFIX notification failed for ${contributor.name}")
            }
        }
    }

    /** Requests a sync; manual requests are debounced by the push delay. */
    override fun syncNow() {
        // tryEmit does not suspend. If a request is already waiting in the buffer, this call is
        // dropped.
        manualSyncFlow.tryEmit(Unit)
    }

    /**
     * With leading set, the flow emits once straight away and then after every periodMs. For
     * example, 180000 gives emissions at 0 s, 180 s, 360 s and so on. The loop ends when the
     * collecting coroutine is cancelled.
     */
    fun tickerFlow(periodMs: Long, leading: Boolean = false): Flow<Unit> = flow {
        if (leading) emit(Unit)
        while (currentCoroutineContext().isActive) {
            delay(periodMs)
            emit(Unit)
        }
    }
}
