package com.ibm.events.android.wimbledon.players.mapper

import com.ibm.events.android.wimbledon.fragment.MatchFragment

/**
 * Detect if the draw is a doubles draw by checking if any
 * team has an idB (second player).
 */
private fun detectIfDoubles(matchesByRound: Map<Int, List<MatchFragment>>): Boolean {
    return matchesByRound.values.flatten().any { match ->
        val t1 = match.team1?.firstOrNull()?.matchTeamFragment
        val t2 = match.team2?.firstOrNull()?.matchTeamFragment
        
        // A blank idB counts as absent. One team with a second player marks the whole draw as
        // doubles.
        !t1?.idB.isNullOrBlank() || !t2?.idB.isNullOrBlank()
    }
}
