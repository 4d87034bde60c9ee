/*
 * Builds a carousel of scorecards from a list of match fragments. Matches can first be narrowed to
 * one event code. Each remaining match is classified by its upper-cased status code as live,
 * upcoming or completed; matches with any other status, or a null one, are dropped. Each kept item
 * carries a content lambda that picks the card composable for its type and sets the card height on
 * a copy of the shared params. The items are ordered by category, round and epoch, then passed to
 * ScorecardCarousel, which gets the same click callback as the cards.
 */
package com.ibm.events.android.wimbledon.domain.scorecard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import java.util.Locale

/**
 * Horizontal carousel of a player's scorecards.
 * Sorts Live cards to the front, Upcoming to the middle, and Results to the back,
 * optionally limited to the matches of a single event.
 */
@Composable
fun PlayerScorecardCarousel(
    matches: List<MatchFragment>,
    isFavorite: (String?) -> Boolean,
    onMatchClick: (String?) -> Unit,
    modifier: Modifier = Modifier,
    params: ScorecardParams,
    matchStatusMap: Map<String, String>,
    title: String = stringResource(R.string.domain_scorecard_empty_title),
    eventCode: String? = null,
    isFinalRoundTab: Boolean = false
) {
    // 1. If an event is given, keep only the matches of that event.
    val filteredMatches = if (eventCode != null) {
        // Plain equality is used here, so when an eventCode is given, a match whose eventCode is
        // null is never kept.
        matches.filter { match ->
            match.eventCode == eventCode
        }
    } else {
        matches
    }

    val sdkItems = mutableListOf<ScorecardItem>()

    // 2. Sort the filtered items into their respective rendering categories
    for (match in filteredMatches) {
        val matchId = match.matchId
        // Upper-casing with Locale.ROOT keeps the comparison independent of the device locale, so
        // a lower-case "b" still counts as upcoming. A null status stays null and falls into none
        // of the three sets below.
        val statusCode = match.statusCode?.uppercase(Locale.ROOT)

        val isLive = statusCode in listOf("K", "X", "Y", "A")

        val isUpcoming = statusCode == "B"

        val isCompleted = statusCode in listOf("D", "E", "F", "G")

        val type = when {
            isLive -> ScorecardType.LIVE
            isUpcoming -> ScorecardType.UPCOMING
            isCompleted -> ScorecardType.COMPLETED
            else -> null
        }

        // A match with an unclassified status produces no card, so the carousel can show fewer
        // cards than there are matches, or none at all.
        if (type != null) {
            sdkItems.add(
                ScorecardItem(
                    id = matchId,
                    type = type,
                    match = match,
                    content = {
                        when (type) {
                            // Each branch works on a copy of params, so only the copy gets the new
                            // cardHeight and the caller's instance is left as it was.
                            ScorecardType.LIVE -> {
                                ScorecardLive(
                                    match = match,
                                    isFavorite = isFavorite,
                                    params = params.copy(cardHeight = ScorecardParams.CardHeight.LIVE),
                                    onClick = onMatchClick
                                )
                            }
                            ScorecardType.UPCOMING -> {
                                ScorecardUpcoming(
                                    data = match,
                                    isFavorite = isFavorite,
                                    params = params.copy(cardHeight = if (isFinalRoundTab) ScorecardParams.CardHeight.LATEST_UPCOMING else ScorecardParams.CardHeight.UPCOMING),
                                    onClick = onMatchClick
                                )
                            }
                            ScorecardType.COMPLETED -> {
                                ScorecardResults(
                                    match = match,
                                    isFavorite = isFavorite,
                                    params = params.copy(cardHeight = if (isFinalRoundTab) ScorecardParams.CardHeight.LATEST_RESULTS else ScorecardParams.CardHeight.RESULTS),
                                    onClick = onMatchClick
                                )
                            }
                        }
                    },
                )
            )
        }
    }

    // 3. Sort LIVE up, UPCOMING middle, COMPLETED down
    fun getSortWeight(type: ScorecardType) = when (type) {
        // Lower weights sort first under compareBy, which gives the order LIVE, UPCOMING,
        // COMPLETED.
        ScorecardType.LIVE -> 0
        ScorecardType.UPCOMING -> 1
        ScorecardType.COMPLETED -> 2
    }

    // For example, completed matches with roundCode "7" and "5" put round 7 first, and a tie on
    // round puts the larger epoch first. A null or non-numeric roundCode counts as 0, and a null
    // epoch counts as 0L. sortedWith returns a new list and leaves sdkItems unchanged.
    ScorecardCarousel(
        // Within a category: higher round first, then the later start time first
        scorecards = sdkItems.sortedWith(
            compareBy<ScorecardItem> { getSortWeight(it.type) }
                .thenByDescending { it.match?.roundCode?.toIntOrNull() ?: 0 }
                .thenByDescending { it.match?.epoch ?: 0L }
        ),
        modifier = modifier,
        title = title,
        onItemSelected = onMatchClick,
    )
}

@StandardPreviews
@Composable
fun PlayerScorecardCarouselPreview() {
    WimbledonTheme {
        // With no matches, sdkItems stays empty, so ScorecardCarousel receives an empty list along
        // with the default title from the string resource.
        PlayerScorecardCarousel(
            matches = emptyList(),
            isFavorite = { false },
            onMatchClick = {},
            params = ScorecardParams(),
            matchStatusMap = emptyMap(),
        )
    }
}

@StandardPreviews
@Composable
private fun PlayerScorecardCarouselEmptyPreview() {
    WimbledonTheme {
        // These arguments are the same as in the preview above, so this preview renders the same
        // empty carousel.
        PlayerScorecardCarousel(
            matches = emptyList(),
            isFavorite = { false },
            onMatchClick = {},
            params = ScorecardParams(),
            matchStatusMap = emptyMap(),
        )
    }
}

@StandardPreviews
@Composable
fun PlayerScorecardCarouselLiveOnlyPreview() {
    WimbledonTheme {
        PlayerScorecardCarousel(
            matches = emptyList(),
            isFavorite = { false },
            onMatchClick = {},
            params = ScorecardParams(),
            matchStatusMap = emptyMap(),
        )
    }
}
