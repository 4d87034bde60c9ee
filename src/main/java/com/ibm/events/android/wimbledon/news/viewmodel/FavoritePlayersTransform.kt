/*
 * Builds a list of followed players from a player-list response. Any non-success response, or a
 * success whose players list is null, gives an empty list.
 */
package com.ibm.events.android.wimbledon.news.viewmodel

import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.wimbledon.fragment.PlayerListFragment
import com.ibm.events.android.wimbledon.players.util.PlayerData
import com.ibm.events.android.wimbledon.players.util.PlayersUtils

private class FavoritePlayersTransform {
  operator fun invoke(response: ApiResponse<PlayerListFragment>, favoritePlayerIds: Set<String>): List<PlayerData> {
    if (response is ApiResponse.Success) {
      val players = response.data.players?.mapNotNull { it?.playerFragment }
      if (players != null) {
        val followFirstPlayers = players.filter { it.id in favoritePlayerIds }
        // Players whose short-name conversion returns null are dropped, and the rest are sorted by
        // name.
        val favoritePlayers = followFirstPlayers.mapNotNull { PlayersUtils.toPlayerShortName(it) }.sortedBy { it.name }
        return favoritePlayers
      }
    }
    return emptyList()
  }
}
