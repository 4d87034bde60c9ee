/*
 * Turns pager position updates (page index plus fractional offset) into an animated current round
 * for a draws view, while keeping the vertical scroll on the matching spot in the new round. Each
 * emission is snapped to a whole round with the threshold. The focused team row in the source
 * round is read from the scroll state and mapped to the target round. A centred scroll target is
 * then computed against a prepared content height. The round and scroll animations run together,
 * with isAutoScrolling and temporaryContentHeightPx held until both end.
 */
package com.ibm.events.android.wimbledon.draws

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.ibm.events.android.wimbledon.fragment.MatchFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import kotlin.math.floor
import kotlin.math.roundToInt

import timber.log.Timber

private class CurrentPageCollector(
    private val maxPage: Int,
    private val threshold: Float,
    private val animatedCurrentPage: Animatable<Float, AnimationVector1D>,
    private val verticalScroll: ScrollState,
    private val topPaddingPx: Float,
    private val stepPx: Float,
    private val bottomPaddingPx: Float,
    private val latestMatchesPerRound: State<List<List<MatchFragment>>>,
    private val latestIsAutoScrolling: State<Boolean>,
    private val pendingRoundSelection: MutableState<PendingRoundSelection?>,
    private val latestViewportHeightPx: State<Float>,
    private val latestHeightIndexByCurrentPage: State<FloatArray>,
    private val latestContentHeightPx: State<Float>,
    private val temporaryContentHeightPx: MutableState<Float?>,
    private val cardHeightPx: Float,
    private val isAutoScrolling: MutableState<Boolean>,
    private val scope: CoroutineScope,
) : FlowCollector<Pair<Int, Float>> {
    override suspend fun emit(value: Pair<Int, Float>) {
        val (pagerPage, pageOffset) = value
        // Updates are ignored when there is at most one round or while an automatic scroll is
        // already running.
        if (latestMatchesPerRound.value.size <= 1 || latestIsAutoScrolling.value) {
            return
        }

        // Skip pager updates while a round selection is pending.
        pendingRoundSelection.value?.let {
            return
        }

        // Example: pagerPage 2, offset 0.6 and threshold 0.5 give rawPage 2.6. The fraction 0.6
        // reaches the threshold, so nextRound becomes 3.
        val rawPage = (pagerPage + pageOffset).coerceIn(0f, maxPage.toFloat())

        // Move to the next page once the fractional offset reaches the threshold.
        val nextRound = floor(rawPage).toInt() + if (rawPage - floor(rawPage) >= threshold) 1 else 0

        val targetPage = nextRound.coerceIn(0, maxPage).toFloat()

        // Comparing against targetValue rather than value means an animation already heading to
        // this round is not restarted.
        if (animatedCurrentPage.targetValue == targetPage) {
            return
        }

        // The source round is the round being animated to, not the possibly mid-animation value.
        val fromRound = animatedCurrentPage.targetValue.roundToInt()
            .coerceIn(0, maxPage)
        val toRound = targetPage.roundToInt()
            .coerceIn(0, maxPage)
        val sourceFocus = captureDrawFocus(
            matchesPerRound = latestMatchesPerRound.value,
            round = fromRound,
            scrollY = verticalScroll.value,
            viewportHeightPx = latestViewportHeightPx.value,
            topPaddingPx = topPaddingPx,
            stepPx = stepPx,
        )
        // If no focus is captured, targetScroll stays null and only the round animates.
        val translatedFocus = sourceFocus?.let {
            resolveDestinationFocus(
                matchesPerRound = latestMatchesPerRound.value,
                focus = it,
                targetRound = toRound,
            )
        }

        val matchPadding = topPaddingPx + bottomPaddingPx
        // The array is indexed by a round clamped to maxPage, so it needs at least maxPage + 1
        // entries.
        val targetHeightAtPage = latestHeightIndexByCurrentPage.value[toRound]
        // Example: padding 16 + 16, stepPx 100 and index 5 give 532 px.
        val targetContentHeight = matchPadding + (stepPx * targetHeightAtPage)

        // Keep the current content height while moving forward to a shorter round.
        val preparedContentHeight = latestContentHeightPx.value
            .takeIf { toRound > fromRound && targetContentHeight < it }

        // The height is published before animating and cleared in finally.
        temporaryContentHeightPx.value = preparedContentHeight

        // The scrollable world is never shorter than the viewport, so the centring has a valid
        // range.
        val preparedMaxScroll = maxOf(
            maxOf(targetContentHeight, preparedContentHeight ?: 0f),
            latestViewportHeightPx.value,
        )

        val targetScroll = translatedFocus?.let {
            val matchAnchorPx = topPaddingPx + (it.matchIndex * stepPx)
            // The target is the centre of the focused team's row inside its match card.
            val rowCenterPx = matchAnchorPx + teamRowCenterOffsetPx(it.teamSlot, cardHeightPx)
            centeredScrollFor(
                targetContentCenterY = rowCenterPx,
                viewportHeightPx = latestViewportHeightPx.value,
                worldHeightPx = preparedMaxScroll,
            )
        }

        Timber.d(
            "center anchor from=$fromRound target=$toRound focus=$sourceFocus " +
                "destination=$translatedFocus scroll=${verticalScroll.value} targetScroll=$targetScroll",
        )

        // The flag is raised before stopping or animating and lowered in finally, so it resets
        // even if an animation is cancelled.
        isAutoScrolling.value = true

        try {
            // This halts any in-flight page animation so the new target takes over from the
            // current value.
            animatedCurrentPage.stop()

            val settleAndCenter = targetScroll?.let {
                // The scroll is launched in its own coroutine so it runs at the same time as the
                // 180 ms page animation.
                scope.launch {
                    verticalScroll.animateScrollTo(
                        value = it,
                        animationSpec = tween(durationMillis = 180),
                    )
                }
            }
            animatedCurrentPage.animateTo(
                targetValue = targetPage,
                animationSpec = tween(durationMillis = 180),
            )
            // Waiting for the scroll ensures the temporary height is not cleared while the scroll
            // still depends on it.
            settleAndCenter?.join()
        } finally {
            temporaryContentHeightPx.value = null
            isAutoScrolling.value = false
        }
    }
}
