package com.ibm.events.android.wimbledon.draws

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.domain.scorecard.previewMatchSingles
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import com.ibm.events.android.wimbledon.fragment.MatchTeamFragment
import com.ibm.events.android.wimbledon.scores.ui.FilterToolbarCallbacks
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.roundToInt

private val previewRounds = DrawsRoundParams(
    defaultIndex = 2,
    items = listOf("1R", "2R", "1R", "2R", "3R", "4R", "QF", "SF", "F"),
    splitNumber = 4,
)

private val previewCallbacks = FilterToolbarCallbacks({}, {}, {}, {})

@Preview
@Composable
private fun DrawsScreenSuccessPreview() {
    // One list per round: 16, 8, 4, 2 and 1 matches.
    val success = DrawsContentUiState.Success(
        listOf(
            listOf(
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
            ),
            listOf(
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
            ),
            listOf(
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
            ),
            listOf(
                previewMatchSingles,
                previewMatchSingles,
            ),
            listOf(previewMatchSingles),
        ),
    )
    WimbledonTheme {
        DrawsScreen(
            DrawsFilterParams(),
            previewRounds,
            success,
            previewCallbacks,
            { _ -> },
            {},
        )
    }
}

/**
 * Finds the match and team slot in [round] that sit at the vertical centre of the viewport.
 */
internal fun captureDrawFocus(
    matchesPerRound: List<List<MatchFragment>>,
    round: Int,
    scrollY: Int,
    viewportHeightPx: Float,
    topPaddingPx: Float,
    stepPx: Float,
): DrawFocus? {
    val matches = matchesPerRound.getOrNull(round) ?: emptyList()
    // A step of zero or less would divide into infinity or a negative index, so no focus is
    // returned.
    if (matches.isEmpty() || stepPx <= 0f) return null
    val centerY = viewportHeightPx / 2f + scrollY - topPaddingPx
    // The centre is bucketed into one step per match and clamped so that overscroll still maps to
    // the first or last match. For example, with a viewport of 800, a scroll of 1000, padding of
    // 150 and a step of 200, the centre is 1250, which gives match 6 with 50 into its step.
    val matchIndex = floor(centerY / stepPx).toInt().coerceIn(0, matches.lastIndex)
    // The top half of a step is the Top slot. In the example, 50 is less than 100, so the slot is
    // Top.
    val slot = if (centerY - matchIndex * stepPx < stepPx / 2f) TeamSlot.Top else TeamSlot.Bottom
    return DrawFocus(round, matchIndex, slot, matches[matchIndex].playerIds(slot))
}

internal fun centeredScrollFor(
    targetContentCenterY: Float,
    viewportHeightPx: Float,
    worldHeightPx: Float,
): Int =
    (targetContentCenterY - viewportHeightPx / 2f)
        .coerceIn(0f, max(worldHeightPx - viewportHeightPx, 0f))
        .roundToInt()

// Position of a match when every match of its round is spread over 2^page slots.
private fun expandedIndex(page: Int, index: Int): Float {
    val span = 1 shl page
    // This is the centre of the block of slots the match covers. For example, page 2 and index 1
    // give a span of 4 and a result of 4 + 1.5 = 5.5, the middle of slots 4 to 7.
    return index * span + (span - 1) / 2f
}

internal fun indexAtCurrentPage(page: Int, index: Int, currentPage: Int, spreadIndex: Float): Float {
    if (page >= currentPage) {
        return expandedIndex(page - currentPage, index)
    }
    val depth = currentPage - page
    // Earlier rounds are pushed above or below their later-round match, depending on their half.
    val side = if (((index shr (depth - 1)) and 1) == 0) -1f else 1f
    return side * spreadIndex + expandedIndex(0, index shr depth)
}

internal fun MatchFragment.playerIds(teamSlot: TeamSlot): Set<String> {
    val team: MatchTeamFragment? = when (teamSlot) {
        TeamSlot.Top -> team1?.firstOrNull()?.matchTeamFragment
        TeamSlot.Bottom -> team2?.firstOrNull()?.matchTeamFragment
    }
    // Blank ids are dropped, so an empty team yields an empty set and counts as unknown when
    // following players.
    return setOfNotNull(team?.idA, team?.idB).filter { !it.isBlank() }.toSet()
}

/**
 * Works out which match and slot of [targetRound] corresponds to [focus], following the
 * focused players where possible and falling back to the bracket position otherwise.
 */
internal fun resolveDestinationFocus(
    matchesPerRound: List<List<MatchFragment>>,
    focus: DrawFocus,
    targetRound: Int,
): DestinationFocus? {
    val matches = matchesPerRound.getOrNull(targetRound) ?: emptyList()
    if (matches.isEmpty()) return null
    val forward = targetRound > focus.round
    val ids = if (forward) {
        // Moving forward follows the winner of the focused match, if known.
        val sourceMatch = matchesPerRound.getOrNull(focus.round)?.getOrNull(focus.matchIndex)
        // If there is no winner, or the winner has no ids, the focused players are used instead.
        sourceMatch?.let { winnerTeamSlot(it) }
            ?.let { slot -> sourceMatch.playerIds(slot) }
            ?.takeIf { it.isNotEmpty() }
            ?: focus.playerIds
    } else {
        focus.playerIds
    }
    if (ids.isNotEmpty()) {
        // The first match in list order that holds any of the ids wins.
        matches.forEachIndexed { index, match ->
            val slot = teamSlotContaining(match, ids)
            if (slot != null) {
                return DestinationFocus(index, slot)
            }
        }
    }
    val distance = abs(targetRound - focus.round)
    val matchIndex = if (forward) {
        (focus.matchIndex shr distance).coerceIn(0, matches.lastIndex)
    } else {
        // When going back from the Bottom slot, the skip is half the block so it lands in the
        // lower half. For example, match 3 with distance 2 gives 12 + 2 = 14.
        val offset = if (focus.teamSlot == TeamSlot.Top) 0 else 1 shl (distance - 1).coerceAtLeast(0)
        ((focus.matchIndex shl distance) + offset).coerceIn(0, matches.lastIndex)
    }
    val slot = if (forward) {
        // The bit just below the shift tells which side of the later match this feeds into. Match
        // 5 at distance 1 goes to Bottom.
        val bit = if (distance != 0) (focus.matchIndex shr (distance - 1)) and 1 else 0
        if (bit == 0) TeamSlot.Top else TeamSlot.Bottom
    } else {
        focus.teamSlot
    }
    return DestinationFocus(matchIndex, slot)
}

internal fun roundFilterForPosition(
    h: Int,
    contentCenterY: Int,
    stepPxInt: Int,
    indices: Map<Int, DrawsFilterReversePosition>,
    halfCount: Int,
): Int {
    // An unmapped round falls back to the first chip.
    val position = indices[h] ?: return 0
    val bottom = position.bottom ?: return position.top
    // Rounds split in two halves pick the chip of the half currently in view.
    return if (contentCenterY < halfCount * stepPxInt) position.top else bottom
}

internal fun tappedHalfForRoundButton(
    chipIndex: Int,
    targetRound: Int,
    reverseIndices: Map<Int, DrawsFilterReversePosition>,
): TeamSlot? {
    val position = reverseIndices[targetRound] ?: return null
    // Only rounds split into two halves have a tapped half.
    if (position.bottom == null) return null
    if (chipIndex == position.top) return TeamSlot.Top
    val bottom = position.bottom
    if (bottom == null || chipIndex != bottom) return null
    return TeamSlot.Bottom
}
