package com.torsano.ui.util

/**
 * The click targets shown in the player, in the order they were registered, so key navigation can
 * move focus between them and click the focused one.
 */
class ListenerRegistry {
    private val items = mutableListOf<ClickState>()

    val listeners: List<ClickState>
        get() = items.toList()

    fun register(item: ClickState) {
        if (item !in items) items.add(item)
    }

    fun unregister(item: ClickState) {
        items.remove(item)
    }
}
