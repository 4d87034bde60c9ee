package com.ibm.events.android.wimbledon.players.ui

import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionPathToFinalItemData
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerProfileData
import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import com.ibm.events.android.wimbledon.fragment.PlayerStatusMatchFragment

/**
 * UI state for player detail view
 */
data class PlayerDetailUiState(
    val isLoading: Boolean = true,
    val playerData: PlayerProfileData? = null,
    val playerInformationData: PlayerInformationData = PlayerInformationData(),
    val tournamentStatsData: TournamentStatsData = TournamentStatsData(),
    val careerOverviewData: CareerOverviewData = CareerOverviewData(),
    val grandSlamData: GrandSlamData = GrandSlamData(),
    val tournamentEventData: TournamentEventData = TournamentEventData(),
    val completedMatches: List<MatchFragment> = emptyList(),
    val statusMatches: List<PlayerStatusMatchFragment> = emptyList(),
    val allMatches: List<MatchFragment> = emptyList(),
    val matches: List<MatchFragment> = emptyList(),
    val relatedContent: List<ContentSummaryFragment> = emptyList(),
    val isRelatedContentLoading: Boolean = false,
    val selectedTabIndex: Int = 0,
    val error: String? = null,
    val isFavourite: Boolean = false,
    val errorMessage: String? = null,
    val selectedPlayerIds: Set<String> = emptySet(),
    val pathToFinalData: List<AccordionPathToFinalItemData> = emptyList(),
    val allPathToFinalData: Map<String, List<AccordionPathToFinalItemData>> = emptyMap(),
    val isPathToFinalLoading: Boolean = false,
    val selectedEventId: String? = null,
    val allEventsData: List<EventType> = emptyList(),
    val playerPhotoUrl: String? = null,
    val flagUrl: String? = null,
    val galleryContentId: String? = null
)
