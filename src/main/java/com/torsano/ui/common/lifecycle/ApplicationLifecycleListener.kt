package com.torsano.ui.common.lifecycle

/** Runs [onForeground] each time the app comes back to the foreground. */
internal class ApplicationLifecycleListener(private val onForeground: () -> Unit) : AppLifecycleObserver {
    override fun onAppForegrounded() = onForeground()

    override fun onAppBackgrounded() = Unit
}
