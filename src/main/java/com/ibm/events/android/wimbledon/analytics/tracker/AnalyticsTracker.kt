package com.ibm.events.android.wimbledon.analytics.tracker

import com.ibm.events.android.wimbledon.analytics.CustomTagGroup
import kotlinx.serialization.json.JsonObject

/**
 * Contract for one analytics backend. Both track calls suspend, so callers need a coroutine; appId
 * may be null, and isEnabled lets callers skip a disabled tracker.
 */
interface AnalyticsTracker {

    /**
     * tracker name
     */
    val name: String

    /**
     * tracker appId
     */
    val appId: String?

    /**
     * is tracker enabled
     */
    val isEnabled: Boolean

    /**
     * on resume method
     */
    fun onResume()

    /**
     * on pause method
     */
    fun onPause()

    /**
     * Track State
     */
    suspend fun trackState(
        state: String,
        contextVars: Map<String, String>,
        extras: List<CustomTagGroup>,
        payload: JsonObject?
    )

    /**
     * Track Action for User interaction
     */
    suspend fun trackAction(
        action: String,
        contextVars: Map<String, String>,
        extras: List<CustomTagGroup>,
        payload: JsonObject?
    )
}
