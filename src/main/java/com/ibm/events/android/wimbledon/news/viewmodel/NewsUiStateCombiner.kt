/*
 * Turns one snapshot of six combined values into a single news UI state and emits it to the
 * collector. The response's subtype picks Loading, Error, NoResults or Success. Only Success asks
 * the model to filter the items, to pick an empty state when nothing is left, and to build the
 * chips.
 */
package com.ibm.events.android.wimbledon.news.viewmodel

import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.wimbledon.designsystem.components.chip.ChipItem
import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment
import com.ibm.events.android.wimbledon.players.util.PlayerData
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Maps the latest values of the combined news flows to a [NewsViewModel.NewsUiState] and emits it.
 */
private class NewsUiStateCombiner(
  private val model: NewsViewModel,
) {

  public suspend operator fun invoke(collector: FlowCollector<NewsViewModel.NewsUiState>, data: Array<Any?>) {
    // The array positions are fixed: response, selected filter, selected player, followed players,
    // followed events and changed flag. An entry of the wrong type throws ClassCastException at
    // its cast.
    val response: ApiResponse<List<ContentSummaryFragment?>> = data[0] as ApiResponse<List<ContentSummaryFragment?>>
    val templateTitle: String? = data[1] as String?
    val userEmail = data[2] as String?
    val followedPlayers = data[3] as List<PlayerData>
    val followedEvents = data[4] as Set<String>
    val changed: Boolean = data[5] as Boolean
    val uiState = when (response) {
      is ApiResponse.Loading -> {
        NewsViewModel.NewsUiState.Loading
      }
      is ApiResponse.Error -> {
        Timber.e(response.exception)
        NewsViewModel.NewsUiState.Error
      }
      is ApiResponse.Success -> {
        val news = response.data
        // An empty news list with no selected filter gives NoResults. If a filter is set, even an
        // empty list goes on to filtering and an empty state.
        if (news.isEmpty() && templateTitle.isNullOrEmpty()) {
          NewsViewModel.NewsUiState.NoResults
        } else {
          val filteredNewsItems = model.filterNewsItems(news, templateTitle, userEmail, followedPlayers, followedEvents)
          val emptyState = if (filteredNewsItems.isEmpty()) {
            model.getEmptyState(templateTitle, changed, followedPlayers.isEmpty())
          } else {
            null
          }

          // Topic chips come from the unfiltered news, so they stay visible while a filter hides
          // items. For example, categories Draw, Draw, Results give the chips Latest, My Players,
          // Draw, Results.
          val textTopics = news.mapNotNull { it?.category?.contentCategoryFragment?.categoryName }.distinct()

          val filtersNews = listOf(ChipItem("Latest"), ChipItem("My Players")) + textTopics.map { ChipItem(it) }
          // The player chip row stays empty unless at least one player is followed.
          val playersFilter = if (followedPlayers.isEmpty()) {
            emptyList()
          } else {
            listOf(ChipItem("All players")) + followedPlayers.map { ChipItem(it.name) }.distinct()
          }

          NewsViewModel.NewsUiState.Success(
            newsItems = filteredNewsItems,
            newsChips = filtersNews,
            playerList = playersFilter,
            selectedFilter = templateTitle,
            selectedPlayer = userEmail,
            emptyStateType = emptyState,
          )
        }
      }
      is ApiResponse.NoData -> {
        NewsViewModel.NewsUiState.NoResults
      }
      else -> {
        NewsViewModel.NewsUiState.Error
      }
    }

    collector.emit(uiState)
  }
}
