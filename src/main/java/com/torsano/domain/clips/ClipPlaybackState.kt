package com.torsano.domain.clips

import android.net.ConnectivityManager
import com.torsano.data.platform.Platform

/** Whether a scope's clips can play now: the device has a network. */
class ClipPlaybackState(
    private val network: ConnectivityManager,
    val platform: Platform,
) {
    fun isOnline(): Boolean = network.activeNetwork != null
}
