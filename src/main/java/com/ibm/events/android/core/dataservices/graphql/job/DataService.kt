package com.ibm.events.android.core.dataservices.graphql.job

import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.utils.lifecycle.ApplicationLifecycleManager
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * - This class contains the logic required to keep DataService active whle the app is in Foreground.
 * - It internally stops the any currently running Scan interval and any active Subscriptions if the app goes to Background.
 * - When the app goes back to foreground, it will resubscribe all the previously subscribed subscriptions and restart the scan interval.
 *
 * @property applicationScope Coroutine scope for the application running as long as the app is alive.
 * @property lifecycleManager Manager that handles the lifecycle changes for the application and facilitates
 * the call to stop or start any queries and resume the subsciptions when the state of the app changes.
 * @property configManager Manager that provides the settings and the list of queries the scan reads from.
 * @property dataHelper Helper class that contains the logic to execute the queries from the list provided by the configManager.
 */
@Singleton
class DataService @Inject constructor(
    private val applicationScope: CoroutineScope,
    private val lifecycleManager: ApplicationLifecycleManager,
    internal val configManager: ConfigManager,
    internal val dataHelper: DataHelper
) {
    /** Coroutine Job that runs the Query Scanning loop. */
    private var queryScannerJob: Job? = null

    /** Time interval (in milliseconds) between each run of the Scan. This will take what is stored in "queryScanInterval" in config. */
    internal var scanInterval: Long = 30000L

    init {
        applicationScope.launch(Dispatchers.Default) {
            try {
                // A non-numeric setting throws NumberFormatException, caught below, so
                // scanInterval keeps its 30000 ms default.
                scanInterval = configManager.getSetting(
                    "queryScanInterval",
                    "30000"
                ).toLong()
            } catch (ex: IOException) {
                Timber.e(ex)
            } catch (ex: Exception) {
                Timber.e(ex)
            }

            // If the app goes into Background, shutdown perpertually looping loop (queryScannerJob),
            // if the app goes into Foreground, start the queryScannerJob and resume all of the queries.
            lifecycleManager
                .state
                .collectLatest { state ->
                    when (state) {
                        ApplicationLifecycleManager.LifecycleState.ON_BACKGROUND -> {
                            stopScan("App is going to background.")
                        }
                        ApplicationLifecycleManager.LifecycleState.ON_FOREGROUND -> {
                            Timber.v("App is in Foreground")
                            startScan()
                            // Subscriptions resume after startScan because startScan calls
                            // stopScan, which cancels all subscriptions; reversing these calls
                            // would cancel them again.
                            dataHelper.resumeSubscriptions()
                        }
                    }
                }
        }
    }

    /**
     * This will fire a coroutine on its [CoroutineScope] (Job) that repeatedly runs a scan through [DataHelper],
     * waiting [scanInterval] milliseconds after each run. While there are no queries yet, it waits and checks again.
     * Any running scan is stopped first.
     */
    internal fun startScan() {
        val handler = CoroutineExceptionHandler { _, exception ->
            Timber.e("[Exception caught $exception")
        }
        // Cancelling the previous job first keeps at most one scanning loop running, even when
        // foreground arrives twice.
        stopScan("starting a new one.")
        queryScannerJob = applicationScope.launch(handler + Dispatchers.IO) {
            var interval: Deferred<Unit>? = null
            while (this.isActive) {
                // A new run starts only after the previous one completes, so scans never overlap.
                if (interval == null || interval.isCompleted) {
                    // Under a SupervisorJob, a failing run only completes its Deferred
                    // exceptionally and does not cancel the loop; the next pass starts a fresh
                    // run.
                    interval = async(SupervisorJob(coroutineContext[Job])) {
                        // It's possible the cache hasn't been set yet.
                        while (configManager.queries.isNullOrEmpty()) {
                            Timber.v("There are no queries to scan for yet - scanInterval:" + scanInterval)
                            delay(scanInterval)
                        }
                        dataHelper.scanToFetchData()
                        // The delay follows the scan, so runs start scanInterval after the last
                        // one ends: a 2 s scan with 30000 ms gives about 32 s between starts.
                        delay(scanInterval)
                    }
                }
            }
        }
    }

    /**
     * Stops the queryScannerJob, this is called when the app goes to the background or if the startScan function is being called
     *
     * @param reason String the reason why scanning is being stopped
     */
    internal fun stopScan(reason: String) {
        Timber.i("Stopping scan job due to $reason.")
        queryScannerJob?.cancel(reason)
        dataHelper.cancelAllSubscriptions()
    }
}
