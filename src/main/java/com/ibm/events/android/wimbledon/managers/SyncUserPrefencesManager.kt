/*
 * Starts SyncUserPreferencesService when the app comes to the foreground and stops it when the app
 * goes to the background. The init block collects lifecycle events on Dispatchers.Default for as
 * long as the application scope lives. It routes ON_FOREGROUND to start and ON_BACKGROUND to stop,
 * and ignores every other state. start launches the service only for a signed-in user, only when
 * the sync interval setting isn't a number of zero or less, and only when the service reports that
 * it isn't already running.
 */
package com.ibm.events.android.wimbledon.managers

import android.content.Context
import android.content.Intent
import com.ibm.events.android.core.manager.ApplicationLifecycleManager
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.services.SyncUserPreferencesService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The [SyncUserPrefencesManager] coordinates the sync of user account server preferences. **/
@Singleton
class SyncUserPrefencesManager @Inject constructor(
    private val appContext: Context,
    private val applicationScope: CoroutineScope,
    private val lifecycleManager: ApplicationLifecycleManager,
    private val registrationManager: RegistrationManager,
    private val coreSettings: CoreSettings
){
    private val TAG = SyncUserPrefencesManager::class.java.simpleName

    private var quietMode: Boolean = false

    init {
        applicationScope.launch(Dispatchers.Default) {
            Utils.log(TAG, "[init] launch")
            lifecycleManager.lifecycleEvents.collect {state: ApplicationLifecycleManager.ApplicationLifecycleState ->
                if(!quietMode) Utils.log(TAG, "lifecycleEvents [collect] ${state.name}")
                when(state) {
                    ApplicationLifecycleManager.ApplicationLifecycleState.ON_FOREGROUND -> {
                        start()
                    }
                    ApplicationLifecycleManager.ApplicationLifecycleState.ON_BACKGROUND -> {
                        stop()
                    }
                    else -> { /** Do nothing for now. **/ }
                }
            }
        }
    }

    internal fun start() {
        if(!quietMode) Utils.log(TAG, "[start]")

        // Do nothing if the user isn't signed in
        if(!registrationManager.isUserLoggedIn()) return

        // Check service can be run based on frequency
        val interval: String? = coreSettings.getSetting("user_preferences_sync_interval")
        // A missing or non-numeric interval, such as "abc", doesn't block the start; only a parsed
        // value of 0 or below, such as "0" or "-5", returns early.
        if(interval != null) {
            val i = interval.toIntOrNull()
            if (i != null && i <= 0) {
                // If the interval is 0 or less then don't start the service
                return
            }
        }

        // Start the service
        if(!SyncUserPreferencesService.isRunning()) {
            // On Android 8 and later, startService throws IllegalStateException when background
            // starts aren't allowed. Catching it here keeps the exception from ending the
            // lifecycle collector.
            try {
                appContext.startService(Intent(appContext, SyncUserPreferencesService::class.java))
            } catch (e: IllegalStateException) {
                Utils.log(TAG, "[start] ${e.localizedMessage}")
            }
        }
    }

    /**
     * Doesn't check login, so it stops the service whenever the service reports that it is
     * running.
     */
    internal fun stop() {
        if(!quietMode) Utils.log(TAG, "[stop] Canceling because application went to the background.")
        // Cancel the service
        if(SyncUserPreferencesService.isRunning()) appContext.stopService(Intent(appContext, SyncUserPreferencesService::class.java))
    }

}
