@file:JvmName("WimbledonApplicationKt")

package com.ibm.events.android.wimbledon

import android.os.StrictMode

private fun isDebuggable(): Boolean = false

/**
 * Setup the thread [StrictMode] policies to handle and report StrictMode policy violations.
 * Strict mode events are captured and reported to the app log.
 * */
private fun setStrictModePolicy() {
    // This affects only the calling thread. Violations are logged rather than causing a crash.
    if (isDebuggable()) {
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build()
        )
    }
}
