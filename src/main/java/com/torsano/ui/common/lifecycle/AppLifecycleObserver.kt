package com.torsano.ui.common.lifecycle

/** Told by [ForegroundTracker] when the app comes to the foreground or goes to the background. */
interface AppLifecycleObserver {
    fun onAppForegrounded()

    fun onAppBackgrounded()
}
