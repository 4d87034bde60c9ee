/*
 * Supplies the match-tracker view with a per-match URL and a user agent, both read from
 * ConfigManager on each call, and exposes the injected NetworkObserver.
 */
package com.ibm.events.android.wimbledon.scores

import androidx.lifecycle.ViewModel

import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.network.util.NetworkObserver

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SlamTrackerViewModel @Inject constructor(
    private val configManager: ConfigManager,
    val networkObserver: NetworkObserver
) : ViewModel() {

    fun getSlamTrackUrl(matchId: String): String? {
        val slamtrackerUrl = configManager.getSetting("scoring.slamtrackerUrl")
        // Every "{matchId}" occurrence is replaced. A template without one comes back unchanged,
        // and a missing setting gives null.
        return slamtrackerUrl?.replace("{matchId}", matchId)
    }

    val userAgent: String
        get() = configManager.getUserAgent()
}
