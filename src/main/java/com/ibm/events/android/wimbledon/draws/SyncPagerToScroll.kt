/*
 * Turns swipes of the content pager into the round the user is settling on, then, unless an
 * auto-scroll is already in progress or that round has no matches and no pending selection,
 * updates the temporary content height and starts a coroutine that moves the vertical scroll and
 * round title to that round. Pager position, pending selection and the height states are shared
 * with the called sync functions through the passed states.
 */
package com.ibm.events.android.wimbledon.draws

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Collects the current page and page offset fraction of [contentPagerState] and keeps the
 * animated page value, the temporary content height and the vertical scroll in step with it.
 *
 * [isAutoScrolling] is set while a page change is being handled and cleared afterwards.
 */
suspend fun CoroutineScope.syncPagerToScroll(
    contentPagerState: PagerState,
    maxPage: Int,
    threshold: Float,
    animatedCurrentPage: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    verticalScroll: ScrollState,
    topPaddingPx: Float,
    stepPx: Float,
    bottomPaddingPx: Float,
    latestMatchesPerRound: State<List<List<MatchFragment>>>,
    latestIsAutoScrolling: State<Boolean>,
    pendingRoundSelection: androidx.compose.runtime.MutableState<PendingRoundSelection?>,
    latestViewportHeightPx: State<Float>,
    latestHeightIndexByCurrentPage: State<FloatArray>,
    latestContentHeightPx: State<Float>,
    temporaryContentHeightPx: androidx.compose.runtime.MutableState<Float>,
    cardHeightPx: Float,
    isAutoScrolling: androidx.compose.runtime.MutableState<Boolean>
) {
    // Reading both values in one snapshotFlow emits a new pair whenever either the page or the
    // offset changes.
    snapshotFlow { contentPagerState.currentPage to contentPagerState.currentPageOffsetFraction }
        .collect { (currentPage, currentOffset) ->
            val targetRound = (
                if (currentOffset >= threshold) currentPage + 1
                else if (currentOffset <= (1f - threshold)) currentPage
                else return@collect
            ).coerceIn(0, maxPage)

            // Skips emissions while an auto-scroll is reported, so pager movement it causes does
            // not start another sync.
            if (latestIsAutoScrolling.value) {
                return@collect
            }

            val targetRoundMatches = latestMatchesPerRound.value.getOrNull(targetRound).orEmpty()
            // A pending selection for this same round lets an empty round continue, as its matches
            // may still be arriving.
            val isBatchPending = pendingRoundSelection.value?.round == targetRound
            if (targetRoundMatches.isEmpty() && !isBatchPending) {
                return@collect
            }

            isAutoScrolling.value = true
            try {
                // Groups the geometry and states that syncTemporaryContentHeight needs into one
                // object.
                val phase1State = Phase1State(
                    targetRound = targetRound,
                    targetRoundMatches = targetRoundMatches,
                    topPaddingPx = topPaddingPx,
                    stepPx = stepPx,
                    bottomPaddingPx = bottomPaddingPx,
                    pendingRoundSelection = pendingRoundSelection,
                    latestViewportHeightPx = latestViewportHeightPx,
                    latestHeightIndexByCurrentPage = latestHeightIndexByCurrentPage,
                    latestContentHeightPx = latestContentHeightPx,
                    latestMatchesPerRound = latestMatchesPerRound,
                    temporaryContentHeightPx = temporaryContentHeightPx,
                    animatedCurrentPage = animatedCurrentPage,
                    cardHeightPx = cardHeightPx
                )
                // Runs before the scroll coroutine is launched, so the temporary height is set
                // first.
                syncTemporaryContentHeight(phase1State)
                // Launching in the receiver scope lets the collector return and handle the next
                // pager emission without waiting for the scroll.
                launch {
                    syncScrollAndTitleToPage(
                        targetRound = targetRound,
                        targetRoundMatches = targetRoundMatches,
                        isBatchPending = isBatchPending,
                        verticalScroll = verticalScroll,
                        topPaddingPx = topPaddingPx,
                        stepPx = stepPx,
                        bottomPaddingPx = bottomPaddingPx,
                        pendingRoundSelection = pendingRoundSelection,
                        latestViewportHeightPx = latestViewportHeightPx,
                        latestHeightIndexByCurrentPage = latestHeightIndexByCurrentPage,
                        latestContentHeightPx = latestContentHeightPx,
                        temporaryContentHeightPx = temporaryContentHeightPx,
                        isAutoScrolling = isAutoScrolling
                    )
                }
            } finally {
                // Runs even if setting up the sync throws, so the flag is never left set by this
                // block.
                isAutoScrolling.value = false
            }
        }
}
