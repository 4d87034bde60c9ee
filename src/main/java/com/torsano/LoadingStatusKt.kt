/*
 * Wraps an EventListener so that each LoadingError status first goes to an error action. Every
 * status, errors included, is then forwarded to the wrapped listener.
 */
package com.torsano

import com.torsano.domain.entities.StorytellerError

fun EventListener.withErrorLogging(onErrorAction: (StorytellerError) -> Unit): EventListener =
    EventListener { loadingStatus -> emitLoadingStatus(onErrorAction, this, loadingStatus) }

internal fun emitLoadingStatus(
    onErrorAction: (StorytellerError) -> Unit,
    loadingListener: EventListener,
    loadingStatus: LoadingStatus
) {
    if (loadingStatus is LoadingError) {
        onErrorAction(loadingStatus.error)
    }

    loadingListener.onEvent(loadingStatus)
}
