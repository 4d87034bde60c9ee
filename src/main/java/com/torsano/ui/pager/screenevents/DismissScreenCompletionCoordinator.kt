package com.torsano.ui.pager.screenevents

/**
 * Completes the screen events that the app is waiting on when a player screen closes: each
 * registered callback, by its event id, is run once.
 */
class DismissScreenCompletionCoordinator {
    val lock = Any()
    val callbacks = mutableMapOf<Long, () -> Unit>()

    fun complete(id: Long, type: ScreenEventType) {
        val callback = synchronized(lock) { callbacks.remove(id) }
        callback?.invoke()
    }
}

/** How a player screen's event ended. */
enum class ScreenEventType { DISMISSED }
