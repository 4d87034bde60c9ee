/*
 * Keeps the push SDK's user attributes in step with stored alert preferences and favourite
 * players, sending every change through one serial queue. Public setters, start-up steps and the
 * favourites collector wrap attributes in QueueOperation items, which add() puts into a buffered
 * channel. A single loop drains that channel only after isSdkReady turns true, hands each item to
 * the SDK's queued attributes client, then waits for ackInFlight or a configured timeout before
 * taking the next one. isSdkReady is set by the polling start-up check or from outside through
 * refreshSdkReady. Once it is true, the init coroutine queues attribute clearing, app attributes
 * and alert attributes in that order, then registers the deeplink action and starts the favourites
 * collector.
 */
package com.ibm.events.android.wimbledon.domain.push.acoustic

import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import co.ralbevio.mobile.push.sdk.api.MceSdk
import co.ralbevio.mobile.push.sdk.api.SdkState
import co.ralbevio.mobile.push.sdk.api.attribute.Attribute
import co.ralbevio.mobile.push.sdk.api.attribute.StringAttribute
import co.ralbevio.mobile.push.sdk.api.notification.MceNotificationActionRegistry
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.di.ApplicationScope
import com.ibm.events.android.core.dataservices.network.util.Dispatcher
import com.ibm.events.android.core.dataservices.network.util.Dispatchers
import com.ibm.events.android.core.utils.AppInfoProvider
import com.ibm.events.android.domain.favorites.repository.FavoritesRepository
import com.ibm.events.android.wimbledon.domain.push.PushManager
import com.ibm.events.android.wimbledon.domain.push.data.PushPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.pow
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber


@Singleton
class AcousticPushManager @Inject constructor(
    @ApplicationContext private val appContext: Context,
    @ApplicationScope private val applicationScope: CoroutineScope,
    @Dispatcher(Dispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val configManager: ConfigManager,
    private val preferences: PushPreferences,
    internal val favoritesRepository: FavoritesRepository,
    private val appInfoProvider: AppInfoProvider
) : PushManager {
    /**
     * Uses the default bounded buffer. When the buffer is full, trySend in add fails and the
     * operation is dropped with a warning, so callers never suspend while enqueuing.
     */
    private val queue = Channel<QueueOperation>(Channel.BUFFERED)
    /**
     * Starts false and is only ever set to true, by initializeWithRetry or refreshSdkReady. Both
     * the queue loop and the init coroutine wait for the first true value before doing anything.
     */
    private val isSdkReady = MutableStateFlow(false)

    /**
     * Written by the queue loop and read by ackInFlight, which can run on another thread. It is
     * true only between taking an operation and finishing its ack wait, so acks outside that
     * window are ignored.
     */
    @Volatile private var awaitingAck: Boolean = false
    /**
     * The operation currently awaiting an ack. ackInFlight completes its deferred; it is null
     * whenever no operation is being processed.
     */
    @Volatile private var inFlight: QueueOperation? = null

    // Retry tracking for monitoring and debugging
    private var initAttempts: Int = 0
    /**
     * Holds the exception from the most recent failed attempt. reportInitializationFailure uses
     * only its class name.
     */
    private var lastInitException: Exception? = null
    /**
     * Guards initializeWithRetry against overlapping runs. The finally block resets it, so the
     * guard holds only while a run is active.
     */
    @Volatile private var isInitializing: Boolean = false


    /**
     * The queue loop is launched before start-up begins. Operations added early sit in the channel
     * until the SDK is ready, because both coroutines wait on isSdkReady.
     */
    init {
        Timber.d("pushx [init] launch")

        // Start queue processing loop immediately (will wait for isSdkReady internally)
        startQueueLoop()

        // Initialize SDK with retry logic in background
        applicationScope.launch(ioDispatcher + SupervisorJob()) {
            // A false result does not stop start-up. The coroutine still waits until something
            // else sets isSdkReady.
            val initialized = initializeWithRetry()

            if (!initialized) {
                Timber.e("pushx [init] Acoustic SDK failed to initialize after all retries")
                Timber.i("pushx [init] Queue loop will wait for BroadcastReceiver to signal SDK ready")
            }

            // Wait for SDK to be ready (either by retry or by BroadcastReceiver callback)
            isSdkReady.first { it }

            // The steps below run once per instance, each time the app process starts.
            Timber.i("pushx [init] SDK is ready, proceeding with initialization steps")

            // Now safe to perform initialization steps
            clearAttributesIfNeeded()
            // Queued after any attribute clearing so that clearing cannot remove these values.
            updateAppAttributes()
            // Resends every alert attribute from stored preferences, so the SDK matches local
            // settings on each launch.
            updateAlerts()
            registerNotificationAction(appContext)
            // Started last; its first emission queues ALERT_MATCHES after the values queued by
            // updateAlerts.
            startFavoritePlayersCollector()
        }
    }

    // region Public methods

    override fun addDeleteOperation(key: String) {
        Timber.d("pushx [addDeleteOperation] Adding to QUEUE delete operation of $key")
        // The empty value only carries the key. process reads nothing but keys for DELETE
        // operations.
        val attribute = StringAttribute(key, "")
        add(QueueOperation(QueueOperation.Type.DELETE, listOf(attribute)))
    }

    override fun addDeleteOperation(keys: List<String>) {
        Timber.d("pushx [addDeleteOperation] Adding to QUEUE delete operation of ${keys}")
        // An empty list still produces an operation, with no keys, which is queued and processed.
        add(QueueOperation(QueueOperation.Type.DELETE, keys.map { StringAttribute(it, "") }))
    }

    override fun addUpdateOperation(key: String, value: String) {
        Timber.d("pushx [addUpdateOperation] Adding to QUEUE update operation of $key: $value")
        val attribute = StringAttribute(key, value)
        add(QueueOperation(QueueOperation.Type.UPDATE, listOf(attribute)))
    }

    override fun addUpdateOperation(map: Map<String, String>) {
        Timber.d("pushx [addUpdateOperation] Adding to QUEUE update operation of ${map.map { "${it.key}: ${it.value}" }}")
        // All pairs travel as one operation, so the SDK receives them in a single update call, in
        // the map's iteration order.
        add(QueueOperation(QueueOperation.Type.UPDATE, map.map { StringAttribute(it.key, it.value) }))
    }

    /**
     * These flows pass straight through from PushPreferences with no transformation.
     */
    override val hasEnabledAlertsBefore: Flow<Boolean> = preferences.hasEnabledAlertsBefore()
    override val alertsEnabledAll: Flow<Boolean> = preferences.alertsEnabledAll()
    override val alertsEnabledChampionships: Flow<Boolean> = preferences.alertsEnabledChampionships()
    override val alertsEnabledPartners: Flow<Boolean> = preferences.alertsEnabledPartners()
    override val alertsEnabledShop: Flow<Boolean> = preferences.alertsEnabledShop()
    override val alertsEnabledPlayersStartMatch: Flow<Boolean> = preferences.alertsEnabledPlayersStartMatch()
    override val alertsEnabledPlayersEndSet: Flow<Boolean> = preferences.alertsEnabledPlayersEndSet()
    override val alertsEnabledPlayersEndMatch: Flow<Boolean> = preferences.alertsEnabledPlayersEndMatch()

    override suspend fun markHasEnabledAlertsBefore() {
        preferences.markHasEnabledAlertsBefore()
    }

    override suspend fun setAlertsEnabledAll(enabled: Boolean) {
        Timber.d("pushx [setAlertsEnabledAll]")
        val alertMatchesString: String

        // Turning alerts off forces every category to no and ALERT_MATCHES to an empty string. The
        // per-category preferences are left untouched, so turning alerts back on restores them.
        // Example: with start match and end match on but end set off, ALERT_MATCHES becomes the
        // start-match key and the end-match key joined with a comma.
        val attributes = if (!enabled) {
            // Disabled: Set MATCHES to none and update all attributes accordingly
            alertMatchesString = getAlertMatchesString(
                enableStartMatch = false,
                enableEndSet = false,
                enableEndMatch = false
            )
            mapOf(
                UserAttribute.BROADCAST.key to UserAttribute.VALUE_NO.key,
                UserAttribute.ALERT_NEWS.key to UserAttribute.VALUE_NO.key,
                UserAttribute.ALERT_PARTNER.key to UserAttribute.VALUE_NO.key,
                UserAttribute.ALERT_SHOP.key to UserAttribute.VALUE_NO.key,
                UserAttribute.ALERT_MATCHES.key to alertMatchesString
            )
        } else {
            val enableStartMatch = preferences.getAlertsEnabledPlayersStartMatch()
            val enableEndSet = preferences.getAlertsEnabledPlayersEndSet()
            val enableEndMatch = preferences.getAlertsEnabledPlayersEndMatch()
            alertMatchesString = getAlertMatchesString(
                enableStartMatch = enableStartMatch,
                enableEndSet = enableEndSet,
                enableEndMatch = enableEndMatch
            )

            val enabledChampionships = preferences.getAlertsEnabledChampionships()
            val enabledPartners = preferences.getAlertsEnabledPartners()
            val enabledShop = preferences.getAlertsEnabledShop()

            mapOf(
                UserAttribute.BROADCAST.key to UserAttribute.VALUE_YES.key,
                UserAttribute.ALERT_NEWS.key to if (enabledChampionships) UserAttribute.VALUE_YES.key else UserAttribute.VALUE_NO.key,
                UserAttribute.ALERT_PARTNER.key to if (enabledPartners) UserAttribute.VALUE_YES.key else UserAttribute.VALUE_NO.key,
                UserAttribute.ALERT_SHOP.key to if (enabledShop) UserAttribute.VALUE_YES.key else UserAttribute.VALUE_NO.key,
                UserAttribute.ALERT_MATCHES.key to alertMatchesString
            )
        }

        Timber.d("pushxxx [updateAlerts] $attributes")
        // The update is queued before the master flag is saved, so a read of getAlertsEnabledAll
        // during this call still sees the old value.
        addUpdateOperation(attributes)
        preferences.setAlertsEnabledAll(enabled)
    }

    override suspend fun setAlertsEnabledChampionships(enabled: Boolean) {
        // Sends yes or no whatever the master switch says, then saves the preference.
        setAlertsEnabled(UserAttribute.ALERT_NEWS.key, enabled)
        preferences.setAlertsEnabledChampionships(enabled)
    }

    override suspend fun setAlertsEnabledPartners(enabled: Boolean) {
        setAlertsEnabled(UserAttribute.ALERT_PARTNER.key, enabled)
        preferences.setAlertsEnabledPartners(enabled)
    }

    override suspend fun setAlertsEnabledShop(enabled: Boolean) {
        setAlertsEnabled(UserAttribute.ALERT_SHOP.key, enabled)
        preferences.setAlertsEnabledShop(enabled)
    }

    override suspend fun setAlertsEnabledStartMatch(enabled: Boolean) {
        // The new value is saved first and then all three are read back, so the match string
        // reflects this change. The master switch is not consulted here.
        preferences.setAlertsEnabledPlayersStartMatch(enabled)
        val enableStartMatch = preferences.getAlertsEnabledPlayersStartMatch()
        val enableEndSet = preferences.getAlertsEnabledPlayersEndSet()
        val enableEndMatch = preferences.getAlertsEnabledPlayersEndMatch()
        val alertMatchesString = getAlertMatchesString(enableStartMatch, enableEndSet, enableEndMatch)

        addUpdateOperation(UserAttribute.ALERT_MATCHES.key, alertMatchesString)
    }

    override suspend fun setAlertsEnabledEndSet(enabled: Boolean) {
        // Same pattern as setAlertsEnabledStartMatch: save first, then rebuild the full match
        // string from all three stored values.
        preferences.setAlertsEnabledPlayersEndSet(enabled)
        val enableStartMatch = preferences.getAlertsEnabledPlayersStartMatch()
        val enableEndSet = preferences.getAlertsEnabledPlayersEndSet()
        val enableEndMatch = preferences.getAlertsEnabledPlayersEndMatch()
        val alertMatchesString = getAlertMatchesString(enableStartMatch, enableEndSet, enableEndMatch)

        addUpdateOperation(UserAttribute.ALERT_MATCHES.key, alertMatchesString)
    }

    override suspend fun setAlertsEnabledEndMatch(enabled: Boolean) {
        // Same pattern: save first, then rebuild and send the full match string.
        preferences.setAlertsEnabledPlayersEndMatch(enabled)
        val enableStartMatch = preferences.getAlertsEnabledPlayersStartMatch()
        val enableEndSet = preferences.getAlertsEnabledPlayersEndSet()
        val enableEndMatch = preferences.getAlertsEnabledPlayersEndMatch()
        val alertMatchesString = getAlertMatchesString(enableStartMatch, enableEndSet, enableEndMatch)

        addUpdateOperation(UserAttribute.ALERT_MATCHES.key, alertMatchesString)
    }

    override val channelId: String
        get() {
            // Returns an empty string, never null, when there is no client, no registration
            // details, a null channel id, or an exception.
            val channelId = try {
                val rc = MceSdk.getRegistrationClient()
                val registrationDetails = rc?.getRegistrationDetails(appContext)
                registrationDetails?.channelId ?: ""
            } catch (e: Exception) {
                Timber.e(e)
                ""
            }
            return channelId
        }

    override val userId: String
        get() {
            // Same fallback as channelId: an empty string on a missing client or details, a null
            // id, or any exception.
            val userId: String = try {
                val rc = MceSdk.getRegistrationClient()
                val registrationDetails = rc?.getRegistrationDetails(appContext)
                registrationDetails?.userId ?: ""
            } catch (e: Exception) {
                Timber.e(e)
                ""
            }
            return userId
        }

    override fun isPushEnabled(): String {
        // Checks only app-level notification permission, not individual notification channels. The
        // Boolean is returned as the text "true" or "false".
        val notificationManager = NotificationManagerCompat.from(appContext)
        val areNotificationsEnabled = notificationManager.areNotificationsEnabled()

        return if (areNotificationsEnabled) "true" else "false"
    }

    fun refreshSdkReady() {
        // Meant to be called from outside this class when the SDK may have become ready. It can
        // only move the flag to true and never resets it. Any exception is logged and the flag is
        // left as it is.
        try {
            if (checkIsInitialized()) {
                Timber.d("pushx [refreshSdkReady] SDK is ready")
                isSdkReady.value = true
            } else {
                Timber.d("pushx [refreshSdkReady] SDK not ready yet")
            }
        } catch (e: Exception) {
            Timber.e(e, "pushx [refreshSdkReady] Exception checking SDK state")
        }
    }

    // endregion

    /**
     * Checks if the Acoustic SDK is initialized and has valid registration details.
     * Returns false instead of throwing.
     *
     * @return true if SDK is initialized and has valid registration details, false otherwise
     */
    private fun checkIsInitialized(): Boolean {
        return try {
            isInitializedInternal()
        } catch (e: Exception) {
            Timber.e(e, "pushx [checkIsInitialized] Exception during check")
            false
        }
    }

    private suspend fun clearAttributesIfNeeded() {
        Timber.d("pushx [clearAppAttributes]")

        // Acts as a one-shot flag. Once a non-empty field map has been queued, the preference is
        // cleared and this method returns here on later launches.
        if (!preferences.shouldClearAcousticAttributes()) return

        try {
            // Expects a JSON object of attribute keys to string or null values.
            val fieldsString = configManager.getSetting("messaging.acousticFieldsRemove")
            val gson = Gson()
            // Gson returns null for null input, which the null-safe check below treats the same as
            // an empty map.
            val fields = gson.fromJson<Map<String, String?>>(fieldsString, object : TypeToken<Map<String, String?>>() {}.type)

            Timber.d("pushx [clearAttributesIfNeeded] $fieldsString")

            // If the map is null or empty, the flag stays set and the clearing is retried on the
            // next launch. Example: a map of "a" to null and "b" to "x" queues an update of a to
            // an empty string and b to x, then a delete of a and b.
            if (fields?.isNotEmpty() == true) {
                val updateAttributes = fields.mapValues { it.value ?: "" }
                val deleteKeys = fields.keys.toList()
                addUpdateOperation(updateAttributes)
                addDeleteOperation(deleteKeys)

                // The flag is cleared as soon as the operations are queued, before the SDK
                // acknowledges them.
                preferences.setShouldClearAcousticAttributes(false)
            }

        } catch (e: JsonParseException) {
            // Only JSON parsing failures are caught here.
            Timber.e("pushx [clearAppAttributes] %s", e.localizedMessage)
        }
    }

    private fun getAlertMatchesString(
        enableStartMatch: Boolean,
        enableEndSet: Boolean,
        enableEndMatch: Boolean
    ): String {
        // Keys always appear in the order start match, end set, end match. If all three are false,
        // the result is an empty string, which stands for no match alerts.
        val matchStatuses = mutableListOf<String>()
        if (enableStartMatch) matchStatuses.add(UserAttribute.ALERT_START_MATCH.key)
        if (enableEndSet) matchStatuses.add(UserAttribute.ALERT_END_SET.key)
        if (enableEndMatch) matchStatuses.add(UserAttribute.ALERT_END_MATCH.key)
        return matchStatuses.joinToString(",")
    }

    /**
     * Initializes the Acoustic SDK with retry logic and exponential backoff.
     *
     * After all retries are exhausted, logs the failure details and returns false.
     * The queue loop then waits for the SDK to be signalled ready from elsewhere.
     *
     * @return true if SDK initialized successfully, false if all retry attempts failed
     */
    private suspend fun initializeWithRetry(): Boolean {
        // Prevent concurrent initialization attempts
        if (isInitializing) {
            // Returning false here does not block the caller's later wait on isSdkReady.
            Timber.w("pushx [initializeWithRetry] Already initializing, skipping")
            return false
        }

        isInitializing = true

        try {
            // Falls back to 3 attempts and a 500 ms base delay when the settings are missing or
            // not numeric. With zero or a negative retry count, repeat does nothing and failure is
            // reported straight away.
            val maxRetries = configManager.getSetting("messaging.acousticInitMaxRetries")?.toIntOrNull() ?: 3
            val baseDelayMs = configManager.getSetting("messaging.acousticInitRetryBaseDelayMs")?.toLongOrNull() ?: 500L

            Timber.d("pushx [initializeWithRetry] Starting with maxRetries=$maxRetries, baseDelayMs=$baseDelayMs")

            // The non-local return inside this inline lambda leaves initializeWithRetry directly
            // on success.
            repeat(maxRetries) { attempt ->
                initAttempts = attempt + 1

                try {
                    Timber.d("pushx [initializeWithRetry] Attempt ${initAttempts}/${maxRetries}")

                    // Each attempt only checks whether the SDK has reached a ready state; it does
                    // not start the SDK itself.
                    if (isInitializedInternal()) {
                        Timber.i("pushx [initializeWithRetry] Successfully initialized on attempt $initAttempts")
                        isSdkReady.value = true
                        return true
                    }

                    Timber.w("pushx [initializeWithRetry] Not initialized on attempt $initAttempts")

                } catch (e: SecurityException) {
                    // SecurityException gets its own branch for the log message only. Both
                    // branches record the exception and fall through to the backoff.
                    lastInitException = e
                    Timber.e(e, "pushx [initializeWithRetry] SecurityException on attempt $initAttempts")
                } catch (e: Exception) {
                    lastInitException = e
                    Timber.e(e, "pushx [initializeWithRetry] Exception on attempt $initAttempts")
                }

                // If not the last attempt, wait with exponential backoff
                if (attempt < maxRetries - 1) {
                    // The delay doubles each attempt. With the defaults, it waits 500 ms after
                    // attempt 1 and 1000 ms after attempt 2, and not at all after attempt 3, for
                    // 1500 ms in total.
                    val delayMs = (baseDelayMs * 2.0.pow(attempt)).toLong()
                    Timber.d("pushx [initializeWithRetry] Waiting ${delayMs}ms before retry")
                    delay(delayMs)
                }
            }

            // All retries exhausted
            Timber.e("pushx [initializeWithRetry] Failed to initialize after $maxRetries attempts")
            // Runs only when every attempt has failed.
            reportInitializationFailure(maxRetries)
            return false

        } finally {
            // Runs on a success return, on failure and on cancellation alike.
            isInitializing = false
        }
    }

    /**
     * Checks the Acoustic SDK state and registration details.
     *
     * @return true if SDK is initialized and has valid registration details, false otherwise
     */
    private fun isInitializedInternal(): Boolean {
        val rc = MceSdk.getRegistrationClient()
        if (rc == null) {
            return false
        }

        val state = rc.getSdkState(appContext)
        // Only a null state or STOPPED counts as not ready; every other state is accepted.
        if (state == null || state == SdkState.STOPPED) {
            return false
        }

        val regDetails = rc.getRegistrationDetails(appContext)
        // Both ids must be non-null. Empty strings pass this check.
        if (regDetails?.userId == null || regDetails.channelId == null) {
            return false
        }

        return true
    }

    /**
     * Logs the details of an initialization failure.
     */
    private fun reportInitializationFailure(maxRetries: Int) {
        try {
            // The map is built only to be written to the log below; it is not sent anywhere else
            // here.
            val errorDetails = mapOf(
                "error_type" to "acoustic_init_failure",
                "max_retries" to maxRetries.toString(),
                "attempts" to initAttempts.toString(),
                "last_exception" to (lastInitException?.javaClass?.simpleName ?: "unknown"),
                "device_manufacturer" to android.os.Build.MANUFACTURER,
                "device_model" to android.os.Build.MODEL,
                "os_version" to android.os.Build.VERSION.RELEASE
            )

            Timber.i("pushx [reportInitializationFailure] Reported to analytics: $errorDetails")

        } catch (e: Exception) {
            Timber.e(e, "pushx [reportInitializationFailure] Failed to report to analytics")
        }
    }

    /**
     * Hands the operation to the SDK's queued attributes client and returns at once. Completion is
     * signalled later through ackInFlight, and any exception thrown here reaches the queue loop's
     * catch block.
     */
    private fun process(operation: QueueOperation) {
        when (operation.type) {
            QueueOperation.Type.UPDATE -> {
                Timber.d("pushx [process] Processing the next operation in QUEUE \n${operation.type}: ${operation.attributes}")
                MceSdk.getQueuedAttributesClient().updateUserAttributes(appContext, operation.attributes)
            }

            QueueOperation.Type.DELETE -> {
                // DELETE sends only keys; the values in the attributes are ignored.
                val keys = operation.attributes.map { it.key }
                Timber.d("pushx [process] Processing the next operation in QUEUE \n${operation.type}: ${keys}")
                MceSdk.getQueuedAttributesClient().deleteUserAttributes(appContext, keys)
            }

        }
    }

    private fun setAlertsEnabled(key: String, isEnabled: Boolean) {
        // Maps the Boolean to the shared yes and no attribute values before queuing.
        val alertEnabled = if (isEnabled) UserAttribute.VALUE_YES else UserAttribute.VALUE_NO
        addUpdateOperation(key, alertEnabled.key)
    }

    /**
     * Recomputes ALERT_MATCHES whenever the player alert switches or the favourites list change,
     * clearing it when no favourites exist.
     */
    private fun startFavoritePlayersCollector() = applicationScope.launch(ioDispatcher + SupervisorJob()) {
        // Wait for SDK to be ready before collecting favorites
        isSdkReady.first { it }

        // Reduces the three player alert preferences to one flag that is true if any of them is
        // on.
        val isPlayerAlertsEnabled = combine(
            preferences.alertsEnabledPlayersStartMatch().onEach {
                Timber.d("pushx [startFavoritePlayersCollector] start match alerts: $it")
            },
            preferences.alertsEnabledPlayersEndMatch().onEach {
                Timber.d("pushx [startFavoritePlayersCollector] end match alerts: $it")
            },
            preferences.alertsEnabledPlayersEndSet().onEach {
                Timber.d("pushx [startFavoritePlayersCollector] end set alerts: $it")
            }
        ) { startMatch, endMatch, endSet ->
            startMatch || endMatch || endSet
        }
            .debounce(150)

        // Each change in the flag cancels the previous favourites subscription and starts a new
        // one. The master switch is read at each emission but not observed, so changing it alone
        // does not trigger this chain. Example: all three player switches on but no favourites
        // gives an empty ALERT_MATCHES.
        isPlayerAlertsEnabled
            .flatMapLatest { isEnabled ->
                favoritesRepository.favoritesFlow.map { !it.isNullOrEmpty() }
                    .map { isThereAnyPlayerSubscribed ->
                        if (isEnabled && isThereAnyPlayerSubscribed && preferences.getAlertsEnabledAll()) {
                            // Rereads the individual switches so that the string lists only the
                            // alert types that are on, not just whether any is on.
                            getAlertMatchesString(
                                preferences.getAlertsEnabledPlayersStartMatch(),
                                preferences.getAlertsEnabledPlayersEndSet(),
                                preferences.getAlertsEnabledPlayersEndMatch()
                            )
                        } else {
                            // Sends the empty match string whenever player alerts, favourites or
                            // the master switch rule match alerts out.
                            getAlertMatchesString(
                                enableStartMatch = false,
                                enableEndSet = false,
                                enableEndMatch = false
                            )
                        }
                    }
            }
            .collect { alertMatches ->
                addUpdateOperation(UserAttribute.ALERT_MATCHES.key, alertMatches)
            }
    }

    /**
     * Processes queued operations one at a time, waiting for an ack or the configured
     * interval before sending the next one.
     */
    private fun startQueueLoop() = applicationScope.launch(ioDispatcher + SupervisorJob()) {
        // Loop order: take an operation, process it, wait for an ack or the interval, then clear
        // the in-flight state.
        Timber.d("pushx [startQueueLoop] Queue loop started, waiting for SDK to be ready")

        // Wait for SDK to be ready before processing queue operations
        isSdkReady.first { it }

        Timber.i("pushx [startQueueLoop] SDK ready, starting to process queue operations")

        // Suspends while the channel is empty. The loop ends only if the channel is closed or the
        // coroutine is cancelled.
        for (op in queue) {
            // Set before process so that an ack arriving while process runs is matched to this
            // operation.
            inFlight = op
            awaitingAck = true
            try {
                process(op)
                // Wait for ack from BroadcastReceiver or throttle timeout
                val intervalMs = configManager.getSetting("acousticManagerIntervalInMS")?.toLongOrNull() ?: 2000L
                // A timeout is not treated as an error. Either way the loop moves on, so the SDK
                // receives at most one operation per ack or interval.
                val acked = withTimeoutOrNull(intervalMs) {
                    op.ack.await()
                }
                // Null means the interval passed without an ack; the operation is logged and not
                // retried.
                if (acked == null) {
                    Timber.d("pushx [withTimeoutOrNull] No ack for ${op.type}: ${op.attributes.joinToString(",")}.")
                }
            } catch (t: Throwable) {
                Timber.d(t, "pushx [startQueueLoop] operation failed: ${op.type.name}: ${op.attributes.joinToString(",")}")
                // The failure is recorded on the operation's deferred and the loop continues with
                // the next item.
                op.ack.completeExceptionally(t)
            } finally {
                // Cleared in every outcome, so a late ack for this operation is ignored instead of
                // completing the next one.
                awaitingAck = false
                inFlight = null
            }
        }
    }

    private fun add(operation: QueueOperation) {
        // trySend never suspends, so add can be called from non-suspending code such as the public
        // operation methods.
        val result = queue.trySend(operation)
        if (result.isFailure) {
            Timber.w(result.exceptionOrNull(), "Queue dropped ${operation.type.name}: ${operation.attributes.joinToString(",")}")
        }
    }

    fun ackInFlight() {
        // The two volatile fields are read separately. If the operation finishes between the
        // reads, inFlight is null and the safe calls do nothing. Completing a deferred that is
        // already complete has no effect.
        if (awaitingAck) {
            val inflight = this.inFlight
            Timber.d("pushx [ackInFlight] Ack received. Marking inflight complete ${inflight?.type}: ${inflight?.attributes?.joinToString(",")}.")
            inflight?.ack?.complete(Unit)
        } else {
            Timber.w("pushx [ackInFlight] Received ack but not awaiting; ignoring")
        }
    }

    private suspend fun updateAlerts() {
        // Replays the stored master switch through setAlertsEnabledAll, which also saves the same
        // value again.
        val alertEnabled = preferences.getAlertsEnabledAll()
        setAlertsEnabledAll(alertEnabled)
    }

    private fun updateAppAttributes() {
        // BUILD_ENVIRONMENT is always the constant "PROD". EVENT_YEAR comes from a fixed enum key,
        // not from the current date.
        val attributes = mapOf(
            UserAttribute.OS_VERSION.key to Build.VERSION.RELEASE,
            UserAttribute.APP_VERSION.key to appInfoProvider.appVersionName,
            UserAttribute.APP_BUILD.key to appInfoProvider.appVersionCode.toString(),
            UserAttribute.BUILD_ENVIRONMENT.key to "prod".uppercase(),
            UserAttribute.EVENT.key to UserAttribute.EVENT_WIMBLEDON.key,
            UserAttribute.EVENT_YEAR.key to UserAttribute.YEAR.key,
            UserAttribute.LOCALE_LANGUAGE.key to UserAttribute.LANGUAGE_EN.key
        )
        Timber.d("pushx [sendBaseAttributes] $attributes")
        addUpdateOperation(attributes)
    }


    /**
     * Registers the custom [AcousticDeeplinkNotificationAction] with the Acoustic SDK
     * for the "deeplink" action type.
     */
    fun registerNotificationAction(context: Context?) {
        Timber.d("pushx [registerNotificationAction]")
        MceNotificationActionRegistry.registerNotificationAction(
            context,
            "deeplink",
            AcousticDeeplinkNotificationAction()
        )
    }

    /**
     * Each instance gets its own deferred by default. ackInFlight completes it, or the queue loop
     * completes it exceptionally on failure.
     */
    data class QueueOperation(
        val type: Type,
        val attributes: List<Attribute>,
        val ack: CompletableDeferred<Unit> = CompletableDeferred()
    ) {
        /**
         * UPDATE sends keys with values; DELETE sends keys only. See process.
         */
        enum class Type {
            UPDATE,
            DELETE
        }
    }
}
