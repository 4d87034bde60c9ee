package com.ibm.events.android.wimbledon.draws

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.math.max

/**
 * Synchronize round selection in the content pager, round title pager,
 * and vertical scroll position.
 *
 * @param maxPage the last valid page index (0-based)
 * @param topPaddingPx top padding of the match list
 * @param bottomPaddingPx bottom padding of the match list
 * @param stepPx step between cards
 * @param halfStepOffsetPx offset added to a match's position to reach its center
 * @param animatedCurrentPage animated page value used by the content pager
 * @param contentPagerState pager for match content
 * @param roundTitlePagerState pager for round title tabs
 * @param verticalScroll scroll state of the match list
 * @param pendingDefaultRoundSelection pending selection request
 * @param latestHeightIndexByCurrentPage height index per round
 * @param latestViewportHeightPx viewport height
 * @param isAutoScrolling auto scroll flag
 */
internal suspend fun syncRoundSelection(
    maxPage: Int,
    topPaddingPx: Float,
    bottomPaddingPx: Float,
    stepPx: Float,
    halfStepOffsetPx: Float,
    animatedCurrentPage: Animatable<Float, AnimationVector1D>,
    contentPagerState: PagerState,
    roundTitlePagerState: PagerState,
    verticalScroll: ScrollState,
    pendingDefaultRoundSelection: MutableState<PendingRoundSelection?>,
    latestHeightIndexByCurrentPage: State<FloatArray>,
    latestViewportHeightPx: State<Float>,
    isAutoScrolling: MutableState<Boolean>
) {
    // Does nothing when no selection is pending.
    val pendingSelection = pendingDefaultRoundSelection.value
        ?: return

    val targetRound =
        pendingSelection.round.coerceIn(0, maxPage)

    // Example: matchIndex 3, stepPx 100, topPaddingPx 20 gives 320. Adding halfStepOffsetPx 50
    // gives the centre, 370.
    val localOffset =
        pendingSelection.matchIndex
            .times(stepPx)
            .plus(topPaddingPx)

    val finalMatchOffset =
        localOffset + halfStepOffsetPx

    val heightIndex =
        latestHeightIndexByCurrentPage.value

    // heightIndex must have an entry for targetRound, or this throws. Example: 8 × 100 + 20 + 40 =
    // 860.
    val roundContentHeight =
        heightIndex[targetRound]
            .times(stepPx)
            .plus(topPaddingPx + bottomPaddingPx)

    val viewportHeight =
        latestViewportHeightPx.value

    // A short round still spans at least the viewport.
    val targetHeight =
        max(roundContentHeight, viewportHeight)

    val finalScrollValue =
        centeredScrollFor(
            finalMatchOffset,
            viewportHeight,
            targetHeight
        )

    // Makes the pager sync ignore the page jumps below.
    isAutoScrolling.value = true

    try {
        animatedCurrentPage.snapTo(targetRound.toFloat())

        contentPagerState.scrollToPage(targetRound)
        roundTitlePagerState.scrollToPage(targetRound)
        // Jumps without animation.
        verticalScroll.scrollTo(finalScrollValue)

    } finally {
        // Cleared even on failure, so a pending request is consumed only once.
        pendingDefaultRoundSelection.value = null
        isAutoScrolling.value = false
    }
}
