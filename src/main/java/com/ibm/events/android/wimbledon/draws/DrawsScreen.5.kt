package com.ibm.events.android.wimbledon.draws

import com.ibm.events.android.wimbledon.fragment.MatchFragment

/**
 * The slot of the winning team, taken from the team's won flag or the match's winner code ("1" or "2").
 */
internal fun winnerTeamSlot(match: MatchFragment): TeamSlot? {
  val team1Won = match.team1?.firstOrNull()?.matchTeamFragment?.won == true || match.winner == "1"
  val team2Won = match.team2?.firstOrNull()?.matchTeamFragment?.won == true || match.winner == "2"
  // Team 1 is checked first, so if both teams appear to have won, the top slot is returned.
  return when {
    team1Won -> TeamSlot.Top
    team2Won -> TeamSlot.Bottom
    else -> null
  }
}

/**
 * Whether [target]'s match index lies in the [tappedHalf] of [targetMatches]. True when no half is
 * tapped or there are no target matches.
 */
internal fun targetMatchesTappedHalf(
    target: DestinationFocus,
    targetMatches: List<MatchFragment>,
    tappedHalf: TeamSlot?,
): Boolean {
  val half = tappedHalf ?: return true
  if (targetMatches.isEmpty()) return true
  // Integer division gives the middle match of an odd count to the bottom half: 5 matches make
  // endOfTop 2, so indices 0–1 are top and 2–4 bottom.
  val endOfTop = targetMatches.size / 2
  return when (half) {
    TeamSlot.Top -> target.matchIndex < endOfTop
    TeamSlot.Bottom -> target.matchIndex >= endOfTop
  }
}

/**
 * The vertical centre of a team's row within a match card, in pixels: a quarter of the card height
 * for the top team and three quarters for the bottom team.
 */
internal fun teamRowCenterOffsetPx(teamSlot: TeamSlot, cardHeightPx: Float): Float =
  cardHeightPx * when (teamSlot) {
    TeamSlot.Top -> 0.25f
    TeamSlot.Bottom -> 0.75f
  }

/**
 * The slot whose team has a player in [targetPlayerIds], or null when neither team has one.
 */
internal fun teamSlotContaining(
    match: MatchFragment,
    targetPlayerIds: Set<String>,
): TeamSlot? = when {
  // The top team is checked first, so a player found in both teams resolves to the top slot.
  match.playerIds(TeamSlot.Top).any { it in targetPlayerIds } -> TeamSlot.Top
  match.playerIds(TeamSlot.Bottom).any { it in targetPlayerIds } -> TeamSlot.Bottom
  else -> null
}
