/*
 * Turns a draw into the accordion items that show one player's path to the final. mapToPathToFinal
 * flattens the draw's matches, and organizeMatchesByRounds groups them by a round order taken from
 * round codes. buildPlayerPath then walks the rounds upward, adds one completed, upcoming,
 * scheduled or potential-opponents item per round, and stops after the first loss. For rounds the
 * player has not reached, opponents come from PathToFinalConfig, which reads round and bracket row
 * from match ID digits. Teams pass through mapTeamToAccordionPlayerData and mapToPlayerData, which
 * mark favourites and resolve flag images.
 */
package com.ibm.events.android.wimbledon.players.mapper

import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionPathToFinalItemData
import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionPlayerData
import com.ibm.events.android.wimbledon.designsystem.components.accordion.PathItemType
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerData
import com.ibm.events.android.wimbledon.fragment.DrawFragment
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import com.ibm.events.android.wimbledon.fragment.MatchTeamFragment
import com.ibm.events.android.wimbledon.util.ImageUrlMapper
import timber.log.Timber
import java.util.Locale

/**
 * Detect if the draw is a doubles draw by checking if any
 * team has an idB (second player).
 */
private fun detectIfDoubles(matchesByRound: Map<Int, List<MatchFragment>>): Boolean {
    // Becomes true as soon as any match in any round has a non-blank second player on either side,
    // so one doubles pairing flags the whole draw. An empty map yields false.
    return matchesByRound.values.flatten().any { match ->
        val t1 = match.team1?.firstOrNull()?.matchTeamFragment
        val t2 = match.team2?.firstOrNull()?.matchTeamFragment
        
        !t1?.idB.isNullOrBlank() || !t2?.idB.isNullOrBlank()
    }
}

/**
 * Maps DrawFragment data to Path to Final format
 */

class PathToFinalMapper(private val imageUrlMapper: ImageUrlMapper) {

    /**
     * Returns an empty list for a null draw; otherwise it groups the matches and walks them for
     * playerId. favoritePlayerIds only sets the favourite flag on each mapped player.
     */
    fun mapToPathToFinal(
        drawFragment: DrawFragment?,
        playerId: String,
        favoritePlayerIds: Set<String> = emptySet(),
    ): List<AccordionPathToFinalItemData> {
        if (drawFragment == null) {
            return emptyList()
        }

        // Null entries, and entries without a match fragment, are dropped; a null match list is
        // treated as empty.
        val matches = drawFragment.matches?.mapNotNull { it?.matchFragment } ?: emptyList()
        val matchesByRound = organizeMatchesByRounds(matches)

        return buildPlayerPath(matchesByRound, playerId, favoritePlayerIds)
    }

    /**
     * Keys are round orders from getRoundOrder, so a match whose code cannot be mapped lands under
     * 0 and the filter drops it. Within a round, matches are ordered by their ID read as an
     * integer; non-numeric IDs sort as 0.
     */
    private fun organizeMatchesByRounds(matches: List<MatchFragment>): Map<Int, List<MatchFragment>> {
        val totalRounds = determineTotalRounds(matches)

        return matches
            .groupBy { match ->
                val roundCode = match.roundCode ?: match.roundNameShort ?: ""
                getRoundOrder(roundCode, totalRounds)
            }
            .filterKeys { it > 0 } // Filter out invalid rounds
            .mapValues { (_, matchList) ->
                matchList.sortedBy { it.matchId.toIntOrNull() ?: 0 }
            }
    }

    /**
     * Returns 7 for an empty list, or when no team has a second player. Otherwise the highest
     * digit found in the third-last character of the match IDs wins: IDs ending in 101 and 501
     * give 5. It falls back to 6 when no ID yields a digit.
     */
    private fun determineTotalRounds(matches: List<MatchFragment>): Int {
        if (matches.isEmpty()) return 7
        val hasValidTeams = matches.any { match ->
            !match.team1?.firstOrNull()?.matchTeamFragment?.idB.isNullOrBlank() ||
                !match.team2?.firstOrNull()?.matchTeamFragment?.idB.isNullOrBlank()
        }
        if (!hasValidTeams) return 7
        val roundCodes = matches.mapNotNull { match ->
            if (match.matchId.length >= 3) {
                match.matchId[match.matchId.length - 3].toString().toIntOrNull()
            } else {
                null
            }
        }
        return roundCodes.maxOrNull() ?: 6
    }

    /**
     * A numeric code inside 1..totalRounds is returned as is, so "3" with 7 rounds gives 3. Any
     * other code goes through the table for that round count: with 6 rounds "QF" gives 4, and "R4"
     * is unknown there and gives 0. Any count other than 5 or 6 uses the seven-round table.
     */
    private fun getRoundOrder(
        roundCode: String,
        totalRounds: Int,
    ): Int {
        // Upper-casing lets lower-case codes such as "qf" match the tables.
        val normalizedCode = roundCode.uppercase()
        val numericCode = normalizedCode.toIntOrNull()
        if (numericCode != null && numericCode in 1..totalRounds) {
            return numericCode
        }
        return when (totalRounds) {
            5 ->
                when (normalizedCode) {
                    "1", "R1" -> 1
                    "2", "R2" -> 2
                    "3", "QF" -> 3
                    "4", "SF" -> 4
                    "5", "F" -> 5
                    else -> 0
                }
            6 ->
                when (normalizedCode) {
                    "1", "R1" -> 1
                    "2", "R2" -> 2
                    "3", "R3" -> 3
                    "4", "QF" -> 4
                    "5", "SF" -> 5
                    "6", "F" -> 6
                    else -> 0
                }
            else ->
                when (normalizedCode) {
                    "1", "R1" -> 1
                    "2", "R2" -> 2
                    "3", "R3" -> 3
                    "4", "R4" -> 4
                    "5", "QF" -> 5
                    "6", "SF" -> 6
                    "7", "F" -> 7
                    else -> 0
                }
        }
    }

    /**
     * Walks rounds 1..totalRounds and adds at most one item per round. lastCompletedRound holds
     * the last round won, or round - 1 while the player has an unplayed match, and it gates the
     * branch for rounds with no match for the player. totalRounds is recomputed from the grouped
     * matches, so matches dropped during grouping are not counted.
     */
    private fun buildPlayerPath(
        matchesByRound: Map<Int, List<MatchFragment>>,
        playerId: String,
        favoritePlayerIds: Set<String>,
    ): List<AccordionPathToFinalItemData> {
        val pathItems = mutableListOf<AccordionPathToFinalItemData>()
        val totalRounds = determineTotalRounds(matchesByRound.values.flatten())
        val roundNames = getRoundNamesForTournament(totalRounds)
        var playerEliminated = false
        var lastCompletedRound = 0
        val isDoubles = detectIfDoubles(matchesByRound)
        for (round in 1..totalRounds) {
            // Once a completed match is lost, no later rounds are emitted.
            if (playerEliminated) break
            val roundMatches = matchesByRound[round] ?: emptyList()

            val playerMatchInRound = roundMatches.find { match ->
                isPlayerInMatch(match, playerId)
            }

            // A completed match gives a Complete item. A loss ends the walk and a win records the
            // round. createCompletedMatchItem reports a win only when the winner field parses to
            // the player's side, so a completed match with no parsable winner also ends the walk.
            if (playerMatchInRound != null && isMatchCompleted(playerMatchInRound)) {
                val pathItem = createCompletedMatchItem(playerMatchInRound, playerId, favoritePlayerIds)
                pathItems.add(pathItem)
                if (!pathItem.isWin) {
                    playerEliminated = true
                } else {
                    lastCompletedRound = round
                }
            } else if (playerMatchInRound != null) {
                // When the opponent is known, one entry comes back and an UpComing item is built
                // from the real match. Otherwise the teams of the feeding match, or none, go into
                // a TBD item. For example, an empty opponent slot in round 3 whose feeding match
                // lists two teams gives two entries and a potential-opponents item.
                val potentialOpponents = extractPotentialOpponentsForUpcomingMatch(
                    playerMatchInRound, round, matchesByRound, playerId, favoritePlayerIds,
                )
                if (potentialOpponents.size == 1) {
                    val pathItem = createUpcomingMatchItem(playerMatchInRound, playerId, favoritePlayerIds)
                    pathItems.add(pathItem)
                } else {
                    val roundName = roundNames[round] ?: "R$round"
                    pathItems.add(createPotentialOpponentsItem(roundName, potentialOpponents))
                }
                // Marks the previous round as the last one passed, so a later round with no match
                // for the player falls into the next branch.
                lastCompletedRound = round - 1
            } else if (round > lastCompletedRound) {
                // Player hasn't reached this round yet, find potential opponents
                // If lastCompletedRound is 0, player may be scheduled in round 1 but match incomplete
                val effectiveLastRound = if (lastCompletedRound > 0) {
                    lastCompletedRound
                } else {
                    // Check if player is scheduled in round 1 (even if incomplete)
                    val round1Matches = matchesByRound[1] ?: emptyList()
                    val playerInRound1 = round1Matches.any { match ->
                        isPlayerInMatch(match, playerId) && !isMatchCompleted(match)
                    }
                    if (playerInRound1) 1 else 0
                }
                // Returns the opponents whose bracket path can reach the same match as the
                // player's in this round, on the other side of it.
                val potentialOpponents = findPotentialOpponents(
                    round,
                    matchesByRound,
                    playerId,
                    effectiveLastRound,
                    favoritePlayerIds,
                    isDoubles,
                )
                val roundName = roundNames[round] ?: "R$round"
                // log potential opponents
                val opponentsList = potentialOpponents
                    .mapIndexed { index, opponent ->
                        val idx = index + 1
                        val opposite = (opponent.primary.firstName ?: "") + " " + (opponent.primary.lastName ?: "")
                        val partner = opponent.secondary?.let {
                            // show partner
                            " / ${it.firstName ?: ""} ${it.lastName ?: ""}"
                        } ?: ""
                        "$idx. $opposite$partner"
                    }.joinToString("\n    ")
                // Debug log of the numbered opponent list, with the partner appended for doubles.
                Timber.d("PathToFinal: \uD83D\uDD2E $roundName - Potential opponents (${potentialOpponents.size}):\n    $opponentsList")
                // A round with no potential opponents adds no item.
                if (potentialOpponents.isNotEmpty()) {
                    // A single possible opponent gives an UpComing item. It is built from a real
                    // match in this round that has both teams set and includes the player when
                    // such a match exists, otherwise from that opponent alone with no match ID.
                    if (potentialOpponents.size == 1) {
                        // Try to find a real match for this round

                        val actualMatchForRound = matchesByRound[round]?.find { match ->
                            val team1 = match.team1?.firstOrNull()?.matchTeamFragment
                            val team2 = match.team2?.firstOrNull()?.matchTeamFragment
                            // both teams set, and one of them includes the player
                            team1 != null && team2 != null && (isPlayerInTeam(team1, playerId) || isPlayerInTeam(team2, playerId))
                        }

                        if (actualMatchForRound != null) {
                            // Upcoming item from the real match
                            val pathItem = createUpcomingMatchItem(actualMatchForRound, playerId, favoritePlayerIds)
                            pathItems.add(pathItem)
                        } else {
                            // Scheduled match
                            pathItems.add(createScheduledMatchItem(roundName, potentialOpponents.first()))
                        }
                    } else {
                        // Multiple potential opponents
                        pathItems.add(createPotentialOpponentsItem(roundName, potentialOpponents))
                    }
                }
            }
        }

        return pathItems
    }

    /**
     * Names are keyed by round order to match the tables in getRoundOrder; buildPlayerPath shows
     * any round missing from the map as "R" plus the number.
     */
    private fun getRoundNamesForTournament(totalRounds: Int): Map<Int, String> = when (totalRounds) {
        5 -> mapOf(1 to "R1", 2 to "R2", 3 to "QF", 4 to "SF", 5 to "F")
        6 -> mapOf(1 to "R1", 2 to "R2", 3 to "R3", 4 to "QF", 5 to "SF", 6 to "F")
        else -> mapOf(1 to "R1", 2 to "R2", 3 to "R3", 4 to "R4", 5 to "QF", 6 to "SF", 7 to "F")
    }

    // found playerId in player1 or player2
    private fun isPlayerInMatch(match: MatchFragment, playerId: String): Boolean {
        val team1 = match.team1?.firstOrNull()?.matchTeamFragment
        val team2 = match.team2?.firstOrNull()?.matchTeamFragment

        return isPlayerInTeam(team1, playerId) || isPlayerInTeam(team2, playerId)
    }

    /**
     * A null team never matches, because playerId is non-null. In doubles, either member counts.
     */
    private fun isPlayerInTeam(team: MatchTeamFragment?, playerId: String): Boolean = if (team?.idA == playerId || team?.idB == playerId) {
        true
    } else {
        false
    }

    /**
     * A match counts as completed when its status code is D, E, F or C, or when any winner value
     * is set, even one that does not parse as 1 or 2.
     */
    private fun isMatchCompleted(match: MatchFragment): Boolean = match.statusCode in setOf("D", "E", "F", "C") || match.winner != null

    private fun createCompletedMatchItem(
        match: MatchFragment,
        playerId: String,
        favoritePlayerIds: Set<String>,
    ): AccordionPathToFinalItemData {
        val team1 = match.team1?.firstOrNull()?.matchTeamFragment
        val team2 = match.team2?.firstOrNull()?.matchTeamFragment

        val isPlayerInTeamA = isPlayerInTeam(team1, playerId)
        // The opponent is whichever side does not contain the player; if the player is on neither
        // side, team1 is taken as the opponent.
        val opponentTeam = if (isPlayerInTeamA) team2 else team1

        // Get winner info
        val winnerTeam = match.winner?.toIntOrNull() // 1 or 2
        // The winner is read as "1" or "2"; null or any other value makes isPlayerWinner false.
        val isPlayerWinner = if (isPlayerInTeamA) {
            winnerTeam == 1
        } else {
            winnerTeam == 2
        }

        val opponentName = getTeamDisplayName(opponentTeam)
        val opponentData = mapTeamToAccordionPlayerData(opponentTeam, favoritePlayerIds)
        val scores = extractScores(match)
        // The label prefers the short round name over the code, while grouping prefers the code.
        val roundName = match.roundNameShort ?: match.roundCode ?: ""
        return AccordionPathToFinalItemData(
            roundText = roundName,
            opponents = opponentName,
            helperText = null,
            players = opponentData,
            pathItemType = PathItemType.Complete,
            scores = scores,
            isWin = isPlayerWinner,
            matchId = match.matchId,
        )
    }

    /**
     * Picks the opponent the same way as createCompletedMatchItem, but with no scores, isWin false
     * and the UpComing type. An opponent side with no IDs is shown as TBD.
     */
    private fun createUpcomingMatchItem(match: MatchFragment, playerId: String, favoritePlayerIds: Set<String>): AccordionPathToFinalItemData {
        val team1 = match.team1?.firstOrNull()?.matchTeamFragment
        val team2 = match.team2?.firstOrNull()?.matchTeamFragment

        val isPlayerInTeamA = isPlayerInTeam(team1, playerId)
        val opponentTeam = if (isPlayerInTeamA) team2 else team1

        val opponentName = getTeamDisplayName(opponentTeam)
        val opponentData = mapTeamToAccordionPlayerData(opponentTeam, favoritePlayerIds)
        val roundName = match.roundNameShort ?: match.roundCode ?: ""
        return AccordionPathToFinalItemData(
            roundText = roundName,
            opponents = opponentName,
            helperText = null,
            players = opponentData,
            pathItemType = PathItemType.UpComing,
            scores = emptyList(),
            isWin = false,
            matchId = match.matchId,
        )
    }

    /**
     * Create an item listing the potential opponents for a round
     */
    private fun createPotentialOpponentsItem(
        roundText: String,
        opponents: List<AccordionPlayerData>,
    ): AccordionPathToFinalItemData =
        AccordionPathToFinalItemData(
            roundText = roundText,
            opponents = "Potential opponents",
            players = opponents,
            helperText = if (opponents.isEmpty()) "To be determined" else null,
            pathItemType = PathItemType.TBD,
            scores = emptyList(),
            isWin = false,
            matchId = null,
        )

    /**
     * Create a scheduled match item when only one potential opponent is found but no real match exists.
     */
    private fun createScheduledMatchItem(
        roundText: String,
        opponent: AccordionPlayerData,
    ): AccordionPathToFinalItemData {
        // Create opponent name with first names
        val opponentNameBuilder = StringBuilder()
        opponentNameBuilder.append(opponent.primary.firstName ?: "")
            .append(" ")
            .append(opponent.primary.lastName ?: "")

        // Add partner info for doubles
        val secondary = opponent.secondary
        if (secondary != null) {
            opponentNameBuilder.append(" / ${secondary.firstName ?: ""} ${secondary.lastName ?: ""}")
        }
        // trim removes the outer spaces left when a name part is empty, so a missing first name
        // gives the last name alone.
        val opponentName = opponentNameBuilder.toString().trim()

        return AccordionPathToFinalItemData(
            roundText = roundText,
            opponents = opponentName,
            helperText = null,
            players = listOf(opponent),
            isWin = false,
            pathItemType = PathItemType.UpComing,
            scores = emptyList(),
            matchId = null,
        )
    }

    /**
     * Extract potential opponents from a match where the player is actively participating
     */
    private fun extractPotentialOpponentsForUpcomingMatch(
        match: MatchFragment,
        currentRound: Int,
        matchesByRound: Map<Int, List<MatchFragment>>,
        playerId: String,
        favoritePlayerIds: Set<String>,
    ): List<AccordionPlayerData> {
        // Returns the known opponent when the other side has a non-blank idA. In a later round
        // with an empty other side, it returns the teams of the feeding match instead. In round 1
        // with no opponent, it returns an empty list.
        val team1 = match.team1?.firstOrNull()?.matchTeamFragment
        val team2 = match.team2?.firstOrNull()?.matchTeamFragment
        val potentialOpponents = mutableListOf<AccordionPlayerData>()
        // Player is actively participating, find opponents from the other team
        val isPlayerInTeamA = isPlayerInTeam(team1, playerId)
        val isPlayerInTeamB = isPlayerInTeam(team2, playerId)
        val opponentTeam = when {
            isPlayerInTeamA -> team2 // Player in team 1, opponent is team 2
            isPlayerInTeamB -> team1 // Player in team 2, opponent is team 1
            else -> null
        }
        if (opponentTeam != null && !opponentTeam.idA.isNullOrBlank()) {
            potentialOpponents.addAll(mapTeamToAccordionPlayerData(opponentTeam, favoritePlayerIds))
        } else if (currentRound > 1) {
            // No actual opponent or team is empty, find kickoff opponents in previous round
            val previousRoundMatches = matchesByRound[currentRound - 1] ?: emptyList()
            // Find the matches that feed into the current match
            val currentPosition = match.matchId.takeLast(2).toIntOrNull()
            if (currentPosition != null) {
                val sourceMatchPosition = currentPosition * 2
                // Row r is fed by rows 2r - 1 and 2r of the previous round. A player on team1 came
                // from the odd row, so the opponent comes from 2r; a player on team2 faces the
                // winner of 2r - 1. Row 03 with the player on team1 looks at row 06.
                val kickoffMatchPosition = if (isPlayerInTeamA) sourceMatchPosition else sourceMatchPosition - 1
                // Keeps everything before the round digit, then appends the previous loop round
                // and the two-digit row: "1303" with the player on team1 becomes "1206". Locale.US
                // makes the row digits ASCII.
                val sourceMatchId = match.matchId.dropLast(3) + (currentRound - 1) + String.format(Locale.US, "%02d", kickoffMatchPosition)
                val sourceMatch = previousRoundMatches.find { it.matchId == sourceMatchId }
                if (sourceMatch != null) {
                    val sourceTeam1 = sourceMatch.team1?.firstOrNull()?.matchTeamFragment
                    val sourceTeam2 = sourceMatch.team2?.firstOrNull()?.matchTeamFragment
                    // Each feeding team with a non-blank idA is added, so two teams give two
                    // entries.
                    listOf(sourceTeam1, sourceTeam2).forEach { team ->
                        if (team != null && !team.idA.isNullOrBlank()) {
                            potentialOpponents.addAll(mapTeamToAccordionPlayerData(team, favoritePlayerIds))
                        }
                    }
                }
            }
        }
        return potentialOpponents
    }

    /**
     * Find potential opponents based on kickoff geometry
     */
    private fun findPotentialOpponents(
        targetRound: Int,
        matchesByRound: Map<Int, List<MatchFragment>>,
        playerId: String,
        lastCompletedRound: Int,
        favoritePlayerIds: Set<String>,
        isDoubles: Boolean,
    ): List<AccordionPlayerData> {
        // PathToFinalConfig regroups the flattened matches by the round digit in each match ID and
        // returns teams sorted by seed, with a missing seed counted as 500.
        val allMatches = matchesByRound.values.flatten()
        val kickoffOpponents = PathToFinalConfig.calculateOpponentsForRound(
            playerId,
            targetRound,
            allMatches,
        )
        // Each team maps to at most one entry, and teams with a null idA map to none.
        return kickoffOpponents.flatMap { opponentTeam ->
            mapTeamToAccordionPlayerData(opponentTeam, favoritePlayerIds).take(1) // Get first player/team
        }
    }

    /**
     * Each non-null set becomes "team1-team2" in that order, such as "6-4". A missing side score
     * shows as 0, and a match without score data gives an empty list.
     */
    private fun extractScores(match: MatchFragment): List<String> {
        val tennisScore = match.score?.matchScoresFragment?.tennisSets
        return tennisScore?.mapNotNull { set ->
            set?.matchScoreTennisSetFragment?.let { setData ->
                val team1Score = setData.team1?.matchScoreTennisSetTeamScoreFragment?.score ?: 0
                val team2Score = setData.team2?.matchScoreTennisSetTeamScoreFragment?.score ?: 0
                "$team1Score-$team2Score"
            }
        } ?: emptyList()
    }

    /**
     * Singles show first initial, a period and the last name; doubles join both players with " /
     * ". A team with neither ID, or with only idB, shows TBD. A missing first name leaves a bare
     * period before the last name.
     */
    private fun getTeamDisplayName(team: MatchTeamFragment?): String {
        // no names set yet
        if (team == null || (team.idA.isNullOrBlank() && team.idB.isNullOrBlank())) {
            return "TBD"
        }
        if (!team.idA.isNullOrBlank() && team.idB.isNullOrBlank()) {
            // Singles: "F. LastName"
            val firstInitial = team.firstNameA?.firstOrNull()?.toString() ?: ""
            val lastName = team.lastNameA ?: ""
            return "$firstInitial. $lastName"
        }
        if (!team.idA.isNullOrBlank() && !team.idB.isNullOrBlank()) {
            // doubles
            val firstInitialA = team.firstNameA?.firstOrNull()?.toString() ?: ""
            val lastNameA = team.lastNameA ?: ""
            val firstInitialB = team.firstNameB?.firstOrNull()?.toString() ?: ""
            val lastNameB = team.lastNameB ?: ""
            return "$firstInitialA. $lastNameA / $firstInitialB. $lastNameB"
        }
        return "TBD"
    }

    /**
     * IDs are tested for null rather than blank, so an empty-string idA still yields an entry
     * here. The result holds one entry or none, and only the primary player carries the team's
     * seed.
     */
    private fun mapTeamToAccordionPlayerData(
        team: MatchTeamFragment?,
        favoritePlayerIds: Set<String>,
    ): List<AccordionPlayerData> {
        return team?.let {
            if (it.idA != null && it.idB == null) {
                // Singles
                listOf(
                    AccordionPlayerData(
                        primary = mapToPlayerData(
                            playerId = it.idA,
                            firstName = it.firstNameA,
                            lastName = it.lastNameA,
                            nationality = it.nationA,
                            seed = it.seed,
                            favoritePlayerIds = favoritePlayerIds,
                        ),
                        secondary = null,
                    ),
                )
            } else if (it.idA != null && it.idB != null) {
                // Doubles
                listOf(
                    AccordionPlayerData(
                        primary = mapToPlayerData(
                            playerId = it.idA,
                            firstName = it.firstNameA,
                            lastName = it.lastNameA,
                            nationality = it.nationA,
                            seed = it.seed,
                            favoritePlayerIds = favoritePlayerIds,
                        ),
                        secondary = mapToPlayerData(
                            playerId = it.idB,
                            firstName = it.firstNameB,
                            lastName = it.lastNameB,
                            nationality = it.nationB,
                            seed = null,
                            favoritePlayerIds = favoritePlayerIds,
                        ),
                    ),
                )
            } else {
                // This return leaves mapTeamToAccordionPlayerData itself, for a team with only idB
                // or no IDs.
                return emptyList()
            }
        } ?: emptyList()
    }

    private fun mapToPlayerData(
        playerId: String?,
        firstName: String?,
        lastName: String?,
        nationality: String?,
        seed: Int?,
        favoritePlayerIds: Set<String>,
    ): PlayerData {
        // A player is a favourite only when the ID is non-null and in the caller's set. The other
        // arguments are the first initial with a period, the last name, the seed as text and the
        // nation's flag URL from imageUrlMapper; each is an empty string when its source is null.
        val isFavourite = playerId != null && favoritePlayerIds.contains(playerId)
        return PlayerData(
            firstName?.firstOrNull()?.let { "$it." } ?: "",
            lastName ?: "",
            seed?.toString() ?: "",
            nationality?.let { imageUrlMapper.flagUrl(it) } ?: "",
            isFavourite,
        )
    }

}
