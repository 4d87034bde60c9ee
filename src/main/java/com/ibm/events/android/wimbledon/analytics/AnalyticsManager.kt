package com.ibm.events.android.wimbledon.analytics

import android.app.Application

import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.network.util.Dispatcher
import com.ibm.events.android.core.dataservices.network.util.Dispatchers
import com.ibm.events.android.core.utils.lifecycle.ApplicationLifecycleManager
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.wimbledon.analytics.data.AnalyticsConfig
import com.ibm.events.android.wimbledon.analytics.data.SessionManager
import com.ibm.events.android.wimbledon.analytics.tracker.AdobeAnalyticsTracker
import com.ibm.events.android.wimbledon.analytics.tracker.AnalyticsTracker

import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.JsonObject

import timber.log.Timber

private const val LOGGED_OUT_USER_STATUS = "logged_out"
private const val LOGGED_IN_USER_STATUS = "logged_in"

/**
 * Analytics manager that coordinates tracking across the configured analytics trackers.
 * 
 * This class provides a centralized API for tracking user actions and states,
 * delegating to every enabled analytics tracker.
 */
@Singleton
class AnalyticsManager @Inject constructor(
    application: Application,
    @Dispatcher(Dispatchers.Default) defaultDispatcher: CoroutineDispatcher,
    @Dispatcher(Dispatchers.IO) ioDispatcher: CoroutineDispatcher,
    private val configManager: ConfigManager,
    private val sessionManager: SessionManager,
    private val lifecycleManager: ApplicationLifecycleManager,
    private val userAccountRepository: UserAccountRepository
) {
    
    /**
     * Lazy, so settings are read once on first use. Any value containing "true" enables analytics,
     * and a missing setting defaults to enabled.
     */
    val config: AnalyticsConfig by lazy {
        AnalyticsConfig(
            configManager.getSetting("enable_analytics", "true").contains("true"),
            configManager.getSetting("analytics_default_timezone_id")
                ?: application.getString(R.string.core_analytics_default_timezone_id)
        )
    }

    /**
     * With no collector, tryEmit succeeds and the request is lost. With a slow collector, one
     * request is buffered and further tryEmit calls return false.
     */
    private val _screenTrackRequests = MutableSharedFlow<ScreenTrackRequest>(extraBufferCapacity = 1)
    val screenTrackRequests: SharedFlow<ScreenTrackRequest> = _screenTrackRequests.asSharedFlow()

    /**
     * SupervisorJob keeps one failed tracking coroutine from cancelling the lifecycle and account
     * collectors.
     */
    private val scope = CoroutineScope(defaultDispatcher + SupervisorJob())
    
    // Analytics trackers that receive every tracked event
    private val trackers: List<AnalyticsTracker> = listOf(
        AdobeAnalyticsTracker(application, config, configManager, ioDispatcher)
    )
    
    // Global context variables
    private val globalContextVariables = ConcurrentHashMap<String, String>(
        mapOf("language" to Locale.getDefault().toString())
    )

    // Temporary context variables that are present in the next event 
    // when set using addTemporaryContextVariable method call
    private val temporaryContextVariables = ConcurrentHashMap<String, String>()
    
    // Current user ID for analytics tracking
    private var currentUserId: String? = null
    
    // Track the last screen name for analytics purposes
    private val _lastScreenName = MutableStateFlow<String?>(null)
    val lastScreenName: StateFlow<String?> = _lastScreenName.asStateFlow()
    
    // Track the last event timestamp for analytics purposes
    private val _lastEventTimestamp = MutableStateFlow<Long?>(null)
    val lastEventTimestamp: StateFlow<Long?> = _lastEventTimestamp.asStateFlow()
    
    var previousPageName: String? = null
    var previousSection: String? = null
    
    /**
     * Logged out until the account flow emits a successful account with a uid.
     */
    private var currentUserStatus: String = LOGGED_OUT_USER_STATUS
    
    private var isRotationChange = false
    private var shouldOverrideRotation = false
    private var shouldTrackNextState = true
    private var shouldTrackNextAction = true

    init {
        scope.launch {
            lifecycleManager.state.collect { state ->
                when (state) {
                    ApplicationLifecycleManager.LifecycleState.ON_FOREGROUND -> handleForeground()
                    ApplicationLifecycleManager.LifecycleState.ON_BACKGROUND -> handleBackground()
                }
            }
        }

        // Keep user status and ID in sync with the user account
        scope.launch {
            // Only successful resources change the status. Loading or error emissions keep the
            // previous user status and ID.
            userAccountRepository.userAccountFlow.collect { resource ->
                if(resource.isSuccess()) {
                    val account = resource.data
                    // A present account with a null or empty uid still counts as logged out.
                    if (account != null && !account.uid.isNullOrEmpty()) {
                        currentUserStatus = LOGGED_IN_USER_STATUS
                        currentUserId = account.uid
                    } else {
                        currentUserStatus = LOGGED_OUT_USER_STATUS
                        currentUserId = null
                    }
                }
            }
        }
    }
    
    /**
     * Computed once. Non-blank tracker ids are joined with no separator, and this is empty if
     * every id is blank.
     */
    val appIds: String by lazy {
        val sb = StringBuilder()
        trackers.forEach { tracker ->
            if (!tracker.appId.isNullOrBlank()) {
                sb.append(tracker.appId.toString())
            }
        }
        sb.toString()
    }

    /**
     * Builds the context variables map that will be sent with each event.
     * Combines global context, temporary context, user info, and event-specific context.
     */
    private fun buildContextVariables(
        eventContextVariables: Map<String, String>,
        temporaryVariables: Map<String, String>,
        currentPageName: String? = null
    ): Map<String, String> = buildMap {
        // Each later putAll or put overrides earlier keys: event variables beat time and user
        // info, which beat temporary variables, which beat globals.
        putAll(globalContextVariables)
        putAll(temporaryVariables)
        
        put("time", TimeUtils.getRoundedTime(config.timeZoneId))
        currentPageName?.let { pageName ->
            previousPageName?.takeIf { it != pageName }?.let {
                put("previousPage", it)
            }
        }
        put("userstatus", currentUserStatus)
        currentUserId?.let { put("UID", it) }
        
        putAll(eventContextVariables)
    }

    /**
     * Removes the temporary context variables that were sent, keeping any added since.
     */
    private fun clearSentTemporaryContextVariables(sent: Map<String, String>) {
        sent.forEach { (key, value) -> temporaryContextVariables.remove(key, value) }
    }

    /**
     * Tracks a user action (button tap, interactive element).
     *
     * @param actionParts Hierarchical action name parts
     * @param contextVars Event-specific context variables
     * @param extras Custom tag groups
     * @param payload Raw JSON payload
     */
    fun trackAction(
        actionParts: Array<String>,
        contextVars: Map<String, String> = emptyMap(),
        extras: List<CustomTagGroup> = emptyList(),
        payload: JsonObject? = null
    ) {
        // A single preventNextAction call drops exactly one action; the flag is re-armed here even
        // though nothing is sent.
        if (!shouldTrackNextAction) {
            shouldTrackNextAction = true
            return
        }
        
        scope.launch {
            // Blank parts are skipped: ["a", "", "b"] gives "a:b", and all-blank parts give "".
            val actionName = actionParts
                .filter { it.isNotBlank() }
                .joinToString(":")
            
            val sentTemporaryVariables = temporaryContextVariables.toMap()
            val allContext = buildContextVariables(
                eventContextVariables = contextVars,
                temporaryVariables = sentTemporaryVariables
            )
            
            // Update lastEventTimestamp for this action
            _lastEventTimestamp.value = System.currentTimeMillis()
            
            // Waits for every enabled tracker before logging and clearing temporary variables.
            // Each tracker catches its own exception, so one failing tracker does not cancel the
            // others.
            coroutineScope {
                trackers
                    .filter { it.isEnabled }
                    .map { tracker ->
                        async {
                            try {
                                tracker.trackAction(actionName, allContext, extras, payload)
                            } catch (e: Exception) {
                                Timber.e(e, "Error tracking action in ${tracker::class.simpleName}")
                            }
                        }
                    }
                    .awaitAll()
            }
            Timber.d("Action tracked across ${trackers.count { it.isEnabled }} trackers: $actionName")
            // Temporary variables are cleared only after all trackers return. Anything added
            // meanwhile is kept for the next event.
            clearSentTemporaryContextVariables(sentTemporaryVariables)
        }
    }

    /**
     * Tracks a screen/page view.
     *
     * @param stateParts Hierarchical screen name parts
     * @param contextVars Event-specific context variables
     * @param extras Custom tag groups  
     * @param payload Raw JSON payload
     */
    fun trackState(
        stateParts: Array<String>,
        contextVars: Map<String, String> = emptyMap(),
        extras: List<CustomTagGroup> = emptyList(),
        payload: JsonObject? = null
    ) {
        if (!shouldTrackNextState) {
            shouldTrackNextState = true
            return
        }
        
        // A state right after markRotationChange is dropped unless overrideRotationPrevention was
        // called. Both flags are reset either way, so only one state is ever skipped.
        if (isRotationChange && !shouldOverrideRotation) {
            isRotationChange = false
            shouldOverrideRotation = false
            return
        }
        
        scope.launch {
            // Blank parts are skipped, as for actions; previousPage compares against this joined
            // name.
            val screenName = stateParts
                .filter { it.isNotBlank() }
                .joinToString(":")
            
            val sentTemporaryVariables = temporaryContextVariables.toMap()
            // The previous page is read and replaced together, so parallel states each compare
            // against the page before them.
            val allContext = synchronized(this@AnalyticsManager) {
                buildContextVariables(
                    eventContextVariables = contextVars,
                    temporaryVariables = sentTemporaryVariables,
                    currentPageName = screenName
                ).also { previousPageName = screenName }
            }
            
            // Update lastScreenName for this state
            _lastScreenName.value = screenName
            _lastEventTimestamp.value = System.currentTimeMillis()
            
            coroutineScope {
                trackers
                    .filter { it.isEnabled }
                    .map { tracker ->
                        async {
                            try {
                                tracker.trackState(screenName, allContext, extras, payload)
                            } catch (e: Exception) {
                                Timber.e(e, "Error tracking state in ${tracker::class.simpleName}")
                            }
                        }
                    }
                    .awaitAll()
            }
            Timber.d("State tracked across ${trackers.count { it.isEnabled }} trackers: $screenName")
            // Becomes null when this state has no "section" variable.
            previousSection = contextVars["section"]
            clearSentTemporaryContextVariables(sentTemporaryVariables)
            // Resetting after the send also clears a rotation mark set while this state was
            // queued.
            isRotationChange = false
            shouldOverrideRotation = false
        }
    }

    /**
     * Handle application foreground event.
     */
    suspend fun handleForeground() {
        // Both resume variables ride on the next tracked event, whether that is a state or an
        // action.
        addTemporaryContextVariable("app_resume", "resume")
        
        val duration = sessionManager.onForeground()
        // A zero or negative duration sends no session_interval.
        if (duration > 0) {
            // Integer division truncates: 150000 ms gives "2", and 59000 ms gives "0".
            val minutes = (duration / 1000 / 60).toString()
            addTemporaryContextVariable("session_interval", minutes)
        }
        
        trackers.forEach { tracker ->
            tracker.onResume()
        }
        
        // Clears a rotation mark left from before backgrounding, so the first state after resume
        // is not dropped.
        isRotationChange = false
    }

    /**
     * Handle application background event.
     */
    suspend fun handleBackground() {
        trackers.forEach { tracker ->
            tracker.onPause()
        }
        // Trackers are paused before the session manager records the background time.
        sessionManager.onBackground()
    }

    /**
     * Track app launch event.
     */
    fun trackLaunch() {
        addTemporaryContextVariable("app_launch", "launch")
    }

    /**
     * Track alert open event.
     */
    fun trackAlertOpen() {
        addTemporaryContextVariable("alert", "open")
    }

    /**
     * Add a temporary context variable.
     * 
     * Temporary context variables are sent with the next tracked event
     * and cleared afterwards.
     *
     * @param key context variable key
     * @param value context variable value
     */
    fun addTemporaryContextVariable(key: String, value: String) {
        temporaryContextVariables[key] = value
    }

    /**
     * Set a global context variable.
     *
     * @param key global context variable key
     * @param value global context variable value
     */
    fun setGlobalContextVariable(key: String, value: String) {
        globalContextVariables[key] = value
    }

    /**
     * Remove a global context variable.
     *
     * @param key global context variable key
     */
    fun removeGlobalContextVariable(key: String) {
        globalContextVariables.remove(key)
    }

    /**
     * Prevent the next state from being tracked.
     */
    fun preventNextState() {
        shouldTrackNextState = false
    }

    /**
     * Prevent the next action from being tracked.
     */
    fun preventNextAction() {
        shouldTrackNextAction = false
    }

    /**
     * Mark that a rotation change occurred.
     */
    fun markRotationChange() {
        isRotationChange = true
    }

    /**
     * Override rotation prevention.
     */
    fun overrideRotationPrevention() {
        shouldOverrideRotation = true
    }

    /**
     * Request the visible screens to track their current state immediately.
     *
     * @param source origin of the request
     */
    fun requestVisibleScreensTrack(source: String) {
        // The return value is ignored, so a request that doesn't fit the buffer is dropped
        // silently.
        _screenTrackRequests.tryEmit(ScreenTrackRequest(source = source))
    }
}
