package com.torsano.categorydetails

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The lists' state of each category opened in details, by the category's name. */
class CategoryRepository {
    private val states = mutableMapOf<String, MutableStateFlow<ListsState>>()

    @Synchronized
    private fun flowOf(categoryName: String) = states.getOrPut(categoryName) { MutableStateFlow(ListsState.LOADING) }

    fun listsState(categoryName: String): StateFlow<ListsState> = flowOf(categoryName)

    fun update(categoryName: String, state: ListsState) {
        flowOf(categoryName).value = state
    }
}
