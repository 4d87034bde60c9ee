/*
 * Tracks whether the app is in the foreground by counting resumed activities and tells weakly held
 * observers about each transition. A pause that brings the count to zero schedules a delayed
 * background notice on the main thread. Any later resume cancels that notice and, if the app was
 * backgrounded, sends a foreground notice first. register must be called before lifecycle
 * callbacks can arrive.
 */
package com.torsano.ui.common.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.torsano.data.platform.LoggingService
import java.lang.ref.WeakReference

internal object ForegroundTracker : Application.ActivityLifecycleCallbacks {
    private var loggingService: LoggingService? = null
    /**
     * Observers are held weakly, so collected ones are skipped by the get()?. calls during
     * notification rather than kept alive.
     */
    internal val listeners: MutableList<WeakReference<AppLifecycleObserver>> = mutableListOf()
    private var isForeground: Boolean = false
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val backgroundRunnable = Runnable { notifyBackgrounded() }
    private var activityCount = 0

    fun register(application: Application, loggingService: LoggingService) {
        this.loggingService = loggingService
        // Starting as foreground means the first resumed activity is only counted and sends no
        // foreground notice.
        isForeground = true
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        if (!isForeground) {
            loggingService?.log("App is foregrounded", "Storyteller")
            listeners.forEach { it.get()?.onAppForegrounded() }
            isForeground = true
        }

        activityCount += 1
        // This cancels a background notice scheduled by a recent pause. For example, A pauses
        // (count 1→0, post), then B resumes 100 ms later (count 0→1, cancel), so no transition is
        // reported.
        handler.removeCallbacks(backgroundRunnable)
    }

    override fun onActivityPaused(activity: Activity) {
        // The guard keeps the count from going negative if a pause arrives without a counted
        // resume.
        if (activityCount > 0) {
            activityCount -= 1
        }

        if (activityCount == 0) {
            // 0.5 second delay to wait for other lifecycle changes in case an activity is launched rather than backgrounded
            handler.postDelayed(backgroundRunnable, 500)
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    private fun notifyBackgrounded() {
        loggingService?.log("App is backgrounded", "Storyteller")
        isForeground = false
        listeners.forEach { it.get()?.onAppBackgrounded() }
    }
}
