/*
 * Turns one category into the screen's state. The search input, category ids and header are fixed
 * flows built once from the category. The error flag follows the category repository's entry for
 * the category's name, and onListsState writes that same entry, so the lists' loads feed back into
 * the error flag. A tapped tile goes out through navigation.
 */
package com.torsano.categorydetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsano.domain.entities.Category
import com.torsano.ui.compose.StorytellerTileType
import com.torsano.ui.search.SearchInput
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * A category's details: its stories and clips, found by a search over the category ([dataInput]), under the category's title; an error when both lists come back empty.
 */
class CategoryDetailsViewModel(
    private val category: Category,
    private val categoryRepository: CategoryRepository,
) : ViewModel() {
    val dataInput: SearchInput = SearchInput(searchQuery = category.name, isCategoryDetails = true)

    /**
     * A category without an external id is listed by its name.
     */
    val categories: StateFlow<List<String>> = MutableStateFlow(listOf(category.externalId ?: category.name)).asStateFlow()

    val searchResults: StateFlow<SearchInput> = MutableStateFlow(dataInput).asStateFlow()

    val header: StateFlow<String> = MutableStateFlow(category.displayTitle ?: category.name).asStateFlow()

    /**
     * Eager sharing collects as soon as the view model exists. A name new to the repository starts
     * at LOADING, so the flag stays false until the lists report NO_RESULTS.
     */
    val error: StateFlow<Boolean> = categoryRepository.listsState(category.name)
        .map { it == ListsState.NO_RESULTS }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * tryEmit never suspends. With no collector the tap is lost, since there is no replay. One
     * undelivered tap waits in the buffer, and a second is dropped.
     */
    private val _navigation = MutableSharedFlow<StorytellerTileType>(extraBufferCapacity = 1)
    val navigation: SharedFlow<StorytellerTileType> = _navigation.asSharedFlow()

    fun onListsState(state: ListsState) {
        // The entry is keyed by name, so two categories with one name share it.
        categoryRepository.update(category.name, state)
    }

    fun onTileTapped(tile: StorytellerTileType) {
        _navigation.tryEmit(tile)
    }
}
