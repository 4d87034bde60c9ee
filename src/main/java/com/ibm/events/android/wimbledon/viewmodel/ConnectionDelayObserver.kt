package com.ibm.events.android.wimbledon.viewmodel

import kotlinx.coroutines.delay

// Posts the connection state once the given delay has passed.
internal class ConnectionDelayObserver(
        private val delayMs:Long,
        private val model: HomeViewModel
): suspend (Boolean) -> Unit {
    /**
     * Cancelling the coroutine during the delay drops the value, so nothing is posted.
     */
    override suspend fun invoke(value: Boolean) {
        delay(delayMs)
        model.isConnected.postValue(value)
    }
}
