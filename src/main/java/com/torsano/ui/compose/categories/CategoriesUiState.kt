/*
 * Bundles the categories screen's section visibility flags, search status flags and theme choices
 * into one immutable value.
 */
package com.torsano.ui.compose.categories

import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.search.SearchInput

/**
 * Being a data class, it is changed via copy; settingsTheme and searchInput may be null.
 */
internal data class CategoriesUiState(
    val storiesVisible: Boolean,
    val clipsVisible: Boolean,
    val searchInProgress: Boolean,
    val hasSearchResults: Boolean,
    val hasSearchNoSearchResults: Boolean,
    val theme: UiTheme.Theme,
    val settingsTheme: SettingsTheme?,
    val searchInput: SearchInput?
)
