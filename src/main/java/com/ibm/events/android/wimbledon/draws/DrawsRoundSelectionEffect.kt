/*
 * Turns a pending round-chip tap into one coordinated move across the draws screen, with all state
 * passed in as Compose state holders. It reads the current page and scroll, works out which match
 * is in focus and maps it onto the target round. From that it chooses a vertical scroll offset,
 * either centred on a team row or derived from the tapped match index. It then runs both pager
 * animations and the scroll in parallel with the page-float animation and waits for all of them.
 * Callers set pendingRoundSelection beforehand, and the transient flags are reset in a finally
 * block.
 */
package com.ibm.events.android.wimbledon.draws

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Handles a pending round-button selection: moves the pagers, the current-page animation
 * and the vertical scroll to the selected round, then stores the resulting page and
 * scroll position. The pending selection and auto-scroll flag are always cleared.
 */
@Suppress("LongParameterList", "LongMethod")
internal suspend fun runDrawsRoundSelection(
    scope: CoroutineScope,
    animatedCurrentPage: Animatable<Float, AnimationVector1D>,
    maxPage: Int,
    verticalScroll: ScrollState,
    topPaddingPx: Float,
    stepPx: Float,
    roundFilter: DrawsRoundParams,
    bottomPaddingPx: Float,
    cardHeightPx: Float,
    pendingRoundSelection: MutableState<PendingRoundSelection?>,
    latestMatchesPerRound: State<List<List<MatchFragment>>>,
    latestViewportHeightPx: State<Float>,
    latestHeightIndexByCurrentPage: State<FloatArray>,
    latestContentHeightPx: State<Float>,
    temporaryContentHeightPx: MutableState<Float?>,
    isAutoScrolling: MutableState<Boolean>,
    selectedRoundChipIndex: MutableIntState,
    defaultRoundChipIndex: MutableIntState,
    contentPagerState: PagerState,
    roundTitlePagerState: PagerState,
    savedPage: MutableIntState,
    savedScrollY: MutableIntState,
) {
    // With nothing pending, this returns before any flag or temporary height is touched.
    val selection = pendingRoundSelection.value ?: return
    val currentMatches = latestMatchesPerRound.value
    // With no match data there is nothing to anchor to, so the selection is dropped rather than
    // left pending.
    if (currentMatches.isEmpty()) {
        pendingRoundSelection.value = null
        return
    }

    // The animation target is used rather than its current value, so a page change already under
    // way counts as finished; for example, a target of 2.6 rounds to 3 and is then clamped to
    // maxPage.
    val currentPage = animatedCurrentPage.targetValue.roundToInt()
        .coerceIn(0, maxPage)
    val targetRound = selection.round.coerceIn(0, maxPage)
    val from = captureDrawFocus(
        matchesPerRound = currentMatches,
        round = currentPage,
        scrollY = verticalScroll.value,
        viewportHeightPx = latestViewportHeightPx.value,
        topPaddingPx = topPaddingPx,
        stepPx = stepPx,
    )
    // Map the focused match of the current round onto the target round.
    val destinationFocus = from?.let {
        resolveDestinationFocus(
            matchesPerRound = currentMatches,
            focus = it,
            targetRound = targetRound,
        )
    }
    val tappedHalf = tappedHalfForRoundButton(
        chipIndex = selection.chipIndex,
        targetRound = targetRound,
        reverseIndices = roundFilter.reverseIndices,
    )
    // Centring is chosen only when a destination focus was found and it lies in the half of the
    // draw the chip refers to.
    val centerOnTappedHalf =
        destinationFocus != null &&
            targetMatchesTappedHalf(
                target = destinationFocus,
                targetMatches = currentMatches.getOrNull(targetRound).orEmpty(),
                tappedHalf = tappedHalf,
            )
    val contentTopBaseline = topPaddingPx + bottomPaddingPx
    // For example, top padding 16 and bottom padding 24 give a baseline of 40; a height index of 8
    // with a step of 100 then gives 840.
    val targetNaturalContent =
        contentTopBaseline +
            latestHeightIndexByCurrentPage.value[targetRound] *
            stepPx
    // Keep the current content height while moving forward to a shorter round.
    val temporaryHeight = latestContentHeightPx.value
        .takeIf { targetRound > currentPage && targetNaturalContent < it }
    temporaryContentHeightPx.value = temporaryHeight
    val scrollAnchorContentHeight = maxOf(
        targetNaturalContent,
        temporaryHeight ?: 0f,
        latestViewportHeightPx.value,
    )
    // In the fallback branch, matchIndex 3 with a step of 100 gives 300, which is clamped to
    // between 0 and 1600 minus an 800 viewport, so it stays 300.
    val targetScrollValue = if (centerOnTappedHalf && destinationFocus != null) {
        val destinationFixedY = topPaddingPx + destinationFocus.matchIndex * stepPx
        val teamRowCenter = teamRowCenterOffsetPx(
            destinationFocus.teamSlot,
            cardHeightPx,
        )
        val destinationAnchorY = destinationFixedY + teamRowCenter
        centeredScrollFor(
            targetContentCenterY = destinationAnchorY,
            viewportHeightPx = latestViewportHeightPx.value,
            worldHeightPx = scrollAnchorContentHeight,
        )
    } else {
        (selection.matchIndex * stepPx).coerceIn(
            minimumValue = 0f,
            maximumValue = max(
                scrollAnchorContentHeight -
                    latestViewportHeightPx.value,
                0f,
            ),
        ).roundToInt()
    }
    Timber.d(
        "round button anchor from=${currentPage} target=${targetRound} " +
            "focus=${from} destination=${destinationFocus} tappedHalf=${tappedHalf} " +
            "center=$centerOnTappedHalf scroll=${targetScrollValue}",
    )
    isAutoScrolling.value = true
    selectedRoundChipIndex.intValue = selection.chipIndex
    defaultRoundChipIndex.intValue = selection.chipIndex
    try {
        // Stopping the animation first means animateTo starts from wherever the page float
        // currently is.
        animatedCurrentPage.stop()
        // These three launches run concurrently with the animateTo below, which suspends this
        // coroutine for 180 ms.
        val contentAnim = scope.launch {
            contentPagerState.animateScrollToPage(targetRound)
        }
        val titleAnim = scope.launch {
            roundTitlePagerState.animateScrollToPage(targetRound)
        }
        val verticalAnim = scope.launch {
            verticalScroll.scrollTo(targetScrollValue)
        }
        animatedCurrentPage.animateTo(
            targetValue = targetRound.toFloat(),
            animationSpec = tween(durationMillis = 180),
        )
        // The saved page and scroll are written only after every animation has completed, so a
        // cancelled move leaves the previous saved values in place.
        contentAnim.join()
        titleAnim.join()
        verticalAnim.join()
        savedPage.intValue = targetRound
        savedScrollY.intValue = targetScrollValue
    } finally {
        // This runs on success, failure and cancellation, so auto-scroll mode and the held height
        // never outlive the move.
        temporaryContentHeightPx.value = null
        pendingRoundSelection.value = null
        isAutoScrolling.value = false
    }
}
