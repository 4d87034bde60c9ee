package com.torsano.data.interactions.daemons

import com.torsano.domain.entities.TrackingActivity

/** The interactions daemon as the analytics use cases drive it: it sends an ad's tracking pixels. */
interface InteractionsDaemonController {
    fun sendTrackingActivity(activity: TrackingActivity)
}
