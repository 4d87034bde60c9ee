package com.ibm.events.android.core.logging

import android.util.Log
import timber.log.Timber

/**
 * Timber tree of release builds: only warnings and errors are logged.
 */
class ReleaseTree : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.WARN

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Log.println(priority, tag ?: "Wimbledon", if (t != null) "$message\n${Log.getStackTraceString(t)}" else message)
    }
}
