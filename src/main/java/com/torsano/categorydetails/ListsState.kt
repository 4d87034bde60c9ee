package com.torsano.categorydetails

/** Where a category's two lists stand: loading, showing results, or both empty. */
enum class ListsState { LOADING, RESULTS, NO_RESULTS }

/** The lists' state from the clips and stories counts; a null count is a list still loading. */
object ListsStateProvider : (Int?, Int?) -> ListsState {
    override fun invoke(clipsCount: Int?, storiesCount: Int?): ListsState = when {
        clipsCount == null || storiesCount == null -> ListsState.LOADING
        clipsCount + storiesCount > 0 -> ListsState.RESULTS
        else -> ListsState.NO_RESULTS
    }
}

/** How the lists' state is logged. */
object ListsStateLabel : (ListsState) -> String {
    override fun invoke(state: ListsState): String = "lists ${state.name.lowercase()}"
}
