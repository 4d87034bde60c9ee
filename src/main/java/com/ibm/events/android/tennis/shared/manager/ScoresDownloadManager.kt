/*
 * Starts and stops score updates as the app moves between the foreground and the background. On
 * construction it launches a coroutine on the application scope that collects lifecycle events
 * until that scope is cancelled. A foreground event calls start, a background event calls stop,
 * and other states are ignored. The current ScoresHelper is held in one field, which start sets
 * and stop clears.
 */
package com.ibm.events.android.tennis.shared.manager

import android.content.Context
import com.ibm.events.android.core.manager.ApplicationLifecycleManager
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.scores.ScoresHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Singleton
class ScoresDownloadManager @Inject constructor(
    private val appContext: Context,
    private val applicationScope: CoroutineScope,
    private val lifecycleManager: ApplicationLifecycleManager,
) {
    internal val TAG: String = ScoresDownloadManager::class.java.simpleName
    /**
     * When true, start, stop and per-event logging are silenced, but the init launch message still
     * logs.
     */
    internal var quietMode: Boolean = false

    private var scoresHelper: ScoresHelper? = null

    init {
        applicationScope.launch(Dispatchers.Default) {
            Utils.log(TAG, "[init] launch")
            lifecycleManager.lifecycleEvents.collect { lifecycleState ->
                if (!quietMode) {
                    Utils.log(TAG, "lifecycleEvents [collect] ${lifecycleState.name}")
                }
                when (lifecycleState) {
                    ApplicationLifecycleManager.ApplicationLifecycleState.ON_FOREGROUND -> start()
                    ApplicationLifecycleManager.ApplicationLifecycleState.ON_BACKGROUND -> stop()
                    else -> {}
                }
            }
        }
    }

    internal fun start() {
        if (!quietMode) {
            Utils.log(TAG, "[start]")
        }
        // If getInstance returns null, the field becomes null and init is not called.
        scoresHelper = ScoresHelper.getInstance(appContext)?.apply {
            init()
        }
    }

    internal fun stop() {
        if (!quietMode) {
            Utils.log(TAG, "[stop] Canceling because application went to the background.")
        }
        // Does nothing when no helper is held, so a second background event in a row does not stop
        // scores again.
        scoresHelper?.let { scoresHelper ->
            scoresHelper.stopScores()
            this.scoresHelper = null
        }
    }
}
