package com.ibm.events.android.wimbledon.domain.push.acoustic

// Suspends until the queued operation has been acknowledged
internal suspend fun AcousticPushManager.QueueOperation.awaitAck() {
    // Returns only after ack completes; a caller that never gets an ack stays suspended.
    this.ack.await()
}
