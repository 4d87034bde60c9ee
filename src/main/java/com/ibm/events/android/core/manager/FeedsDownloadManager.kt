/*
 * Runs a repeating feed download only while the app is in the foreground. The init block collects
 * lifecycle states, calling start on foreground and stop on background. start cancels any earlier
 * loop and launches a coroutine on the IO dispatcher. Each cycle rereads the interval and timeout
 * settings, and launches a download only if the previous one has finished. It records the
 * download's start time in shared preferences and cancels the download once it outlives the
 * timeout. downloaderJob is the one handle that both start and stop act on.
 */
package com.ibm.events.android.core.manager

import android.content.Context
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.ibm.events.android.core.R
import com.ibm.events.android.core.feed.FeedHelper
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Utils
import java.util.Date
import java.util.concurrent.CancellationException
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
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Singleton
class FeedsDownloadManager @Inject constructor(
    private val appContext: Context,
    private val applicationScope: CoroutineScope,
    private val lifecycleManager: ApplicationLifecycleManager,
    private val coreSettings: CoreSettings,
    internal val feedHelper: FeedHelper
) {
    internal val TAG = FeedsDownloadManager::class.java.simpleName

    /**
     * Defaults are milliseconds: a 30 s interval and a 120 s timeout.
     */
    private var downloadIntervalDefault: Int = 30000
    private var downloadIntervalManualDefault: Long = 15000
    private var downloadTimeoutDefault: Int = 120000
    /**
     * Zero until updateIntervalsFromSettings runs at the top of the first loop cycle.
     */
    private var downloadInterval: Int = 0
    private var downloadTimeout: Int = 0

    private var downloaderJob: Job? = null

    /**
     * While true, most logging is suppressed; the unconditional logs in checkTimeout and the
     * exception handler still print.
     */
    internal var quietMode = true

    init {
        applicationScope.launch(Dispatchers.Default) {
            Utils.log(TAG, "[init] launch")
            // Collection suspends for as long as applicationScope lives; states other than
            // foreground and background are ignored.
            lifecycleManager.lifecycleEvents.collect {

                if (!quietMode)
                    Utils.log(TAG, "lifecycleEvents [collect] ${it.name}")

                try {
                    when (it) {
                        ApplicationLifecycleManager.ApplicationLifecycleState.ON_FOREGROUND -> {
                            start()
                        }
                        ApplicationLifecycleManager.ApplicationLifecycleState.ON_BACKGROUND -> {
                            stop("Canceling because application went to the background.")
                        }
                        else -> {
                        }
                    }
                } catch (cex: CancellationException) {
                    Utils.log(TAG, "init lifecycleEvents [collect] was canceled ${cex.localizedMessage}")
                }
            }
        }
    }

    /**
     * Returns the stored epoch millis at which the last download began, else default, else 0.
     */
    fun getPrefsFeedLastUpdate(default: Long? = null): Long {
        val prefs = PreferenceManager.getDefaultSharedPreferences(appContext)
        return prefs.getLong(appContext.getString(R.string.pref_feeds_last_updated), default ?: 0)
    }

    /**
     * Writes under the same key getPrefsFeedLastUpdate reads; the edit block applies
     * asynchronously rather than committing.
     */
    internal fun setPrefsFeedLastUpdate(lastUpdate: Date) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(appContext)
        prefs.edit {
            putLong(
                appContext.getString(R.string.pref_feeds_last_updated),
                lastUpdate.time
            )
        }
    }

    /**
     * Example: timestamp 10000, now 130000, timeout 120000 gives 120000 >= 120000, so the task is
     * cancelled. Cancelling an already completed task changes nothing.
     */
    private fun checkTimeout(timestamp: Long, task: Deferred<Unit>) {
        val currentTime = Date().time
        if (!quietMode)
            Utils.log(
                TAG,
                "isDownloading [startDownloadLoop] active: ${task.isActive} cancelled: ${task.isCancelled} ms before timeout: ${currentTime - timestamp} > $downloadTimeout."
            )
        if ((currentTime - timestamp) >= downloadTimeout) {
            task.cancel("Execution time has exceeded threshold.")
        }
        Utils.log(TAG, "isDownloading [checkTimeout] active: ${task.isActive} cancelled: ${task.isCancelled}")
    }

    /**
     * Does nothing if start was never called. Download tasks are children of downloaderJob through
     * their SupervisorJob, so they are cancelled with it.
     */
    internal fun stop(reason: String) {
        if (!quietMode)
            Utils.log(TAG, "[stopDownloader] $reason")
        downloaderJob?.cancel(reason)
    }

    /**
     * Read on every cycle, so changed settings take effect on the next cycle. A missing or
     * non-numeric value falls back to the default, e.g. "abc" gives 120000.
     */
    private fun updateIntervalsFromSettings() {
        val downloadTimeout = coreSettings.getSetting("feed_download_timeout")
        val timeoutVal = downloadTimeout?.toIntOrNull() ?: downloadTimeoutDefault
        this.downloadTimeout = timeoutVal

        if (!quietMode)
            Utils.log(TAG, "setting downloadTimeout to $timeoutVal")

        val downloadInterval = coreSettings.getSetting("feed_download_interval")
        val intervalVal = downloadInterval?.toIntOrNull() ?: downloadIntervalDefault
        this.downloadInterval = intervalVal

        if (!quietMode)
            Utils.log(TAG, "setting download interval to $intervalVal")
    }

    fun start() {
        if (!quietMode)
            Utils.log(TAG, "[startDownloader]")

        val startExceptionHandler = CoroutineExceptionHandler { _, exception ->
            Utils.log(TAG, "[startDownloader] exception ${exception.localizedMessage}")
        }
        // Kept because inside async, this refers to the coroutine scope rather than the manager.
        val countService = this
        // Cancelling first keeps at most one loop running.
        stop("Canceling previous but starting a new one.")
        downloaderJob = applicationScope.launch(startExceptionHandler + Dispatchers.IO) {
            var deferredTask: Deferred<Unit>? = null
            var timeStamp = Date().time
            while (isActive) {
                updateIntervalsFromSettings()

                if (!quietMode)
                    Utils.log(TAG, "[startDownloadLoop] while active task isCompleted = " + deferredTask?.isCompleted)
                // Prevents overlapping downloads: a new task starts only when none exists or the
                // last one has completed, and a cancelled task also counts as completed.
                if (deferredTask != null && deferredTask.isCompleted == false) {
                    if (!quietMode) {
                        Utils.log(TAG, "[startDownloadLoop] task still active")
                    }
                } else {
                    val lastUpdated = Date()
                    // Marks when the current download began, set here before the task is launched,
                    // so the timeout check measures this task's run time rather than the loop's.
                    timeStamp = lastUpdated.time
                    // The SupervisorJob parented to downloaderJob lets a failed download leave the
                    // loop running, while stopping the loop still cancels the download.
                    deferredTask = async(SupervisorJob(downloaderJob)) {
                        if (!quietMode)
                            Utils.log(TAG, "[startDownloadLoop] task started")
                        setPrefsFeedLastUpdate(lastUpdated)
                        countService.feedHelper.downloadBaseFeed()
                        if (!quietMode)
                            Utils.log(TAG, "[startDownloadLoop] task completed")
                    }
                }

                // Runs once per cycle, so an overrunning download is cancelled at the first check
                // at or after the timeout, up to one interval late.
                checkTimeout(timeStamp, deferredTask!!)

                if (!quietMode)
                    Utils.log(TAG, "[startDownloadLoop] isActive = ${deferredTask.isActive} wait for $downloadInterval")
                // delay throws when the job is cancelled, which ends the loop.
                delay(downloadInterval.toLong())
            }
        }
    }

    companion object {
        const val FEEDS_UPDATED = "com.ibm.events.android.core.services.FeedsDownloadManager.FEEDS_UPDATED"
        const val NO_FEEDS_UPDATED = "com.ibm.events.android.core.services.FeedDownloadServices.NO_FEEDS_UPDATED"
    }
}
