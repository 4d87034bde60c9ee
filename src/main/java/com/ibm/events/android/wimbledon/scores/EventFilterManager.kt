/*
 * Shares one selected event filter per injection scope as a StateFlow, starting from the
 * eventFilterDefault config setting or "All events" if it is missing. Callers set a name or clear
 * it to null.
 */
package com.ibm.events.android.wimbledon.scores

import com.ibm.events.android.core.dataservices.config.ConfigManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class EventFilterManager @Inject constructor(private val configManager: ConfigManager) {
    /**
     * The default is read once, at construction.
     */
    private val _selectedEvent = MutableStateFlow<String?>(getEventFilterDefault())
    val selectedEvent: StateFlow<String?> = _selectedEvent.asStateFlow()

    private fun getEventFilterDefault(): String =
        configManager.getSetting("eventFilterDefault") ?: "All events"

    fun setSelectedEvent(event: String) {
        // StateFlow skips equal values, so setting the current event again emits nothing.
        _selectedEvent.value = event
    }

    fun clearSelectedEvent() {
        // Clearing yields null, not the default, so collectors must handle null.
        _selectedEvent.value = null
    }
}
