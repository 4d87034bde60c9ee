/*
 * Lifecycle callbacks that by default only log: onForeground runs on ON_START and onBackground on
 * ON_STOP, and implementers may override either.
 */
package com.ibm.events.android.core.manager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ibm.events.android.core.util.Utils

interface ForegroundBackgroundObserver : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        Utils.log("ForegroundBackgroundObserver", "[onForeground]")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        Utils.log("ForegroundBackgroundObserver", "[onBackground]")
    }
}
