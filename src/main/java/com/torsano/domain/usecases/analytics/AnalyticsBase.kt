package com.torsano.domain.usecases.analytics

import com.torsano.Storyteller
import com.torsano.data.interactions.InteractionService
import com.torsano.data.interactions.daemons.InteractionsDaemonController
import com.torsano.data.storage.SettingsStorage
import com.torsano.domain.entities.StorytellerUserActivity
import com.torsano.domain.entities.TrackingActivity

/**
 * What the SDK's analytics use cases share: user activity goes to the app through the SDK's
 * delegate, and an ad's tracking pixels are handed to the interactions daemon that sends them.
 */
abstract class AnalyticsBase(
    protected val interactionService: InteractionService,
    protected val userService: SettingsStorage,
    protected val interactionsDaemonController: InteractionsDaemonController,
) {
    fun sendActivity(activity: StorytellerUserActivity) {
        val type = activity.eventType ?: return
        Storyteller.storytellerDelegate?.onUserActivityOccurred(type, activity)
    }

    fun logActivity(activity: StorytellerUserActivity) = sendActivity(activity)

    protected fun sendTrackingActivity(activity: TrackingActivity) {
        interactionsDaemonController.sendTrackingActivity(activity)
    }
}
