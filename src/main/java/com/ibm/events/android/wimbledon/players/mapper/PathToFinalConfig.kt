package com.ibm.events.android.wimbledon.players.mapper

import com.ibm.events.android.wimbledon.fragment.MatchFragment
import com.ibm.events.android.wimbledon.fragment.MatchTeamFragment

object PathToFinalConfig {

    /**
     * Represents a specific slot in the Wimbledon bracket
     */
    data class MatchPosition(
        val matchId: String,
        val position: String // "top" or "bottom"
    )

    /**
     * Represents a team's potential path through the tournament
     */
    data class TeamPath(
        val team: MatchTeamFragment,
        val potentialMatches: MutableList<MatchPosition> = mutableListOf()
    )

    /**
     * Calculate opponents for a player in a specific future round.
     */
    fun calculateOpponentsForRound(
            playerId: String,
            targetRound: Int,
            allMatches: List<MatchFragment>
    ): List<MatchTeamFragment> {
        // 1. Build Match Index
        val matchesByRound = allMatches.groupBy { getRoundNumber(it.matchId) }
        val round1Matches = matchesByRound[1] ?: return emptyList()

        // 2. Find User's Specific Path
        val userStart = round1Matches.find { isPlayerInMatch(it, playerId) } ?: return emptyList()
        val userTeam = userStart.team1?.firstOrNull()?.matchTeamFragment
        /**
         * The player is "top" only when they belong to the first team of their round-1 match.
         */
        val userSide = if (isTeamInMatch(userStart, userTeam, playerId)) "top" else "bottom"
        val userPath = calculatePathWithPositions(userStart.matchId, userSide, playerId, matchesByRound)

        // 3. Map All Opponents to their potential spots in the bracket
        val allParticipants = round1Matches.flatMap { match -> 
            listOfNotNull(
                match.team1?.firstOrNull()?.matchTeamFragment,
                match.team2?.firstOrNull()?.matchTeamFragment
            )
        }.filter { it.idA != null && !isTeamPlayer(it, playerId) }

        /**
         * Teams whose round-1 match cannot be found keep an empty path, so they never collide.
         */
        val participantPaths = allParticipants.map { team ->
            TeamPath(team).apply {
                // Find which R1 match this team actually starts in
                val start = round1Matches.find { isTeamInMatch(it, team) } ?: return@apply
                // Determine if they are the "top" or "bottom" team in that specific match
                val side = if (isTeamInMatch(start, start.team1?.firstOrNull()?.matchTeamFragment, team.idA ?: "")) "top" else "bottom"
                // Generate all their potential future slots
                potentialMatches.addAll(calculatePathWithPositions(start.matchId, side, team.idA ?: "", matchesByRound))
            }
        }

        // 4. Determine WHO can legally collide with the user in that specific Target Round
        val targetMatchId = userPath.find { getRoundNumber(it.matchId) == targetRound }?.matchId ?: return emptyList()
        
        val possibleCollidingTeams = participantPaths.filter { participant -> 
            participant.potentialMatches.any { spot ->
                // MATCH RULE: Same Round Number AND Same Match ID AND Different Horizontal Slot
                spot.matchId == targetMatchId && spot.position != userPath.first { it.matchId == targetMatchId }.position
            }
        }

        // 5. Return clean list of teams, sorted by seed
        return possibleCollidingTeams.map { it.team }.sortedWith(compareBy { it.seed ?: 500 })
    }

    private fun calculatePathWithPositions(startMatchId: String, startPosition: String, playerId: String, matchesByRound: Map<Int, List<MatchFragment>>): List<MatchPosition> {
        val path = mutableListOf<MatchPosition>()
        var currentMatchId = startMatchId
        var currentPosition = startPosition
        
        // No path if the player already lost the starting match
        val startMatch = matchesByRound[getRoundNumber(startMatchId)]?.find { it.matchId == startMatchId }
        if (startMatch != null && !canAdvance(startMatch, playerId)) return path

        // The fallback of 7 applies only when no rounds are grouped.
        val maxRound = matchesByRound.keys.maxOrNull() ?: 7
        var currentRound = getRoundNumber(startMatchId)

        while (currentRound < maxRound) {
            val nextStep = getNextMatchWithPosition(currentMatchId, currentPosition)
            currentRound++
            path.add(nextStep)

            // Stop the path once the player has lost a match on it
            val roundMatches = matchesByRound[currentRound]
            val participatedMatch = roundMatches?.find { it.matchId == nextStep.matchId }
            // The match that was lost stays in the path before stopping. The start match itself is
            // never added, so target round 1 always yields an empty result.
            if (participatedMatch != null && !canAdvance(participatedMatch, playerId)) break

            currentMatchId = nextStep.matchId
            currentPosition = nextStep.position
        }
        return path
    }

    private fun canAdvance(match: MatchFragment, playerId: String): Boolean {
        // A missing or non-numeric winner counts as undecided. Any number other than 1 selects
        // team2.
        val winnerIndex = match.winner?.toIntOrNull() ?: return true // If no winner, still possible
        val winningTeam = if (winnerIndex == 1) match.team1?.firstOrNull()?.matchTeamFragment 
                          else match.team2?.firstOrNull()?.matchTeamFragment
        
        // The player may be either member of a doubles team
        return winningTeam?.idA == playerId || winningTeam?.idB == playerId
    }

    /**
     * Ids end in a one-digit round and a two-digit row. Odd rows feed the top slot and even rows
     * the bottom slot of row/2 rounded up: "x103" gives "x202" top, and "x104" gives "x202"
     * bottom.
     */
    private fun getNextMatchWithPosition(currentMatchId: String, currentPosition: String): MatchPosition {
        val pathPart = currentMatchId.substring(0, currentMatchId.length - 3)
        // A non-digit round character throws here, and only rounds 0 to 9 fit the format.
        val currentRound = currentMatchId[currentMatchId.length - 3].toString().toInt()
        val currentRow = currentMatchId.takeLast(2).toInt()
        
        val nextRound = currentRound + 1
        val nextRow = if (currentRow % 2 != 0) currentRow + 1 else currentRow
        return MatchPosition("$pathPart$nextRound${"%02d".format(nextRow / 2)}", if (currentRow % 2 != 0) "top" else "bottom")
    }

    private fun getRoundNumber(matchId: String): Int {
        // Ids that are too short or lack a round digit map to round 0.
        if (matchId.length < 3) return 0
        return matchId[matchId.length - 3].toString().toIntOrNull() ?: 0
    }

    private fun isPlayerInMatch(match: MatchFragment, playerId: String) =
            isTeamPlayer(match.team1?.firstOrNull()?.matchTeamFragment, playerId) ||
            isTeamPlayer(match.team2?.firstOrNull()?.matchTeamFragment, playerId)

    private fun isTeamPlayer(team: MatchTeamFragment?, playerId: String) =
            team?.idA == playerId || team?.idB == playerId

    private fun isTeamInMatch(match: MatchFragment, team: MatchTeamFragment?): Boolean {
        if (team == null) return false
        val t1 = match.team1?.firstOrNull()?.matchTeamFragment
        val t2 = match.team2?.firstOrNull()?.matchTeamFragment
        return (t1?.idA == team.idA && t1?.idB == team.idB) || (t2?.idA == team.idA && t2?.idB == team.idB)
    }

    /**
     * The match is not consulted here. The result is true when the team holds playerId as either
     * member.
     */
    private fun isTeamInMatch(match: MatchFragment, team: MatchTeamFragment?, playerId: String): Boolean {
        if (team == null) return false
        return team.idA == playerId || team.idB == playerId
    }
}
