/*
 * Holds a search query, the ComponentRegistry entries matching it and a selected component, all as
 * Compose state so readers recompose when they change. onSearchQueryChanged stores the text and
 * then rebuilds filteredEntries from the full entry list. Setters are private, so only these
 * methods change state.
 */
package com.ibm.events.android.wimbledon.designpreview.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.ibm.events.android.wimbledon.designpreview.config.ComponentRegistry
import com.ibm.events.android.wimbledon.designpreview.config.model.ComponentItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DesignSystemViewModel @Inject constructor() : ViewModel() {
    var selectedComponent: ComponentItem? by mutableStateOf(null)
        private set

    private val allEntries = ComponentRegistry.entries

    var searchQuery: String by mutableStateOf("")
        private set

    var filteredEntries: List<ComponentRegistry> by mutableStateOf(emptyList())
        private set

    init {
        // Without this call filteredEntries would stay empty until the first query change.
        filterEntries()
    }

    private fun filterEntries() {
        filteredEntries = if (searchQuery.isEmpty()) {
            allEntries
        } else {
            // Matching is a case-sensitive substring test, so differing letter case excludes an
            // entry.
            allEntries.filter { it.componentItem.displayName.contains(searchQuery) }
        }
    }

    fun onSearchQueryChanged(query: String) {
        searchQuery = query
        filterEntries()
    }

    fun selectComponent(component: ComponentItem) {
        selectedComponent = component
    }
}
